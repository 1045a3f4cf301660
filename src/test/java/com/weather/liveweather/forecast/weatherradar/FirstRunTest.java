/*
 * Robolectric tests that walk the first-run screens one at a time: splash, welcome with
 * phone-state consent, overlay permission, language choice, the intro pager, the ask-all
 * permission screen and the city choice. Each test builds an activity, presses a button or feeds a
 * permission result by hand, then checks which activity started next through nextStarted or
 * assertStarted and what SharedPreferenceUtils stored. Delays inside the app are passed by
 * advancing the main looper with idle and idleFor.
 */
package com.weather.liveweather.forecast.weatherradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weather.liveweather.forecast.weatherradar.activity.AllAskPermissionActivity;
import com.weather.liveweather.forecast.weatherradar.activity.ChooseLanguageActivity;
import com.weather.liveweather.forecast.weatherradar.activity.MainActivity;
import com.weather.liveweather.forecast.weatherradar.activity.OverlayDescriptionActivity;
import com.weather.liveweather.forecast.weatherradar.activity.Permission2Activity;
import com.weather.liveweather.forecast.weatherradar.activity.PermissionActivity;
import com.weather.liveweather.forecast.weatherradar.activity.PermissionCdoActivity;
import com.weather.liveweather.forecast.weatherradar.activity.SearchLocationActivity;
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity;
import com.weather.liveweather.forecast.weatherradar.activity.WelcomeActivity;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @org.junit.BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Runs everything queued on the main looper first, because screens post their startActivity
     * calls. It then takes the next recorded start off the application's queue, returns null when
     * nothing started, and can take each intent only once.
     */
    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails with the expected class name when nothing started, so a missing navigation is told
     * apart from a wrong one.
     */
    static void assertStarted(Class<?> expected) {
        Intent next = nextStarted();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    private static SharedPreferenceUtils prefs() {
        return SharedPreferenceUtils.getInstance();
    }

    @Test
    public void firstLaunchGoesToWelcome() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertStarted(WelcomeActivity.class);
    }

    /**
     * The test waits in real time rather than only advancing the looper clock: up to 100 rounds of
     * 50 ms, about five seconds, idling the looper each round until an intent appears.
     */
    @Test
    public void splashFillsItsProgressThenOpensMainForAReturningUser() throws InterruptedException {
        // Marking the welcome as done and the first run as over is what makes this a returning
        // user.
        prefs().setWelcomeScreenDone(true);
        prefs().setIsFirstTime(false);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = nextStarted();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Constant.FROM_SPLASH, false));
        // The bar must already read 100 when MainActivity is started.
        assertEquals(100, ((com.google.android.material.progressindicator.LinearProgressIndicator) splash.findViewById(R.id.progressBar)).getProgress());
    }

    /**
     * Shared path for the welcome tests: agree, wait for the request with code 100, then answer
     * it. granted sets the platform grant as well as the result array. rationale sets what
     * shouldShowRequestPermissionRationale returns, which decides between the settings sheet and
     * no sheet.
     */
    private WelcomeActivity agreeAndAnswerPhonePermission(boolean granted, boolean rationale) throws InterruptedException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Agree drops clicks within a second of the (clock's) start: let the clock pass that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        welcome.findViewById(R.id.btnAgree).performClick();
        // The consent callback posts back to the main looper from its own executor thread.
        ScreensTest.waitFor(() -> shadowOf(welcome).getLastRequestedPermission() != null);
        assertEquals(100, shadowOf(welcome).getLastRequestedPermission().requestCode);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        shadowOf(welcome.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, rationale);
        // The result is delivered by calling the callback directly, because Robolectric does not
        // answer permission requests by itself.
        welcome.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return welcome;
    }

    @Test
    public void agreeWithPhonePermissionGrantedStoresWelcomeAndOpensOverlayStep() throws InterruptedException {
        // Consent starts as false, so the test shows that the Agree path is what stores it.
        prefs().setConsentValue(false);
        agreeAndAnswerPhonePermission(true, false);
        assertTrue(MyApp.CAN_REQUEST_ADS);
        assertTrue(prefs().getConsentValue(false));
        // Clearing the static flag and rerunning onCreate checks that the stored consent alone
        // sets it again at start.
        MyApp.CAN_REQUEST_ADS = false;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(MyApp.CAN_REQUEST_ADS);
        assertStarted(Permission2Activity.class);
        assertTrue(prefs().getWelcomeScreenDone(false));
    }

    /**
     * Denial without a rationale stands for a permanent denial. A bottom sheet appears whose Agree
     * button opens the app's settings page for a result, and the welcome is not marked done.
     */
    @Test
    public void permanentlyDeniedPhonePermissionOffersAppSettings() throws InterruptedException {
        WelcomeActivity welcome = agreeAndAnswerPhonePermission(false, false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btnAgree).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(welcome).getNextStartedActivityForResult().intent.getAction());
        assertFalse(prefs().getWelcomeScreenDone(false));
    }

    /**
     * With the permission already granted, Agree asks for nothing and finishes the screen. That
     * happens after the consent callback, hence the waitFor.
     */
    @Test
    public void agreeWithThePhonePermissionAlreadyGrantedMovesOn() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        welcome.findViewById(R.id.btnAgree).performClick();
        ScreensTest.waitFor(welcome::isFinishing);
        assertNull(shadowOf(welcome).getLastRequestedPermission());
        assertStarted(Permission2Activity.class);
    }

    /**
     * With a rationale available the sheet is not shown, so the latest dialog, if there is one, is
     * of another kind.
     */
    @Test
    public void deniedPhonePermissionWithRationaleShowsNoSheet() throws InterruptedException {
        agreeAndAnswerPhonePermission(false, true);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof BottomSheetDialog);
        assertFalse(prefs().getWelcomeScreenDone(false));
    }

    @Test
    public void overlayStepOpensSettingsAndTheDescription() {
        // As on a device that does not yet allow the overlay (Robolectric's default op allows it).
        overlayOp(android.app.AppOpsManager.MODE_DEFAULT);
        Permission2Activity activity = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        activity.findViewById(R.id.btnAgree).performClick();
        // The overlay settings page opens for a result, and within 500 ms the description screen
        // starts as well.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertStarted(OverlayDescriptionActivity.class);
    }

    /**
     * With overlays allowed, Agree goes straight to the main screen and clears the task, so back
     * does not return to the permission steps.
     */
    @Test
    public void overlayAlreadyGrantedSkipsTheSettingsScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        Permission2Activity activity = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        activity.findViewById(R.id.btnAgree).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void overlayDescriptionClosesAfterFourSeconds() {
        OverlayDescriptionActivity activity = Robolectric.buildActivity(OverlayDescriptionActivity.class).setup().get();
        // The two steps bracket the delay: the screen is not finished at 3.9 s but is finished by
        // 4.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    /**
     * On a first run MainActivity starts the language screen, and the intent it sends is reused to
     * build that screen.
     */
    @Test
    public void firstRunMainScreenAsksForALanguageWhichTheNextScreensShow() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent choose = nextStarted();
        assertEquals(ChooseLanguageActivity.class.getName(), choose.getComponent().getClassName());

        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class, choose).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvLanguage);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.select_language), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Picking position 3 of the 15-item list and pressing Done stores the code fr and the
        // position 3.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.icDone).performClick();

        assertEquals("fr", prefs().getLanguage("en"));
        assertEquals(3, prefs().getSelectedLangPosition());
        Intent next = nextStarted();
        assertEquals(PermissionCdoActivity.class.getName(), next.getComponent().getClassName());
        Activity intro = Robolectric.buildActivity(PermissionCdoActivity.class, next).setup().get();
        // The next screen is built in French, both in its configuration locale and in its button
        // text, so the chosen language applies to screens opened afterwards.
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Suivant", ((TextView) intro.findViewById(R.id.btnNext)).getText().toString());
    }

    /**
     * The first two clicks turn pages, with a looper idle after each to let the pager settle. On
     * the third page the button reads allow_permission, and a third click starts the ask-all
     * screen.
     */
    @Test
    public void introPagerReachesAllowPermissionOnItsThirdPage() {
        PermissionCdoActivity activity = Robolectric.buildActivity(PermissionCdoActivity.class).setup().get();
        TextView next = activity.findViewById(R.id.btnNext);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.permission_cdo_3), ((TextView) activity.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals(activity.getString(R.string.allow_permission), next.getText().toString());
        next.performClick();
        assertStarted(AllAskPermissionActivity.class);
    }

    @Test
    public void allPermissionsGrantedGoOnToTheFullScreenIntentCheck() {
        // The four runtime permissions and the overlay are all granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        AllAskPermissionActivity activity = Robolectric.buildActivity(AllAskPermissionActivity.class).setup().get();
        // ivCheckBox1 is visible here and gone after a full denial in
        // permanentlyDeniedPermissionsOpenAppSettings.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCheckBox1).getVisibility());
        // With everything granted, the screen moves on by itself, without a click, to the system
        // page for full-screen intents.
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, nextStarted().getAction());
    }

    /** The app op the ask-all screen reads for the overlay (Robolectric's default is allowed). */
    private static void overlayOp(int mode) {
        // Sets the SYSTEM_ALERT_WINDOW op for this app's uid and package in the AppOpsManager
        // shadow; these tests use MODE_DEFAULT as the not-allowed state.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    @Test
    public void onlyTheOverlayMissingOpensItsSettingsThenTheDescription() {
        overlayOp(android.app.AppOpsManager.MODE_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AllAskPermissionActivity activity = Robolectric.buildActivity(AllAskPermissionActivity.class).setup().get();
        // Only the overlay is missing, so the click opens its settings instead of a runtime
        // request, and the description screen follows within 500 ms.
        activity.findViewById(R.id.btnAllowPermissions).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertStarted(OverlayDescriptionActivity.class);
    }

    @Test
    public void withTheOverlayAllowedGrantingAllOpensOnlyThePermissionScreen() {
        overlayOp(android.app.AppOpsManager.MODE_ALLOWED);
        AllAskPermissionActivity activity = Robolectric.buildActivity(AllAskPermissionActivity.class).setup().get();
        activity.findViewById(R.id.btnAllowPermissions).performClick();
        // Robolectric records requestPermissions as a start with ACTION_REQUEST_PERMISSIONS, so
        // nextStarted sees the request itself.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all 0, which is PERMISSION_GRANTED, so every permission asked for
        // reads as granted.
        int[] granted = new int[asked.length];
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, granted);
        assertStarted(PermissionActivity.class);
        // After another 500 ms nothing more has started, so with the overlay allowed no
        // description screen follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(nextStarted());
    }

    @Test
    public void permanentlyDeniedPermissionsOpenAppSettings() {
        AllAskPermissionActivity activity = Robolectric.buildActivity(AllAskPermissionActivity.class).setup().get();
        activity.findViewById(R.id.btnAllowPermissions).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // All four runtime permissions are asked for in one request.
        assertEquals(4, asked.length);
        // With no rationale flags set, an all-denied answer looks permanent, so the screen sends
        // the user to the app's settings page.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, denied(asked.length));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertEquals(View.GONE, activity.findViewById(R.id.ivCheckBox1).getVisibility());
    }

    /**
     * Filled explicitly because a fresh int array would be all 0, which means granted;
     * PERMISSION_DENIED is -1.
     */
    private static int[] denied(int count) {
        int[] results = new int[count];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }

    /**
     * My city ends the first run: the main screen opens, the first-time flag is cleared and the
     * saved history holds an entry marked as current.
     */
    @Test
    public void myCityEndsTheFirstRunOnTheMainScreen() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.btnMyCity).performClick();
        assertStarted(MainActivity.class);
        assertFalse(prefs().getIsFirstTime());
        // The history is stored as JSON text, so the test looks for the marker in the raw string.
        assertTrue(prefs().getHistory().contains("\"isCurrent\":true"));
    }

    /**
     * Enter city opens the search screen for a result and tells it, through
     * FROM_PERMISSION_SCREEN, which screen it came from.
     */
    @Test
    public void enterCityOpensSearchFromThePermissionScreen() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.btnEnterCity).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("FROM_PERMISSION_SCREEN", false));
    }
}
