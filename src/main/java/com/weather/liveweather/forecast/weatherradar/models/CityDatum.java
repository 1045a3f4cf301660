package com.weather.liveweather.forecast.weatherradar.models;

/**
 * The answer of data/2.5/weather: the name of the place at the asked coordinates.
 */
public class CityDatum {

    public static class City {
        private String name;

        public String getName() {
            return name;
        }
    }
}
