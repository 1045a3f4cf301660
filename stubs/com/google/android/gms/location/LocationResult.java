// Stand-in for play-services-location, whose fused provider needs the Google Play services app (a host
// program this machine lacks): fixes come from Android's own LocationManager.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
