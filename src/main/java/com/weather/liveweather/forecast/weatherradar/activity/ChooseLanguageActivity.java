/*
 * Lets the user pick the app language from a list and then moves on, either to the main screen or
 * to the permission screen. A large native ad is shown in a frame below the list. Two boolean
 * intent extras drive the header: the first-run extra picks the select-language title, and the
 * main-screen extra decides whether the back icon shows. The done icon stores that a language was
 * chosen and changed, has the adapter persist the selection, logs the stored language to
 * analytics, starts the next screen and finishes this one. Ads are loaded only when the network is
 * available, and a native ad already cached by the ad manager is reused.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.adapter.LanguagesAdapter;
import com.weather.liveweather.forecast.weatherradar.ads.AdEventListener;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityChooseLanguageBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

public class ChooseLanguageActivity extends BaseActivity {
    /**
     * Created at the end of init. The done listener reads it only when tapped, by which time it is
     * set.
     */
    LanguagesAdapter mAdapter;
    ActivityChooseLanguageBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChooseLanguageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Set to true, as on the permission screen. The AQI, about and unit screens set it to
        // false.
        Constant.IS_SPLASH_SCREEN = true;
        init();
        initAds();
    }

    public void init()
    {
        boolean fromMainActivity = getIntent().getBooleanExtra(Constant.FROM_MAIN_ACTIVITY,false);
        boolean fromFirstRun = getIntent().getBooleanExtra(Constant.LANG_FROM,false);
        // The back icon visibility set in this branch is always overwritten by the check below, so
        // this flag only changes the title.
        if(fromFirstRun){
            mBinding.llHeader.icBack.setVisibility(View.GONE);
            mBinding.llHeader.tvTitle.setText(R.string.select_language);
        }else {
            mBinding.llHeader.tvTitle.setText(getString(R.string.language));
        }
        // Back shows only when the screen was opened from the main screen. A first-run entry, or
        // any caller without that extra, gets no back icon.
        if(fromMainActivity) {
            mBinding.llHeader.icBack.setVisibility(View.VISIBLE);
        }else {
            mBinding.llHeader.icBack.setVisibility(View.GONE);
        }
        mBinding.llHeader.icDone.setVisibility(View.VISIBLE);
        mBinding.llHeader.icBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.llHeader.icDone.setOnClickListener(view->{
            SharedPreferenceUtils.getInstance().setIfLanguageSelected(true);
            SharedPreferenceUtils.getInstance().setIsLanguageChange(true);
            mAdapter.setPreference();

            Bundle bundle = new Bundle();
            // Read after setPreference has run, with en as the default when nothing is stored.
            bundle.putString("LanguageDoneButton", SharedPreferenceUtils.getInstance().getLanguage("en"));
            MyApp.mFirebaseAnalytics.logEvent("ChooseLanguage_language_select_button", bundle);

            // From the main screen a fresh MainActivity is started with the same extra. Otherwise
            // the flow continues to the permission screen with FromLang set to true.
            if(fromMainActivity){
                startActivity(new Intent(ChooseLanguageActivity.this,MainActivity.class)
                        .putExtra(Constant.FROM_MAIN_ACTIVITY,true));
            }else {
                startActivity(new Intent(ChooseLanguageActivity.this, PermissionCdoActivity.class).putExtra("FromLang",true));
            }
            finish();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        });
        mAdapter = new LanguagesAdapter();
        mBinding.rvLanguage.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows super, and the enter and exit animation is applied to every back path,
        // including the header icon.
        finish();
        overridePendingTransition(R.anim.enter,R.anim.exit);
    }

    private void initAds() {
        // Without a connection the whole ad frame is hidden and no load is attempted.
        if (Helper.isInternetAvailable(ChooseLanguageActivity.this)) {
            mBinding.adFrameBig.setVisibility(View.VISIBLE);
            // A native ad already held by the shared ad manager is shown at once. Otherwise a new
            // one is requested, and onAdLoaded shows the one the manager then holds.
            if (MyApp.getInstance().adManager.nativeAd != null) {
                MyApp.getInstance().adManager.populateUnifiedNativeAdView(ChooseLanguageActivity.this,mBinding.adFrameBig,MyApp.getInstance().adManager.nativeAd,true);
                stopShimmerEffect();
            }else {
                MyApp.getInstance().adManager.loadNativeAd(ChooseLanguageActivity.this, ChooseLanguageActivity.this.getString(R.string.admob_native_id), new AdEventListener() {
                    @Override
                    public void onAdLoaded(Object object) {
                        MyApp.getInstance().adManager.populateUnifiedNativeAdView(ChooseLanguageActivity.this,mBinding.adFrameBig,MyApp.getInstance().adManager.nativeAd,true);
                        stopShimmerEffect();
                    }

                    @Override
                    public void onAdClosed() {
                        Log.e("TAG", "onAdClosed: ");
                    }

                    @Override
                    public void onLoadError(String message) {
                        Log.e("TAG", "onLoadError: ");
                    }
                });
            }
            // Starts the placeholder animation once the ad path has been chosen. stopShimmerEffect
            // stops it and hides the placeholder.
            startShimmerEffect();
        } else {
            mBinding.adFrameBig.setVisibility(View.GONE);
        }
    }

    private void startShimmerEffect() {
        mBinding.adInclude.bigNativeShimmerLayout.startShimmer();
    }

    private void stopShimmerEffect() {
        mBinding.adInclude.bigNativeShimmerLayout.stopShimmer();
        mBinding.adInclude.bigNativeShimmerLayout.setVisibility(View.GONE);
    }
}
