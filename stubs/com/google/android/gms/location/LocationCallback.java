// Stand-in for play-services-location, whose fused provider needs the Google Play services app (a host
// program this machine lacks): fixes come from Android's own LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
