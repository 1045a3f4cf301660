// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service not rebuilt here: requests never fill.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
