/*
 * Holders for a daily forecast: DailyForecastData wraps a list of DailyData entries. Each entry
 * reuses WeatherDatum's Temp and Weather types, so changing those classes changes this parse too.
 */
package com.weather.liveweather.forecast.weatherradar.models;

import java.util.List;

/**
 * The answer of data/2.5/forecast/daily.
 */
public class DailyForecastDatum {

    public static class DailyForecastData {
        private List<DailyData> list;

        public List<DailyData> getList() {
            return list;
        }
    }

    public static class DailyData {
        /**
         * An int here, while WeatherDatum.Current keeps its dt as a long.
         */
        private int dt;
        private WeatherDatum.Temp temp;
        private List<WeatherDatum.Weather> weather;

        public int getDt() {
            return dt;
        }

        public WeatherDatum.Temp getTemp() {
            return temp;
        }

        public List<WeatherDatum.Weather> getWeather() {
            return weather;
        }
    }
}
