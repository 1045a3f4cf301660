package com.weather.liveweather.forecast.weatherradar.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Whether the app may show full-screen intents (asked for from Android 14 on). */
class FullScreenIntentPermissionManager(private val context: Context) {
    fun isGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            context.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
}
