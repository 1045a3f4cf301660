package com.weather.liveweather.forecast.weatherradar.utils

import android.os.Build

/** True on Android 13 (Tiramisu) and later. */
fun isTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
