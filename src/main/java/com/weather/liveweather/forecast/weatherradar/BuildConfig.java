package com.weather.liveweather.forecast.weatherradar;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.weather.liveweather.forecast.weatherradar";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "2.5";
  public static final String APP_METRICA = "YOUR_APPMETRICA_API_KEY";
}
