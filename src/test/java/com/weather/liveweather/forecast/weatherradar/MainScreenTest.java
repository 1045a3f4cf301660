/*
 * Drives MainActivity under Robolectric against StandInServer and checks what the main screen
 * shows for a stored place, the device location, a unit choice, an EventBus place change, a
 * missing permission and no network. It also checks what the screen sets off: the notification
 * service, a widget refresh, an app-open ad request and the back-press dialogs. Before each test
 * the main looper is idled, the first-run flag is cleared and Tokyo is stored as the chosen place,
 * so a test that needs another start overwrites the history preference before calling start. Every
 * screen built through start, or added to started, is destroyed after the test. Expected
 * temperatures come from StandInServer.weatherAt for the same coordinates, truncated to an int
 * with a degree sign appended.
 */
package com.weather.liveweather.forecast.weatherradar;

import static com.weather.liveweather.forecast.weatherradar.ScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.liveweather.forecast.weatherradar.activity.MainActivity;
import com.weather.liveweather.forecast.weatherradar.activity.SearchLocationActivity;
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity;
import com.weather.liveweather.forecast.weatherradar.ads.AppOpenManagerNew;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.notification.BackgroundService;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;
import com.weather.liveweather.forecast.weatherradar.widget.SmallRectangleWeatherWidgetInfo;
import com.weather.liveweather.forecast.weatherradar.widget.UpdateWidgetReceiver;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs once for the class, so every test in it shares the one server started here.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void storedPlace() {
        // The app's start (remote config's keys) completes first, as it does behind the splash.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SharedPreferenceUtils.getInstance().setIsFirstTime(false);
        // Every test begins with Tokyo as the stored place; tests for the current location or for
        // no place overwrite this history before starting the screen.
        store("Tokyo", 35.6762, 139.6503);
    }

    /**
     * Serialises the place with Gson into the history preference and returns the same object, so a
     * test can both store it and post it on EventBus.
     */
    private static HistoryDatum store(String name, double lat, double lon) {
        HistoryDatum place = new HistoryDatum();
        place.setPlaceName(name);
        place.setLatitude(lat);
        place.setLongitude(lon);
        SharedPreferenceUtils.getInstance().setHistory(new com.google.gson.Gson().toJson(place));
        return place;
    }

    /**
     * Holds each controller from start, and the one built directly in the ad test, so that
     * destroyScreens can destroy them all after the test.
     */
    private final java.util.List<ActivityController<MainActivity>> started = new java.util.ArrayList<>();

    /** Main screens are destroyed after each test, so none stays subscribed to EventBus. */
    @After
    public void destroyScreens() {
        started.forEach(ActivityController::destroy);
    }

    /**
     * setup takes the activity through create, start, resume and visible before returning, so its
     * views exist but weather answers may still be pending.
     */
    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Returns only once the temperature text is non-empty, which means the first weather answer
     * has been applied; waitFor fails the test after about 5 seconds (200 passes of 25 ms).
     */
    private MainActivity shown() throws InterruptedException {
        MainActivity activity = start();
        TextView temperature = activity.findViewById(R.id.tvTemperature);
        waitFor(() -> temperature.length() > 0);
        return activity;
    }

    @Test
    public void showsTheStoredPlacesWeatherAndLists() throws Exception {
        MainActivity activity = shown();
        assertEquals("Tokyo", ((TextView) activity.findViewById(R.id.tvCity)).getText().toString());
        assertEquals((int) StandInServer.weatherAt(35.6762, 139.6503).getTemp() + "°", ((TextView) activity.findViewById(R.id.tvTemperature)).getText().toString());
        RecyclerView hourly = activity.findViewById(R.id.rvHourlyView);
        RecyclerView weekly = activity.findViewById(R.id.rvWeekly);
        TextView aqi = activity.findViewById(R.id.tvAQIInfo);
        // The weekly list and the AQI text fill in separately from the temperature, so they get
        // their own wait before the row counts are read.
        waitFor(() -> weekly.getAdapter() != null && aqi.length() > 0);
        // The weather answer is expected to yield 24 hourly rows and 7 daily rows.
        assertEquals(24, hourly.getAdapter().getItemCount());
        assertEquals(7, weekly.getAdapter().getItemCount());
    }

    @Test
    public void fahrenheitIsShownWhenStored() throws Exception {
        SharedPreferenceUtils.getInstance().setTemperatureUnit(1);
        MainActivity activity = shown();
        // Example: a temperature of 20.5 gives 20.5 × 9 / 5 + 32 = 68.9, which the int cast
        // truncates to 68, so "68°" is expected after unit 1 is stored.
        int fahrenheit = (int) (StandInServer.weatherAt(35.6762, 139.6503).getTemp() * 9 / 5 + 32);
        assertEquals(fahrenheit + "°", ((TextView) activity.findViewById(R.id.tvTemperature)).getText().toString());
    }

    @Test
    public void aPlacePostedOnEventBusReplacesTheShownOne() throws Exception {
        MainActivity activity = shown();
        // The place is stored first and then posted, so the preference and the event agree; both
        // the city and the temperature must change without starting a new screen.
        EventBus.getDefault().post(store("Sydney", -33.8688, 151.2093));
        TextView city = activity.findViewById(R.id.tvCity);
        waitFor(() -> city.getText().toString().equals("Sydney"));
        String expected = (int) StandInServer.weatherAt(-33.8688, 151.2093).getTemp() + "°";
        TextView temperature = activity.findViewById(R.id.tvTemperature);
        // The temperature is waited on rather than read at once because Sydney's weather arrives
        // asynchronously.
        waitFor(() -> temperature.getText().toString().equals(expected));
    }

    @Test
    public void theCurrentPlaceAsksForLocationThenForLocationServices() {
        // A history holding only isCurrent true makes the screen use the device location; with no
        // location permission granted yet, the permission dialog is expected.
        SharedPreferenceUtils.getInstance().setHistory("{\"isCurrent\":true}");
        MainActivity asking = start();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(asking.getSupportFragmentManager().findFragmentByTag("LocationPermissionDialog"));

        // The second screen starts with fine location granted but location services off, so it
        // goes one step further and shows the GPS dialog instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).setLocationEnabled(false);
        MainActivity gps = start();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(gps.getSupportFragmentManager().findFragmentByTag("GPSDialog"));
    }

    @Test
    public void theCurrentPlaceShowsTheDeviceLocationsWeather() throws Exception {
        SharedPreferenceUtils.getInstance().setHistory("{\"isCurrent\":true}");
        // Both location permissions are granted and the device is put at Paris with
        // StandInServer.deviceAt, so Paris's weather is expected even though no place name was
        // stored.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer.deviceAt(48.8566, 2.3522);
        MainActivity activity = shown();
        assertEquals((int) StandInServer.weatherAt(48.8566, 2.3522).getTemp() + "°", ((TextView) activity.findViewById(R.id.tvTemperature)).getText().toString());
    }

    @Test
    public void aChosenPlaceWithLocationGrantedStartsTheWeatherNotification() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The service start is read right after setup without waiting; getNextStartedService
        // returns the earliest service start not yet read.
        start();
        assertEquals(BackgroundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aPlaceChangeRefreshesAPlacedWidget() throws Exception {
        // A widget of this provider is placed first, so the refresh has something to update.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(SmallRectangleWeatherWidgetInfo.class, R.layout.small_rectangle_weather_widget_info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shown();
        // The stored coordinates are set to Sydney before the post, because the expected
        // temperature below is computed from these stored values.
        SharedPreferenceUtils.getInstance().setLat(-33.8688);
        SharedPreferenceUtils.getInstance().setLong(151.2093);
        EventBus.getDefault().post(store("Sydney", -33.8688, 151.2093));
        // Picks the first broadcast addressed to UpdateWidgetReceiver by component; orElseThrow
        // fails the test if the place change sent none.
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(sent -> sent.getComponent() != null && sent.getComponent().getClassName().equals(UpdateWidgetReceiver.class.getName()))
                .findFirst().orElseThrow();
        // Delivered with the application's context: Robolectric hands a manifest receiver its own
        // context, whose AppWidgetManager holds none of the placed widgets.
        new UpdateWidgetReceiver().onReceive(RuntimeEnvironment.getApplication(), refresh);
        // getLat(0) and getLong(0) read the Sydney values set above, with 0 as the default.
        String sydney = (int) StandInServer.weatherAt(SharedPreferenceUtils.getInstance().getLat(0), SharedPreferenceUtils.getInstance().getLong(0)).getTemp() + "°";
        // Reads the temperature from the shadow's view of the placed widget until it shows
        // Sydney's value.
        waitFor(() -> ((TextView) widgets.getViewFor(id).findViewById(R.id.tvWidgetTemp)).getText().toString().equals(sydney));
    }

    @Test
    public void comingBackToTheForegroundAfterTheSplashRequestsAnAppOpenAd() throws Exception {
        StandInServer.installProviders();
        // Both screens are set up and left alive, as when the splash is followed by the main
        // screen.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        // Only the return to the foreground asks; the splash's start and the main screen's do not.
        assertFalse(ShadowLog.getLogsForTag("AppOpenManagerNew").stream().anyMatch(log -> log.msg.equals("Req")));
        // An intro ad asked for before one has loaded shows nothing and blocks no later ad. (A new
        // manager asks for an app-open ad at once, as the app is in the foreground.)
        new AppOpenManagerNew(RuntimeEnvironment.getApplication()).showIntroAppOpenAds(main.get());
        // Lets the intro-ad call and the new manager's own request finish before the logs are
        // cleared, so only logs from the return to the foreground are inspected below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowLog.clear();
        // Destroying the splash and stopping the main screen puts the app in the background; one
        // second of looper time then passes before the main screen comes back.
        splash.pause().stop().destroy();
        main.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AppOpenManagerNew").stream().anyMatch(log -> log.msg.equals("Req")));
        // The request made on return ends in a no-fill answer, which is logged under the same tag.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManagerNew").stream().anyMatch(log -> log.msg.contains("No fill.")));
    }

    @Test
    public void withLocationRefusedAndNoPlaceSearchPicksOne() throws Exception {
        // An empty history means no place is stored, so the permission dialog appears; cancelling
        // it leaves search as the way to pick a place.
        SharedPreferenceUtils.getInstance().setHistory("");
        MainActivity activity = start();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LocationPermissionDialog");
        sheet.getDialog().findViewById(R.id.ivCancel).performClick();
        activity.findViewById(R.id.icSearch).performClick();
        // The search screen is built from the intent the main screen started, since Robolectric
        // does not launch started activities by itself.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        SearchLocationActivity searching = Robolectric.buildActivity(SearchLocationActivity.class, search).setup().get();
        RecyclerView places = searching.findViewById(R.id.rvSearchPlace);
        ((android.widget.EditText) searching.findViewById(R.id.edSearchEvent)).setText("Tok");
        // Waits until the single result for "Tok" is both in the adapter and bound, since
        // findViewHolderForAdapterPosition returns null for a row that is not yet laid out.
        waitFor(() -> places.getAdapter().getItemCount() == 1 && places.findViewHolderForAdapterPosition(0) != null);
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).performClick();
        // The main screen, still running, picks up the chosen place and loads its weather.
        TextView temperature = activity.findViewById(R.id.tvTemperature);
        waitFor(() -> temperature.length() > 0);
        assertEquals("Tokyo", ((TextView) activity.findViewById(R.id.tvCity)).getText().toString());
    }

    @Test
    public void offlineShowsTheNoInternetToast() {
        // Clearing the active network makes the screen report no connection during setup, so the
        // toast is already shown when start returns and no temperature is filled in.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.plz_check_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TextView) activity.findViewById(R.id.tvTemperature)).length());
    }

    @Test
    public void backAsksForARatingOnceThenOffersTheExitSheet() throws Exception {
        MainActivity activity = shown();
        // The first back press shows the rating dialog and the second shows the exit sheet; idling
        // after each lets the fragment transaction commit before the lookup by tag.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RateUsDialog"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ExitDialog"));
    }
}
