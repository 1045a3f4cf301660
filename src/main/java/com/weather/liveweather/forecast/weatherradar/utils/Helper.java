/*
 * Gathers stateless helpers: unit converters that read the stored unit choices from
 * SharedPreferenceUtils on every call, a time formatter, a status-bar height lookup, and intents
 * for feedback, rating and sharing. The intents end in start(), which swallows
 * ActivityNotFoundException.
 */
package com.weather.liveweather.forecast.weatherradar.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Unit conversion, formatting and the small intents the screens share. Temperatures arrive in
 * Celsius and wind speeds in metres per second; the units shown are the stored ones, in
 * CustomizeUnitActivity's tab order (temperature: 0 Celsius, 1 Fahrenheit; wind: 0 km/h, 1 m/s,
 * 2 mph).
 */
public class Helper {

    public static boolean isInternetAvailable(Context context) {
        return MyApp.getInstance().isInternetAvailable();
    }

    /**
     * Truncates toward zero after converting. For example, 20.6 °C shows as 69 in Fahrenheit
     * (37.08 + 32 = 69.08) and as 20 in Celsius; any unit value other than 1 is treated as
     * Celsius.
     */
    public static int getTemperature(double celsius) {
        if (SharedPreferenceUtils.getInstance().getTemperatureUnit() == 1) {
            return (int) (celsius * 9 / 5 + 32);
        }
        return (int) celsius;
    }

    /**
     * Always shows one decimal in the default locale. For 10 m/s, unit 1 shows 10.0, unit 2 shows
     * 22.4 (10 × 2.23694), and 0 or any other value shows 36.0 km/h.
     */
    public static String getWindSpeed(Context context, double metresPerSecond) {
        switch (SharedPreferenceUtils.getInstance().getWindUnit()) {
            case 1:
                return String.format(Locale.getDefault(), "%.1f %s", metresPerSecond, context.getString(R.string.m_s));
            case 2:
                return String.format(Locale.getDefault(), "%.1f %s", metresPerSecond * 2.23694, context.getString(R.string.mph));
            default:
                return String.format(Locale.getDefault(), "%.1f %s", metresPerSecond * 3.6, context.getString(R.string.km_hs));
        }
    }

    public static String formatTime(int epochSeconds, String pattern) {
        // Multiplying by the long 1000L widens before the product, because seconds near 1.7
        // billion times 1000 would overflow an int. The result is formatted in the default time
        // zone and locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(epochSeconds * 1000L);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; 0 comes back when that
        // resource does not exist.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void feedback(Context context) {
        // A bare mailto: with no address, so only mail apps answer and the user fills in the
        // recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback) + " - " + context.getString(R.string.app_name));
        start(context, intent);
    }

    public static void rateApp(Context context) {
        try {
            // Tries the store app's market URI first and falls back to the web page when no
            // activity handles it; the fallback goes through start(), so it cannot throw.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // Wrapping the intent in a chooser lets the user pick a target each time.
        start(context, Intent.createChooser(intent, context.getString(R.string.share_app)));
    }

    /**
     * Returns quietly when no activity can handle the intent, so the helpers above do not crash on
     * a device without a handler.
     */
    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
