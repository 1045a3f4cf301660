/*
 * Checks the work done around the main screen: BackgroundService's notification following device
 * moves, the after-call card shown when a call ends, and ConnectionReceiver's network check. City
 * lookups go through CityGeocoderShadow, whose static failing flag a test sets to make lookups
 * fail and must clear again. Device fixes come from StandInServer.deviceAt, with ten minutes of
 * looper time passed before each fix.
 */
package com.weather.liveweather.forecast.weatherradar;

import static com.weather.liveweather.forecast.weatherradar.FirstRunTest.nextStarted;
import static com.weather.liveweather.forecast.weatherradar.ScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.calldorado.ui.AftercallActivity;
import com.weather.liveweather.forecast.weatherradar.activity.MainActivity;
import com.weather.liveweather.forecast.weatherradar.notification.BackgroundService;
import com.weather.liveweather.forecast.weatherradar.receiver.ConnectionReceiver;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CityGeocoderShadow.class)
public class ServicesTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fix ten minutes after the last one, so the service's update interval has passed. */
    private static void moveTo(double lat, double lon) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
        StandInServer.deviceAt(lat, lon);
    }

    private static Notification posted() {
        // The service's notification is expected under id 1, and each call reads the latest one
        // posted.
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static String text(Notification notification, int id) {
        // Applies the notification's RemoteViews to get real views whose text can be read.
        View view = notification.contentView.apply(app(), null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String feelsLike(double lat, double lon) {
        // Truncated to an int as the notification shows it, so a feels-like value of 12.8 gives
        // "12°".
        return (int) StandInServer.weatherAt(lat, lon).getFeelsLike() + "°";
    }

    @Test
    public void notificationFollowsMovesOfAKilometreOrMore() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Creating the service posts its first notification at once, and that notification's
        // content intent must open MainActivity.
        Robolectric.buildService(BackgroundService.class).create();
        Notification first = posted();
        first.contentIntent.send();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        moveTo(48.8566, 2.3522);
        waitFor(() -> posted().contentView != null && text(posted(), R.id.txtCity).equals("Paris"));
        assertEquals(feelsLike(48.8566, 2.3522), text(posted(), R.id.txtTemprature));
        Notification paris = posted();

        // 48.8611 is 0.0045° of latitude north of the Paris fix, about 0.5 km, which is below the
        // one-kilometre step, so no new notification may be posted.
        moveTo(48.8611, 2.3522);
        // Waits half a second (20 × 25 ms) instead of using waitFor, since nothing is expected to
        // change.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // assertSame checks that the very same Notification object is still posted, not merely one
        // with equal text.
        assertSame(paris, posted());

        moveTo(51.5074, -0.1278);
        waitFor(() -> text(posted(), R.id.txtCity).equals("London"));
        assertEquals(feelsLike(51.5074, -0.1278), text(posted(), R.id.txtTemprature));

        // A fix whose place cannot be looked up is not kept: the next one, a few metres on, is
        // shown.
        CityGeocoderShadow.failing = true;
        // This fix fails the lookup and is dropped; the next one, 0.0002° (about 22 m) further
        // north, is still shown because the failed fix was not kept as the last place.
        moveTo(40.7128, -74.0060);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CityGeocoderShadow.failing = false;
        moveTo(40.7130, -74.0060);
        waitFor(() -> text(posted(), R.id.txtCity).equals("New York"));
    }

    private static AftercallActivity callEnds() {
        SharedPreferenceUtils.getInstance().setLat(35.6762);
        SharedPreferenceUtils.getInstance().setLong(139.6503);
        // A ringing state followed by idle is the call end that brings up the after-call card; the
        // stored Tokyo coordinates give the card its place.
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // The card is built from the intent that the call-end broadcast started.
        Intent card = nextStarted();
        assertEquals(AftercallActivity.class.getName(), card.getComponent().getClassName());
        return Robolectric.buildActivity(AftercallActivity.class, card).setup().get();
    }

    @Test
    public void afterACallTheCardShowsTheStoredPlacesWeather() throws Exception {
        AftercallActivity card = callEnds();
        TextView temperature = card.findViewById(R.id.tvTemperature);
        waitFor(() -> temperature.length() > 0 && ((TextView) card.findViewById(R.id.tvCity)).length() > 0);
        assertEquals("Tokyo", ((TextView) card.findViewById(R.id.tvCity)).getText().toString());
        waitFor(() -> temperature.getText().toString().endsWith("°"));
        assertEquals(View.GONE, card.findViewById(R.id.cvNoInternet).getVisibility());
    }

    @Test
    public void withTheGeocoderFailingTheCardStillShowsTheWeather() throws Exception {
        CityGeocoderShadow.failing = true;
        try {
            AftercallActivity card = callEnds();
            TextView temperature = card.findViewById(R.id.tvTemperature);
            waitFor(() -> temperature.getText().toString().endsWith("°"));
            // With the lookup failing, the city reads "Location Not Found" while the weather still
            // loads.
            assertEquals("Location Not Found", ((TextView) card.findViewById(R.id.tvCity)).getText().toString());
        } finally {
            CityGeocoderShadow.failing = false;
        }
    }

    @Test
    public void offlineTheCardShowsNoInternet() {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AftercallActivity card = callEnds();
        // With no active network the card shows its no-internet view and hides constraintLayout9.
        assertEquals(View.VISIBLE, card.findViewById(R.id.cvNoInternet).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.constraintLayout9).getVisibility());
    }

    @Test
    public void connectionReceiverCallsItsListenerOnlyWithAnActiveNetwork() {
        int[] calls = {0};
        ConnectionReceiver receiver = new ConnectionReceiver(() -> calls[0]++);
        // Robolectric starts with an active network, so the first broadcast calls the listener
        // once; after the network is cleared the count stays at 1.
        receiver.onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, calls[0]);
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        receiver.onReceive(app(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, calls[0]);
    }
}
