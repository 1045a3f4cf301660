/*
 * Nested read-only holders for an air-quality forecast. Result holds a list of Items, and each
 * Item pairs a time value dt with a Main carrying one integer aqi.
 */
package com.weather.liveweather.forecast.weatherradar.models;

import java.util.List;

/**
 * The answer of data/2.5/air_pollution/forecast.
 */
public class AQIDatum {

    public static class Result {
        /**
         * Has no initializer or setter, so it stays null unless filled from outside. Check it
         * before iterating.
         */
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }
    }

    public static class Item {
        private long dt;
        private Main main;

        public long getDt() {
            return dt;
        }

        public Main getMain() {
            return main;
        }
    }

    public static class Main {
        private int aqi;

        public int getAqi() {
            return aqi;
        }
    }
}
