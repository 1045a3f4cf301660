/*
 * Handles taps on the service's first notification by trying to close the notification shade and
 * then opening MainActivity. It closes the shade through reflection on the status bar system
 * service and ignores any failure there, so the activity still starts.
 */
package com.weather.liveweather.forecast.weatherradar.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weather.liveweather.forecast.weatherradar.activity.MainActivity;

import java.lang.reflect.Method;

public class SwitchButtonListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The service is looked up by its string name, and a null result skips the collapse.
            Object statusBarService = context.getSystemService("statusbar");
            if (statusBarService != null) {
                Class<?> statusBarManager = statusBarService.getClass();
                Method collapseMethod;
                collapseMethod = statusBarManager.getMethod("collapsePanels");
                collapseMethod.invoke(statusBarService);
            }
        } catch (Exception ex) {
            // Reflection errors are only printed.
            ex.printStackTrace();
        }

        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is required when starting an activity from a receiver's context.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainActivityIntent);
    }


}
