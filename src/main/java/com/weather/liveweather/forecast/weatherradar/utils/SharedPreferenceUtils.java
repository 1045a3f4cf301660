/*
 * Reads and writes the app's settings and cached weather data in the private preference file named
 * "Live Weather", obtained through the MyApp instance. Each getInstance call builds a new object
 * with its own Editor, and every setter writes one key and commits it synchronously, so the value
 * is on disk before the setter returns. Fixed defaults are false, 0 or an empty string except for
 * the two true flags and the background id; the other getters take their default from the caller.
 */
package com.weather.liveweather.forecast.weatherradar.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.R;

public class SharedPreferenceUtils {

    /**
     * Both are set once in the constructor; editor collects the put that each setter then commits
     * immediately.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public SharedPreferenceUtils() {
        preferences = MyApp.getInstance().getSharedPreferences("Live Weather", Activity.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Not a singleton: each call returns a new object, and all of them read the same named
     * preference file.
     */
    public static SharedPreferenceUtils getInstance() {
        return new SharedPreferenceUtils();
    }

    public void setIsFirstTime(boolean isFirstTime) {
        editor.putBoolean(Constant.PREF_IS_FIRST_TIME, isFirstTime).commit();
    }

    public boolean getIsFirstTime() {
        // Defaults to true, so a missing key reads as first time until setIsFirstTime(false) is
        // committed.
        return preferences.getBoolean(Constant.PREF_IS_FIRST_TIME, true);
    }

    public void setIsCurrent(boolean isCurrent) {
        editor.putBoolean(Constant.PREF_IS_CURRENT, isCurrent).commit();
    }

    public boolean getIsCurrent() {
        return preferences.getBoolean(Constant.PREF_IS_CURRENT, true);
    }

    public String getLanguage(String defaultLanguage) {
        return preferences.getString(Constant.SELECTED_LANGUAGE, defaultLanguage);
    }

    public void setLanguage(String language) {
        editor.putString(Constant.SELECTED_LANGUAGE, language).commit();
    }

    /**
     * The Boolean default is unboxed for getBoolean, so passing null throws NullPointerException;
     * the same holds for the Boolean getters and setters that follow.
     */
    public Boolean getIfLanguageSelected(Boolean defValue) {
        return preferences.getBoolean(Constant.IS_LANGUAGE_SELECTED, defValue);
    }

    public void setIfLanguageSelected(Boolean value) {
        editor.putBoolean(Constant.IS_LANGUAGE_SELECTED, value).commit();
    }

    public Boolean getMainScreen(Boolean defValue) {
        return preferences.getBoolean(Constant.MAIN_SCREEN, defValue);
    }

    public void setMainScreen(Boolean value) {
        editor.putBoolean(Constant.MAIN_SCREEN, value).commit();
    }

    public Boolean getWelcomeScreenDone(Boolean defValue) {
        return preferences.getBoolean(Constant.WELCOME_SCREEN, defValue);
    }

    public void setWelcomeScreenDone(Boolean value) {
        editor.putBoolean(Constant.WELCOME_SCREEN, value).commit();
    }
    public Boolean getIfPermissionGranted(Boolean defValue) {
        return preferences.getBoolean(Constant.IF_PERMISSION_GRANTED, defValue);
    }

    public void setIfPermissionGranted(Boolean value) {
        editor.putBoolean(Constant.IF_PERMISSION_GRANTED, value).commit();
    }

    public void setSelectedLangPosition(int position) {
        editor.putInt(Constant.SELECTED_LANG_POSITION, position).commit();
    }

    public int getSelectedLangPosition() {
        return preferences.getInt(Constant.SELECTED_LANG_POSITION, 0);
    }

    /**
     * tag is used as the key itself and shares the key space with all other settings, so a tag
     * equal to an existing key such as LAT replaces that value.
     */
    public void setAccountColor(String tag, int color) {
        editor.putInt(tag, color).commit();
    }


    public int getAccountColor(String tag) {
        return preferences.getInt(tag, 0);
    }

    public void setTemperatureUnit(int position) {
        editor.putInt(Constant.PREF_TEMPERATURE_UNIT, position).commit();
    }

