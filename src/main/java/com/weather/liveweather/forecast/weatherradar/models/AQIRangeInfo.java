/*
 * Immutable record of one air-quality band: a range string, a quality label, two description
 * strings and an int colour. The constructor fixes every value, and getters are the only access;
 * there are no setters.
 */
package com.weather.liveweather.forecast.weatherradar.models;

public class AQIRangeInfo {
    private String range;
    private String quality;
    private String description;
    private String description2;
    private int color;

    public AQIRangeInfo(String range, String quality, String description, String description2, int color) {
        this.range = range;
        this.quality = quality;
        this.description = description;
        this.description2 = description2;
        this.color = color;
    }

    public String getRange() {
        return range;
    }

    public String getQuality() {
        return quality;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public int getColor() {
        return color;
    }
}
