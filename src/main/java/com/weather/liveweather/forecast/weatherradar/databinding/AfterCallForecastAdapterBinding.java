/*
 * Binds one row of the after-call forecast list from R.layout.after_call_forecast_adapter, holding
 * seven child views found by id beside the ConstraintLayout root. Here the temperature symbol is a
 * plain ImageView. The inflate overloads both finish in bind, which performs every lookup and
 * either returns a fully populated binding or throws naming the missing view.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Only bind creates instances, through the private constructor, so a caller never sees a partly
 * filled binding.
 */
public final class AfterCallForecastAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icTemperatureSymbol;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvTemperatureMax;

  @NonNull
  public final AppCompatTextView tvTemperatureMin;

  private AfterCallForecastAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar customProgress, @NonNull View divider,
      @NonNull ImageView icTemperatureSymbol, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvTemperatureMax,
      @NonNull AppCompatTextView tvTemperatureMin) {
    this.rootView = rootView;
    this.customProgress = customProgress;
    this.divider = divider;
    this.icTemperatureSymbol = icTemperatureSymbol;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvTemperatureMax = tvTemperatureMax;
    this.tvTemperatureMin = tvTemperatureMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterCallForecastAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterCallForecastAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; the view is added by hand
    // afterwards, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.after_call_forecast_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterCallForecastAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and id is updated before each one, so the reported id is
    // always the earliest missing view; with only tvTemperatureMin absent, all six earlier checks
    // pass and the message names tvTemperatureMin.
    missingId: {
      id = R.id.customProgress;
      ProgressBar customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icTemperatureSymbol;
      ImageView icTemperatureSymbol = ViewBindings.findChildViewById(rootView, id);
      if (icTemperatureSymbol == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMax;
      AppCompatTextView tvTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMin;
      AppCompatTextView tvTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AfterCallForecastAdapterBinding((ConstraintLayout) rootView, customProgress,
          divider, icTemperatureSymbol, tvDate, tvDay, tvTemperatureMax, tvTemperatureMin);
    }
    // Runs only after a break, turning the integer id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
