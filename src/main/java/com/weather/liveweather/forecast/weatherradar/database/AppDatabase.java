/*
 * A Room database with HistoryDatum rows as its single entity, stored in a fixed file and created
 * lazily once per process. getInstance is synchronized, so concurrent first calls still build only
 * one instance.
 */
package com.weather.liveweather.forecast.weatherradar.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;

@Database(entities = {HistoryDatum.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "weather_history.db";
    private static AppDatabase instance;

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton never keeps an activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
        }
        return instance;
    }

    public abstract HistoryDao historyDao();
}
