/*
 * Holds preference keys, permission request codes, intent extra names and place type names, plus a
 * few mutable static flags and an ad counter that last for the life of the process and are shared
 * by every caller.
 */
package com.weather.liveweather.forecast.weatherradar.utils;

public class Constant {

    public static final String PREF_IS_FIRST_TIME = "is_first_time";
    public static final String PREF_IS_CURRENT = "is_first_current";
    public static final String PREF_TEMPERATURE_UNIT = "pref_temperature_unit";
    public static final String PREF_WIND_UNIT = "pref_wind_unit";
    public static final String PREF_LAST_CURRENT_WEATHER = "pref_last_current_weather";
    public static final String PREF_LAST_CURRENT_AQI = "pref_last_current_aqi";
    public static final String PREF_LAST_CURRENT_CITY = "pref_last_current_city";
    public static final String PREF_LAST_BG = "pref_last_bg";
    public static final String PREF_RATE_US = "rate_us_dialog";
    public static final String PLACE_LOCALITY = "locality";
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    public static final String IS_LANGUAGE_SELECTED = "IS_LANGUAGE_SELECTED";
    public static final String MAIN_SCREEN = "MAIN_SCREEN";
    public static final String WELCOME_SCREEN = "WELCOME_SCREEN";
    public static final String IF_PERMISSION_GRANTED = "IF_PERMISSION_GRANTED";
    public static final String CONSENT = "CONSENT";

    public static final String LAT = "LAT";
    public static final String LONG = "LONG";

    public static final String PREF_HISTORY = "pref_history";
    public static final String PREF_CURRENT = "pref_current";
    public static final int REQUEST_LOCATION_CODE = 100;
    public static String INTENT_CURRENT_LOCATION = "current_location";
    public static String FROM_SPLASH = "FROM_SPLASH";
    public static String FROM_MAIN_ACTIVITY = "FROM_MAIN_ACTIVITY";
    public static final int REQUEST_PHONE_CODE = 100;
    public static final int REQUEST_BACKGROUND_LOCATION_CODE = 369;
    /**
     * Mutable static state: a change is seen by all code in the process and is lost when the
     * process ends.
     */
    public static Boolean showDialog = false;
    public static final String SELECTED_LANG_POSITION = "selected_lang_position";
    public static final String IS_LANGUAGE_CHANGED = "IS_LANGUAGE_CHANGED";
    public static String LANG_FROM = "lang_from";
    /**
     * Starts at 1; AdsCounter cycles it through 1 to 4.
     */
    public static int showAds = 1;

    /**
     * Advances showAds by one and wraps 4 back to 1, so 3 becomes 4 and 4 becomes 1; a value set
     * from elsewhere outside that range, such as 5, never equals 4 and keeps growing.
     */
    public static void AdsCounter(){
        if (showAds == 4)
        {
            showAds = 1;
        }
        else
        {
            showAds = showAds+1;
        }
    }

    public static boolean IS_SPLASH_SCREEN = false;

    /**
     * Place type names; PLACE_LOCALITY, declared among the preference keys above, belongs to the
     * same group.
     */
    public static final String PLACE_COUNTRY = "country";
    public static final String PLACE_AD_AREA_LEVEL_1 = "administrative_area_level_1";

    public static final String PLACE_AD_AREA_LEVEL_2 = "administrative_area_level_2";
    public static final String PLACE_AD_AREA_LEVEL_3 = "administrative_area_level_3";
}
