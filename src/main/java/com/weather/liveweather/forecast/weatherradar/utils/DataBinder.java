/*
 * Supplies the fixed set of languages offered for selection, as a list built from constants.
 */
package com.weather.liveweather.forecast.weatherradar.utils;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.models.Language;

import java.util.ArrayList;
import java.util.List;

public class DataBinder {

    /**
     * Builds a fresh list of fifteen entries on every call, so a caller may change its copy
     * without affecting anyone else. Each entry carries an English name, a two-letter code, a flag
     * drawable and the name in its own script. List order sets the index: English sits at 0, which
     * is also the default of getSelectedLangPosition, and inserting or moving an entry shifts
     * every later index.
     */
    static public List<Language> getLanguageList() {
        List<Language> languageList = new ArrayList<>();

        languageList.add(new Language("English", "en", R.drawable.ic_f_english, "English"));
        languageList.add(new Language("Spanish", "es", R.drawable.ic_f_spanish, "Española"));
        languageList.add(new Language("Hindi", "hi", R.drawable.ic_f_india, "हिंदी"));
        languageList.add(new Language("French", "fr", R.drawable.ic_f_french, "français"));
        languageList.add(new Language("Chinese", "zh", R.drawable.ic_f_china, "中国"));
        languageList.add(new Language("Arabic", "ar", R.drawable.ic_f_arabic, "عربي"));
        languageList.add(new Language("Russian", "ru", R.drawable.ic_f_russian, "Русский"));
        languageList.add(new Language("Portuguese", "pt", R.drawable.ic_f_portu, "Português"));
        languageList.add(new Language("Italian", "it", R.drawable.ic_f_italy, "Italiano"));
        languageList.add(new Language("Bengali", "bn", R.drawable.ic_f_bangla, "বাংলা"));
        languageList.add(new Language("German", "de", R.drawable.ic_f_german, "Deutsch"));
        languageList.add(new Language("Japanese", "ja", R.drawable.ic_f_japan, "日本"));
        languageList.add(new Language("Urdu", "ur", R.drawable.ic_f_urdu, "اردو"));
        languageList.add(new Language("Persian", "fa", R.drawable.ic_f_persian, "فارسی"));
        languageList.add(new Language("Malaysian", "ms", R.drawable.ic_f_malaysia, "Melayu"));

        return languageList;
    }
}
