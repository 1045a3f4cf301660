/*
 * Turns daily forecast entries into rows. Each row shows a date and a short weekday formatted from
 * the entry's timestamp by Helper.formatTime, plus the icon of its first weather item. The minimum
 * and maximum temperatures are converted from Fahrenheit to Celsius and cut to whole degrees.
 * getItemCount is fixed at 4, so rows are bound from list positions 0 to 3.
 */
package com.weather.liveweather.forecast.weatherradar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.liveweather.forecast.weatherradar.databinding.AfterCallForecastAdapterBinding;
import com.weather.liveweather.forecast.weatherradar.models.DailyForecastDatum.DailyData;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils;

import java.util.List;

public class AfterCallForecastAdapter extends RecyclerView.Adapter<AfterCallForecastAdapter.ViewHolder> {
    Context context;
    List<DailyData> weeklyList;

    public AfterCallForecastAdapter(Context context, List<DailyData> weeklyList) {
        this.context = context;
        this.weeklyList = weeklyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AfterCallForecastAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyData dailyData = weeklyList.get(position);
        // The bullet and space prefix separate the date from the weekday shown next to it.
        holder.mBinding.tvDate.setText(" \u2022 " + Helper.formatTime(dailyData.getDt(), "dd/M"));
        holder.mBinding.tvDay.setText(Helper.formatTime(dailyData.getDt(), "EEE"));
        holder.mBinding.icTemperatureSymbol.setImageResource(IconAndBGUtils.getWeatherIconForSearch(dailyData.getWeather().get(0).getIcon()));
        // The bar uses the same truncated maximum as the label, with animation. For example, 86°F
        // gives (86 - 32) * 5 / 9 = 30.
        holder.mBinding.customProgress.setProgress((int) fahrenheitToCelsius(dailyData.getTemp().getMax()), true);
        holder.mBinding.tvTemperatureMin.setText((int) fahrenheitToCelsius(dailyData.getTemp().getMin()) + "°");
        holder.mBinding.tvTemperatureMax.setText((int) fahrenheitToCelsius(dailyData.getTemp().getMax()) + "°");

        // The last shown row has no divider.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.mBinding.divider.setVisibility(View.GONE);
        } else {
            holder.mBinding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, 50°F gives 10.0 and 33°F gives 0.555…, which the int casts in onBindViewHolder
     * cut to 0. Negative values truncate toward zero, so 20°F gives -6.67, shown as -6.
     */
    public static double fahrenheitToCelsius(double fahrenheit) {
        return (fahrenheit - 32) * 5.0 / 9.0;
    }

    @Override
    public int getItemCount() {
        return 4;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AfterCallForecastAdapterBinding mBinding;

        public ViewHolder(AfterCallForecastAdapterBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
