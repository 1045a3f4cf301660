/*
 * Inflates the medium_weather_widget layout and gathers 24 of its views into one object with typed
 * public fields, so callers read and set those views without repeated lookups. Both inflate
 * overloads end in bind. bind looks each required view up under the given root in a fixed order.
 * It stops at the first one that is absent and reports that view's resource name in a
 * NullPointerException. The constructor is private, so instances come only from bind, and each
 * field is assigned once. The root must be a RelativeLayout, because bind casts it without
 * checking.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class MediumWeatherWidgetBinding implements ViewBinding {
  /**
   * The root the binding was built on, returned by getRoot; it is the same object that mediumRoot
   * holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather1;

  @NonNull
  public final ImageView ivWeather2;

  @NonNull
  public final ImageView ivWeather3;

  @NonNull
  public final ImageView ivWeather4;

  @NonNull
  public final ImageView ivWeather5;

  @NonNull
  public final ImageView ivWeatherSymbol1;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass; otherwise
   * the typed assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView lineView;

  @NonNull
  public final LinearLayout linearHour;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mediumRoot;

  @NonNull
  public final TextView tvMediumHighLow1;

  @NonNull
  public final TextView tvMediumHour1;

  @NonNull
  public final TextView tvMediumHour2;

  @NonNull
  public final TextView tvMediumHour3;

  @NonNull
  public final TextView tvMediumHour4;

  @NonNull
  public final TextView tvMediumHour5;

  @NonNull
  public final TextView tvMediumTemp1;

  @NonNull
  public final TextView tvMediumTemp2;

  @NonNull
  public final TextView tvMediumTemp3;

  @NonNull
  public final TextView tvMediumTemp4;

  @NonNull
  public final TextView tvMediumTemp5;

  @NonNull
  public final TextView tvMediumWidgetArea1;

  @NonNull
  public final TextView tvMediumWidgetTemp1;

  @NonNull
  public final TextView tvMediumWidgetWeatherInfo1;

  @NonNull
  public final TextView tvMediumWidgetWeatherMoreInfo1;

  /**
   * Private, so bind is the only way to build an instance. bind passes the views by position, and
   * most of them share the TextView type. A reordered argument would still compile and would
   * silently put the wrong view in a field.
   */
  private MediumWeatherWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWeather1,
      @NonNull ImageView ivWeather2, @NonNull ImageView ivWeather3, @NonNull ImageView ivWeather4,
      @NonNull ImageView ivWeather5, @NonNull ImageView ivWeatherSymbol1,
      @NonNull TextView lineView, @NonNull LinearLayout linearHour,
      @NonNull RelativeLayout mediumRoot, @NonNull TextView tvMediumHighLow1,
      @NonNull TextView tvMediumHour1, @NonNull TextView tvMediumHour2,
      @NonNull TextView tvMediumHour3, @NonNull TextView tvMediumHour4,
      @NonNull TextView tvMediumHour5, @NonNull TextView tvMediumTemp1,
      @NonNull TextView tvMediumTemp2, @NonNull TextView tvMediumTemp3,
      @NonNull TextView tvMediumTemp4, @NonNull TextView tvMediumTemp5,
      @NonNull TextView tvMediumWidgetArea1, @NonNull TextView tvMediumWidgetTemp1,
      @NonNull TextView tvMediumWidgetWeatherInfo1,
      @NonNull TextView tvMediumWidgetWeatherMoreInfo1) {
    this.rootView = rootView;
    this.ivWeather1 = ivWeather1;
    this.ivWeather2 = ivWeather2;
    this.ivWeather3 = ivWeather3;
    this.ivWeather4 = ivWeather4;
    this.ivWeather5 = ivWeather5;
    this.ivWeatherSymbol1 = ivWeatherSymbol1;
    this.lineView = lineView;
    this.linearHour = linearHour;
    this.mediumRoot = mediumRoot;
    this.tvMediumHighLow1 = tvMediumHighLow1;
    this.tvMediumHour1 = tvMediumHour1;
    this.tvMediumHour2 = tvMediumHour2;
    this.tvMediumHour3 = tvMediumHour3;
    this.tvMediumHour4 = tvMediumHour4;
    this.tvMediumHour5 = tvMediumHour5;
    this.tvMediumTemp1 = tvMediumTemp1;
    this.tvMediumTemp2 = tvMediumTemp2;
    this.tvMediumTemp3 = tvMediumTemp3;
    this.tvMediumTemp4 = tvMediumTemp4;
    this.tvMediumTemp5 = tvMediumTemp5;
    this.tvMediumWidgetArea1 = tvMediumWidgetArea1;
    this.tvMediumWidgetTemp1 = tvMediumWidgetTemp1;
    this.tvMediumWidgetWeatherInfo1 = tvMediumWidgetWeatherInfo1;
    this.tvMediumWidgetWeatherMoreInfo1 = tvMediumWidgetWeatherMoreInfo1;
  }

  /**
   * For inflate this is the newly inflated view; for bind it is the view the caller passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static MediumWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only with attachToRoot false, so it supplies layout
   * parameters for the root while attaching happens separately below. Passing attachToParent true
   * therefore needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static MediumWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medium_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a RelativeLayout and each
   * required id exists below it. Lookups run in field order and the first missing id wins. For
   * example, if both ivWeather3 and tvMediumTemp2 are absent, the exception names only
   * ivWeather3's resource.
   */
  @NonNull
  public static MediumWeatherWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.ivWeather1;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its result is cast to the declared type of the local.
      ImageView ivWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather1 == null) {
        break missingId;
      }

      id = R.id.ivWeather2;
      ImageView ivWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather2 == null) {
        break missingId;
      }

      id = R.id.ivWeather3;
      ImageView ivWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather3 == null) {
        break missingId;
      }

      id = R.id.ivWeather4;
      ImageView ivWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather4 == null) {
        break missingId;
      }

      id = R.id.ivWeather5;
      ImageView ivWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather5 == null) {
        break missingId;
      }

      id = R.id.ivWeatherSymbol1;
      ImageView ivWeatherSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSymbol1 == null) {
        break missingId;
      }

      id = R.id.lineView;
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearHour;
      LinearLayout linearHour = ViewBindings.findChildViewById(rootView, id);
      if (linearHour == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step can never break out. A root that
      // is not a RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout mediumRoot = (RelativeLayout) rootView;

      id = R.id.tvMediumHighLow1;
      TextView tvMediumHighLow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHighLow1 == null) {
        break missingId;
      }

      id = R.id.tvMediumHour1;
      TextView tvMediumHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHour1 == null) {
        break missingId;
      }

      id = R.id.tvMediumHour2;
      TextView tvMediumHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHour2 == null) {
        break missingId;
      }

      id = R.id.tvMediumHour3;
      TextView tvMediumHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHour3 == null) {
        break missingId;
      }

      id = R.id.tvMediumHour4;
      TextView tvMediumHour4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHour4 == null) {
        break missingId;
      }

      id = R.id.tvMediumHour5;
      TextView tvMediumHour5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumHour5 == null) {
        break missingId;
      }

      id = R.id.tvMediumTemp1;
      TextView tvMediumTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTemp1 == null) {
        break missingId;
      }

      id = R.id.tvMediumTemp2;
      TextView tvMediumTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTemp2 == null) {
        break missingId;
      }

      id = R.id.tvMediumTemp3;
      TextView tvMediumTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTemp3 == null) {
        break missingId;
      }

      id = R.id.tvMediumTemp4;
      TextView tvMediumTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTemp4 == null) {
        break missingId;
      }

      id = R.id.tvMediumTemp5;
      TextView tvMediumTemp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumTemp5 == null) {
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

      // Reached only when all 23 lookups succeeded; the root is cast again for the first argument,
      // giving the same object as mediumRoot.
      return new MediumWeatherWidgetBinding((RelativeLayout) rootView, ivWeather1, ivWeather2,
          ivWeather3, ivWeather4, ivWeather5, ivWeatherSymbol1, lineView, linearHour, mediumRoot,
          tvMediumHighLow1, tvMediumHour1, tvMediumHour2, tvMediumHour3, tvMediumHour4,
          tvMediumHour5, tvMediumTemp1, tvMediumTemp2, tvMediumTemp3, tvMediumTemp4, tvMediumTemp5,
          tvMediumWidgetArea1, tvMediumWidgetTemp1, tvMediumWidgetWeatherInfo1,
          tvMediumWidgetWeatherMoreInfo1);
    }
    // getResourceName turns the failed numeric id into its full name in the form
    // package:type/entry, so the message is readable; it throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids therefore fails here at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
