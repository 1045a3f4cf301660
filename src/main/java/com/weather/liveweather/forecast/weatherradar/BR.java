/*
 * Fixed integer ids 0 to 3, each naming one binding variable.
 */
package com.weather.liveweather.forecast.weatherradar;

public class BR {
  public static final int _all = 0;

  public static final int includingz = 1;

  public static final int includus = 2;

  public static final int onClickClass = 3;
}
