/*
 * Asks the user to turn on location services in a bottom sheet that cannot be cancelled. onCreate
 * applies the theme, onCreateView inflates the binding and onViewCreated sets window flags before
 * init wires the cancel icon and yes button to onClick. Yes logs an analytics event, opens the
 * system location source settings screen and dismisses the sheet.
 */
package com.weather.liveweather.forecast.weatherradar.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.DialogPermissionGpsBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Constant;

public class GPSDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    DialogPermissionGpsBinding mBinding;

   @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogPermissionGpsBinding.inflate(getLayoutInflater());
        // Back presses and outside taps do not close the sheet, so the cancel icon and yes button
        // are the only user actions that close it.
        setCancelable(false);
      return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
      getDialog().getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                      | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    public void init() {
       mBinding.ivCancel.setOnClickListener(this);
       mBinding.btnYes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
       if (view == mBinding.ivCancel) {
            dismiss();
        }
        else if(view == mBinding.btnYes){

           Bundle bundle = new Bundle();
           bundle.putString("gpsBtn","selected");
           MyApp.mFirebaseAnalytics.logEvent("ExitDialog_button",bundle);

           // The settings screen is started from this fragment, with
           // Constant.REQUEST_LOCATION_CODE as the request code, before the sheet is dismissed.
           startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Constant.REQUEST_LOCATION_CODE);
           dismiss();
        }
    }
}
