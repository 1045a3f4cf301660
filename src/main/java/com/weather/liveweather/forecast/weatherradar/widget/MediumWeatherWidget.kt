/*
 * Fills a medium home-screen weather widget. The provider's onUpdate hands each widget id to
 * updateAppWidgetMedium. That function first pushes a layout whose tap opens the splash screen,
 * then, if a location permission is held, fetches coordinates, a place name and a forecast.
 * Coordinates come from two sources: the Location returned by getLastLocationMedium, which the
 * fused provider's listener fills later, and the repository's location LiveData, whose values are
 * copied into that same object. The file-level fusedLocationProviderClient is shared state and
 * must be set before getLastLocationMedium is called, and the weather response is written into the
 * same RemoteViews and pushed again.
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
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.weather.liveweather.forecast.weatherradar.MyApp
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity
import com.weather.liveweather.forecast.weatherradar.extension.checkPermissions
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Location
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import android.appwidget.AppWidgetProvider

/**
 * Must be assigned before getLastLocationMedium runs; otherwise reading it throws
 * UninitializedPropertyAccessException.
 */
private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

/**
 * Builds and pushes the widget for one id in two stages: a click-only layout straight away, then
 * the filled layout each time the location observer and the weather request succeed. It stops
 * after the first stage when neither location permission is held.
 */
