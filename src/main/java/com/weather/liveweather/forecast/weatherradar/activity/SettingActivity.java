/*
 * Shows the settings screen with its header title and the current language name, and routes row
 * clicks to unit customization, feedback, rating, the about screen or the privacy policy URL in a
 * browser.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivitySettingBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.DataBinder;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding mBinding;
    /**
     * Starts at 0, so the first feedback tap always passes the one-second check.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Constant.IS_SPLASH_SCREEN = false;
        init();
    }

    public void init() {
        mBinding.llHeader.tvTitle.setText(getString(R.string.settings));
        // Only the back button gets a listener here; onClick identifies the tapped row by
        // comparing view references.
        mBinding.llHeader.icBack.setOnClickListener(this::onClick);
        // The stored position is used directly as an index into the language list, so a position
        // outside the list throws IndexOutOfBoundsException.
        mBinding.tvLanguageName.setText(DataBinder.getLanguageList().get((SharedPreferenceUtils.getInstance().getSelectedLangPosition())).getLangName());

    }

    public void onClick(View view) {
        if (mBinding.llHeader.icBack == view) {
            onBackPressed();
        } else if (view == mBinding.llCustUint) {
            startActivity(new Intent(this, CustomizeUnitActivity.class));
        } else if (view == mBinding.llFeedback) {
            // Taps within 1000 ms of the last accepted one are ignored; with taps at 5000 ms and
            // 5600 ms, the second returns early.
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            Helper.feedback(this);
        } else if (view == mBinding.llRate) {
            Helper.rateApp(this);
        } else if (view == mBinding.llAbout) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (view == mBinding.llPolicy) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
            startActivity(browse);
        } else if (view == mBinding.llCallerId) {


        }
    }

}
