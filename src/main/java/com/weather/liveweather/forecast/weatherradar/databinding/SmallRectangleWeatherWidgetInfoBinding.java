/*
 * Inflates the small_rectangle_weather_widget_info layout and collects its RelativeLayout root,
 * two image views and five text views into final typed fields. Both inflate overloads finish in
 * bind. bind searches the root for each id in field order and stops at the first absent one. It
 * then throws a NullPointerException carrying that id's resource name.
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

public final class SmallRectangleWeatherWidgetInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id animation_view, not animationView, and typed as a plain ImageView, so the
   * layout entry must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ImageView imageView11;

  /**
   * Filled with the root itself by a cast rather than by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout smallRectangleRoot;

  @NonNull
  public final TextView tvHighLow;

  @NonNull
  public final TextView tvWidgetArea;

  @NonNull
  public final TextView tvWidgetTemp;

  @NonNull
  public final TextView tvWidgetWeatherInfo;

  @NonNull
  public final TextView tvWidgetWeatherMoreInfo;

  /**
   * Private; bind passes all nine arguments by position. Since five are TextViews, a reordered
   * argument would compile and bind the wrong text view.
   */
  private SmallRectangleWeatherWidgetInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull ImageView imageView11,
      @NonNull RelativeLayout smallRectangleRoot, @NonNull TextView tvHighLow,
      @NonNull TextView tvWidgetArea, @NonNull TextView tvWidgetTemp,
      @NonNull TextView tvWidgetWeatherInfo, @NonNull TextView tvWidgetWeatherMoreInfo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView11 = imageView11;
    this.smallRectangleRoot = smallRectangleRoot;
    this.tvHighLow = tvHighLow;
    this.tvWidgetArea = tvWidgetArea;
    this.tvWidgetTemp = tvWidgetTemp;
    this.tvWidgetWeatherInfo = tvWidgetWeatherInfo;
    this.tvWidgetWeatherMoreInfo = tvWidgetWeatherMoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallRectangleWeatherWidgetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallRectangleWeatherWidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflated root. Attaching is left to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.small_rectangle_weather_widget_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallRectangleWeatherWidgetInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The resource id here is animation_view, and that is the name the exception message shows
      // if it is missing.
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // Reached only after both image views are found. A root that is not a RelativeLayout throws
      // ClassCastException here, and the later text views are not looked up.
      RelativeLayout smallRectangleRoot = (RelativeLayout) rootView;

      id = R.id.tvHighLow;
      TextView tvHighLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLow == null) {
        break missingId;
      }

      id = R.id.tvWidgetArea;
      TextView tvWidgetArea = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetArea == null) {
        break missingId;
      }

      id = R.id.tvWidgetTemp;
      TextView tvWidgetTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTemp == null) {
        break missingId;
      }

      id = R.id.tvWidgetWeatherInfo;
      TextView tvWidgetWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tvWidgetWeatherMoreInfo;
      TextView tvWidgetWeatherMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWeatherMoreInfo == null) {
        break missingId;
      }

      return new SmallRectangleWeatherWidgetInfoBinding((RelativeLayout) rootView, animationView,
          imageView11, smallRectangleRoot, tvHighLow, tvWidgetArea, tvWidgetTemp,
          tvWidgetWeatherInfo, tvWidgetWeatherMoreInfo);
    }
    // Holds the id of the failed lookup. For example, with tvWidgetTemp and tvWidgetWeatherInfo
    // both absent, only tvWidgetTemp's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
