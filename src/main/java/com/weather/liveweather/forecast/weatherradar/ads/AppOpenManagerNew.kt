/*
 * Shows app-open ads for the application and decides when. The constructor registers the object
 * for every activity's lifecycle callbacks, which record the foreground activity in
 * currentActivity. It also registers for process lifecycle events, so each return to the
 * foreground (ON_START) calls fetchAd unless Constant.IS_SPLASH_SCREEN is set. fetchAd either
 * shows a held ad or starts a load whose callback calls showAdIfAvailable, and showAdIfAvailable
 * shows the ad over currentActivity. A separate intro ad is loaded and shown only on request
 * through fetchIntroAppOpenAds and showIntroAppOpenAds. Both paths share the companion flag
 * isShowingAd, and isScreenLocked, captured at ON_STOP, blocks the resume path.
 */
package com.weather.liveweather.forecast.weatherradar.ads

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.weather.liveweather.forecast.weatherradar.R
import com.weather.liveweather.forecast.weatherradar.activity.AllAskPermissionActivity
import com.weather.liveweather.forecast.weatherradar.activity.MainActivity
import com.weather.liveweather.forecast.weatherradar.activity.SplashScreenActivity
import com.weather.liveweather.forecast.weatherradar.utils.Constant
import com.weather.liveweather.forecast.weatherradar.utils.Helper

private const val TAG = "AppOpenManagerNew"

/**
 * Registers itself in its constructor, so creating the object is enough to start tracking
 * activities and foreground events; each further instance adds another pair of observers.
 */
class AppOpenManagerNew(private val myApplication: Application) : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Holds the loaded resume ad; it is cleared only on dismissal, so an ad that failed to show
     * stays held for the next attempt.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Separate slot for the intro ad, filled only by fetchIntroAppOpenAds and cleared only when
     * that ad is dismissed.
     */
    var introAppOpenAd: AppOpenAd? = null
    /**
     * Shared by both fetch methods; each call reassigns it before starting its own load.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var currentActivity: Activity? = null
    private val keyguardManager: KeyguardManager
    /**
     * True from the start of a fetchAd load until its success or failure callback, so a second
     * ON_START cannot start an overlapping request.
     */
    var isLoading = false
    /**
     * Captured from the keyguard at each process ON_STOP and kept until the next ON_STOP; if the
     * device was locked when the app went to the background, showAdIfAvailable shows nothing on
     * the following return.
     */
    private var isScreenLocked = false


    init {
        keyguardManager = myApplication.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun fetchAd(appOpenId: String) {
        // No load or show without network, while any app-open ad is on screen, or while a load is
        // pending.
        if (!Helper.isInternetAvailable(myApplication) || isShowingAd || isLoading) {
            return
        }
        Log.e(TAG, "isAdAvailable : ${isAdAvailable()}")
        // An ad is shown at once only when one is held and the foreground activity is not the
        // splash, permission or main screen; otherwise a new load starts, and its result replaces
        // any held ad.
        if (isAdAvailable() && currentActivity !is SplashScreenActivity
            && currentActivity !is AllAskPermissionActivity
            && currentActivity !is MainActivity
        ) {
            showAdIfAvailable()
        } else {
            isLoading = true
            Log.d(TAG, "onLOadStart")
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    isLoading = false
                    // Checked again on arrival because currentActivity may have changed, or been
                    // destroyed, while the request was in flight.
                    if (currentActivity != null && currentActivity !is SplashScreenActivity && currentActivity !is AllAskPermissionActivity && currentActivity !is MainActivity) showAdIfAvailable()
                    Log.d(TAG, "onAdLoaded: ${ad.adUnitId}")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // Clearing the flag lets the next ON_START retry; appOpenAd keeps whatever it
                    // held before.
                    isLoading = false
                    println("AD OPEN LOADED : " + adError.message)
                    Log.e(TAG, "::ERRR" + adError.message + "::" + adError.code)
                }
            }
            Log.e(TAG, "Req")
            val request = AdRequest.Builder().build()
            AppOpenAd.load(myApplication, appOpenId, request, loadCallback)
        }
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    fun showAdIfAvailable() {
        Log.d(TAG, "ADSSSS:" + isShowingAd + "::::" + isAdAvailable())
        println("AD OPEN LOADED : $isShowingAd")
        println("AD OPEN LOADED : " + isAdAvailable())
        // Nothing happens while an ad is on screen or if the screen was locked at the last
        // ON_STOP.
        if (!isShowingAd && !isScreenLocked) {
            if (isAdAvailable()) {
                Log.d(TAG, "Will show ad.")
                val callback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dropping the shown ad makes isAdAvailable false, so the next ON_START
                        // loads a fresh one.
                        appOpenAd = null
                        isShowingAd = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "Error display show ad." + adError.message)
                        isShowingAd = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
                Log.d(TAG, currentActivity.toString() + "")
                appOpenAd!!.fullScreenContentCallback = callback
                appOpenAd!!.show(currentActivity!!)
                // Set right after show() instead of waiting for onAdShowedFullScreenContent, so a
                // call arriving in between is rejected by the check above.
                isShowingAd = true
            } else {
                // A load is started from here only on API level R or lower; on newer levels
                // nothing happens until the next ON_START calls fetchAd.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    Log.d(TAG, "Can not show ad.")
                    fetchAd(myApplication.getString(R.string.admob_app_open_id))
                }
            }
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * currentActivity follows each created, started, resumed and paused activity but not stopped
     * ones, so it points to the newest activity to reach any of these callbacks.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPostResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPreDestroyed(activity: Activity) {
    }

    /**
     * Matched by class name, not by instance: destroying any activity of the same class as the
     * current one clears currentActivity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity != null && currentActivity!!.localClassName == activity.localClassName) {
            Log.d(TAG, "onActivityDestroyed: " + currentActivity!!.localClassName)
            currentActivity = null
        }
    }

    override fun onActivityPostDestroyed(activity: Activity) {
    }

    /**
     * Receives process-wide events: ON_START means the app came to the foreground, ON_STOP that it
     * went to the background.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (!Constant.IS_SPLASH_SCREEN) {
                    fetchAd(myApplication.getString(R.string.admob_app_open_id))
                }
            }

            Lifecycle.Event.ON_STOP -> {
                isScreenLocked = keyguardManager.isKeyguardLocked
            }
            else -> {}
        }
    }

    /**
     * Unlike fetchAd, it ignores isLoading and isShowingAd and does not override the failure
     * callback, so a failed load leaves introAppOpenAd as it was.
     */
    fun fetchIntroAppOpenAds(appOpenId: String) {
        if (!Helper.isInternetAvailable(myApplication)) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                introAppOpenAd = ad
            }
        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(myApplication, appOpenId, request, loadCallback)
    }

    fun showIntroAppOpenAds(activity: Activity) {
        // Without a loaded intro ad nothing is shown, so the shared flag is left as it is.
        if (!isShowingAd && introAppOpenAd != null) {
            // Claimed before show() so the resume path cannot start a second ad meanwhile; the
            // callbacks below clear it on dismissal or show failure.
            isShowingAd = true
            if (introAppOpenAd != null) {
                val callback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            introAppOpenAd = null
                            isShowingAd = false
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            isShowingAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            isShowingAd = true
                        }
                    }
                introAppOpenAd!!.fullScreenContentCallback = callback
            }
            if (introAppOpenAd != null) {
                introAppOpenAd!!.show(activity)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so it is shared by every instance and by both the resume and the
         * intro path, and can be read from other classes.
         */
        var isShowingAd = false
    }
}
