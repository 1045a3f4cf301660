/*
 * Fills a small home-screen weather widget with current temperature, conditions, the day's high
 * and low, a place name and an icon. The provider's onUpdate calls updateAppWidget once per widget
 * id. updateAppWidget first pushes a layout whose tap opens the splash screen. If a location
 * permission is held, it then assigns the file-level fusedLocationProviderClient, which
 * getLastLocation reads, so that assignment must come first. Coordinates from an observed location
 * source are written into the Location that getLastLocation returned, reverse-geocoded to a place
 * name, and sent with a weather request whose success callback fills the same RemoteViews and
 * pushes it again.
 */
package com.weather.liveweather.forecast.weatherradar.widget

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.weather.liveweather.forecast.weatherradar.MyApp
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity
import com.weather.liveweather.forecast.weatherradar.extension.checkPermissions
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient
import com.weather.liveweather.forecast.weatherradar.utils.IconAndBGUtils
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.appwidget.AppWidgetProvider

/**
 * Shared by every call in this file; it is assigned just before getLastLocation runs, and reading
 * it before any assignment throws UninitializedPropertyAccessException.
 */
private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

internal fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.small_rectangle_weather_widget_info)

    val intent = Intent(context, SplashScreenActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // Every widget id builds this with request code 0 and an equal intent, so all widgets resolve
    // to one PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0, intent,
        PendingIntent.FLAG_IMMUTABLE
    )
    views.setOnClickPendingIntent(R.id.small_rectangle_root, pendingIntent)
    // This first push happens before any permission check, so the tap action is in place even when
    // the code below returns early or the weather request fails.
    appWidgetManager.updateAppWidget(appWidgetId, views)
    // The update stops here only when neither fine nor coarse location is granted; holding either
    // one lets it continue.
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    } else {
        val bundle: Bundle = Bundle()
        bundle.putString("Widget_Small", "Clicked")
        // This event is sent on every update that passes the permission check, not from the tap
        // intent.
        MyApp.mFirebaseAnalytics.logEvent("Widget_small_clicked", bundle)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The returned Location starts unset and is filled only when the fused success listener
        // fires; the observer below sets it to the coordinates it names before the request.
        val weatherLocation = getLastLocation(context)

        CoroutineScope(Dispatchers.Main).launch {
            // The name stays as set here when the geocoder returns an empty list, and it becomes
            // "Address not found" when the first address has no locality or the lookup throws.
            var area = "India"
            // The observer is never removed, so each value the source emits reruns the lookup and
            // the weather request for this widget.
            APIClient.getInstance().getLocation(context).observeForever { value ->
                var lat = value.latitude
                var long = value.longitude
                // A latitude of exactly 0.0 counts as no fix, and both coordinates then come from
                // stored values, defaulting to 22.36 and 72.36. Either way they are copied into
                // weatherLocation, which the weather request reads, so the weather is the named
                // place's even before the fused listener has filled it.
                if (value.latitude==0.0) {
                    lat=SharedPreferenceUtils.getInstance().getLat(22.36).toDouble()
                    long=SharedPreferenceUtils.getInstance().getLong(72.36).toDouble()
                }
                weatherLocation.latitude = lat
                weatherLocation.longitude = long
                Log.e("TAG", "updateAppWidget: ${value.latitude}, ${value.longitude}")
                // A failed lookup (no network or geocoder service) names no place.
                try {
                    val list: List<Address> =
                        Geocoder(context, Locale.getDefault()).getFromLocation(
                            lat,
                            long,
                            1
                        ) ?: emptyList()
                    // The lookup asks for at most one result, so firstOrNull is that single
                    // address.
                    if (list.isNotEmpty()) {
                        val address: Address? = list.firstOrNull()
                        area = address?.locality ?: "Address not found"
                    }
                } catch (e: Exception) {
                    area = "Address not found"
                }
                Log.e("TAG", "updateAppWidget: ${weatherLocation.latitude}")
                // The weather request uses the coordinates chosen above.
                APIClient.getInstance().getWeatherDetailsUsingLatLong(weatherLocation)
                    .subscribe({ weatherData ->
                        if (context.checkPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {

                            // toInt truncates rather than rounds, so 23.8 is shown as "23°".
                            views.setTextViewText(
                                R.id.tvWidgetTemp,
                                weatherData.getCurrent().temp.toInt().toString() + "\u00B0"
                            )
                            views.setTextViewText(
                                R.id.tvWidgetWeatherInfo,
                                weatherData.getCurrent().weather[0].main
                            )
                            // Only the first daily entry is used, for example a max of 31.6 and a
                            // min of 24.2 give "H:31° L:24°".
                            views.setTextViewText(
                                R.id.tvHighLow,
                                "H:" + weatherData.getDaily()[0].getTemp().getMax().toInt()
                                    .toString() + "\u00B0 " + "L:" +
                                        weatherData.getDaily()[0].getTemp().getMin().toInt()
                                    .toString() + "\u00B0"
                            )
                            views.setTextViewText(
                                R.id.tvWidgetWeatherMoreInfo,
                                weatherData.current.weather[0].description
                            )
                            views.setTextViewText(R.id.tvWidgetArea, area)
                            views.setImageViewResource(
                                R.id.animation_view,
                                IconAndBGUtils.getWeatherIconForSearch(weatherData.current.weather[0].icon)
                            )
                            // Pushes the same RemoteViews built earlier, now with data, replacing
                            // what the widget shows.
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }, { error ->
                        Log.e("TAG", "Error: ${error.message}")
                    })
            }
        }
    }

}

// The returned location is filled in asynchronously once the last known location arrives.
fun getLastLocation(context: Context): Location {
    // A fresh Location whose fields stay as constructed if the last known location is null.
    val location = Location()
    val locationTask = fusedLocationProviderClient.lastLocation
    locationTask.addOnSuccessListener {
        if (it != null) {
            location.latitude = it.latitude
            location.longitude = it.longitude
        }
    }
    // The log and the return happen right after the listener is registered, so the caller cannot
    // rely on the fields being set yet.
    Log.e("TAG", "getLastLocation: $location")
    return location
}

/**
 * App widget provider: each placed widget is filled by updateAppWidget.
 */
class SmallRectangleWeatherWidgetInfo : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // An empty id array updates nothing.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}
