/*
 * Declares one injection method for MyApp, implemented by the SingletonC component.
 */
package com.weather.liveweather.forecast.weatherradar;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
