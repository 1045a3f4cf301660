package com.weather.liveweather.forecast.weatherradar.utils;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * Subclasses receive each animated frame through onProgressValue.
 */
public abstract class ProgressAnimation {

    public abstract void onProgressValue(float progress);

    /**
     * duration is in milliseconds. key only names the value holder,
     * and reading it back with the same key is what yields the frame value. Each call starts a new
     * animator and does not stop earlier ones, so overlapping calls all deliver values.
     */
    public void setAnimInInteger(int lastProgress, int progress,int duration,final String key) {

        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofInt(key,
                lastProgress, progress);

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setValues(propertyValuesHolder);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The int frame value is widened to float for the callback.
                onProgressValue((int) animation.getAnimatedValue(key));

            }
        });

        valueAnimator.start();
    }

    public void setAnimInFloat(float lastProgress, float progress,int duration,final String key) {

        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(key,
                lastProgress, progress);

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setValues(propertyValuesHolder);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onProgressValue((float) animation.getAnimatedValue(key));

            }
        });

        valueAnimator.start();
    }
}
