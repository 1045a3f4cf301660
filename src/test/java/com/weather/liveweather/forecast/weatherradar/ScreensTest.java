/*
 * Builds the app's secondary screens and custom views under Robolectric and checks how they
 * behave. The cases are place search storing and posting a pick, the forecast list's sticky day
 * header and its failure path, drawing of the sun arcs and AQI bar, the radar page, the AQI
 * ranges, settings navigation, unit storage online and offline, and the version on the about
 * screen. waitFor, which MainScreenTest and ServicesTest also import, repeatedly sleeps and idles
 * the main looper so that answers produced on other threads reach the views. StandInServer is
 * started once for the class before any test runs.
 */
package com.weather.liveweather.forecast.weatherradar;

import static com.weather.liveweather.forecast.weatherradar.FirstRunTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weather.liveweather.forecast.weatherradar.activity.AQIRangeActivity;
import com.weather.liveweather.forecast.weatherradar.activity.AboutUsActivity;
import com.weather.liveweather.forecast.weatherradar.activity.CustomizeUnitActivity;
import com.weather.liveweather.forecast.weatherradar.activity.ForecastActivity;
import com.weather.liveweather.forecast.weatherradar.activity.RadarActivity;
import com.weather.liveweather.forecast.weatherradar.activity.SearchLocationActivity;
import com.weather.liveweather.forecast.weatherradar.activity.SettingActivity;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;
import com.weather.liveweather.forecast.weatherradar.view.AQIHorizontalProgressbar;
import com.weather.liveweather.forecast.weatherradar.view.SunProgressView;
import com.weather.liveweather.forecast.weatherradar.view.SunProgressViewBottom;
import com.weather.liveweather.forecast.weatherradar.view.SunProgressViewBottom2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on io threads). */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Subscriber that observes what the search screen posts: each HistoryDatum posted while it is
     * registered is appended to posted, in order.
     */
    public static class PlaceEvents {
        final List<HistoryDatum> posted = new ArrayList<>();

        @Subscribe
        public void onPlace(HistoryDatum place) {
            posted.add(place);
        }
    }

    @Test
    public void typedLettersOfferPlacesAndAPickIsStoredAndPosted() throws Exception {
        PlaceEvents events = new PlaceEvents();
        EventBus.getDefault().register(events);
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        RecyclerView places = activity.findViewById(R.id.rvSearchPlace);
        ((EditText) activity.findViewById(R.id.edSearchEvent)).setText("Tok");
        // "Tok" is expected to match exactly one place, and the wait also needs that row bound so
        // its name view can be read.
        waitFor(() -> places.getAdapter().getItemCount() == 1 && places.findViewHolderForAdapterPosition(0) != null);
        TextView tokyo = places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertTrue(tokyo.getText().toString().startsWith("Tokyo"));

        // Clicking the row stores the pick, posts it and finishes the screen, so the checks below
        // run only after isFinishing turns true.
        tokyo.performClick();
        waitFor(activity::isFinishing);
        // The history preference holds the pick as Gson JSON; the stored latitude is compared
        // within 0.001.
        HistoryDatum stored = new Gson().fromJson(SharedPreferenceUtils.getInstance().getHistory(), HistoryDatum.class);
        assertEquals("Tokyo", stored.getPlaceName());
        assertEquals("Japan", stored.getCountry());
        assertEquals(35.6762, SharedPreferenceUtils.getInstance().getLat(0), 0.001);
        assertEquals("Tokyo", events.posted.get(0).getPlaceName());
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void aQueryWithNoPlaceShowsTheNoDataView() throws Exception {
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edSearchEvent)).setText("Qqq");
        // Waits for the second no-data view, the one tied to a typed query.
        waitFor(() -> activity.findViewById(R.id.llNoData2).getVisibility() == View.VISIBLE);
        // The history and its own no-data view go with the scroll view while a query is typed.
        assertFalse(activity.findViewById(R.id.rvSearchHistory).isShown() || activity.findViewById(R.id.llNoData).isShown());
    }

    @Test
    public void forecastRowsStandUnderTheirDays() throws Exception {
        // LAT and LON are passed as strings, not doubles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForecastActivity.class)
                .putExtra("LAT", "51.5074").putExtra("LON", "-0.1278");
        ForecastActivity activity = Robolectric.buildActivity(ForecastActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerList);
        waitFor(() -> list.getAdapter() != null);
        TextView header = activity.findViewById(R.id.tvHeader);
        String firstDay = header.getText().toString();
        assertFalse(firstDay.isEmpty());
        // More than 96 rows are expected; rows of view type 0 are the day headers inside the list.
        assertTrue(list.getAdapter().getItemCount() > 96);
        // Finds the first header row; the first day's header appears only in tvHeader, so nextDay
        // is the position of the second day's header.
        int nextDay = 0;
        while (list.getAdapter().getItemViewType(nextDay) != 0) {
            nextDay++;
        }
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        // Scrolls 40 px at a time, idling after each step, until the second day's header reaches
        // the top; 400 steps cap the travel at 16,000 px.
        for (int i = 0; i < 400 && rows.findFirstVisibleItemPosition() < nextDay; i++) {
            list.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The message carries the list height and the first visible row, so a failure shows how
        // far the scroll got.
        assertFalse("list height " + list.getHeight() + ", first row " + rows.findFirstVisibleItemPosition(),
                header.getText().toString().equals(firstDay));
        // Once a header row has passed the top, the sticky container must hold a header view.
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.sticky_header_container)).getChildCount() > 0);
        // Back up among the first day's rows, whose header is not a row of the list.
        list.scrollBy(0, -list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // Getting the first text back shows the header follows scrolling backward as well as
        // forward.
        assertEquals(firstDay, header.getText().toString());
    }

    @Test
    public void aFailedForecastStopsTheProgressAndSaysSo() throws Exception {
        // Without coordinates the weather service answers 400.
        ForecastActivity activity = Robolectric.buildActivity(ForecastActivity.class).setup().get();
        // The progress bar turning GONE marks the failure as handled, and the toast repeats the
        // no-internet message used when offline.
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.plz_check_internet), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSunArcsAndTheAqiBarDrawFromTheirFirstLayout() {
        Context context = RuntimeEnvironment.getApplication();
        // An attribute set with an opaque red line colour, shared by the three arc views.
        AttributeSet red = Robolectric.buildAttributeSet().addAttribute(R.attr.lineColor, "#FFFF0000").build();
        // These constructions only have to succeed; the colours on SunProgressViewBottom2 are set
        // on a view that is never measured.
        new SunProgressView(context, red);
        new SunProgressViewBottom2(context, red).setGradientArcProgressColor(new int[]{Color.RED, Color.BLUE});
        SunProgressViewBottom bottom = new SunProgressViewBottom(context, red);
        // The colours may be set before the first measure; that measure applies them.
        bottom.setGradientArcProgressColor(new int[]{Color.RED, Color.BLUE});
        Bitmap arc = draw(bottom, 600, 600);
        // 270 / 6 is 45 in integer division, so the probe row is 45 px above the bottom, at x =
        // 300, the middle of the 600 px width.
        int lineY = arc.getHeight() - 270 / 6;
        // OR-ing in 0xFF000000 sets full alpha, so only the pixel's red, green and blue must match
        // pure red.
        assertEquals(Color.RED, arc.getPixel(300, lineY) | 0xFF000000);

        // Made in code, with no attributes: the sun sits on the arc's left end, 270 px left of its
        // centre (600 px less 20 of padding and 40 of room, halved).
        Bitmap sun = draw(new SunProgressView(context), 600, 600);
        // x = 40 lies 10 px right of that end, which is at 300 − 270 = 30; only full opacity is
        // checked there, not the colour.
        assertEquals(255, Color.alpha(sun.getPixel(40, 290)));

        // With a null attribute set the bar draws with its defaults.
        AQIHorizontalProgressbar aqi = new AQIHorizontalProgressbar(context, null);
        Bitmap bar = draw(aqi, 600, 200);
        int hazardous = context.getColor(R.color.aqi_300_500);
        boolean drawn = false;
        for (int y = 0; y < bar.getHeight(); y++) {
            // The check passes if any row of column 590, 10 px from the right edge, has the
            // hazardous band's colour.
            drawn |= bar.getPixel(590, y) == hazardous;
        }
        assertTrue("the last band reaches the right end", drawn);
    }

    private static Bitmap draw(View view, int width, int height) {
        // The width is forced exactly and the height may be anything up to the limit, so the
        // bitmap takes the view's own measured height; layout must follow measure and come before
        // draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void radarLoadsItsPageAndRunsTheHidingScript() {
        RadarActivity activity = Robolectric.buildActivity(RadarActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // Only the start of the loaded address is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://zoom.earth/"));
        // Robolectric does not finish page loads, so the client's onPageFinished is called by hand
        // with the loaded URL; that call evaluates the script that is read next.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // Only the script's opening wrapper is checked, not its body.
        assertTrue(script.trim().startsWith("(function() {\n"));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aqiRangesShowSixBandsAndHideTheLastDivider() {
        AQIRangeActivity activity = Robolectric.buildActivity(AQIRangeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_Range);
        // Six range rows are expected; scrolling to position 5 makes sure the last row is bound
        // before its holder is read.
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.findViewHolderForAdapterPosition(5).itemView;
        // Only the last row hides its divider, while row 4 keeps its own.
        assertEquals(View.GONE, last.findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With nothing stored, the language row is expected to read English.
        assertEquals("English", ((TextView) activity.findViewById(R.id.tvLanguageName)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        View rate = activity.findViewById(R.id.llRate);
        // After the layout is idled, the rate row must have a height and end within the window, so
        // it is not pushed off screen.
        assertTrue(rate.getHeight() > 0 && rate.getBottom() <= activity.getWindow().getDecorView().getHeight());
        // Each row click starts one activity, and nextStarted returns the next start that was
        // recorded.
        activity.findViewById(R.id.llCustUint).performClick();
        assertEquals(CustomizeUnitActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.llAbout).performClick();
        assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.llPolicy).performClick();
        // The policy row starts an intent whose data is the privacy policy URL from the string
        // resources.
        assertEquals(activity.getString(R.string.privacy_policy_url), nextStarted().getDataString());
    }

    @Test
    public void unitsAreStoredOnBackAndTheListenerIsTold() {
        boolean[] told = {false};
        // The listener is static and is set before the screen is built; the one-element array lets
        // the lambda record the call.
        CustomizeUnitActivity.setOnChangeUnitListener(() -> told[0] = true);
        CustomizeUnitActivity activity = Robolectric.buildActivity(CustomizeUnitActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabTemp)).getTabAt(1).select();
        ((TabLayout) activity.findViewById(R.id.tabWind)).getTabAt(2).select();
        activity.onBackPressed();
        assertEquals(1, SharedPreferenceUtils.getInstance().getTemperatureUnit());
        assertEquals(2, SharedPreferenceUtils.getInstance().getWindUnit());
        assertTrue(told[0]);
    }

    @Test
    public void unitsAreNotStoredOffline() {
        boolean[] told = {false};
        CustomizeUnitActivity.setOnChangeUnitListener(() -> told[0] = true);
        // With no active network, back leaves the unit at 0, does not call the listener and shows
        // a toast instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        CustomizeUnitActivity activity = Robolectric.buildActivity(CustomizeUnitActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabTemp)).getTabAt(1).select();
        activity.onBackPressed();
        assertEquals(0, SharedPreferenceUtils.getInstance().getTemperatureUnit());
        assertFalse(told[0]);
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V2.5", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
    }
}