    public int getTemperatureUnit() {
        return preferences.getInt(Constant.PREF_TEMPERATURE_UNIT, 0);
    }
    public void setWindUnit(int position) {
        editor.putInt(Constant.PREF_WIND_UNIT, position).commit();
    }

    public int getWindUnit() {
        return preferences.getInt(Constant.PREF_WIND_UNIT, 0);
    }

    /**
     * Stores whatever string the caller passes; getLastCurrentWeather returns an empty string
     * until the first write.
     */
    public void setLastCurrentWeather(String weatherBody) {
        editor.putString(Constant.PREF_LAST_CURRENT_WEATHER, weatherBody).commit();
    }

    public String getLastCurrentWeather() {
        return preferences.getString(Constant.PREF_LAST_CURRENT_WEATHER, "");
    }

    public void setLastCurrentAQI(String aqiBody) {
        editor.putString(Constant.PREF_LAST_CURRENT_AQI, aqiBody).commit();
    }

    public String getHistory() {
        return preferences.getString(Constant.PREF_HISTORY,"");
    }

    public String getCurrent() {
        return preferences.getString(Constant.PREF_CURRENT,"");
    }

    public void setHistory(String history) {
        editor.putString(Constant.PREF_HISTORY, history).commit();
    }

    public void setCurrent(String current) {
        editor.putString(Constant.PREF_CURRENT, current).commit();
    }

    public String getLastCurrentAQI() {
        return preferences.getString(Constant.PREF_LAST_CURRENT_AQI, "");
    }

    public void setLastCurrentCity(String city) {
        editor.putString(Constant.PREF_LAST_CURRENT_CITY, city).commit();
    }

    public String getLastCurrentCity() {
        return preferences.getString(Constant.PREF_LAST_CURRENT_CITY, "");
    }

    public Boolean getIsRateUsShowed() {
        return preferences.getBoolean(Constant.PREF_RATE_US, false);
    }

    public void setIsRateUsShowed(Boolean showed) {
        editor.putBoolean(Constant.PREF_RATE_US, showed).commit();
    }

    public void setLastBG(int bg) {
        editor.putInt(Constant.PREF_LAST_BG, bg).commit();
    }

    public int getLastBG() {
        // Defaults to the sunny_bg drawable id; the stored value is a resource id, which only
        // holds for the build that wrote it.
        return preferences.getInt(Constant.PREF_LAST_BG, R.drawable.sunny_bg);
    }
    /**
     * Stored as a float, which keeps about seven significant digits: 12.3456789 is saved as
     * roughly 12.345679, so a read can differ from the double passed in.
     */
    public void setLat(double lat) {
        editor.putFloat(Constant.LAT, (float) lat).commit();
    }

    /**
     * Takes a double default but returns a float, cast the same way as the stored value.
     */
    public float getLat(double defValue) {
        return preferences.getFloat(Constant.LAT, (float) defValue);
    }
    public void setLong(double lon) {
        editor.putFloat(Constant.LONG, (float) lon).commit();
    }

    public float getLong(double defValue) {
        return preferences.getFloat(Constant.LONG, (float) defValue);
    }

    public void setConsentValue(boolean consentValue) {
        editor.putBoolean(Constant.CONSENT, consentValue).commit();
    }

    public boolean getConsentValue(boolean defValue) {
        return preferences.getBoolean(Constant.CONSENT, defValue);
    }

    public Boolean getIsLanguageChange(Boolean defValue) {
        return preferences.getBoolean(Constant.IS_LANGUAGE_CHANGED, defValue);
    }

    public void setIsLanguageChange(Boolean value) {
        editor.putBoolean(Constant.IS_LANGUAGE_CHANGED, value).commit();
    }

    public void setDialogCount(int dialogCount) {
        // The key is a literal here rather than a Constant, so both methods must keep the same
        // spelling.
        editor.putInt("DIALOG_COUNT", dialogCount).commit();
    }

    public int getDialogCount() {
        return preferences.getInt("DIALOG_COUNT", 0);
    }
}
