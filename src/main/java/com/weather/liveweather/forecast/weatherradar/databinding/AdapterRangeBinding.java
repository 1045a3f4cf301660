/*
 * Binds the adapter_range layout, whose root is a LinearLayout holding an image, a separator view
 * and four text views. inflate builds the tree and hands the root to bind, and bind may also be
 * given a root from elsewhere. It resolves the six children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned object never has a null
 * field.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class AdapterRangeBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout rather than a ConstraintLayout, and getRoot() returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A plain View, so any view class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView qualityTextView;

  @NonNull
  public final TextView rangeTextView;

  @NonNull
  public final TextView txt;

  private AdapterRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorView,
      @NonNull TextView descriptionTextView, @NonNull View line, @NonNull TextView qualityTextView,
      @NonNull TextView rangeTextView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.descriptionTextView = descriptionTextView;
    this.line = line;
    this.qualityTextView = qualityTextView;
    this.rangeTextView = rangeTextView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.adapter_range, parent, false);
    // Needs a non-null parent when true, as parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if qualityTextView is missing, colorView, descriptionTextView and line are
    // found, id becomes R.id.qualityTextView, and rangeTextView and txt are skipped.
    missingId: {
      id = R.id.colorView;
      ImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qualityTextView;
      TextView qualityTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityTextView == null) {
        break missingId;
      }

      id = R.id.rangeTextView;
      TextView rangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTextView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a root of another type fails here even after all six lookups
      // succeed.
      return new AdapterRangeBinding((LinearLayout) rootView, colorView, descriptionTextView, line,
          qualityTextView, rangeTextView, txt);
    }
    // Only reachable by a break; the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
