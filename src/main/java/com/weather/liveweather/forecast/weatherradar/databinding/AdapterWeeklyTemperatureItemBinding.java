/*
 * Binds one row of the after-call forecast list. It inflates
 * R.layout.adapter_weekly_temperature_item or wraps a view that is already inflated, finds seven
 * child views by id and keeps them in final fields next to the ConstraintLayout root. Both inflate
 * overloads end in bind, the only place lookups happen, so a layout missing any required id fails
 * when the binding is created rather than at first use.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.liveweather.forecast.weatherradar.R;

/**
 * The constructor is private and bind only reaches it after every lookup succeeded, so each public
 * field is non-null once an instance exists.
 */
public final class AdapterWeeklyTemperatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView icTemperatureSymbol;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvTemperatureMax;

  @NonNull
  public final AppCompatTextView tvTemperatureMin;

  private AdapterWeeklyTemperatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar customProgress, @NonNull View divider,
      @NonNull LottieAnimationView icTemperatureSymbol, @NonNull AppCompatTextView tvDate,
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
  public static AdapterWeeklyTemperatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeeklyTemperatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent while the caller decides about adding; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_weekly_temperature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeeklyTemperatureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // if tvDate and tvDay were both absent, the tvDate check runs first and the error names
    // tvDate.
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
      LottieAnimationView icTemperatureSymbol = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException when the given root is not a ConstraintLayout, even though all
      // seven children were found.
      return new AdapterWeeklyTemperatureItemBinding((ConstraintLayout) rootView, customProgress,
          divider, icTemperatureSymbol, tvDate, tvDay, tvTemperatureMax, tvTemperatureMin);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
