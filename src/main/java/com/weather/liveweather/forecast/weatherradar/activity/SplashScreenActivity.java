/*
 * Shows a splash progress bar, then moves on to the welcome, overlay-permission or main screen.
 * callNext sends users to WelcomeActivity when the welcome flow is not done and READ_PHONE_STATE
 * is not granted. Everyone else goes through callNextScreen, whose background thread fills the bar
 * before navigating. isDelayCompleted and isOnForeground are shared between that thread and the
 * lifecycle callbacks. If the delay ends while the activity is paused, navigation is skipped and
 * onResume restarts it without the delay.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.extension.CheckPermissionsStatusKt;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivitySplashScreenBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

public class SplashScreenActivity extends BaseActivity {

    ActivitySplashScreenBinding mBinding;

    /**
     * Volatile because the background thread writes it while onResume reads it on the main thread,
     * and the reverse holds for isOnForeground.
     */
    private volatile boolean isDelayCompleted = false;
    private volatile boolean isOnForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mBinding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        callNext();
    }

    void callNext() {
        Constant.IS_SPLASH_SCREEN = true;

        if (SharedPreferenceUtils.getInstance().getWelcomeScreenDone(false) || PermissionStatusKt.allGranted(CheckPermissionsStatusKt.checkPermissionsStatus(this, Manifest.permission.READ_PHONE_STATE))) {
            callNextScreen(true);
        } else {
            startActivity(new Intent(SplashScreenActivity.this, WelcomeActivity.class));
            finish();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    private void callNextScreen(Boolean isWaitForDelay) {
        new Thread(() -> {
            if (isWaitForDelay) {
                // The loop reads progress that posted UI updates raise by 10, so from 0 it ends
                // after about ten 200 ms sleeps, roughly two seconds.
                while (mBinding.progressBar.getProgress() < 100) {
                    runOnUiThread(() -> {
                        mBinding.progressBar.setProgress(mBinding.progressBar.getProgress() + 10, true);
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed; the loop keeps going until progress
                        // reaches 100.
                        e.printStackTrace();
                    }
                }
                // Set even while paused, so a later onResume knows the wait is over.
                isDelayCompleted = true;
            }
            // When paused, this thread stops here and onResume starts navigation again.
            if (!isOnForeground) return;
            runOnUiThread(() -> {
                // The delay thread and onResume can both get here; only the first one navigates.
                if (isFinishing()) return;
                boolean isFirstTime = SharedPreferenceUtils.getInstance().getIsFirstTime();
                Log.e("TAG", "onCreate: isFirstTime : " + isFirstTime + ", isPermissionGranted : " + SharedPreferenceUtils.getInstance().getIfPermissionGranted(false) + ", isLanguageSelected : " + SharedPreferenceUtils.getInstance().getIfLanguageSelected(false));
                // First-time users without overlay permission go to Permission2Activity; all
                // others go to MainActivity marked with FROM_SPLASH.
                if (isFirstTime) {
                    if (!Settings.canDrawOverlays(SplashScreenActivity.this)) {
                        startActivity(new Intent(SplashScreenActivity.this, Permission2Activity.class));
                    } else {
                        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class).putExtra(Constant.FROM_SPLASH, true));
                    }
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, MainActivity.class).putExtra(Constant.FROM_SPLASH, true));
                }
                finish();
                overridePendingTransition(R.anim.enter, R.anim.exit);
            });
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnForeground = true;
        // Before the delay finishes, the running thread navigates on its own, so only a finished
        // delay needs a restart here.
        if (isDelayCompleted) {
            callNextScreen(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves the task to the background instead of finishing, so the activity stays alive
        // and onResume can continue navigation later.
        moveTaskToBack(true);
    }
}
