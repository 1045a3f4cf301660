/*
 * Explains why location access is needed, in a bottom sheet that cannot be cancelled. getInstance
 * builds the sheet and stores the denied flag, the fromMain flag and an optional callback on the
 * new fragment. onViewCreated sets window flags, adds a bottom margin and hides the cancel icon
 * when fromMain is set. init then picks the title and body texts from wasDenied and wires both
 * controls. Yes logs an analytics event, calls onPermission if a listener was given, then
 * dismisses, so the caller decides what happens next.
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
import com.weather.liveweather.forecast.weatherradar.databinding.DialogPermissionLocationBinding;

public class LocationPermissionDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    DialogPermissionLocationBinding mBinding;
    OnPermissionListener mCall;
    /**
     * Both flags default to false when the fragment is built without getInstance. That shows the
     * first-request texts with the cancel icon visible.
     */
    boolean wasDenied = false;
    boolean fromMain=false;

    /**
     * wasDenied true selects the permission-denied texts, and false selects the first-request texts.
     * fromMain true hides the cancel icon, so yes is the only way out. mCall may be null.
     */
    public static LocationPermissionDialog getInstance(boolean wasDenied,boolean fromMain, OnPermissionListener mCall) {
        LocationPermissionDialog dialog = new LocationPermissionDialog();
        dialog.wasDenied = wasDenied;
        dialog.mCall = mCall;
        dialog.fromMain=fromMain;
        return dialog;
    }

   @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogPermissionLocationBinding.inflate(getLayoutInflater());
        setCancelable(false);
      return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
      getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getDialog().setCancelable(false);
        // The cast assumes the root's layout params are MarginLayoutParams. The margin comes from
        // the sdp dimension _15sdp, so it scales with screen size, and setLayoutParams applies the
        // change.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mBinding.getRoot().getLayoutParams();
        mlp.bottomMargin = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp);
        mBinding.getRoot().setLayoutParams(mlp);
        if(fromMain){
            mBinding.ivCancel.setVisibility(View.GONE);
        }
        init();
    }

    public void init() {
       // Both texts follow wasDenied, so the title and body always come from the same set.
       mBinding.tvName.setText(wasDenied ? getContext().getString(R.string.permission_denied) : getContext().getString(R.string.use_location));
       mBinding.tvInfo.setText(wasDenied ? getContext().getString(R.string.use_location_info_setting)  : getContext().getString(R.string.use_location_info));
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
           bundle.putString("LocationPermissionDialog","selected");
           MyApp.mFirebaseAnalytics.logEvent("ExitDialog_button",bundle);

           // The null check lets the sheet run without a listener, in which case yes only logs and
           // dismisses.
           if (mCall != null) {
               mCall.onPermission();
           }
           dismiss();
        }
    }

    /**
     * The dialog passes no data through onPermission, so the implementer must know from its own
     * state whether the denied or the first-request texts were shown.
     */
    public interface OnPermissionListener {
        void onPermission();
    }
}
