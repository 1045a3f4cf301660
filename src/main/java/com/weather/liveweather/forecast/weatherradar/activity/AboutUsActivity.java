/*
 * Shows an about screen: the header title is set, the done icon is hidden, and the back icon
 * leaves with a slide animation. The version label shows the app's own versionName, read from the
 * package manager, prefixed with V.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityAboutUsBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;

public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Constant.IS_SPLASH_SCREEN = false;
        init();
    }
    public void init()
    {
        mBinding.llHeader.tvTitle.setText(getString(R.string.about_us));
        mBinding.llHeader.icDone.setVisibility(View.GONE);
        // The custom transition is applied only on the header back icon. A system back press uses
        // the default animation.
        mBinding.llHeader.icBack.setOnClickListener(view -> {
            onBackPressed();
            overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
        });
        // The checked exception must be caught even though the lookup is for this app's own
        // package. On failure the version label keeps whatever the layout gave it.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            mBinding.tvVersion.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
