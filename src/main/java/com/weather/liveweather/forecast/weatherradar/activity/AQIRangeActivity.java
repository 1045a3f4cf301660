/*
 * Shows a fixed table of six air quality index bands in a vertical list, each with a range label,
 * a quality text, two description texts and a color. onCreate sets the shared splash flag to false
 * and wires the back icon. It then builds the band list from lowest to highest and hands it to the
 * nested adapter. The adapter binds one band per row and hides the divider line under the last
 * row.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.models.AQIRangeInfo;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AQIRangeActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate, and the adapter keeps this same list rather than a copy. Rows
     * therefore follow this order, from 0-50 up to 300+.
     */
    List<AQIRangeInfo> aqiRangeList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aqidetail);
        // The onboarding screens in this document set this shared flag to true, while this screen
        // sets it to false.
        Constant.IS_SPLASH_SCREEN = false;
        findViewById(R.id.icBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Bands are added lowest first. Each pairs a range label with its quality text, two
        // description strings and a swatch color parsed from a hex string.
        aqiRangeList.add(new AQIRangeInfo("0-50", getString(R.string.quality), getString(R.string.des), getString(R.string.dest), Color.parseColor("#00BB4C")));
        aqiRangeList.add(new AQIRangeInfo("51-100", getString(R.string.quality2), getString(R.string.des2), getString(R.string.dest2), Color.parseColor("#B0DCB7")));
        aqiRangeList.add(new AQIRangeInfo("101-150", getString(R.string.quality3), getString(R.string.des3), getString(R.string.dest3), Color.parseColor("#C0DF17")));
        aqiRangeList.add(new AQIRangeInfo("151-200", getString(R.string.quality4), getString(R.string.des4), getString(R.string.dest4), Color.parseColor("#FB8E31")));
        aqiRangeList.add(new AQIRangeInfo("201-300", getString(R.string.quality5), getString(R.string.des5), getString(R.string.dest5), Color.parseColor("#FF5001")));
        // The top band has no upper bound, so its label reads 300+ instead of a range.
        aqiRangeList.add(new AQIRangeInfo("300+", getString(R.string.quality6), getString(R.string.des6), getString(R.string.dest6), Color.parseColor("#E10600")));
        RecyclerView recyclerView = findViewById(R.id.rv_Range);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AQIRangeAdapter(aqiRangeList));
    }
    /**
     * Binds each AQIRangeInfo to one adapter_range row, reading from the list reference passed to
     * its constructor.
     */
    public class AQIRangeAdapter extends RecyclerView.Adapter<AQIRangeAdapter.AQIRangeViewHolder> {

        private List<AQIRangeInfo> aqiRangeList;

        public AQIRangeAdapter(List<AQIRangeInfo> aqiRangeList) {
            this.aqiRangeList = aqiRangeList;
        }

        @NonNull
        @Override
        public AQIRangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing parent
            // still lets the root layout params from the XML apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_range, parent, false);
            return new AQIRangeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AQIRangeViewHolder holder, int position) {
            AQIRangeInfo info = aqiRangeList.get(position);

            holder.rangeTextView.setText(info.getRange());
            holder.qualityTextView.setText(info.getQuality());
            holder.descriptionTextView.setText(info.getDescription());
            holder.descriptionTextView2.setText(info.getDescription2());
            // Tints the swatch rather than replacing its background, so the drawable's own shape
            // is kept and only its color changes per band.
            holder.colorView.setBackgroundTintList(ColorStateList.valueOf(info.getColor()));
            // The divider is hidden only under the final row. The else branch is needed because a
            // recycled holder may still carry GONE from an earlier bind. With six bands, position
            // 5 hides it and positions 0 to 4 show it.
            if (position == aqiRangeList.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return aqiRangeList.size();
        }

        /**
         * Looks up the row's views once per inflated row, so each later bind only sets values on
         * them.
         */
        static class AQIRangeViewHolder extends RecyclerView.ViewHolder {
            TextView rangeTextView;
            TextView qualityTextView;
            TextView descriptionTextView;
            TextView descriptionTextView2;
            ImageView colorView;
            View line;

            public AQIRangeViewHolder(@NonNull View itemView) {
                super(itemView);
                rangeTextView = itemView.findViewById(R.id.rangeTextView);
                qualityTextView = itemView.findViewById(R.id.qualityTextView);
                descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
                // The second description is bound to the view with id txt, whose name does not
                // follow the pattern of the other ids.
                descriptionTextView2 = itemView.findViewById(R.id.txt);
                colorView = itemView.findViewById(R.id.colorView);
                line = itemView.findViewById(R.id.line);
            }
        }
    }
}
