/*
 * Lets the user choose temperature and wind units from two tab rows. The stored unit values are
 * used as tab indexes to preselect the tabs. Leaving the screen saves the selected tab positions
 * back and notifies a listener held in a static field.
 */
package com.weather.liveweather.forecast.weatherradar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.ActivityCustomizeUnitBinding;
import com.weather.liveweather.forecast.weatherradar.listener.OnChangeUnitListener;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

import java.util.Objects;

public class CustomizeUnitActivity extends BaseActivity implements View.OnClickListener {
    ActivityCustomizeUnitBinding mBinding;
    /**
     * Static, so it is shared by every instance and stays set after this screen closes. It is
     * null-checked before each use.
     */
    public static OnChangeUnitListener mCall;

    public static void setOnChangeUnitListener(OnChangeUnitListener mCall) {
        CustomizeUnitActivity.mCall = mCall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomizeUnitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Constant.IS_SPLASH_SCREEN = false;
        init();
    }

    public void init() {
        mBinding.llHeader.tvTitle.setText(getString(R.string.change_unit));
        // Stored units are tab indexes, so 0 selects the first tab and 1 the second. The wind
        // lookup goes through requireNonNull and throws if no tab exists at that index.
        mBinding.tabTemp.getTabAt(SharedPreferenceUtils.getInstance().getTemperatureUnit()).select();
        Objects.requireNonNull(mBinding.tabWind.getTabAt(SharedPreferenceUtils.getInstance().getWindUnit())).select();

        mBinding.llHeader.icBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.llHeader.icBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without internet the change is dropped. A toast shows, neither unit is saved and the
        // listener is not called, even though super has already run.
        if (!Helper.isInternetAvailable(CustomizeUnitActivity.this)) {
            Toast.makeText(this, getString(R.string.plz_check_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Tab positions are saved directly as unit values, the same form init reads back.
        SharedPreferenceUtils.getInstance().setTemperatureUnit(mBinding.tabTemp.getSelectedTabPosition());
        SharedPreferenceUtils.getInstance().setWindUnit(mBinding.tabWind.getSelectedTabPosition());
        if (mCall != null)
            mCall.onChangeUnit();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }
}
