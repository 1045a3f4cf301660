package com.weather.liveweather.forecast.weatherradar;

import static com.weather.liveweather.forecast.weatherradar.ScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;
import com.weather.liveweather.forecast.weatherradar.widget.BigAllDetailsWeatherWidgetInfo;
import com.weather.liveweather.forecast.weatherradar.widget.MediumWeatherWidget;
import com.weather.liveweather.forecast.weatherradar.widget.SmallRectangleWeatherWidgetInfo;
import com.weather.liveweather.forecast.weatherradar.widget.SmallWeatherWidget;
import com.weather.liveweather.forecast.weatherradar.widget.UpdateWidgetReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CityGeocoderShadow.class)
public class WidgetsTest {
    /**
     * Paris; the big widget test expects the area text "Paris" for these coordinates.
     */
    private static final double LAT = 48.8566;
    private static final double LON = 2.3522;

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * createWidget on this shadow inflates the layout and calls the provider's update, as a home
     * screen would.
     */
    private static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    private static void deviceAt(double lat, double lon) {
        // Both location permissions are granted before the fix is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer.deviceAt(lat, lon);
    }

    /** Adds the widget, waits for its weather and checks the temperature, the place and the tap. */
    private static void showsWeather(Class<? extends AppWidgetProvider> provider, int layout, int temperatureId, int areaId, int rootId) throws Exception {
        deviceAt(LAT, LON);
        int id = widgets().createWidget(provider, layout);
        // The weather arrives after createWidget returns, so this waits until the temperature text
        // is non-empty.
        waitFor(() -> ((TextView) widgets().getViewFor(id).findViewById(temperatureId)).length() > 0);
        View view = widgets().getViewFor(id);
        // The expected text is the temperature cast to int plus a degree sign: 21.7 gives "21°",
        // and -0.5 gives "0°" because the cast truncates toward zero.
        assertEquals((int) StandInServer.weatherAt(LAT, LON).getTemp() + "°", ((TextView) view.findViewById(temperatureId)).getText().toString());
        // Only non-empty is required of the area, since one caller runs this with the geocoder
        // failing.
        assertTrue(((TextView) view.findViewById(areaId)).length() > 0);
        // The click fires the root's tap action; after the idle, the next started activity must be
        // the splash screen.
        view.findViewById(rootId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void smallWidgetShowsItsPlacesWeather() throws Exception {
        showsWeather(SmallWeatherWidget.class, R.layout.small_weather_widget, R.id.tvMediumWidgetTemp1, R.id.tvMediumWidgetArea1, R.id.small_root);
    }

    @Test
    public void mediumWidgetShowsItsPlacesWeather() throws Exception {
        showsWeather(MediumWeatherWidget.class, R.layout.medium_weather_widget, R.id.tvMediumWidgetTemp1, R.id.tvMediumWidgetArea1, R.id.medium_root);
    }

    @Test
    public void smallRectangleWidgetShowsItsPlacesWeatherAndTheReceiverRefreshesIt() throws Exception {
        showsWeather(SmallRectangleWeatherWidgetInfo.class, R.layout.small_rectangle_weather_widget_info, R.id.tvWidgetTemp, R.id.tvWidgetArea, R.id.small_rectangle_root);
        // A second widget of the same kind is added and its temperature cleared; the receiver,
        // given an empty intent, must fill it in again.
        int id = widgets().createWidget(SmallRectangleWeatherWidgetInfo.class, R.layout.small_rectangle_weather_widget_info);
        ((TextView) widgets().getViewFor(id).findViewById(R.id.tvWidgetTemp)).setText("");
        new UpdateWidgetReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        waitFor(() -> ((TextView) widgets().getViewFor(id).findViewById(R.id.tvWidgetTemp)).length() > 0);
    }

    @Test
    public void withApproximateLocationAndNoFixTheStoredPlacesWeatherIsShown() throws Exception {
        // Only coarse location and no simulated fix, so the test expects the widget to fall back
        // to the stored coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Berlin's coordinates, stored as the saved place.
        SharedPreferenceUtils.getInstance().setLat(52.52);
        SharedPreferenceUtils.getInstance().setLong(13.405);
        int id = widgets().createWidget(SmallRectangleWeatherWidgetInfo.class, R.layout.small_rectangle_weather_widget_info);
        waitFor(() -> ((TextView) widgets().getViewFor(id).findViewById(R.id.tvWidgetTemp)).length() > 0);
        View view = widgets().getViewFor(id);
        // The expected temperature is fetched at the coordinates read back from preferences, so it
        // is for the same point the widget uses.
        String berlin = (int) StandInServer.weatherAt(SharedPreferenceUtils.getInstance().getLat(0), SharedPreferenceUtils.getInstance().getLong(0)).getTemp() + "°";
        assertEquals(berlin, ((TextView) view.findViewById(R.id.tvWidgetTemp)).getText().toString());
        assertEquals("Berlin", ((TextView) view.findViewById(R.id.tvWidgetArea)).getText().toString());
    }

    @Test
    public void withTheGeocoderFailingTheWidgetsStillShowTheWeather() throws Exception {
        // failing is a static flag on the shadow, so it is reset in finally; left set, it could
        // carry into later tests.
        CityGeocoderShadow.failing = true;
        try {
            // All three kinds run while naming fails; showsWeather only needs the area to be
            // non-empty, so any fallback text passes.
            showsWeather(SmallWeatherWidget.class, R.layout.small_weather_widget, R.id.tvMediumWidgetTemp1, R.id.tvMediumWidgetArea1, R.id.small_root);
            showsWeather(MediumWeatherWidget.class, R.layout.medium_weather_widget, R.id.tvMediumWidgetTemp1, R.id.tvMediumWidgetArea1, R.id.medium_root);
            showsWeather(SmallRectangleWeatherWidgetInfo.class, R.layout.small_rectangle_weather_widget_info, R.id.tvWidgetTemp, R.id.tvWidgetArea, R.id.small_rectangle_root);
        } finally {
            CityGeocoderShadow.failing = false;
        }
    }

    @Test
    public void bigWidgetShowsItsPlacesWeather() throws Exception {
        deviceAt(LAT, LON);
        int id = widgets().createWidget(BigAllDetailsWeatherWidgetInfo.class, R.layout.big_all_details_weather_widget_info);
        // The wait is on tvTemp5; then the current temperature must end in a degree sign, the area
        // must read Paris and a day label must be filled.
        waitFor(() -> ((TextView) widgets().getViewFor(id).findViewById(R.id.tvTemp5)).length() > 0);
        View view = widgets().getViewFor(id);
        assertTrue(((TextView) view.findViewById(R.id.tvWidgetTemp1)).getText().toString().endsWith("°"));
        assertEquals("Paris", ((TextView) view.findViewById(R.id.tvWidgetArea1)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tvDay4)).length() > 0);
    }

    @Test
    public void withoutLocationPermissionOnlyTheTapTargetIsSet() throws Exception {
        // No permission is granted here, so no text will fill in to wait for.
        int id = widgets().createWidget(SmallWeatherWidget.class, R.layout.small_weather_widget);
        // Instead, 20 rounds of a 25 ms sleep and a looper idle (about 0.5 s) give any background
        // work time to finish before the empty temperature is checked.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View view = widgets().getViewFor(id);
        // An empty temperature shows no weather was filled in without permission.
        assertEquals(0, ((TextView) view.findViewById(R.id.tvMediumWidgetTemp1)).length());
        view.findViewById(R.id.small_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Even without weather, the tap target must still open the splash screen.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
