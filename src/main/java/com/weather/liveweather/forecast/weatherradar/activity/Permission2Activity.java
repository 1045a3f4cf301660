/*
 * Asks for the draw-over-other-apps permission and then opens the main screen in a fresh task.
 * Tapping agree goes straight on if the permission is already held. Otherwise the app-op is
 * checked, a watcher is registered for changes to it, the system overlay settings page is launched
 * for a result, and a description screen is started half a second later. Either the watcher seeing
 * the op allowed or the result callback seeing canDrawOverlays true leads to callNextActivity.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityCallpermissionBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;

public class Permission2Activity extends BaseActivity {

    ActivityCallpermissionBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCallpermissionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Constant.IS_SPLASH_SCREEN = true;
        init();
        // Registered in onCreate because result launchers must be registered before the activity
        // starts. The agree tap that launches it can only come later.
        overlayPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Continues only if the permission is now granted. Otherwise the user
                        // stays here and can tap agree again.
                        if (Settings.canDrawOverlays(Permission2Activity.this)) {
                            callNextActivity();
                        }
                    }
                });
    }

    public void init() {
        mBinding.btnAgree.setOnClickListener(view -> {
            if (!Settings.canDrawOverlays(Permission2Activity.this)) {
                askOverlayPermission();
            } else {
                callNextActivity();
            }
        });
    }

    ActivityResultLauncher<Intent> overlayPermissionLauncher;
    // The watcher of the last tap, stopped on the next tap and in onDestroy.
    AppOpsManager.OnOpChangedListener overlayWatcher;

    @Override
    protected void onDestroy() {
        if (overlayWatcher != null) {
            ((AppOpsManager) getSystemService(APP_OPS_SERVICE)).stopWatchingMode(overlayWatcher);
        }
        super.onDestroy();
    }

    private void askOverlayPermission() {
        final AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // A second check through AppOpsManager. If it reports allowed, the settings page is
        // skipped.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) {
            callNextActivity();
            return;
        }
        if (overlayWatcher != null) {
            appOps.stopWatchingMode(overlayWatcher);
        }
        // The listener is assigned to the field inside the call so that onDestroy and later taps
        // can stop it. The op may also change in ways that are not a grant, so the mode is checked
        // again and anything other than allowed is ignored.
        appOps.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, getApplicationContext().getPackageName(), overlayWatcher = new AppOpsManager.OnOpChangedListener() {
            @Override
            public void onOpChanged(String op, String packageName) {
                final int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        Process.myUid(), getPackageName());
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return;
                }
                // Stops its own watching before continuing, so a further change to the op does not
                // start MainActivity a second time.
                appOps.stopWatchingMode(this);
                callNextActivity();
            }
        });
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        overlayPermissionLauncher.launch(intent);
        // Delayed 500 ms after the settings launch, so the description screen is started after the
        // settings page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Permission2Activity.this, OverlayDescriptionActivity.class));
            }
        }, 500);
    }

    public void callNextActivity() {
        Constant.IS_SPLASH_SCREEN = true;
        Intent i = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears every activity in the task, so back from MainActivity
        // does not return to this flow.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
