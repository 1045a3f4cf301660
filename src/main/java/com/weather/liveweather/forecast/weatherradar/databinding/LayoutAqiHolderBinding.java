/*
 * Binds the air-quality card layout: a custom AQIHorizontalProgressbar and three text views under
 * a ConstraintLayout. inflate builds the tree and passes it to bind. bind resolves each child by
 * id and either returns a fully populated binding or throws naming the first missing id.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.weather.liveweather.forecast.weatherradar.view.AQIHorizontalProgressbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.layout_aqi_holder.
 */
public final class LayoutAqiHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class from the app's view package. If the layout declares a different class
   * under this id, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AQIHorizontalProgressbar aqiBar;

  @NonNull
  public final TextView tvAQIHealthInfo;

  @NonNull
  public final TextView tvAQIIndex;

  @NonNull
  public final TextView tvAQIInfo;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private LayoutAqiHolderBinding(@NonNull ConstraintLayout rootView, @NonNull AQIHorizontalProgressbar aqiBar, @NonNull TextView tvAQIHealthInfo, @NonNull TextView tvAQIIndex, @NonNull TextView tvAQIInfo) {
    this.rootView = rootView;
    this.aqiBar = aqiBar;
    this.tvAQIHealthInfo = tvAQIHealthInfo;
    this.tvAQIIndex = tvAQIIndex;
    this.tvAQIInfo = tvAQIInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqiHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation. A true flag combined with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_aqi_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqiHolderBinding bind(@NonNull View rootView) {
    int id;
    // The search covers descendants of the root, not the root itself. Lookups stop at the first
    // null, and id then names that view; for example, a missing tvAQIIndex is reported even if
    // tvAQIInfo is missing too.
    missingId: {
      id = R.id.aqiBar;
      AQIHorizontalProgressbar aqiBar = ViewBindings.findChildViewById(rootView, id);
      if (aqiBar == null) {
        break missingId;
      }

      id = R.id.tvAQIHealthInfo;
      TextView tvAQIHealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAQIHealthInfo == null) {
        break missingId;
      }

      id = R.id.tvAQIIndex;
      TextView tvAQIIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAQIIndex == null) {
        break missingId;
      }

      id = R.id.tvAQIInfo;
      TextView tvAQIInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAQIInfo == null) {
        break missingId;
      }

      // The root cast happens only when every child was found.
      return new LayoutAqiHolderBinding((ConstraintLayout) rootView, aqiBar, tvAQIHealthInfo, tvAQIIndex, tvAQIInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
