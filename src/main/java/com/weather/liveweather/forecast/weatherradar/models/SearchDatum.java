/*
 * Holders for a place-search reply: Places carries a status string and a list of Predictions. Each
 * Prediction has a display description and a placeId mapped from place_id.
 */
package com.weather.liveweather.forecast.weatherradar.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of place/autocomplete/json.
 */
public class SearchDatum {

    public static class Places {
        private String status;
        /**
         * Null when the reply has no predictions key, so check it before iterating.
         */
        private List<Prediction> predictions;

        public String getStatus() {
            return status;
        }

        public List<Prediction> getPredictions() {
            return predictions;
        }
    }

    public static class Prediction {
        private String description;
        @SerializedName("place_id")
        private String placeId;

        public String getDescription() {
            return description;
        }

        public String getPlaceId() {
            return placeId;
        }
    }
}
