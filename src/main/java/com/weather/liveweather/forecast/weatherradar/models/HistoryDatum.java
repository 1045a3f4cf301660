/*
 * Room entity for the history table, which stores a place's name, country, coordinates, icon,
 * temperature and feels-like text through getter and setter pairs. It is also Serializable, so it
 * can be passed whole, together with an attached WeatherDetails, which is Serializable as well.
 * isCurrent and weatherDetails are excluded from storage. getLocation converts the stored
 * coordinates into a WeatherDatum.Location.
 */
package com.weather.liveweather.forecast.weatherradar.models;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * A place the user picked (one history row per place), or, with isCurrent, the device location.
 */
@Entity(tableName = "history", primaryKeys = {"latitude", "longitude"})
public class HistoryDatum implements Serializable {
    // Ignored by Room, so rows read back from the table always have false here until the caller
    // sets it.
    @Ignore
    public boolean isCurrent;
    private String placeName;
    private String country;
    // Together with longitude this forms the primary key. Saving a second row with the exact same
    // pair of doubles does not add a new row; what happens then depends on the insert's conflict
    // strategy.
    private double latitude;
    private double longitude;
    private String icon;
    private double temp;
    private String feelsLike;
    // Not persisted, so it is null on loaded rows until weather is attached again.
    @Ignore
    private WeatherDatum.WeatherDetails weatherDetails;

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public String getFeelsLike() {
        return feelsLike;
    }

    public void setFeelsLike(String feelsLike) {
        this.feelsLike = feelsLike;
    }

    public WeatherDatum.WeatherDetails getWeatherDetails() {
        return weatherDetails;
    }

    public void setWeatherDetails(WeatherDatum.WeatherDetails weatherDetails) {
        this.weatherDetails = weatherDetails;
    }

    // Builds a new Location on every call. Changing the returned object leaves this entity's
    // coordinates untouched.
    public WeatherDatum.Location getLocation() {
        WeatherDatum.Location location = new WeatherDatum.Location();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
