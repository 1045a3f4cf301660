/*
 * When a broadcast arrives with the action PHONE_STATE, a new AfterCallCustomView is registered
 * with Calldorado as the after-call view. Any other action, or a null intent, is ignored.
 */
package com.weather.liveweather.forecast.weatherradar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calldorado.Calldorado

class SetupFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action.equals("android.intent.action.PHONE_STATE")) {
            Calldorado.setAftercallCustomView(context!!, AfterCallCustomView(context))
        }
    }
}
