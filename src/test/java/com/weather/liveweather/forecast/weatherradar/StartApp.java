package com.weather.liveweather.forecast.weatherradar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as the launcher does (or a named activity, -Dactivity=.activity.X,
 * with -Dextras=KEY=value;...), with the weather and place stand-in server on 127.0.0.1, and lets
 * the main looper run so the app routes on by itself. Prints each screen that comes up with its
 * visible texts and saves target/last-screen.png. Optional: -Dgrant=PERMISSION,... ,
 * -Dlocation=lat,lon (device location), -Dplace=Name,lat,lon (stored place), -Dseconds=N.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = CityGeocoderShadow.class)
public class StartApp {
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Done before anything launches, so the providers exist when the app first resolves them.
        StandInServer.installProviders();
        // A fixed ANDROID_ID, so the device id the app reads is the same on every run.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // An empty property splits into one empty string, which the check below skips. A short
        // name such as ACCESS_FINE_LOCATION becomes android.permission.ACCESS_FINE_LOCATION, while
        // a name containing a dot is used as it stands.
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(app).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
            }
        }
        // -Dlocation=48.85,2.35 splits into two parts and sets a device fix; any other count,
        // including the one part of the empty default, is ignored.
        String[] location = System.getProperty("location", "").split(",");
        if (location.length == 2) {
            StandInServer.deviceAt(Double.parseDouble(location[0]), Double.parseDouble(location[1]));
        }
        // -Dplace=Paris,48.85,2.35 is stored as
        // {"placeName":"Paris","latitude":48.85,"longitude":2.35}; the parts are spliced in
        // unescaped, and a name with a comma gives four parts and is ignored.
        String[] place = System.getProperty("place", "").split(",");
        if (place.length == 3) {
            com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils.getInstance().setHistory(
                    "{\"placeName\":\"" + place[0] + "\",\"latitude\":" + place[1] + ",\"longitude\":" + place[2] + "}");
            // Marks the first run as done only when a place was given.
            com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils.getInstance().setIsFirstTime(false);
        }
        // With no -Dactivity the launcher intent is used; a name starting with a dot gets the
        // package prefixed, so .activity.X becomes the package name followed by .activity.X.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        // split("=", 2) keeps any later '=' inside the value, and entries without '=' (including
        // the empty default) are dropped. Exactly "true" or "false" become boolean extras and
        // anything else a string, so numbers arrive as strings.
        for (String extra : System.getProperty("extras", "").split(";")) {
            String[] kv = extra.split("=", 2);
            if (kv.length == 2) {
                if (kv[1].equals("true") || kv[1].equals("false")) {
                    intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        // The first screen is shown before the timer starts, so its set-up time does not count
        // against -Dseconds.
        Activity current = show(intent);
        // The default is 8 seconds: -Dseconds=3 puts the end 3000 ms from now.
        long end = System.currentTimeMillis() + Long.parseLong(System.getProperty("seconds", "8")) * 1000;
        while (System.currentTimeMillis() < end) {
            // Runs the queued main-looper work so the current activity can react and start the
            // next one.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity hands out one started intent per call, so each pass follows
            // at most one. Intents without a component are skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = show(next);
            }
            // Sleeping in real time lets work on other threads progress between passes.
            Thread.sleep(50);
        }
        // A final idle, so the printed texts and the saved image reflect all work posted to the
        // main looper.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== last screen: " + current.getClass().getSimpleName());
        printTexts(current.getWindow().getDecorView());
        View root = current.getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1x1, since createBitmap rejects a zero width
        // or height, which a view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class is what makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/last-screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded by reflection and used as the activity type.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed in so the activity sees its extras through getIntent(); setup()
        // takes it through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== screen: " + type.getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * A subtree whose root is not VISIBLE (INVISIBLE or GONE) is pruned whole, so texts under a
     * hidden parent are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews, and buttons, which are TextViews too, print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
