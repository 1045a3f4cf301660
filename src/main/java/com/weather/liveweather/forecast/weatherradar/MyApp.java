/*
 * Application entry point whose onCreate starts push messaging, ad and analytics libraries,
 * Firebase and remote config. It then either prepares ads or sets WebView storage, depending on
 * which process is running. State is shared through static fields: myApp holds the instance that
 * getInstance returns, CAN_REQUEST_ADS holds the stored consent value, and apiKey, placeKey and
 * weatherApiKey stay null until a remote config fetch succeeds. getProcessName picks the branch by
 * matching the current pid against the running processes. Failures in the first setup block are
 * caught together, so a throw there skips every later step in it. Yandex Metrica is set up in its
 * own try block and runs regardless.
 */
package com.weather.liveweather.forecast.weatherradar;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.appvestor.android.stats.AppvestorStats;
import com.calldorado.Calldorado;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;
import com.onesignal.OneSignal;
import com.weather.liveweather.forecast.weatherradar.ads.AdEventListener;
import com.weather.liveweather.forecast.weatherradar.ads.AdmobAdManager;
import com.weather.liveweather.forecast.weatherradar.ads.AppOpenManagerNew;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;
import com.weather.liveweather.forecast.weatherradar.widget.SmallRectangleWeatherWidgetInfo;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Unit;

@HiltAndroidApp
public class MyApp extends Hilt_MyApp {

    /**
     * Set once in onCreate from the stored consent value; nothing else here writes it.
     */
    public static boolean CAN_REQUEST_ADS;
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These three keys stay null until fetchRemoteConfig's fetch succeeds, so code that reads them
     * earlier sees null.
     */
    public static String apiKey;
    public static String weatherApiKey;
    public static String placeKey;

    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    static MyApp myApp;
    public AdmobAdManager adManager;
    public static String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("@@@@@", "======Application class Called=========> ");
        try {
            OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
            AudienceNetworkAds.initialize(this);
            FirebaseApp.initializeApp(this);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            // Set before the ad branch below, because that branch calls getInstance() and would
            // otherwise get null.
            myApp = this;
            CAN_REQUEST_ADS = SharedPreferenceUtils.getInstance().getConsentValue(true);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Remote values are fetched from the server at most once per 3600 seconds (one hour);
            // earlier fetches use cached values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // The fetch runs asynchronously, so the key fields are usually still unset when
            // onCreate returns.
            fetchRemoteConfig(mFirebaseRemoteConfig);

            AppvestorStats.INSTANCE.initialise(this);
            AppvestorStats.INSTANCE.setApId("YOUR_APPVESTOR_AP_ID");
            AppvestorStats.INSTANCE.setAcId(this, "YOUR_APPVESTOR_AC_ID");
            // Each event the stats library reports is forwarded to Firebase Analytics; returning
            // Unit.INSTANCE satisfies the Kotlin function type.
            AppvestorStats.INSTANCE.listenToFirebaseEvents((s, bundle) -> {
                FirebaseAnalytics.getInstance(MyApp.this).logEvent(s, bundle);
                return Unit.INSTANCE;
            });

            AppvestorStats.INSTANCE.initialise(this);
            AppvestorStats.INSTANCE.listenToFirebaseEvents((s, bundle) -> {
                FirebaseAnalytics.getInstance(MyApp.this).logEvent(s, bundle);
                return Unit.INSTANCE;
            });

            ClarityConfig config = new ClarityConfig(
                    "YOUR_CLARITY_PROJECT_ID",
                    null,
                    LogLevel.None,
                    true,
                    true,
                    Collections.singletonList("*"),
                    ApplicationFramework.Native,
                    new ArrayList<>(),
                    new ArrayList<>(),
                    false,null
            );

            Clarity.initialize(getApplicationContext(), config);

            // Has its own try block, so a failure there is logged and the widget and ad steps that
            // follow still run.
            startCalldorado();

            SmallRectangleWeatherWidgetInfo weatherWidgetInfo = new SmallRectangleWeatherWidgetInfo();
            // Calls the widget's onEnabled hook directly, passing the application as the context.
            weatherWidgetInfo.onEnabled(this);

            String processName = getProcessName(this);
            Log.d("TAGsds", "onCreate: " + processName);
            // Ad setup runs in every process except the ":Metrica" one; a null process name also
            // takes this branch, because equals is called on the literal.
            if (!"com.weather.liveweather.forecast.weatherradar:Metrica".equals(processName)) {
                adManager = new AdmobAdManager();
                new AppOpenManagerNew(this);
                // Preloads a native ad at startup; only load errors and close events are logged.
                getInstance().adManager.loadNativeAd(this, getString(R.string.admob_native_id), new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        Log.e("TAG", "onAdClosed: ");
                    }

                    @Override
                    public void onLoadError(String s) {
                        Log.e("TAG", "onLoadError: " + s);
                    }

                    @Override
                    public void onAdLoaded(Object o) {
                    }
                });
            } else {
                // WebView.setDataDirectorySuffix exists from API 28 (P) and must be called before
                // any WebView is created in the process; otherwise it throws
                // IllegalStateException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        // The main process keeps the default directory, while other processes get
                        // a suffix equal to their own name, so they do not share WebView data.
                        if (!getPackageName().equals(processName)) {
                            WebView.setDataDirectorySuffix(processName);
                        }
                    } catch (IllegalStateException e) {
                        Log.e("TAG", "WebView already initialized, cannot set data directory suffix.");
                    }
                }
            }

        } catch (Exception e) {
            Log.e("Exception ", "Application class insilization", e);
        }
        try {
            // Runs outside the main try block, so it still happens when earlier setup throws.
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(this);
        } catch (Exception e) {
            Log.e("MetricaServiceError", "Error initializing Yandex Metrica", e);
        }
    }

    /**
     * Returns the name of the running process whose pid matches this one, or null when no entry
     * matches.
     */
    public static String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private void startCalldorado() {
        try {
            HashMap<Calldorado.Condition, Boolean> map = new HashMap<>();
            map.put(Calldorado.Condition.EULA, true);
            map.put(Calldorado.Condition.PRIVACY_POLICY, true);
            Calldorado.acceptConditions(this, map);
            Calldorado.start(this);

            // Passes the inverse of isCcpaAccepted, so data selling is opted out whenever CCPA
            // consent has not been accepted.
            Calldorado.setAdsDoNotSellMyData(this, !Calldorado.isCcpaAccepted(this));
        } catch (Exception e) {
            Log.e("TAG", "startCalldorado: " + e.getMessage());
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyApp getInstance() {
        return myApp;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // True when any active network exists; this does not test that the network actually
        // reaches the internet.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    private void fetchRemoteConfig(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        // On success the three keys are read from the activated values; on failure a toast is
        // shown and the fields keep their earlier values, which are null on first start.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                        Log.d("RemoteConfig", "Config params updated: " + updated);
                        apiKey = mFirebaseRemoteConfig.getString("APP_ID");
                        placeKey = mFirebaseRemoteConfig.getString("PLACE_KEY");
                        weatherApiKey = mFirebaseRemoteConfig.getString("WEATHER_API_KEY");
                    } else {
                        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                        Log.e("RemoteConfig", "Fetch failed");
                    }
                });
    }

}
