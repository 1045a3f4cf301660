/*
 * Binds the after-call weather card layout to nine typed children under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind looks up every child by id and throws
 * naming the first one it cannot find. A caller gets either a complete binding or an exception,
 * never a partly filled object.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.fragment_after_call.
 */
public final class FragmentAfterCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final CardView cvNoInternet;

  @NonNull
  public final ImageView ivWeatherSymbol;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFeelsLike;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherCondition;

  /**
   * Private. Only bind builds instances, after confirming each view exists, which is why every
   * field can be marked NonNull.
   */
  private FragmentAfterCallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout constraintLayout9, @NonNull CardView cvNoInternet, @NonNull ImageView ivWeatherSymbol, @NonNull ProgressBar progressBar, @NonNull TextView tvCity, @NonNull TextView tvFeelsLike, @NonNull TextView tvTemperature, @NonNull TextView tvWeatherCondition) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.constraintLayout9 = constraintLayout9;
    this.cvNoInternet = cvNoInternet;
    this.ivWeatherSymbol = ivWeatherSymbol;
    this.progressBar = progressBar;
    this.tvCity = tvCity;
    this.tvFeelsLike = tvFeelsLike;
    this.tvTemperature = tvTemperature;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout params from the root's XML are dropped until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater, so the view is fully inflated before it
    // is added. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_after_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterCallBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of the root, not the root itself, so each id here
    // must belong to a child. The lookups run in a fixed order, and when several views are missing
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      // The lookup is generic, and the result is cast at this assignment. A view with this id but
      // a different class throws ClassCastException here, not the missing-view exception.
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.cvNoInternet;
      CardView cvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (cvNoInternet == null) {
        break missingId;
      }

      id = R.id.ivWeatherSymbol;
      ImageView ivWeatherSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFeelsLike;
      TextView tvFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelsLike == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeatherCondition;
      TextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // The root is cast last. If the layout's top element changes type, the failure appears only
      // here, after all children were found.
      return new FragmentAfterCallBinding((ConstraintLayout) rootView, btnRetry, constraintLayout9, cvNoInternet, ivWeatherSymbol, progressBar, tvCity, tvFeelsLike, tvTemperature, tvWeatherCondition);
    }
    // id still holds the value set just before the failing lookup, which turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
