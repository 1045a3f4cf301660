/*
 * Callback interface with one no-argument method, onNetworkChange, that returns nothing.
 */
package com.weather.liveweather.forecast.weatherradar.listener;

public interface ReceiverListener {
    void onNetworkChange();
}
