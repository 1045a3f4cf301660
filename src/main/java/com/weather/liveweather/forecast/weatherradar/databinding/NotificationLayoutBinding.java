/*
 * Inflates the notification_layout layout and holds its root, four nested LinearLayouts and three
 * text views as typed fields. Both inflate overloads call bind. bind looks each id up under the
 * root in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * constructor is private, so bind is the only source of instances.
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

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds the root itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtTemprature;

  /**
   * Several parameters share the LinearLayout type, so bind must pass them in exactly this order.
   * A swap would compile and silently bind the wrong container.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout ll, @NonNull LinearLayout llHour, @NonNull LinearLayout llTemp,
      @NonNull LinearLayout llWeather, @NonNull TextView title, @NonNull TextView txtCity,
      @NonNull TextView txtTemprature) {
    this.rootView = rootView;
    this.linear = linear;
    this.ll = ll;
    this.llHour = llHour;
    this.llTemp = llTemp;
    this.llWeather = llWeather;
    this.title = title;
    this.txtCity = txtCity;
    this.txtTemprature = txtTemprature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; with attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // linear is checked before the root cast below. So if linear is missing, the error names it
      // even when the root has the wrong type.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before llHour and the
      // later ids are looked up.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llHour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtTemprature;
      TextView txtTemprature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemprature == null) {
        break missingId;
      }

      return new NotificationLayoutBinding((LinearLayout) rootView, linear, ll, llHour, llTemp,
          llWeather, title, txtCity, txtTemprature);
    }
    // If the layout lacks several of these ids, only the first in lookup order reaches the
    // message; once that one is restored, the next bind reports the following one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
