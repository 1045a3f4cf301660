/*
 * Replaces Geocoder.getFromLocation in Robolectric with a lookup in the cities.tsv resource beside
 * server.WeatherPlacesServer. Each call rereads the file, keeps the row closest to the given point
 * and returns one Address built from it. While the static failing flag is set, every call throws
 * an IOException instead.
 */
package com.weather.liveweather.forecast.weatherradar;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder for tests and the start command: the address of the nearest city in the
 * stand-in server's cities.tsv.
 */
@Implements(Geocoder.class)
public class CityGeocoderShadow {
    /** While set, every lookup fails as it does with no network or geocoder service. */
    static boolean failing;

    /**
     * Returns a single address whatever maxResults is.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws java.io.IOException {
        if (failing) {
            throw new java.io.IOException("Service not Available");
        }
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                server.WeatherPlacesServer.class.getResourceAsStream("cities.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] c = line.split("\t");
                // Comment lines and rows with fewer than six tab-separated fields are skipped.
                // Columns 1 to 3 give city, region and country; columns 4 and 5 give latitude and
                // longitude.
                if (line.startsWith("#") || c.length < 6) {
                    continue;
                }
                // Plain distance in degrees, not along the earth's surface; because the comparison
                // is a strict less-than, the first of two equally near rows wins.
                double distance = Math.hypot(Double.parseDouble(c[4]) - latitude, Double.parseDouble(c[5]) - longitude);
                if (distance < best) {
                    best = distance;
                    nearest = c;
                }
            }
        }
        Address address = new Address(Locale.getDefault());
        address.setLocality(nearest[1]);
        address.setFeatureName(nearest[1]);
        address.setAdminArea(nearest[2]);
        address.setCountryName(nearest[3]);
        address.setAddressLine(0, nearest[1] + ", " + nearest[2] + ", " + nearest[3]);
        // The address keeps the coordinates that were asked for, not the city's own.
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
