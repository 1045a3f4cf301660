/*
 * Binds one adapter_language_item row, exposing a divider, a check-box image and two text views
 * under a ConstraintLayout root. Callers inflate the row, optionally against a parent container,
 * or hand an existing root to bind. bind fetches the four children by id and returns only when all
 * of them are present.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class AdapterLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icCheckBox;

  @NonNull
  public final AppCompatTextView tvLangName;

  @NonNull
  public final AppCompatTextView tvLangSubName;

  private AdapterLanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icCheckBox, @NonNull AppCompatTextView tvLangName,
      @NonNull AppCompatTextView tvLangSubName) {
    this.rootView = rootView;
    this.divider = divider;
    this.icCheckBox = icCheckBox;
    this.tvLangName = tvLangName;
    this.tvLangSubName = tvLangSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. Attaching is left to the
    // branch below so the row's own root is what gets bound.
    View root = inflater.inflate(R.layout.adapter_language_item, parent, false);
    // A true flag requires a non-null parent; no null check guards addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLanguageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The four ids are checked in declaration order: divider, icCheckBox, tvLangName,
    // tvLangSubName. For example, a row missing only tvLangSubName passes three checks and then
    // breaks with id equal to R.id.tvLangSubName.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icCheckBox;
      AppCompatImageView icCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (icCheckBox == null) {
        break missingId;
      }

      id = R.id.tvLangName;
      AppCompatTextView tvLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangName == null) {
        break missingId;
      }

      id = R.id.tvLangSubName;
      AppCompatTextView tvLangSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangSubName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all lookups succeed, so a root of another type
      // throws here.
      return new AdapterLanguageItemBinding((ConstraintLayout) rootView, divider, icCheckBox,
          tvLangName, tvLangSubName);
    }
    // The resource name of the failing id makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
