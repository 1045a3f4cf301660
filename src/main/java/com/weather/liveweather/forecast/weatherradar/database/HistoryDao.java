package com.weather.liveweather.forecast.weatherradar.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;

import java.util.List;

@Dao
public interface HistoryDao {
    /** Room builds the result as an ArrayList. */
    @Query("SELECT * FROM history")
    List<HistoryDatum> getHistory();

    /** A place picked again replaces its row (same latitude and longitude). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdatePlace(HistoryDatum place);
}
