/*
 * Relays connectivity broadcasts to a ReceiverListener: each onReceive looks up the connectivity
 * service and calls onNetworkChange only when a listener was supplied and some network is active,
 * so a broadcast with no active network produces no callback.
 */
package com.weather.liveweather.forecast.weatherradar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weather.liveweather.forecast.weatherradar.listener.ReceiverListener;

public class ConnectionReceiver extends BroadcastReceiver {

    public ReceiverListener mCall;

    public ConnectionReceiver(ReceiverListener mCall) {
        this.mCall = mCall;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null listener makes the receiver do nothing.
        if (mCall != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // an active network is available
                mCall.onNetworkChange();
            }
        }
    }
}
