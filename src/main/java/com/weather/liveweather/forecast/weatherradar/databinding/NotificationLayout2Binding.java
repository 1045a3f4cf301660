/*
 * Inflates the notification_layout2 layout and exposes its root plus three text views as typed
 * fields. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * required id it cannot find under the root.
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

public final class NotificationLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a looked-up child: bind stores the root LinearLayout here, so ll and getRoot() return the
   * same view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtTemprature;

  private NotificationLayout2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView title, @NonNull TextView txtCity, @NonNull TextView txtTemprature) {
    this.rootView = rootView;
    this.ll = ll;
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
  public static NotificationLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before the missing-view checks run.
      LinearLayout ll = (LinearLayout) rootView;

      // Lookups go title, txtCity, txtTemprature; when several are missing, the reported id is the
      // first in that order.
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

      return new NotificationLayout2Binding((LinearLayout) rootView, ll, title, txtCity,
          txtTemprature);
    }
    // Converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
