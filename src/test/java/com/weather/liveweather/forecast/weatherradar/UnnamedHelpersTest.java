/*
 * Unit tests for three helpers: the JSON form of an AppLovin MAX network response, the
 * article-settings saver in NewsRemovalPrefs, and the display-name lookup in ExecutionMode. The
 * MAX interfaces are filled in with anonymous classes, built by response(), and Robolectric
 * supplies the application and its SharedPreferences.
 */
package com.weather.liveweather.forecast.weatherradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxMediatedNetworkInfo;
import com.applovin.mediation.MaxNetworkResponseInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdNetworkResponse;
import unnamed.ExecutionMode;
import unnamed.NewsRemovalPrefs;

@RunWith(RobolectricTestRunner.class)
public class UnnamedHelpersTest {

    /**
     * Builds a fixed response: AD_LOADED when error is null, FAILED_TO_LOAD with that error
     * otherwise. Latency is 42, bidding is true, and the network's SDK version is null, which lets
     * the test check that null fields are left out.
     */
    private static MaxNetworkResponseInfo response(MaxError error) {
        MaxMediatedNetworkInfo network = new MaxMediatedNetworkInfo() {
            public String getName() { return "Demo Network"; }
            public String getAdapterClassName() { return "com.demo.Adapter"; }
            public String getAdapterVersion() { return "1.2"; }
            public String getSdkVersion() { return null; }
            public InitializationStatus getInitializationStatus() { return InitializationStatus.INITIALIZED_SUCCESS; }
        };
        return new MaxNetworkResponseInfo() {
            public AdLoadState getAdLoadState() { return error == null ? AdLoadState.AD_LOADED : AdLoadState.FAILED_TO_LOAD; }
            public MaxMediatedNetworkInfo getMediatedNetwork() { return network; }
            public Bundle getCredentials() { return new Bundle(); }
            public boolean isBidding() { return true; }
            public long getLatencyMillis() { return 42; }
            public MaxError getError() { return error; }
        };
    }

    @Test
    public void networkResponseJsonCarriesTheErrorOnlyWhenThereIsOne() throws Exception {
        JSONObject loaded = new AdNetworkResponse(response(null)).toJson();
        assertEquals("AD_LOADED", loaded.getString("load-state"));
        assertEquals(42, loaded.getLong("latency-millis"));
        assertTrue(loaded.getBoolean("is-bidding"));
        // With no error there must be no max-error key at all, and the null SDK version must be
        // left out of mediated-network rather than written as null.
        assertFalse(loaded.has("max-error"));
        JSONObject network = loaded.getJSONObject("mediated-network");
        assertEquals("Demo Network", network.getString("name"));
        assertFalse(network.has("sdk-version"));

        MaxError error = new MaxError() {
            public int getCode() { return 204; }
            public String getMessage() { return "No Fill"; }
            public int getMediatedNetworkErrorCode() { return 3; }
            public String getMediatedNetworkErrorMessage() { return "no ad"; }
            public com.applovin.mediation.MaxAdWaterfallInfo getWaterfall() { return null; }
            public long getRequestLatencyMillis() { return 7; }
            public String getAdLoadFailureInfo() { return null; }
        };
        JSONObject failed = new AdNetworkResponse(response(error)).toJson();
        assertEquals(204, failed.getJSONObject("max-error").getInt("code"));
        // This error's getAdLoadFailureInfo returns null, so adload-failure must be missing from
        // the error object.
        assertFalse(failed.getJSONObject("max-error").has("adload-failure"));
        // A null response still yields a mediated-network key, holding an empty object.
        assertEquals(0, new AdNetworkResponse(null).toJson().getJSONObject("mediated-network").length());
    }

    @Test
    public void settingsEntriesAreStoredAndZeroKeepsTheStoredValue() throws Exception {
        // The same preference file the saver writes to, read directly.
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("news_removal_preferences", android.content.Context.MODE_PRIVATE);
        // Two entries: the first sets total 5 and topic 2; the second has total 0, which must keep
        // the stored 5, and topic 9, which must replace 2.
        NewsRemovalPrefs.Companion.saveSettingsAsync(new JSONObject(
                "{\"article-settings\":[{\"total-num-news\":5,\"num-topic-news\":2},{\"total-num-news\":0,\"num-topic-news\":9}]}"),
                RuntimeEnvironment.getApplication());
        // The save is asynchronous, so this polls up to 100 times at 20 ms (about 2 s) until topic
        // reads 9; on timeout the asserts below run anyway and fail.
        for (int i = 0; i < 100 && prefs.getLong("num-topic-news", 0) != 9; i++) {
            Thread.sleep(20);
        }
        assertEquals(9, prefs.getLong("num-topic-news", 0));
        assertEquals(5, prefs.getLong("total-num-news", 0));
    }

    @Test
    public void executionModeIsFoundByItsDisplayName() {
        // A round trip over each constant: its display name must map back to it, which also fails
        // if two constants share a display name.
        for (ExecutionMode mode : ExecutionMode.values()) {
            assertEquals(mode, ExecutionMode.Companion.fromDisplayName(mode.getDisplayName()));
        }
        // An unknown name must give null.
        assertNull(ExecutionMode.Companion.fromDisplayName("no such mode"));
    }
}
