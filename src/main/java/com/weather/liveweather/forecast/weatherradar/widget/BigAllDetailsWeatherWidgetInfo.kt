/*
 * Fills a home-screen widget with current, hourly and daily weather for the device's location. The
 * provider at the end calls updateAppWidgetBig once per widget id. That function first pushes the
 * layout with a tap-to-open handler, then, if a location permission is held, observes location
 * LiveData. On each emission it picks coordinates, geocodes an area name, requests weather and
 * pushes the filled views again. The file-level fusedLocationProviderClient is shared state:
 * updateAppWidgetBig must assign it before getLastLocationBig reads it. The two helpers turn epoch
 * seconds into hour and weekday labels.
 */
package com.weather.liveweather.forecast.weatherradar.widget

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.weather.liveweather.forecast.weatherradar.MyApp
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity
import com.weather.liveweather.forecast.weatherradar.extension.checkPermissions
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.appwidget.AppWidgetProvider

/**
 * File-level lateinit shared by every call. Reading it through getLastLocationBig before the
 * assignment in updateAppWidgetBig throws UninitializedPropertyAccessException.
 */
private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

/**
 * Returns as soon as the asynchronous work is started. The text fields are filled later, inside
 * the LiveData observer and the weather response callback, which both capture the same views
 * instance.
 */
