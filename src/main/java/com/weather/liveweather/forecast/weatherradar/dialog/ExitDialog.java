/*
 * Shows an exit confirmation as a bottom sheet with a cancel icon and an exit button. onCreate
 * applies the transparent theme and onCreateView inflates the binding. onViewCreated then sets
 * window flags and calls init, which wires both controls to onClick, so mBinding must exist before
 * init runs. Choosing exit logs an analytics event, dismisses the sheet and sends the task away.
 */
package com.weather.liveweather.forecast.weatherradar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weather.liveweather.forecast.weatherradar.MyApp;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.DialogExitAlertBinding;

public class ExitDialog  extends BottomSheetDialogFragment implements View.OnClickListener {
    DialogExitAlertBinding mBinding;

   @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogExitAlertBinding.inflate(getLayoutInflater());
      return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
      // Sticky immersive mode hides the navigation bar while the sheet is shown. Clearing
      // FLAG_NOT_FOCUSABLE lets the dialog window take focus.
      getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    public void init() {
       mBinding.ivCancel.setOnClickListener(this);
       mBinding.btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
       if (view == mBinding.ivCancel) {
            dismiss();
        }
        else if(view == mBinding.btnExit){

           Bundle bundle=new Bundle();
           bundle.putString("ExitBtn","selected");
           MyApp.mFirebaseAnalytics.logEvent("ExitDialog_button",bundle);

           dismiss();
            // moveTaskToBack sends the task to the background first. finishAffinity then finishes
            // this activity and the ones below it with the same affinity.
            getActivity().moveTaskToBack(true);
            getActivity().finishAffinity();
        }
    }
}
