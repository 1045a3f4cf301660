package com.weather.liveweather.forecast.weatherradar.view.Blur;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * A translucent layer over the screen's background, in the overlay colour of its
 * RealtimeBlurView attributes.
 */
public class CustomBlurView extends View {
    public CustomBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
        setBackgroundColor(a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0x66000000));
        a.recycle();
    }
}
