/*
 * A lazily created singleton holding a single-thread executor. Tasks handed to diskIO therefore
 * run one at a time, in the order they were submitted, off the calling thread.
 */
package com.weather.liveweather.forecast.weatherradar.database;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The one background executor that database work runs on.
 */
public class AppExecutors {
    private static AppExecutors instance;
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
