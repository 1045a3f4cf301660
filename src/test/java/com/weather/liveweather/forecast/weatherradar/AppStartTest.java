/*
 * Robolectric tests of application start. One checks what MyApp's onCreate sets up in the main
 * process; the other checks that a process whose name ends in :Metrica gets no ad manager.
 */
package com.weather.liveweather.forecast.weatherradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsThroughTheManifestsMyApp() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Idling the main looper runs the work posted during start, including the ad load whose
        // failure is logged.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app, MyApp.getInstance());
        assertTrue(MyApp.CAN_REQUEST_ADS);
        SharedPreferenceUtils.getInstance().setTemperatureUnit(1);
        assertEquals(1, SharedPreferenceUtils.getInstance().getTemperatureUnit());
        assertEquals("local-weather-key", MyApp.apiKey);
        assertEquals("local-place-key", MyApp.placeKey);
        assertNotNull(app.adManager);
        assertNull(app.adManager.nativeAd);
        // The ad load ends with no fill here, so nativeAd stays null and the error appears under
        // tag TAG.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("onLoadError: No fill.")));
    }

    @Test
    public void metricaProcessSkipsTheAds() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo metrica = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":Metrica", Process.myPid(), null);
        // The ActivityManager shadow now reports this pid as the :Metrica process, which is the
        // name getProcessName reads.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(metrica));
        // Clearing the field first means the null check below proves this onCreate created no
        // manager.
        app.adManager = null;

        app.onCreate();

        assertEquals(app.getPackageName() + ":Metrica", MyApp.getProcessName(app));
        assertNull(app.adManager);
    }
}
