/*
 * Builds each screen's base context from a copy of the resource configuration with the stored
 * language set, so every string and layout the activity loads comes from that language.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import java.util.Locale;

/**
 * Base of the app's screens: each one shows in the language stored by ChooseLanguageActivity.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // The stored language code is read with "en" passed as the default, and Locale.setDefault
        // changes the locale for the whole process, which affects date and number formatting
        // everywhere.
        Locale locale = new Locale(SharedPreferenceUtils.getInstance().getLanguage("en"));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        // attachBaseContext runs before onCreate, so every resource lookup in the activity already
        // goes through this localized context.
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }
}