fun updateAppWidgetBig(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // One RemoteViews object serves both pushes. The click handler set on it below is still
    // present when the callback pushes it again with weather text.
    val views = RemoteViews(context.packageName, R.layout.big_all_details_weather_widget_info)

    val clickIntent = Intent(context, SplashScreenActivity::class.java).apply {
        // A PendingIntent launched from a widget has no calling activity, so NEW_TASK is needed.
        // CLEAR_TASK drops any existing task of the app before the splash screen starts.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // Android 12 and later require a mutability flag. Request code 0 means every widget id shares
    // this one PendingIntent.
    val pendingIntent: PendingIntent = PendingIntent.getActivity(
        context, 0, clickIntent,
        PendingIntent.FLAG_IMMUTABLE
    )
    views.setOnClickPendingIntent(R.id.big_root, pendingIntent)
    // This first push makes the tap work even when permission is missing or the weather request
    // fails.
    appWidgetManager.updateAppWidget(appWidgetId, views)

    // The event is logged every time this function runs, which is once per widget id per update,
    // not on a tap.
    val bundle = Bundle()
    bundle.putString("Widget_Big", "Clicked")
    MyApp.mFirebaseAnalytics.logEvent("Widget_all_details_clicked", bundle)

    // Work stops only if both fine and coarse location are denied. In that case the widget keeps
    // just the layout defaults and the click handler.
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    // This assignment must come before getLastLocationBig, which reads the client.
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    // The returned object is filled in later by the success listener, so it starts with
    // Location()'s initial values and only changes once the last known location arrives. The
    // weather request below reads it after the LiveData emits, with the emitted coordinates.
    val weatherLocation = getLastLocationBig(context)

    try {
        // Main dispatcher because LiveData.observeForever must be called on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // This default stays when the geocoder returns no addresses. It is declared outside
            // the observer, so a later emission that finds no address keeps the previous
            // emission's name.
            var areaName: String? = "India"

            val locationWidget: MutableLiveData<Location> =
                APIClient.getInstance().getLocation(context)

            // The observer is never removed, so every later emission repeats the geocode, the
            // weather request and the widget push.
            locationWidget.observeForever(Observer { location ->
                var finalLatitude = location.latitude
                var finalLongitude = location.longitude

                // Fall back to the saved coordinates when no location is known yet
                if (location.latitude == 0.0) {
                    finalLatitude = SharedPreferenceUtils.getInstance().getLat(22.36).toDouble()
                    finalLongitude = SharedPreferenceUtils.getInstance().getLong(72.36).toDouble()
                }
                // The weather request is built from weatherLocation, not finalLatitude/finalLongitude,
                // and the fused listener may not have filled it yet, so the chosen coordinates are
                // copied.
                weatherLocation.latitude = finalLatitude
                weatherLocation.longitude = finalLongitude

                try {
                    // getFromLocation runs synchronously here on the main thread and asks for at
                    // most one result. A null return becomes an empty list. A thrown exception,
                    // for example when no geocoder service is reachable, is caught below.
                    val geocoder = Geocoder(context, Locale.getDefault())
                    val addresses =
                        geocoder.getFromLocation(finalLatitude, finalLongitude, 1) ?: emptyList()
                    if (addresses.isNotEmpty()) {
                        val address = addresses.firstOrNull()
                        // A found address with a null locality also yields "Address not found".
                        areaName = address?.locality ?: "Address not found"
                    }
                } catch (e: Exception) {
                    areaName = "Address not found"
                }
                // Weather is requested with weatherLocation, which was just given the chosen
                // coordinates. The first lambda handles the result and the second handles the
                // error.
                APIClient.getInstance().getWeatherDetailsUsingLatLong(weatherLocation)
                    .subscribe(
                        { weatherDetails ->
                            val hasLocationPermission =
                                context.checkPermissions(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            // Permission is checked again when the response arrives. If the check
                            // is false, nothing is written and the widget keeps its earlier
                            // content.
                            if (hasLocationPermission) {
                                // toInt truncates toward zero, so 23.8 shows as "23°" and -0.6 as
                                // "0°".
                                views.setTextViewText(
                                    R.id.tvWidgetTemp1,
                                    "${weatherDetails.current.temp.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvWidgetWeatherInfo1,
                                    weatherDetails.current.weather.get(0).getMain()
                                )
                                // The high and low come from the first daily entry. For example,
                                // max 31.9 and min 24.2 give "H:31° L:24°".
                                views.setTextViewText(
                                    R.id.tvHighLow1, "H:${weatherDetails.daily.get(0).temp.max.toInt()}° L:${weatherDetails.daily.get(0).temp.min.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvWidgetWeatherMoreInfo1,
                                    weatherDetails.current.weather.get(0).description
                                )
                                views.setTextViewText(
                                    R.id.tvWidgetArea1, areaName
                                )

                                // The hour slots read hourly entries 0 to 4. With fewer than five
                                // entries, get throws inside the callback and no update is pushed.
                                views.setTextViewText(
                                    R.id.tvHour1,
                                    convertLongToTime(weatherDetails.hourly.get(0).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvHour2,
                                    convertLongToTime(weatherDetails.hourly.get(1).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvHour3,
                                    convertLongToTime(weatherDetails.hourly.get(2).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvHour4,
                                    convertLongToTime(weatherDetails.hourly.get(3).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvHour5,
                                    convertLongToTime(weatherDetails.hourly.get(4).dt.toLong())
                                )

                                views.setTextViewText(
                                    R.id.tvTemp1,
                                    "${weatherDetails.hourly.get(0).temp.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemp2,
                                    "${weatherDetails.hourly.get(1).temp.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemp3,
                                    "${weatherDetails.hourly.get(2).temp.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemp4,
                                    "${weatherDetails.hourly.get(3).temp.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemp5,
                                    "${weatherDetails.hourly.get(4).temp.toInt()}°"
                                )

                                // The day rows read daily entries 0 to 3, so at least four are
                                // needed. The max and min rows below use the same indices.
                                views.setTextViewText(
                                    R.id.tvDay1,
                                    getDayOfWeekFromTimestamp(weatherDetails.daily.get(0).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvDay2,
                                    getDayOfWeekFromTimestamp(weatherDetails.daily.get(1).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvDay3,
                                    getDayOfWeekFromTimestamp(weatherDetails.daily.get(2).dt.toLong())
                                )
                                views.setTextViewText(
                                    R.id.tvDay4,
                                    getDayOfWeekFromTimestamp(weatherDetails.daily.get(3).dt.toLong())
                                )

                                views.setTextViewText(
                                    R.id.tvTemperatureMax1,
                                    "${weatherDetails.daily.get(0).temp.max.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemperatureMax2,
                                    "${weatherDetails.daily.get(1).temp.max.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemperatureMax3,
                                    "${weatherDetails.daily.get(2).temp.max.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemperatureMax4,
                                    "${weatherDetails.daily.get(3).temp.max.toInt()}°"
                                )

                                views.setTextViewText(
                                    R.id.tvTemperatureMin1,
                                    "${weatherDetails.daily.get(0).temp.min.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemperatureMin2,
                                    "${weatherDetails.daily.get(1).temp.min.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemperatureMin3,
                                    "${weatherDetails.daily.get(2).temp.min.toInt()}°"
                                )
                                views.setTextViewText(
                                    R.id.tvTemperatureMin4,
                                    "${weatherDetails.daily.get(3).temp.min.toInt()}°"
                                )
                                // This second push replaces the whole widget content with the
                                // filled views. The click handler is kept because it was set on
                                // this same object.
                                appWidgetManager.updateAppWidget(appWidgetId, views)
                            }

                        },
                        {
                            // On failure only a log line is written, and the widget keeps what was
                            // pushed earlier.
                            Log.e("TAG", "Error: ${it.message}")
                        })
            })
        }
    } catch (e: Exception) {
        Log.e("TAG", "updateAppWidgetBig: ${e.message}")
    }
}

/**
 * Returns a fresh Location at once. The success listener fills in its latitude and longitude
 * later, on the main thread, only if a last location exists. If that location is null, the object
 * keeps Location()'s initial values.
 */
fun getLastLocationBig(context: Context): Location {
    val location = Location()
    val locationTask = fusedLocationProviderClient.lastLocation
    locationTask.addOnSuccessListener { lastLocation ->
        if (lastLocation != null) {
            location.latitude = lastLocation.latitude
            location.longitude = lastLocation.longitude

        }
    }
    // This usually runs before the listener, so it logs the initial values.
    Log.e("TAG", "getLastLocation: $location")
    return location
}

/**
 * Interprets the timestamp as epoch seconds and converts it in the device's zone and locale. For
 * example, 0 gives "Thursday" under UTC but "Wednesday" in any zone behind UTC.
 */
fun getDayOfWeekFromTimestamp(timestamp: Long): String {
    val instant = Instant.ofEpochSecond(timestamp)
    val zoneId = ZoneId.systemDefault()
    val zonedDateTime = instant.atZone(zoneId)
    return zonedDateTime.toLocalDate().dayOfWeek.getDisplayName(
        TextStyle.FULL,
        Locale.getDefault()
    )
}

fun convertLongToTime(timestamp: Long): String {
    // The timestamp is in seconds, while Date takes milliseconds, hence the factor 1000. For
    // example, 3600 becomes 3600000 ms.
    val date = java.util.Date(timestamp * 1000)
    // Uses a 24-hour pattern in the default time zone, so 3600 seconds formats as "01:00" under
    // UTC. A new formatter is created on each call.
    val sdf = java.text.SimpleDateFormat("HH:mm", Locale.getDefault())
    return sdf.format(date)
}

/**
 * App widget provider: each placed widget is filled by updateAppWidgetBig.
 */
class BigAllDetailsWeatherWidgetInfo : AppWidgetProvider() {
    /**
     * Called by the system with the ids of all placed instances of this widget. Each id gets its
     * own independent location observation and weather request.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetBig(context, appWidgetManager, appWidgetId)
        }
    }
}
