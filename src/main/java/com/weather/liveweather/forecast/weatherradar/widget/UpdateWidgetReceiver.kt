/*
 * Refreshes every placed widget of the SmallRectangleWeatherWidgetInfo provider whenever this
 * receiver gets a broadcast, whatever the intent's action.
 */
package com.weather.liveweather.forecast.weatherradar.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class UpdateWidgetReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The provider class chosen here decides which widget ids get refreshed.
        val appWidgetComponent =
            ComponentName(context, SmallRectangleWeatherWidgetInfo::class.java)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(appWidgetComponent)

        for (appWidgetId in appWidgetIds) {
            // updateAppWidget runs for each id found.
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }

    }
}