@SuppressLint("SetTextI18n")
fun updateAppWidgetMedium(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // Create RemoteViews for the widget layout
    val views = RemoteViews(context.packageName, R.layout.medium_weather_widget).apply {
        // Open the app on widget click
        val intent = Intent(context, SplashScreenActivity::class.java)
        // A widget starts the activity from a non-activity context, so NEW_TASK is needed;
        // CLEAR_TASK drops any existing task of the app so the splash screen starts fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with an equal intent means every widget id shares one PendingIntent;
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        setOnClickPendingIntent(R.id.medium_root, pendingIntent)
    }

    // Update the AppWidgetManager for temporary null values
    appWidgetManager.updateAppWidget(appWidgetId, views)

    // Either fine or coarse permission is enough to go on; only when both are denied does the
    // widget stay on the click-only layout.
    if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    // The analytics event is logged on every update that passes the permission check, not only on
    // a tap.
    val bundle = Bundle()
    bundle.putString("Widget_Medium", "Clicked")
    MyApp.mFirebaseAnalytics.logEvent("Widget_medium_clicked", bundle)
    // Must run before the next line, which reads this lateinit property through
    // getLastLocationMedium.
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    // The returned object may still hold its initial coordinates here; it is filled when the
    // last-location task succeeds or when the observer below writes to it.
    val location = getLastLocationMedium(context)

    try {
        // Use coroutine to launch API call
        CoroutineScope(Dispatchers.Main).launch {
            // Stays "India" when the geocoder returns no addresses; a first address without a
            // locality gives "Address not found" instead.
            var area = "India"

            // observeForever must be called on the main thread, which Dispatchers.Main provides;
            // every value the LiveData emits repeats the geocode, the weather request and the
            // widget push.
            APIClient.getInstance().getLocation(context).observeForever {
                var lat = it.latitude
                var long = it.longitude

                // A latitude of exactly 0.0 is taken as "no fix": the stored coordinates are used
                // instead, falling back to the given defaults. Either way they are copied into
                // location, because the weather request reads location, not lat and long, and the
                // fused listener may not have filled it yet.
                if (it.latitude == 0.0) {
                    // Example: an emission of 0.0, 45.0 is replaced by the stored pair, read with
                    // 22.3600 and 72.3600 passed as defaults; an emission of 10.0, 0.0 is kept as
                    // is, since only latitude is tested.
                    lat = SharedPreferenceUtils.getInstance().getLat(22.3600).toDouble()
                    long = SharedPreferenceUtils.getInstance().getLong(72.3600).toDouble()
                }
                location.latitude = lat
                location.longitude = long

                Log.e("TAG", "updateAppWidget: $lat, $long")

                val geocoder = Geocoder(context, Locale.getDefault())
                // A null result becomes an empty list. A failed lookup (no network or geocoder
                // service) names no place.
                try {
                    // Asks for at most one address, so firstOrNull below only ever looks at that
                    // single match.
                    val addresses: List<Address> =
                        geocoder.getFromLocation(lat, long, 1) ?: emptyList()
                    if (addresses.isNotEmpty()) {
                        area = addresses.firstOrNull()?.locality ?: "Address not found"
                    }
                } catch (e: Exception) {
                    area = "Address not found"
                }

                Log.e("TAG", "updateAppWidget: ${location.latitude}")

                // The request uses location, which holds the coordinates chosen above.
                APIClient.getInstance().getWeatherDetailsUsingLatLong(location)
                    .subscribe({ response ->
                        if (context.checkPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            // views is the RemoteViews built at the start, so the click intent set
                            // there is kept when these texts are added and the whole object is
                            // pushed again.
                            views.apply {
                                // These reads expect at least one current weather entry and one
                                // daily entry in the response; the hour rows below expect at least
                                // five hourly entries.
                                setTextViewText(
                                    R.id.tvMediumWidgetTemp1,
                                    "${response.current.temp.toInt()}°"
                                )
                                setTextViewText(
                                    R.id.tvMediumWidgetWeatherInfo1,
                                    response.current.weather[0].main
                                )
                                setTextViewText(
                                    R.id.tvMediumHighLow1,
                                    "H:${response.daily[0].temp.max.toInt()}° L:${response.daily[0].temp.min.toInt()}°"
                                )
                                setTextViewText(
                                    R.id.tvMediumWidgetWeatherMoreInfo1,
                                    response.current.weather[0].description
                                )
                                setTextViewText(
                                    R.id.tvMediumWidgetArea1,
                                    area
                                )
                                // Each hour slot shows hourly[i].dt passed through
                                // convertLongToTime and is paired with the temperature at the same
                                // index in tvMediumTemp1 to tvMediumTemp5.
                                setTextViewText(
                                    R.id.tvMediumHour1,
                                    convertLongToTime(response.hourly[0].dt.toLong())
                                )
                                setTextViewText(
                                    R.id.tvMediumHour2,
                                    convertLongToTime(response.hourly[1].dt.toLong())
                                )
                                setTextViewText(
                                    R.id.tvMediumHour3,
                                    convertLongToTime(response.hourly[2].dt.toLong())
                                )
                                setTextViewText(
                                    R.id.tvMediumHour4,
                                    convertLongToTime(response.hourly[3].dt.toLong())
                                )
                                setTextViewText(
                                    R.id.tvMediumHour5,
                                    convertLongToTime(response.hourly[4].dt.toLong())
                                )
                                // Temperatures are truncated toward zero by toInt, so 21.9 shows
                                // as "21°" and -0.5 as "0°".
                                setTextViewText(R.id.tvMediumTemp1, "${response.hourly[0].temp.toInt()}°")
                                setTextViewText(R.id.tvMediumTemp2, "${response.hourly[1].temp.toInt()}°")
                                setTextViewText(R.id.tvMediumTemp3, "${response.hourly[2].temp.toInt()}°")
                                setTextViewText(R.id.tvMediumTemp4, "${response.hourly[3].temp.toInt()}°")
                                setTextViewText(R.id.tvMediumTemp5, "${response.hourly[4].temp.toInt()}°")
                            }
                            // Update the AppWidgetManager
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    }, { error ->
                        // Handle error
                        Log.e("TAG", "Error: ${error.message}")
                    })
            }
        }
    } catch (e: Exception) {
        Log.e("TAG", "updateAppWidgetMedium: ${e.message}")
    }
}

/**
 * Starts the fused last-location request and returns at once with a fresh Location; the success
 * listener writes into that same object later, and a null last location leaves it unchanged.
 */
fun getLastLocationMedium(context: Context): Location {
    val location = Location()
    val locationTask = fusedLocationProviderClient.lastLocation

    locationTask.addOnSuccessListener { loc ->
        loc?.let {
            location.latitude = it.latitude
            location.longitude = it.longitude
        }
    }

    Log.e("TAG", "getLastLocation: $location")

    return location
}

/**
 * App widget provider: each placed widget is filled by updateAppWidgetMedium.
 */
class MediumWeatherWidget : AppWidgetProvider() {
    /**
     * Called with the ids of every placed instance of this widget; each is updated on its own, and
     * all of them reassign and share the one file-level location client.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetMedium(context, appWidgetManager, appWidgetId)
        }
    }
}
