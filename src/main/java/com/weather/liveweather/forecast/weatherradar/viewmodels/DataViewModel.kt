/*
 * Holds an APIClient and a LiveData for error messages. getWeatherList returns a newly created
 * MutableLiveData with no value set, and getWeatherData has no body.
 */
package com.weather.liveweather.forecast.weatherradar.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weather.liveweather.forecast.weatherradar.models.WeatherDatum.WeatherDetails
import com.weather.liveweather.forecast.weatherradar.repositories.APIClient

class DataViewModel: ViewModel() {
    private val api: APIClient = APIClient()
    var error: MutableLiveData<String> = MutableLiveData()

    /**
     * Each call creates a separate LiveData instance, so two observers calling this get different
     * objects.
     */
    fun getWeatherList() : MutableLiveData<WeatherDetails> {
        val mutableLiveData : MutableLiveData<WeatherDetails> =
            MutableLiveData()

        return mutableLiveData
    }

    fun getWeatherData() {

    }
}
