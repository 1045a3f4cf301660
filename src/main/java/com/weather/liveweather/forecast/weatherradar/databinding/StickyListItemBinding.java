/*
 * Binds the sticky list header layout, whose LinearLayout root also serves as the header container
 * and holds one tvHeader text view. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up tvHeader and builds the instance, or throws a NullPointerException naming
 * the missing id.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class StickyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stickyHeaderContainer;

  @NonNull
  public final TextView tvHeader;

  private StickyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stickyHeaderContainer, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params. The
    // root is added to parent by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sticky_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as stickyHeaderContainer, so both fields point at one view. A root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout stickyHeaderContainer = (LinearLayout) rootView;

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new StickyListItemBinding((LinearLayout) rootView, stickyHeaderContainer, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
