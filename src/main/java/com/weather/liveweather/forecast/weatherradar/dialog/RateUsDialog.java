/*
 * Collects a one-to-five star rating in a bottom sheet, then sends the user either to feedback or
 * to the rating flow. init builds the star array, wires all controls to onClick and preselects
 * four stars. Each star tap passes its zero-based index to fillStar, which stores it in
 * currentProgress and selects that star and every star before it. The rate button marks the rate
 * prompt as shown in SharedPreferenceUtils, branches on currentProgress and dismisses.
 */
package com.weather.liveweather.forecast.weatherradar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.databinding.DialogRateUsBinding;
import com.weather.liveweather.forecast.weatherradar.utils.Helper;
import com.weather.liveweather.forecast.weatherradar.utils.SharedPreferenceUtils;

public class RateUsDialog  extends BottomSheetDialogFragment implements View.OnClickListener {
    DialogRateUsBinding mBinding;
    ImageView[] ratingStar;
    /**
     * Zero-based index of the highest selected star, from 0 to 4. The value 3 set by init means
     * four stars.
     */
    public int currentProgress=0;

   @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       mBinding = DialogRateUsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    public void init() {
        // Order matters here: position i in this array is the star that fillStar treats as index
        // i.
        ratingStar = new ImageView[]{mBinding.ivStar1, mBinding.ivStar2, mBinding.ivStar3, mBinding.ivStar4, mBinding.ivStar5};
        for (ImageView img : ratingStar) {
            img.setOnClickListener(this);
        }
        this.fillStar(3);
        mBinding.ivCancel.setOnClickListener(this);
        mBinding.btnRate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivCancel) {
            dismiss();
        }
        else if (view == mBinding.ivStar1) {
            fillStar(0);
        } else if (view == mBinding.ivStar2) {
            fillStar(1);
        } else if (view == mBinding.ivStar3) {
            fillStar(2);
        } else if (view == mBinding.ivStar4) {
            fillStar(3);
        } else if (view == mBinding.ivStar5) {
            fillStar(4);
        } else if (view == mBinding.btnRate) {
            SharedPreferenceUtils.getInstance().setIsRateUsShowed(true);
            // Indices 0 to 2, meaning one to three stars, go to feedback. Indices 3 and 4, meaning
            // four or five stars, go to rating. For example, tapping the third star stores 2 and
            // leads to feedback.
            if (currentProgress < 3) {
                Helper.feedback(getActivity());
            } else {
                Helper.rateApp(getActivity());
            }
            dismiss();
        }
    }

    public void fillStar(int progress) {
        currentProgress = progress;
        for (int i = 0; i < ratingStar.length; i++) {
            // A star is selected when its index is at most progress. For example, progress 1
            // selects stars 0 and 1 and clears stars 2 to 4.
            ratingStar[i].setSelected(progress>=i);
        }
    }
}
