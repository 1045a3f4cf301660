/*
 * Runs onSingleClick only when more than 1000 ms have passed since the last accepted click; taps
 * inside that window are dropped without resetting the timer, and each listener instance keeps its
 * own time.
 */
package com.weather.liveweather.forecast.weatherradar.view;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private static final long MIN_CLICK_INTERVAL=1000;

    @Override
    public void onClick(View view) {
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL) {
            lastClickTime = currentClickTime;
            onSingleClick(view);
        }
    }

    public abstract void onSingleClick(View view);
}
