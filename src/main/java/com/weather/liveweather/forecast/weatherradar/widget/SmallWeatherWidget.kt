/*
 * Shows the small home-screen weather widget. Each update first pushes the layout with a tap that
 * opens SplashScreenActivity, then, if a location permission is granted, fills in live weather.
 * Coordinates start from getLastLocationSmall and are then overwritten by the location LiveData
 * from APIClient, or by stored preferences. The result drives both a reverse geocode for the place
 * name and the weather request. SmallWeatherWidget's onUpdate runs this path once per widget id,
 * and the file-level fused client must be assigned before getLastLocationSmall reads it.
 */
package com.weather.liveweather.forecast.weatherradar.widget

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.weather.liveweather.forecast.weatherradar.MyApp
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity
import com.weather.liveweather.forecast.weatherradar.extension.checkPermissions
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.appwidget.AppWidgetProvider

/**
 * File-private and shared by every widget update; it is reassigned on each call, and reading it
 * before the first assignment throws UninitializedPropertyAccessException.
 */
private lateinit var fusedLocationProviderClient: FusedLocationProviderClient


/**
 * Updates one widget instance in two passes: an immediate update with only the click intent, then
 * a later update from inside the weather subscription with every text filled in.
 */
fun updateAppWidgetSmall(context: Context,appWidgetManager: AppWidgetManager,appWidgetId:Int) {

    val views = RemoteViews(context.packageName, R.layout.small_weather_widget)

    val intent = Intent(context, SplashScreenActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    // Request code 0 with the same intent gives every widget instance the same PendingIntent;
    // FLAG_IMMUTABLE keeps the launcher from altering it.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.small_root, pendingIntent)

    // The first push lets the widget respond to taps even if the permission check below stops the
    // update or the weather request fails.
    appWidgetManager.updateAppWidget(appWidgetId, views)

    // Stops only when both permissions are denied, so holding coarse location alone is enough to
    // continue.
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

    val bundle = Bundle()
    bundle.putString("Widget_Small_designed", "Clicked")
    // This event is logged on every update that passes the permission check, not on a tap.
    MyApp.mFirebaseAnalytics.logEvent("Widget_small_designed_clicked", bundle)


    // This must be assigned before getLastLocationSmall, which reads this property.
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    val weatherLocation = getLastLocationSmall(context)

    try {
        CoroutineScope(Dispatchers.Main).launch {
            // Stays "India" if the geocoder returns a null or empty list.
            var city = "India"
            val locationResponse: MutableLiveData<Location> =
                APIClient.getInstance().getLocation(context)

            // The observer has no lifecycle owner, so it runs on every value the LiveData posts,
            // and each post triggers a new geocode and weather request.
            locationResponse.observeForever { location ->

                // Access latitude and longitude

                var lat = location.latitude
                var long = location.longitude

                // Only a zero latitude counts as missing. For example, a location of (0.0, 35.0)
                // is replaced entirely by the stored preferences, with 22.36 and 72.36 as the
                // fallbacks passed to getLat and getLong.
                if (location.latitude==0.0) {
                    lat = SharedPreferenceUtils.getInstance().getLat(22.36).toDouble()
                    long = SharedPreferenceUtils.getInstance().getLong(72.36).toDouble()
                }


                // The weather request reads weatherLocation, not lat and long, and the fused listener
                // may not have filled it yet, so the chosen coordinates are copied here.
                weatherLocation.latitude = lat
                weatherLocation.longitude = long

                val geocoder = Geocoder(context, Locale.getDefault())

                // A failed lookup (no network or geocoder service) names no place.
                try {
                    // At most one result is requested, and only its locality is used.
                    val addresses: MutableList<Address>? = geocoder.getFromLocation(
                        lat, long, 1
                    )
                    // When the list is null or empty, city keeps its earlier value. When the
                    // locality is null, the area shows "Address not found".
                    if (addresses?.isNotEmpty() == true) {
                        val addressPart = addresses[0].locality
                        city = addressPart ?: "Address not found"
                    }
                } catch (e: Exception) {
                    city = "Address not found"
                }

                Log.e("TAG", "updateAppWidget: ${weatherLocation.latitude}")


                // The subscribe callbacks run after this closure returns, so the outer try/catch
                // does not cover exceptions thrown in them.
                APIClient.getInstance().getWeatherDetailsUsingLatLong(
                    weatherLocation
                )
                    .subscribe({ weatherData ->

                        if (checkPermissions(
                                context, Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {

                            // The lines below read weather[0], daily[0] and hourly[0..4], so the
                            // response needs at least one current weather entry, one daily entry
                            // and five hourly entries.
                            views.setTextViewText(
                                R.id.tvMediumWidgetTemp1,
                                "${weatherData.current.temp.toInt()}°"
                            )

                            views.setTextViewText(
                                R.id.tvMediumWidgetWeatherInfo1,
                                weatherData.current.weather[0].main
                            )

                            views.setTextViewText(
                                R.id.tvMediumHighLow1,
                                "H:${weatherData.daily[0].temp.max.toInt()}°" +
                                        " L:${weatherData.daily[0].temp.min.toInt()}°"
                            )

                            views.setTextViewText(
                                R.id.tvMediumWidgetWeatherMoreInfo1,
                                weatherData.current.weather[0].description
                            )

                            views.setTextViewText(R.id.tvMediumWidgetArea1, city)




                            // The five hour labels come from the dt of the first five hourly
                            // entries, each formatted by convertLongToTime.
                            views.setTextViewText(
                                R.id.tvMediumHour1,
                                convertLongToTime(weatherData.hourly[0].dt.toLong())
                            )

                            views.setTextViewText(
                                R.id.tvMediumHour2,
                                convertLongToTime(weatherData.hourly[1].dt.toLong())
                            )

                            views.setTextViewText(
                                R.id.tvMediumHour3,
                                convertLongToTime(weatherData.hourly[2].dt.toLong())
                            )

                            views.setTextViewText(
                                R.id.tvMediumHour4,
                                convertLongToTime(weatherData.hourly[3].dt.toLong())
                            )

                            views.setTextViewText(
                                R.id.tvMediumHour5,
                                convertLongToTime(weatherData.hourly[4].dt.toLong())
                            )

                            views.setTextViewText(
                                R.id.tvMediumTemp1,
                                "${weatherData.hourly[0].temp.toInt()}°"
                            )

                            views.setTextViewText(
                                R.id.tvMediumTemp2,
                                "${weatherData.hourly[1].temp.toInt()}°"
                            )

                            views.setTextViewText(
                                R.id.tvMediumTemp3,
                                "${weatherData.hourly[2].temp.toInt()}°"
                            )

                            views.setTextViewText(
                                R.id.tvMediumTemp4,
                                "${weatherData.hourly[3].temp.toInt()}°"
                            )

                            views.setTextViewText(
                                R.id.tvMediumTemp5,
                                "${weatherData.hourly[4].temp.toInt()}°"
                            )


                            // This reuses the same RemoteViews, so the click intent set earlier is
                            // kept in this full update.
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }, { error ->
                        // Handle error
                        Log.e("TAG", "Error: ${error.message}")
                    })

            }


        }
    } catch (e: Exception) {
        // This only catches errors raised while launching the coroutine, not those raised in the
        // observer or the subscription.
        Log.e("TAG", "updateAppWidgetSmall: ${e.message}")
    }

}


/**
 * Returns a Location right away. Without permission, it holds the stored coordinates.
 */
@SuppressLint("MissingPermission")
fun getLastLocationSmall(context: Context): Location {

    val location = Location()
    // This test uses OR, so a missing fine or coarse permission alone switches to stored
    // coordinates.
    if (ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {

        location.latitude =
            SharedPreferenceUtils.getInstance().getLat(22.36).toDouble()
        location.longitude =
            SharedPreferenceUtils.getInstance().getLong(72.36).toDouble()
        return location
    }
    // The fused client must already be assigned by the caller.
    val locationTask = fusedLocationProviderClient.lastLocation
    // The listener fills the same object later and asynchronously, so the Location returned below
    // usually still has its default coordinates. A null last location leaves them unchanged.
    locationTask.addOnSuccessListener { lastLocation ->
        if (lastLocation != null) {
            location.latitude = lastLocation.latitude
            location.longitude = lastLocation.longitude
        }
    }

    Log.e("TAG", "getLastLocation: $location")
    return location

}

/**
 * App widget provider: each placed widget is filled by updateAppWidgetSmall.
 */
class SmallWeatherWidget : AppWidgetProvider() {
    /**
     * Each id is updated independently, and each one registers its own observer and starts its own
     * weather request.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetSmall(context, appWidgetManager, appWidgetId)
        }
    }
}
