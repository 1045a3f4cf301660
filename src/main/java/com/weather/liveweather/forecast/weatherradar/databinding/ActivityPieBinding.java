/*
 * Binds the activity_pie layout, a RelativeLayout root holding a LinearLayout and a SeekBar, to
 * typed fields. inflate builds the view tree and hands its root to bind, which finds both children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityPieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final SeekBar seekBar1;

  private ActivityPieBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearOne,
      @NonNull SeekBar seekBar1) {
    this.rootView = rootView;
    this.linearOne = linearOne;
    this.seekBar1 = seekBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the inflated root is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPieBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups, and linearOne is checked first, so if both views are absent the
    // message names linearOne.
    missingId: {
      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      // No field besides rootView keeps the root; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPieBinding((RelativeLayout) rootView, linearOne, seekBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
