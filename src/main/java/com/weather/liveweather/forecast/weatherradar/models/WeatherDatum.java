/*
 * Holders for a full weather reply. WeatherDetails groups the current conditions, hourly entries
 * and daily entries, each with its list of Weather descriptors. Location is the only type with
 * setters. The remaining types are read-only and use SerializedName where JSON keys are
 * snake_case. Every nested type is Serializable, so a WeatherDetails held by a HistoryDatum can be
 * serialized along with it.
 */
package com.weather.liveweather.forecast.weatherradar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of data/2.5/onecall (WeatherDetails and its parts) and the place it is asked for.
 */
public class WeatherDatum {

    /**
     * Serializable all the way down. If any nested type stops implementing Serializable,
     * serializing a HistoryDatum that holds these details throws NotSerializableException.
     */
    public static class WeatherDetails implements Serializable {
        private Current current;
        private List<Hourly> hourly;
        private List<Daily> daily;

        public Current getCurrent() {
            return current;
        }

        public List<Hourly> getHourly() {
            return hourly;
        }

        public List<Daily> getDaily() {
            return daily;
        }
    }

    public static class Current implements Serializable {
        /**
         * A long here, while Hourly and Daily keep dt as an int, so code that compares them mixes
         * the two types.
         */
        private long dt;
        private long sunrise;
        private long sunset;
        private double temp;
        /**
         * feels_like, dew_point, wind_speed and wind_deg arrive in snake_case and are mapped onto
         * these camelCase fields by their annotations.
         */
        @SerializedName("feels_like")
        private double feelsLike;
        private int pressure;
        private int humidity;
        @SerializedName("dew_point")
        private double dewPoint;
        private int visibility;
        @SerializedName("wind_speed")
        private double windSpeed;
        @SerializedName("wind_deg")
        private int windDeg;
        /**
         * A list, so code that shows one condition must pick an element and handle an empty or
         * null list.
         */
        private List<Weather> weather;

        public long getDt() {
            return dt;
        }

        public long getSunrise() {
            return sunrise;
        }

        public long getSunset() {
            return sunset;
        }

        public double getTemp() {
            return temp;
        }

        public double getFeelsLike() {
            return feelsLike;
        }

        public int getPressure() {
            return pressure;
        }

        public int getHumidity() {
            return humidity;
        }

        public double getDewPoint() {
            return dewPoint;
        }

        public int getVisibility() {
            return visibility;
        }

        public double getWindSpeed() {
            return windSpeed;
        }

        public int getWindDeg() {
            return windDeg;
        }

        public List<Weather> getWeather() {
            return weather;
        }
    }

    public static class Weather implements Serializable {
        private String main;
        private String description;
        private String icon;

        public String getMain() {
            return main;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class Hourly implements Serializable {
        /**
         * An int, unlike Current.dt. Combining the two in arithmetic widens the result to long.
         */
        private int dt;
        private double temp;
        private List<Weather> weather;

        public int getDt() {
            return dt;
        }

        public double getTemp() {
            return temp;
        }

        public List<Weather> getWeather() {
            return weather;
        }
    }

    public static class Daily implements Serializable {
        private int dt;
        private Temp temp;
        private List<Weather> weather;

        public int getDt() {
            return dt;
        }

        public Temp getTemp() {
            return temp;
        }

        public List<Weather> getWeather() {
            return weather;
        }
    }

    /**
     * Also used by DailyForecastDatum.DailyData, so fields added here change how both replies are
     * read.
     */
    public static class Temp implements Serializable {
        private double min;
        private double max;

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }
    }

    /**
     * A point on the map; 0.0 latitude stands for "no fix yet".
     */
    public static class Location implements Serializable {
        /**
         * Mutable through its setters, unlike the reply types. HistoryDatum.getLocation fills a
         * new instance from the stored coordinates.
         */
        private double latitude;
        private double longitude;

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
    }
}
