/*
 * Binds three ImageViews of layout_location_share_normal_notification, held in a LinearLayout
 * root, to typed public fields. The two inflate overloads end in bind, which resolves img_home,
 * img_my_code and img_share_location in that order. If one is absent, it throws a
 * NullPointerException naming the first one missing.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class LayoutLocationShareNormalNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMyCode;

  @NonNull
  public final ImageView imgShareLocation;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private LayoutLocationShareNormalNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHome, @NonNull ImageView imgMyCode,
      @NonNull ImageView imgShareLocation) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgMyCode = imgMyCode;
    this.imgShareLocation = imgShareLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationShareNormalNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationShareNormalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Attachment, if wanted, is the
    // explicit addView below, which keeps the inflated view as the value passed to bind.
    View root = inflater.inflate(R.layout.layout_location_share_normal_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationShareNormalNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.img_home;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when nothing under the root carries this id.
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_my_code;
      ImageView imgMyCode = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCode == null) {
        break missingId;
      }

      id = R.id.img_share_location;
      ImageView imgShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLocation == null) {
        break missingId;
      }

      return new LayoutLocationShareNormalNotificationBinding((LinearLayout) rootView, imgHome,
          imgMyCode, imgShareLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block's sole normal exit is the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
