/*
 * Inflates or wraps the about-us layout and looks up each required view by ID once. Both inflate
 * overloads end in bind, which checks IDs in order and fails fast on the first missing view. The
 * header is bound in turn as a nested LayoutToolbarBinding.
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
 * Holds typed references to the views of R.layout.activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding llHeader;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding llHeader, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view manually keeps the returned root the inflated
    // layout rather than the parent. A true attachToParent with a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break at the first missing view. id still holds that view's
    // ID, so the code after the block can name it.
    missingId: {
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The header's own child views are resolved here too, so a missing ID inside the toolbar
      // fails in that binding's bind.
      LayoutToolbarBinding binding_llHeader = LayoutToolbarBinding.bind(llHeader);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_llHeader, tvVersion);
    }
    // getResourceName gives the full package:type/name form, which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
