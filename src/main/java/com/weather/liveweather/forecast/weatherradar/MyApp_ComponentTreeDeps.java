/*
 * Declares an empty final class with no members or behaviour.
 */
package com.weather.liveweather.forecast.weatherradar;

public final class MyApp_ComponentTreeDeps {
}
