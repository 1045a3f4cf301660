package com.weather.liveweather.forecast.weatherradar.models;

public class Language {
    String langName;
    String lang_short_code;
    String lang_code;
    int flag;


    /**
     * Argument order differs from field order: flag comes third and lang_code last, so positional
     * calls must follow this order rather than the field declarations.
     */
    public Language(String langName, String lang_short_code, int flag, String lang_code) {
        this.langName = langName;
        this.lang_short_code = lang_short_code;
        this.flag = flag;
        this.lang_code = lang_code;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public String getLang_short_code() {
        return lang_short_code;
    }

    public void setLang_short_code(String lang_short_code) {
        this.lang_short_code = lang_short_code;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
