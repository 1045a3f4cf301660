/*
 * Declares an empty public class with no members or behaviour.
 */
package com.weather.liveweather.forecast.weatherradar;

public class DataBindingTriggerClass {

}
