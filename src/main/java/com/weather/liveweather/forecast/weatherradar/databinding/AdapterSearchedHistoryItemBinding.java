/*
 * Binds the adapter_searched_history_item layout: a ConstraintLayout root with two image views and
 * four text views. inflate builds the tree and passes its root to bind, which looks up each child
 * by id in field order and stops at the first absent one. The resulting object exposes every child
 * as a non-null public field, and getRoot returns the root.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class AdapterSearchedHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbBg;

  @NonNull
  public final ImageView ivWeatherSymbol;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvFeelLike;

  @NonNull
  public final AppCompatTextView tvTemperature;

  private AdapterSearchedHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbBg, @NonNull ImageView ivWeatherSymbol,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvFeelLike, @NonNull AppCompatTextView tvTemperature) {
    this.rootView = rootView;
    this.ivThumbBg = ivThumbBg;
    this.ivWeatherSymbol = ivWeatherSymbol;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvFeelLike = tvFeelLike;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchedHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchedHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned and bound view is the item's own root; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.adapter_searched_history_item, parent, false);
    // A true flag needs a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchedHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if tvCountry is missing, ivThumbBg, ivWeatherSymbol and tvCity are found, id
    // becomes R.id.tvCountry, and the break skips tvFeelLike and tvTemperature.
    missingId: {
      id = R.id.ivThumbBg;
      // The result is cast to ImageView at this assignment, so a view of an unrelated class with
      // this id throws ClassCastException instead of breaking.
      ImageView ivThumbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbBg == null) {
        break missingId;
      }

      id = R.id.ivWeatherSymbol;
      ImageView ivWeatherSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFeelLike;
      AppCompatTextView tvFeelLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelLike == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all six children are found.
      return new AdapterSearchedHistoryItemBinding((ConstraintLayout) rootView, ivThumbBg,
          ivWeatherSymbol, tvCity, tvCountry, tvFeelLike, tvTemperature);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
