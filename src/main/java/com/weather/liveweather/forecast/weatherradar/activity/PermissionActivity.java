/*
 * Ends the first run once a place is known. My city stores a bare current-location marker as the
 * history and moves on at once. Enter city opens search for a result and moves on only if some
 * history has been saved when search returns. openMain clears the first-run flag and starts the
 * main screen in a fresh task.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityPermissionBinding;
import com.weather.liveweather.forecast.weatherradar.models.HistoryDatum;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

/**
 * Last step of the first run: the weather is shown for the device location (my city) or for a
 * place picked in search (enter city). Either way the first run ends here.
 */
public class PermissionActivity extends BaseActivity {
    private final ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Returning from search with no saved history leaves the user on this screen to
                // choose again.
                if (!TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getHistory())) {
                    openMain();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPermissionBinding binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnMyCity.setOnClickListener(v -> {
            HistoryDatum current = new HistoryDatum();
            current.isCurrent = true;
            // Only isCurrent is set. MainActivity sees the flag and uses the device location,
            // asking for permission there.
            SharedPreferenceUtils.getInstance().setHistory(new Gson().toJson(current));
            openMain();
        });
        binding.btnEnterCity.setOnClickListener(v -> searchLauncher.launch(
                new Intent(this, SearchLocationActivity.class).putExtra("FROM_PERMISSION_SCREEN", true)));
    }

    private void openMain() {
        SharedPreferenceUtils.getInstance().setIsFirstTime(false);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath it, so back
        // from the main screen does not return to setup.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
