/*
 * Shows a full-screen, edge-to-edge description that closes when its root view is tapped or after
 * a timed delay, whichever comes first.
 */
package com.weather.liveweather.forecast.weatherradar.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityOverlayDescriptionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverlayDescriptionActivity : AppCompatActivity() {
    private val binding by lazy { ActivityOverlayDescriptionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Close automatically after four seconds
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so the delay is cancelled once the activity is
            // destroyed and no finish call runs after that.
            delay(4000)
            finish()
        }
        binding.root.setOnClickListener {
            finish()
        }
    }
}
