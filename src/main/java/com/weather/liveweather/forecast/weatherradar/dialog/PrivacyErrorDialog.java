/*
 * Shows a privacy error notice as a bottom sheet whose ok button and cancel icon both just dismiss
 * it. getInstance returns a new fragment with no arguments, and onCreate applies the transparent
 * theme. onViewCreated wires the two listeners after onCreateView has inflated the binding. Unlike
 * the other dialogs here, it stays cancelable and sets no window flags.
 */
package com.weather.liveweather.forecast.weatherradar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.DialogPrivacyErrorBinding;

public class PrivacyErrorDialog extends BottomSheetDialogFragment {
    DialogPrivacyErrorBinding mBinding;
    public static PrivacyErrorDialog getInstance() {
        return new PrivacyErrorDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mBinding = DialogPrivacyErrorBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnOk.setOnClickListener(view1 -> dismiss());
        mBinding.ivCancel.setOnClickListener(view1 -> dismiss());
    }
}
