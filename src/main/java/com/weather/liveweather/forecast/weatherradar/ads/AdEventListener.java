/*
 * Callback contract reporting an ad loaded, a load error, or ad closed.
 */
package com.weather.liveweather.forecast.weatherradar.ads;

public interface AdEventListener {
    void onAdLoaded(Object ad);
    void onLoadError(String error);
    void onAdClosed();
}
