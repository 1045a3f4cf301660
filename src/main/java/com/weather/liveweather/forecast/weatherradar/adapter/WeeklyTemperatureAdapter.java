/*
 * Binds a list of daily forecast entries to rows that show date, weekday, an animated weather
 * icon, min and max temperatures and a progress bar. Each temperature passes through
 * fahrenheitToCelsius and is truncated to int before display. The list is kept by reference, so
 * the caller's later changes show up only after the adapter is notified.
 */
package com.weather.liveweather.forecast.weatherradar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.weather.liveweather.forecast.weatherradar.databinding.AdapterWeeklyTemperatureItemBinding;
import com.weather.liveweather.forecast.weatherradar.models.DailyForecastDatum.DailyData;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils;

import java.util.List;

public class WeeklyTemperatureAdapter extends RecyclerView.Adapter<WeeklyTemperatureAdapter.ViewHolder> {

    List<DailyData> weeklyList;
    Context context;

    public WeeklyTemperatureAdapter(Context context, List<DailyData> weeklyList) {
        this.context = context;
        this.weeklyList = weeklyList;
    }

    @NonNull
    @Override
    public WeeklyTemperatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterWeeklyTemperatureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeeklyTemperatureAdapter.ViewHolder holder, int position) {
        DailyData weeklyData = weeklyList.get(position);
        // The formatted date gets a bullet prefix so it reads after the weekday in the row.
        holder.mBinding.tvDate.setText(" \u2022 " + Helper.formatTime(weeklyData.getDt(), "dd/M"));
        holder.mBinding.tvDay.setText(Helper.formatTime(weeklyData.getDt(), "EEE"));
        // The animation is loaded asynchronously, and the listener sets and plays it on this
        // holder once the composition is ready.
        LottieCompositionFactory.fromRawRes(context, IconAndBGUtils.getInstance().getWeatherIcon(weeklyData.getWeather().get(0).getIcon()))
                .addListener(composition -> {
                    holder.mBinding.icTemperatureSymbol.setComposition(composition);
                    holder.mBinding.icTemperatureSymbol.playAnimation();
                });
        // Bar progress is the converted max, e.g. 77°F gives 25.
        holder.mBinding.customProgress.setProgress((int) fahrenheitToCelsius(weeklyData.getTemp().getMax()), true);
        holder.mBinding.tvTemperatureMin.setText((int) fahrenheitToCelsius(weeklyData.getTemp().getMin()) + "°");
        holder.mBinding.tvTemperatureMax.setText((int) fahrenheitToCelsius(weeklyData.getTemp().getMax()) + "°");
        // The else branch is needed because a recycled holder may still have its divider hidden
        // from an earlier last row.
        if (holder.getAdapterPosition() == weeklyList.size() - 1) holder.mBinding.divider.setVisibility(View.GONE);
        else holder.mBinding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return weeklyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterWeeklyTemperatureItemBinding mBinding;

        public ViewHolder(AdapterWeeklyTemperatureItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Example: 50 gives (50 − 32) × 5 / 9 = 10.0, and −40 maps to −40; callers cast the result to
     * int, truncating toward zero, so 30.9 shows as 30.
     */
    public static double fahrenheitToCelsius(double fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }
}
