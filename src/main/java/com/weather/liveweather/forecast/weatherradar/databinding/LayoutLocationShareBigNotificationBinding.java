/*
 * Binds the three LinearLayout rows of layout_location_share_big_notification, under a
 * LinearLayout root, to typed public fields. Inflation funnels into bind, which finds ll_home,
 * ll_my_code and ll_share_location in that order below the root. It stops at the first absent one
 * and throws with that view's resource name.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class LayoutLocationShareBigNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMyCode;

  @NonNull
  public final LinearLayout llShareLocation;

  private LayoutLocationShareBigNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMyCode,
      @NonNull LinearLayout llShareLocation) {
    this.rootView = rootView;
    this.llHome = llHome;
    this.llMyCode = llMyCode;
    this.llShareLocation = llShareLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationShareBigNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationShareBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location_share_big_notification, parent, false);
    // Passing true with a null parent throws a NullPointerException here. Otherwise the view is
    // added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationShareBigNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_my_code;
      LinearLayout llMyCode = ViewBindings.findChildViewById(rootView, id);
      if (llMyCode == null) {
        break missingId;
      }

      id = R.id.ll_share_location;
      LinearLayout llShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (llShareLocation == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException, not as the missing-id error.
      return new LayoutLocationShareBigNotificationBinding((LinearLayout) rootView, llHome,
          llMyCode, llShareLocation);
    }
    // id is the last value assigned before the break. For example, it is R.id.ll_my_code when
    // ll_home was found but ll_my_code was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
