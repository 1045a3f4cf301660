/*
 * Holders for a place-details reply: PlaceDetails carries a status string and a Result. The Result
 * lists address components and holds the coordinates at geometry.location. SerializedName maps the
 * snake_case keys onto camelCase fields.
 */
package com.weather.liveweather.forecast.weatherradar.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of place/details/json.
 */
public class PlaceDatum {

    public static class PlaceDetails {
        private String status;
        /**
         * Reading the coordinates takes getResult().getGeometry().getLocation(). Any level can be
         * null when the reply omits it, so each step needs a check.
         */
        private Result result;

        public String getStatus() {
            return status;
        }

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;
        private Geometry geometry;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class AddressComponent {
        @SerializedName("long_name")
        private String longName;

        public String getLongName() {
            return longName;
        }
    }

    public static class Geometry {
        private LatLng location;

        public LatLng getLocation() {
            return location;
        }
    }

    public static class LatLng {
        /**
         * Plain doubles, so an absent value reads as 0.0, not null.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
