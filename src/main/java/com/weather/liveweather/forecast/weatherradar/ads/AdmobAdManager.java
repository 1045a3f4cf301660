/*
 * Requests one native ad through AdLoader and renders it into one of two inflated layouts.
 * loadNativeAd forwards either the loaded ad or, on failure, just the error message to the
 * listener. populateUnifiedNativeAdView maps headline, body, call to action and media onto the
 * chosen layout, registers the ad with its NativeAdView and swaps the result into the frame.
 */
package com.weather.liveweather.forecast.weatherradar.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.weather.liveweather.forecast.weatherradar.databinding.LayoutLanguageBigNativeBinding;
import com.weather.liveweather.forecast.weatherradar.databinding.LayoutSmallNativeAdMobBinding;

/**
 * Loads one native ad at a time and lays it out in a frame. The loaded ad is kept in nativeAd
 * before the listener hears of it.
 */
public class AdmobAdManager {
    /**
     * Holds the most recently loaded ad; each later successful load replaces it.
     */
    public NativeAd nativeAd;

    public void loadNativeAd(Context context, String adUnitId, AdEventListener listener) {
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    listener.onAdLoaded(ad);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Only the message reaches the listener; the error code is not passed on.
                        listener.onLoadError(error.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the big native layout (big) or the small one with the ad and puts it in the frame.
     */
    public void populateUnifiedNativeAdView(Activity activity, FrameLayout frame, NativeAd ad, boolean big) {
        NativeAdView adView;
        TextView title;
        TextView description;
        TextView callToAction;
        if (big) {
            LayoutLanguageBigNativeBinding binding = LayoutLanguageBigNativeBinding.inflate(activity.getLayoutInflater());
            adView = binding.getRoot();
            title = binding.adTitle;
            description = binding.adDescription;
            callToAction = binding.callToAction;
            adView.setMediaView(binding.mediaView);
        } else {
            LayoutSmallNativeAdMobBinding binding = LayoutSmallNativeAdMobBinding.inflate(activity.getLayoutInflater());
            adView = binding.getRoot();
            title = binding.adTitle;
            description = binding.adDescription;
            callToAction = binding.callToAction;
            adView.setMediaView(binding.mediaView);
        }
        title.setText(ad.getHeadline());
        description.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // A null body hides the description rather than leaving an empty row.
        description.setVisibility(ad.getBody() == null ? View.GONE : View.VISIBLE);
        adView.setHeadlineView(title);
        adView.setBodyView(description);
        adView.setCallToActionView(callToAction);
        // The asset views are registered before setNativeAd, so the SDK knows which view shows
        // which asset when the ad is attached.
        adView.setNativeAd(ad);
        // Clearing the frame first means it holds only the newest ad view.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
