// Stand-in for play-services-location, whose fused provider needs the Google Play services app (a host
// program this machine lacks): fixes come from Android's own LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        // One provider for the whole device, as the fused one is: the application's LocationManager.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of any provider, or null when there is none. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : locationManager.getAllProviders()) {
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
