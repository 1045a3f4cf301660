/*
 * Binds one hourly row layout: an animated weather symbol plus hour and temperature texts under a
 * ConstraintLayout. inflate creates the row and bind resolves its three children by id, throwing
 * on the first one missing. Callers that make many rows can use the three-argument inflate with
 * attachToParent false to get params sized for the parent without adding the view.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.item_hourly_view.
 */
public final class ItemHourlyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView rather than an ImageView. The layout must declare that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivWeatherSymbol;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTemp;

  private ItemHourlyViewBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView ivWeatherSymbol, @NonNull TextView tvHour, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivWeatherSymbol = ivWeatherSymbol;
    this.tvHour = tvHour;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to shape the layout params. The view is added only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hourly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception names the first absent view in the order
    // symbol, hour, temperature.
    missingId: {
      id = R.id.ivWeatherSymbol;
      LottieAnimationView ivWeatherSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step. It fails only if the row's root element is
      // of another type.
      return new ItemHourlyViewBinding((ConstraintLayout) rootView, ivWeatherSymbol, tvHour, tvTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
