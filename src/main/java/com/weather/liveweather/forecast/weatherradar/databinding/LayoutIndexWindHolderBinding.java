/*
 * Binds the dew point and visibility card layout to two typed text fields under a
 * ConstraintLayout. inflate builds the views and calls bind. bind looks each child up by id below
 * the root and throws naming the first one absent, so a returned binding never holds a null field.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.layout_index_wind_holder.
 */
public final class LayoutIndexWindHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDewPoint;

  @NonNull
  public final TextView tvVisibility;

  /**
   * Private. bind is the only caller, and it checks both views first.
   */
  private LayoutIndexWindHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDewPoint, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.tvDewPoint = tvDewPoint;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexWindHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexWindHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. Adding the view is manual, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_index_wind_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexWindHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dew point first, then visibility. The id left set at the break is the one
    // reported in the exception.
    missingId: {
      id = R.id.tvDewPoint;
      TextView tvDewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDewPoint == null) {
        break missingId;
      }

      id = R.id.tvVisibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after both children are found.
      return new LayoutIndexWindHolderBinding((ConstraintLayout) rootView, tvDewPoint, tvVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
