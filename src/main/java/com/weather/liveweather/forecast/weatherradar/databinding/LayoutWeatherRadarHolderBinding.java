/*
 * Binds the radar holder layout, a ConstraintLayout root with a nested ConstraintLayout, a WebView
 * and an info TextView, to typed fields. Inflating goes through bind, which finds the three
 * children by id or throws, naming the missing one. The same bind path also works for a view
 * inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class LayoutWeatherRadarHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llMap;

  /**
   * The WebView found under id map; it is stored as found and not configured here.
   */
  @NonNull
  public final WebView map;

  @NonNull
  public final TextView tvMapInfo;

  private LayoutWeatherRadarHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llMap, @NonNull WebView map, @NonNull TextView tvMapInfo) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.map = map;
    this.tvMapInfo = tvMapInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherRadarHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherRadarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates against parent for layout params but never lets the inflater attach; the caller's
    // attachToRoot flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_weather_radar_holder, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherRadarHolderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as an early exit: any null lookup breaks out to the error path, and
    // normal completion returns the binding.
    missingId: {
      id = R.id.llMap;
      ConstraintLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.map;
      WebView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvMapInfo;
      TextView tvMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutWeatherRadarHolderBinding((ConstraintLayout) rootView, llMap, map,
          tvMapInfo);
    }
    // Reports the missing view by resource name, taken from whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
