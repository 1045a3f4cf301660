/*
 * Binds one row per hourly forecast entry: the value from Helper.getTemperature followed by a
 * degree sign, the hour from Helper.formatTime with the pattern HH, and a Lottie animation loaded
 * from a raw resource. drawables is indexed by the same position as list, so it must hold at least
 * list.size entries or binding throws.
 */
package com.weather.liveweather.forecast.weatherradar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.weather.liveweather.forecast.weatherradar.activity.MainActivity
import com.weather.liveweather.forecast.weatherradar.databinding.ItemHourlyViewBinding
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Hourly
import com.weather.liveweather.forecast.weatherradar.utils.Helper

class HourlyViewAdapter(
    private val activity: MainActivity,
    private val list: List<Hourly>,
    private val drawables: ArrayList<Int>
) :
    RecyclerView.Adapter<HourlyViewAdapter.ViewData>() {

    inner class ViewData(val binding: ItemHourlyViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(
            ItemHourlyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The row count comes from list alone; drawables is never checked against it.
        return list.size
    }

    override fun onBindViewHolder(holder: ViewData, position: Int) {
        holder.binding.apply {
            tvTemp.text = Helper.getTemperature(list[position].temp).toString() + "°"
            tvHour.text = Helper.formatTime(list[position].dt, "HH")
            // The composition is parsed asynchronously. The listener sets and starts the animation
            // only once the raw resource has loaded, unless the holder has been rebound meanwhile.
            ivWeatherSymbol.tag = drawables[position]
            // The listener captures position, so it compares the view's tag with the resource for
            // the position this bind was made for.
            LottieCompositionFactory.fromRawRes(activity, drawables[position]).addListener {
                if (ivWeatherSymbol.tag != drawables[position]) return@addListener
                ivWeatherSymbol.setComposition(it)
                ivWeatherSymbol.playAnimation()
            }
        }
    }
}
