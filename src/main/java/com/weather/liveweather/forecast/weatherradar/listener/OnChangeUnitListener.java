/*
 * Callback interface with one no-argument method, onChangeUnit, that returns nothing.
 */
package com.weather.liveweather.forecast.weatherradar.listener;

public interface OnChangeUnitListener {
    void onChangeUnit();
}
