package com.weather.liveweather.forecast.weatherradar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.Current;
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.WeatherPlacesServer;

/**
 * Starts the weather and place stand-in once for the whole test run and points the app at it (the
 * APIClient singleton keeps the first base URL it reads); also the device steps the tests set up.
 */
public final class StandInServer {
    private static WeatherPlacesServer server;

    public static synchronized void start() {
        if (server == null) {
            try {
                server = new WeatherPlacesServer(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("weather.base.url", server.baseUrl());
            System.setProperty("place.base.url", server.baseUrl());
        }
    }

    /** The stand-in's current weather at a place, as the app asks for it. */
    public static Current weatherAt(double lat, double lon) {
        HistoryDatum place = new HistoryDatum();
        place.setLatitude(lat);
        place.setLongitude(lon);
        return APIClient.getInstance().getWeatherDetailsUsingLatLong(place.getLocation()).blockingFirst().getCurrent();
    }

    /** Creates the manifest's content providers, as Android does at process start and Robolectric does not. */
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** A device location fix at the place, stamped now. */
    public static void deviceAt(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }
}
