/*
 * Shows the languages from DataBinder as a single-choice list, starting at the position stored in
 * SharedPreferenceUtils. A tap only moves the in-memory selection and redraws the old and new
 * rows. Nothing is saved until setPreference writes the chosen language code and its position
 * back.
 */
package com.weather.liveweather.forecast.weatherradar.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.liveweather.forecast.weatherradar.databinding.AdapterLanguageItemBinding;
import com.weather.liveweather.forecast.weatherradar.models.Language;
import com.weather.liveweather.forecast.weatherradar.utils.DataBinder;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.ViewHolder> {
    List<Language> languageList = new ArrayList<>();
    /**
     * Index into languageList of the highlighted row. setPreference uses it directly as a list
     * index.
     */
    public int selected;

    public LanguagesAdapter() {
        languageList = DataBinder.getLanguageList();
        selected = SharedPreferenceUtils.getInstance().getSelectedLangPosition();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterLanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Language language = languageList.get(position);
        // The selected state on the root view is what marks the chosen row; every other bound row
        // is cleared.
        holder.mBinding.getRoot().setSelected(selected == holder.getAdapterPosition());
        holder.mBinding.tvLangName.setText(language.getLangName());
        holder.mBinding.tvLangSubName.setText(language.getNativeName());
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with 2 selected, tapping row 5 sets selected to 5 and rebinds rows
                // 2 and 5. Tapping the row that is already selected does nothing.
                if (selected != position) {
                    int lastSelectedPosition = selected;
                    selected = position;
                    notifyItemChanged(lastSelectedPosition);
                    notifyItemChanged(selected);

                }
            }
        });
        // Only the final row of the list hides its divider.
        if (holder.getAdapterPosition() == languageList.size() - 1) {
            holder.mBinding.divider.setVisibility(View.GONE);
        } else {
            holder.mBinding.divider.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterLanguageItemBinding mBinding;

        public ViewHolder(AdapterLanguageItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Saves both the code and the index, so the next adapter built from preferences highlights the
     * same row.
     */
    public void setPreference() {
        SharedPreferenceUtils.getInstance().setLanguage(languageList.get(selected).getLangCode());
        SharedPreferenceUtils.getInstance().setSelectedLangPosition(selected);
    }
}
