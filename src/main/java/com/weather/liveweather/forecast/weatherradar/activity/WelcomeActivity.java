/*
 * Runs the first-launch welcome flow. The Agree button gathers ad consent through
 * GoogleMobileAdsConsentManager, stores the result, and then either asks for READ_PHONE_STATE or
 * moves on. A grant can arrive in two ways: through onRequestPermissionsResult, or through
 * phonePermissionLauncher after a trip to the app's system settings page. Both paths end in
 * callNextActivity. The count field decides whether a tap starts consent gathering or only repeats
 * the permission check. init must run after the binding is inflated and the consent manager is
 * created, because the click handler uses both.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.extension.CheckPermissionsStatusKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.FormError;
import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.ads.GoogleMobileAdsConsentManager;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityWelcomeBinding;
import com.weather.liveweather.forecast.weatherradar.dialog.PrivacyErrorDialog;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;
import com.weather.liveweather.forecast.weatherradar.view.SingleClickListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
/**
 * Welcome screen. The first tap on Agree gathers ad consent and then asks for READ_PHONE_STATE,
 * unless it is already granted. Once that permission is granted, the user moves on to
 * Permission2Activity.
 */
public class WelcomeActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Inflated in onCreate before init runs; init reads btnAgree and tvInfo from it.
     */
    ActivityWelcomeBinding mBinding;
    /**
     * Non-cancelable loading dialog built once in init. It is shown when consent gathering starts
     * and dismissed on the main thread when gathering completes.
     */
    Dialog dialog;
    int count = 0;
    /**
     * Created in onCreate before init, because both the Agree handler and
     * requestPreloadAdsAfterConsent call into it.
     */
    GoogleMobileAdsConsentManager adsConsentManager;

    /**
     * Handles the return from the app's settings page. The result code is ignored and the
     * permission status is read again instead, so a user who enabled READ_PHONE_STATE there moves
     * on, and anyone else stays here. Registering as a field initializer meets the rule that
     * registerForActivityResult runs before the activity is started.
     */
    private final ActivityResultLauncher<Intent> phonePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (PermissionStatusKt.allGranted(CheckPermissionsStatusKt.checkPermissionsStatus(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE))) {
                callNextActivity();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Constant.IS_SPLASH_SCREEN = true;
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background_color));
        adsConsentManager = new GoogleMobileAdsConsentManager(this);
        init();

    }

    public void init() {
        // The transparent window background leaves only the loading_dialog layout visible. Turning
        // off cancel and outside-touch means back presses and stray taps cannot close it while
        // consent is gathered.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mBinding.btnAgree.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The count is never reset, so consent is gathered at most once per activity
                // instance. Later taps only ask for the permission again, or move on once it is
                // granted.
                count++;
                if (count == 1) {
                    showLoadingDialog();
                    adsConsentManager.gatherConsent(WelcomeActivity.this, new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
                        @Override
                        public void consentGatheringComplete(FormError error) {
                            // The executor's one task only posts the real work to the main looper.
                            // Calling shutdown right after submit still lets that task run, and
                            // then the thread ends.
                            ExecutorService executor = Executors.newSingleThreadExecutor();

                            executor.submit(() -> {
                                // Main Handler for UI/Lifecycle-safe operations
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    // Any exception while storing consent or checking the
                                    // permission ends the whole task stack through finishAffinity.
                                    try {
                                        // Safely dismiss dialog
                                        if (!isDestroyed() && !isFinishing()) {
                                            dismissLoadingDialog();
                                        }

                                        // Update ad consent state
                                        MyApp.CAN_REQUEST_ADS = adsConsentManager.getCanRequestAds();
                                        // Kept in the static MyApp field for this process and also
                                        // written through SharedPreferenceUtils, so the value
                                        // outlives the process.
                                        SharedPreferenceUtils.getInstance().setConsentValue(MyApp.CAN_REQUEST_ADS);

                                        requestPreloadAdsAfterConsent();

                                        // Check permission
                                        if (!PermissionStatusKt.allGranted(CheckPermissionsStatusKt.checkPermissionsStatus(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE))) {
                                            // REQUEST_PHONE_CODE must match the check in
                                            // onRequestPermissionsResult, or the result is
                                            // ignored.
                                            ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, Constant.REQUEST_PHONE_CODE);
                                        } else {
                                            // When the permission is already granted, no system
                                            // prompt is shown.
                                            callNextActivity();
                                        }

                                    } catch (Exception e) {
                                        finishAffinity();
                                    }
                                });
                            });
                            executor.shutdown();
                        }
                    });
                } else if (!PermissionStatusKt.allGranted(CheckPermissionsStatusKt.checkPermissionsStatus(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE))) {
                    ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, Constant.REQUEST_PHONE_CODE);
                } else {
                    callNextActivity();
                }
            }
        });
        // The link target comes from the privacy_policy_url string resource. The
        // LinkMovementMethod set on the next line is what makes the anchor respond to taps.
        mBinding.tvInfo.setText(HtmlCompat.fromHtml("Read our <a href='" + getString(R.string.privacy_policy_url) + "'> Privacy Policy</a>", HtmlCompat.FROM_HTML_MODE_COMPACT));
        mBinding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both callbacks are empty, so the outcome of checkConsentInfo never changes the flow; the
     * caller goes straight on to the permission check.
     */
    private void requestPreloadAdsAfterConsent() {
        adsConsentManager.checkConsentInfo(WelcomeActivity.this, () -> {
        }, error -> {
        });

    }

    public void showLoadingDialog() {
        dialog.show();
    }

    public void dismissLoadingDialog() {
        dialog.dismiss();
    }

    /**
     * Logs a Firebase event and marks the welcome screen done in preferences. It then starts
     * Permission2Activity and finishes this one, so back cannot return here. The transition
     * animations are applied after finish. It is reached from the Agree button, the permission
     * result and the settings result.
     */
    public void callNextActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("WelcomeActivity", "Clicked");
        MyApp.mFirebaseAnalytics.logEvent("WelcomeActivity_next_button", bundle);
        SharedPreferenceUtils.getInstance().setWelcomeScreenDone(true);
        startActivity(new Intent(WelcomeActivity.this, Permission2Activity.class));
        finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Back never leaves through super. Without the permission it asks again; with it, it shows
     * PrivacyErrorDialog.
     */
    @Override
    public void onBackPressed() {
        if (!PermissionStatusKt.allGranted(CheckPermissionsStatusKt.checkPermissionsStatus(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE))) {
            ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, Constant.REQUEST_PHONE_CODE);
        } else {
            PrivacyErrorDialog.getInstance().show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. The status is read again rather than taken from
        // grantResults.
        if (requestCode == Constant.REQUEST_PHONE_CODE) {
            if (PermissionStatusKt.allGranted(CheckPermissionsStatusKt.checkPermissionsStatus(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE))) {
                callNextActivity();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
                @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.sheet_test, null);
                mBottomSheetDialog.setContentView(sheetView);
                if (mBottomSheetDialog.getWindow() != null) {
                    mBottomSheetDialog.getWindow().setNavigationBarColor(ContextCompat.getColor(WelcomeActivity.this, R.color.dialog_color));
                }
                Objects.requireNonNull(mBottomSheetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                mBottomSheetDialog.setCancelable(false);
                mBottomSheetDialog.findViewById(R.id.btnAgree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's details page in system settings. Its return is handled
                        // by phonePermissionLauncher.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        phonePermissionLauncher.launch(intent);
                    }
                });
                mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mBottomSheetDialog.dismiss();
                    }
                });
                mBottomSheetDialog.show();
            }
        }
    }


    /**
     * Agree is enabled exactly while the state reported here is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        mBinding.btnAgree.setEnabled(isChecked);
    }

}
