/*
 * Shows a forecast as one flat list where header entries and hourly forecast rows are mixed, with
 * headers pinned by StickyHeaderItemDecorator. getItemViewType decides by item class whether a
 * position is a header or a row, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. isHeader gives the decorator the same header test. Clicking a header
 * reports its position through the callback. Temperatures arrive in Kelvin and are converted with
 * the unit stored in SharedPreferenceUtils each time a row is bound.
 */
package com.weather.liveweather.forecast.weatherradar.utils.sticky

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.activity.ForecastActivity
import com.weather.liveweather.forecast.weatherradar.models.Forecast.FDataItem
import com.weather.liveweather.forecast.weatherradar.utils.Helper
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.StickyHeaderItemDecorator

/**
 * Positions given to onHeaderItemClick are indexes into itemsList, so the caller must use the same
 * list to look up the clicked header.
 */
class ListRecyclerAdapter(private val itemsList: List<FDataItem>,
    val activity: ForecastActivity,
    private val onHeaderItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderItemDecorator.StickyHeaderInterface {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so TYPE_HEADER is returned only for FDataHeader
        // items and every other value falls through to the forecast row layout.
        return if (viewType == TYPE_HEADER) {
            val headerView =
                LayoutInflater.from(parent.context).inflate(R.layout.sticky_list_item, parent, false)
            HeaderViewHolder(headerView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_forecast, parent, false)
            ItemViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // getOrNull turns an out-of-range position into null, so nothing is bound instead of
        // throwing. The class checks below also skip any holder and item pair whose types do not
        // match.
        val item = itemsList.getOrNull(position)

        item?.let {
            when (holder) {
                is HeaderViewHolder -> {
                    if (it is FDataItem.FDataHeader) {
                        holder.bind(it)
                        // The listener captures the position at bind time, so it reports the
                        // position the header had when it was last bound.
                        holder.itemView.setOnClickListener {
                            onHeaderItemClick(position)
                        }
                    }
                }

                is ItemViewHolder -> {
                    if (it is FDataItem.FData) {
                        holder.bind(it)
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This indexes directly, unlike onBindViewHolder, so an out-of-range position throws here.
        val item = itemsList[position]

        return if (item !is FDataItem.FDataHeader) {
            TYPE_ITEM
        } else {
            TYPE_HEADER
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {

        // The decorator relies on this check matching getItemViewType, so a pinned header uses the
        // same items that were inflated as headers.
        return itemsList[itemPosition] is FDataItem.FDataHeader
    }


    // Converts to the unit chosen in the preferences (1 = Fahrenheit, otherwise Celsius)
    fun kelvinToTemperatureUnit(kelvin: Double): Int {
        // In Celsius, 300 K gives 26.85, which toInt truncates to 26. Truncation goes toward zero,
        // so 272.65 K (-0.5) shows as 0.
        return if (SharedPreferenceUtils.getInstance().temperatureUnit == 1) {
            kelvinToFahrenheit(kelvin)
        } else {
            (kelvin - 273.15).toInt()
        }
    }
    // Function to convert Kelvin to Fahrenheit
    fun kelvinToFahrenheit(kelvin: Double): Int {
        // Example: 300 K gives 26.85 × 9 / 5 + 32 = 80.33, truncated to 80. 273.15 K gives exactly
        // 32.
        return ((kelvin - 273.15) * 9 / 5 + 32).toInt()
    }
    inner class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val headerTitle: TextView =
            itemView.findViewById(R.id.tvHeader)
        private val linear : LinearLayout = itemView.findViewById(R.id.sticky_header_container)

        fun bind(item: FDataItem.FDataHeader) {
            headerTitle.text = item.header
        }

    }

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTemperature: TextView = itemView.findViewById(R.id.tvTemperature)
        private val tvHour: TextView = itemView.findViewById(R.id.tvHour)
        private val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        private val tvFeelsLike: TextView = itemView.findViewById(R.id.tvFeelsLike)
        private val tvWind: TextView = itemView.findViewById(R.id.tvWind)
        private val tvWindGust: TextView = itemView.findViewById(R.id.tvWindGust)
        private val tvPrecipitation: TextView = itemView.findViewById(R.id.tvPrecipitation)
        private val tvCloudCover: TextView = itemView.findViewById(R.id.tvCloudCover)
        private val lottie: LottieAnimationView = itemView.findViewById(R.id.lottie)

        fun bind(item: FDataItem.FData) {

            // main.temp and main.feels_like are Kelvin values, and each passes through the
            // preference-dependent conversion.
            tvTemperature.text = "${kelvinToTemperatureUnit(item.main.temp)}°"
            tvPrecipitation.text = "${item.main.humidity}%"
            tvCloudCover.text = "${item.clouds.all}%"
            tvWindGust.text = Helper.getWindSpeed(activity, item.wind.gust)
            tvWind.text = Helper.getWindSpeed(activity, item.wind.speed)
            tvFeelsLike.text = "${kelvinToTemperatureUnit(item.main.feels_like)}°"
            // dt is in seconds and becomes milliseconds for SimpleDateFormat. "hh" is a 12-hour
            // clock with no AM/PM marker, so 14:30 shows as 02:30.
            tvHour.text = SimpleDateFormat("hh:mm", Locale.getDefault()).format(item.dt * 1000L)
            // This reads the first weather entry, so item.weather must hold at least one element.
            tvInfo.text = item.weather[0].description
            tvTemperature.isSelected = true
            // The icon code is mapped to a raw Lottie resource, which loads asynchronously. The
            // listener sets the composition on the view and starts playback once loading is done.
            LottieCompositionFactory.fromRawRes(activity, IconAndBGUtils.getInstance().getWeatherIcon(item.weather[0].icon)).addListener(LottieListener { composition: LottieComposition? ->
                lottie.setComposition(composition!!)
                lottie.playAnimation()
            })
        }

    }

}
