package com.weather.liveweather.forecast.weatherradar;

import android.app.Application;

/**
 * The Application base of @HiltAndroidApp MyApp. Hilt's processor would also build the root
 * component here, but the given MyApp_HiltComponents carries no scope annotations, which Dagger
 * rejects (ActivityRetainedC may not reference ActivityRetainedScoped bindings); nothing in the app
 * is injected, so the base is the Application alone.
 */
public abstract class Hilt_MyApp extends Application {
}
