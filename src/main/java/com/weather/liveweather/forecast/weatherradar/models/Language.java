package com.weather.liveweather.forecast.weatherradar.models;

public class Language {
    String langName;
    String langCode;
    String nativeName;
    int flag;


    /**
     * Argument order differs from field order: flag comes third and nativeName last, so positional
     * calls must follow this order rather than the field declarations.
     */
    public Language(String langName, String langCode, int flag, String nativeName) {
        this.langName = langName;
        this.langCode = langCode;
        this.flag = flag;
        this.nativeName = nativeName;
    }

    public String getNativeName() {
        return nativeName;
    }

    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
