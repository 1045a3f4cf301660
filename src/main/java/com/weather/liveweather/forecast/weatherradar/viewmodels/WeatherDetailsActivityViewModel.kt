package com.weather.liveweather.forecast.weatherradar.viewmodels

import androidx.lifecycle.ViewModel

/** The weather screen's view model; BackgroundService declares a field of this type. */
class WeatherDetailsActivityViewModel : ViewModel()
