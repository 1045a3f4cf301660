/*
 * Holds direct references to the views of the small weather widget layout, so callers avoid
 * repeated lookups. Both inflate overloads inflate the layout and pass the resulting root to bind.
 * bind looks up each required child by id and builds the instance through the private constructor.
 * It stops at the first child it cannot find and throws a NullPointerException naming that id's
 * resource name. The root must be a RelativeLayout, and it is exposed both through getRoot and as
 * smallRoot.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class SmallWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeatherSymbol1;

  /**
   * This is the same view object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout smallRoot;

  @NonNull
  public final TextView tvMediumHighLow1;

  @NonNull
  public final TextView tvMediumWidgetArea1;

  @NonNull
  public final TextView tvMediumWidgetTemp1;

  @NonNull
  public final TextView tvMediumWidgetWeatherInfo1;

  @NonNull
  public final TextView tvMediumWidgetWeatherMoreInfo1;

  private SmallWeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeatherSymbol1, @NonNull RelativeLayout smallRoot,
      @NonNull TextView tvMediumHighLow1, @NonNull TextView tvMediumWidgetArea1,
      @NonNull TextView tvMediumWidgetTemp1, @NonNull TextView tvMediumWidgetWeatherInfo1,
      @NonNull TextView tvMediumWidgetWeatherMoreInfo1) {
    this.rootView = rootView;
    this.ivWeatherSymbol1 = ivWeatherSymbol1;
    this.smallRoot = smallRoot;
    this.tvMediumHighLow1 = tvMediumHighLow1;
    this.tvMediumWidgetArea1 = tvMediumWidgetArea1;
    this.tvMediumWidgetTemp1 = tvMediumWidgetTemp1;
    this.tvMediumWidgetWeatherInfo1 = tvMediumWidgetWeatherInfo1;
    this.tvMediumWidgetWeatherMoreInfo1 = tvMediumWidgetWeatherMoreInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and the caller
    // must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, and bind runs the same way in either case.
    View root = inflater.inflate(R.layout.small_weather_widget, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallWeatherWidgetBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.ivWeatherSymbol1;
      ImageView ivWeatherSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSymbol1 == null) {
        break missingId;
      }

      // The root itself becomes smallRoot. This cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout smallRoot = (RelativeLayout) rootView;

      id = R.id.tvMediumHighLow1;
      TextView tvMediumHighLow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHighLow1 == null) {
        break missingId;
      }

      id = R.id.tvMediumWidgetArea1;
      TextView tvMediumWidgetArea1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumWidgetArea1 == null) {
        break missingId;
      }

      id = R.id.tvMediumWidgetTemp1;
      TextView tvMediumWidgetTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumWidgetTemp1 == null) {
        break missingId;
      }

      id = R.id.tvMediumWidgetWeatherInfo1;
      TextView tvMediumWidgetWeatherInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumWidgetWeatherInfo1 == null) {
        break missingId;
      }

      id = R.id.tvMediumWidgetWeatherMoreInfo1;
      TextView tvMediumWidgetWeatherMoreInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumWidgetWeatherMoreInfo1 == null) {
        break missingId;
      }

      return new SmallWeatherWidgetBinding((RelativeLayout) rootView, ivWeatherSymbol1, smallRoot,
          tvMediumHighLow1, tvMediumWidgetArea1, tvMediumWidgetTemp1, tvMediumWidgetWeatherInfo1,
          tvMediumWidgetWeatherMoreInfo1);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // ivWeatherSymbol1 is found but tvMediumHighLow1 is not, id still holds R.id.tvMediumHighLow1
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
