package com.weather.liveweather.forecast.weatherradar.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * True when either given permission is granted. Callable as context.checkPermissions(a, b) and as
 * checkPermissions(context, a, b).
 */
val checkPermissions: Context.(String, String) -> Boolean = { first, second ->
    listOf(first, second).any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
}
