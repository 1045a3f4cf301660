/*
 * Holds typed references to the views of the sunrise and sunset layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id. It builds the instance only when every lookup succeeds and
 * throws otherwise, so a returned binding never holds a null view field.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.view.SunProgressViewBottom;

public final class LayoutSunprogressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSunrise;

  @NonNull
  public final ImageView icSunset;

  @NonNull
  public final SunProgressViewBottom sunProgressBar;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunriseInfo1;

  @NonNull
  public final TextView tvSunriseInfo2;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvSunsetTime;

  private LayoutSunprogressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSunrise,
      @NonNull ImageView icSunset, @NonNull SunProgressViewBottom sunProgressBar,
      @NonNull TextView tvSunrise, @NonNull TextView tvSunriseInfo1, @NonNull TextView tvSunriseInfo2,
      @NonNull TextView tvSunriseTime, @NonNull TextView tvSunset, @NonNull TextView tvSunsetTime) {
    this.rootView = rootView;
    this.icSunrise = icSunrise;
    this.icSunset = icSunset;
    this.sunProgressBar = sunProgressBar;
    this.tvSunrise = tvSunrise;
    this.tvSunriseInfo1 = tvSunriseInfo1;
    this.tvSunriseInfo2 = tvSunriseInfo2;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunset = tvSunset;
    this.tvSunsetTime = tvSunsetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSunprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSunprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; the addView below then attaches it only when asked. parent must be
    // non-null when attachToRoot is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sunprogress, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSunprogressBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the view that was missing.
    int id;
    // Each break skips the return and lands on the error path below; the block only reaches its
    // return when all nine views are found.
    missingId: {
      id = R.id.icSunrise;
      ImageView icSunrise = ViewBindings.findChildViewById(rootView, id);
      if (icSunrise == null) {
        break missingId;
      }

      id = R.id.icSunset;
      ImageView icSunset = ViewBindings.findChildViewById(rootView, id);
      if (icSunset == null) {
        break missingId;
      }

      id = R.id.sunProgressBar;
      SunProgressViewBottom sunProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sunProgressBar == null) {
        break missingId;
      }

      id = R.id.tvSunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tvSunriseInfo1;
      TextView tvSunriseInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseInfo1 == null) {
        break missingId;
      }

      id = R.id.tvSunriseInfo2;
      TextView tvSunriseInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseInfo2 == null) {
        break missingId;
      }

      id = R.id.tvSunriseTime;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tvSunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tvSunsetTime;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every child
      // was found.
      return new LayoutSunprogressBinding((ConstraintLayout) rootView, icSunrise, icSunset,
          sunProgressBar, tvSunrise, tvSunriseInfo1, tvSunriseInfo2, tvSunriseTime, tvSunset,
          tvSunsetTime);
    }
    // Converts the numeric id into its full resource name, so a missing tvSunset produces a
    // message ending in something like package:id/tvSunset rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
