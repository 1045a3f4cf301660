/*
 * Connects the views of the big_all_details_weather_widget_info layout to typed final fields so
 * callers can fill them without repeated lookups. A caller either passes an inflater to inflate,
 * which builds the layout and hands its root to bind, or passes an already built root straight to
 * bind. bind casts the root to RelativeLayout, then looks up every other field's view by id in a
 * fixed order. It constructs the instance only when all are found, and otherwise throws, naming
 * the first absent id. The root fills both the private rootView and the public bigRoot, and no
 * field changes after construction.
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

public final class BigAllDetailsWeatherWidgetInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * bigRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself into this field, so bigRoot and
   * getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bigRoot;

  /**
   * The numbered views come in sets that are each bound separately by id. There are four each of
   * icTemperatureSymbol, tvDay, tvTemperatureMax and tvTemperatureMin, and five each of ivWeather,
   * tvHour and tvTemp. Nothing in this class links one set to another, so any pairing by number is
   * up to the code that fills them.
   */
  @NonNull
  public final ImageView icTemperatureSymbol1;

  @NonNull
  public final ImageView icTemperatureSymbol2;

  @NonNull
  public final ImageView icTemperatureSymbol3;

  @NonNull
  public final ImageView icTemperatureSymbol4;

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
   * Typed TextView, so the layout element with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView lineView;

  /**
   * The only container among the looked-up children; callers get it as a LinearLayout, so the
   * layout must use that type or a subclass.
   */
  @NonNull
  public final LinearLayout linearHour;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvHighLow1;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvHour3;

  @NonNull
  public final TextView tvHour4;

  @NonNull
  public final TextView tvHour5;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp3;

  @NonNull
  public final TextView tvTemp4;

  @NonNull
  public final TextView tvTemp5;

  @NonNull
  public final TextView tvTemperatureMax1;

  @NonNull
  public final TextView tvTemperatureMax2;

  @NonNull
  public final TextView tvTemperatureMax3;

  @NonNull
  public final TextView tvTemperatureMax4;

  @NonNull
  public final TextView tvTemperatureMin1;

  @NonNull
  public final TextView tvTemperatureMin2;

  @NonNull
  public final TextView tvTemperatureMin3;

  @NonNull
  public final TextView tvTemperatureMin4;

  @NonNull
  public final TextView tvWidgetArea1;

  @NonNull
  public final TextView tvWidgetTemp1;

  @NonNull
  public final TextView tvWidgetWeatherInfo1;

  @NonNull
  public final TextView tvWidgetWeatherMoreInfo1;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the argument order in the call at the end of bind must match this parameter list.
   */
  private BigAllDetailsWeatherWidgetInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bigRoot, @NonNull ImageView icTemperatureSymbol1,
      @NonNull ImageView icTemperatureSymbol2, @NonNull ImageView icTemperatureSymbol3,
      @NonNull ImageView icTemperatureSymbol4, @NonNull ImageView ivWeather1,
      @NonNull ImageView ivWeather2, @NonNull ImageView ivWeather3, @NonNull ImageView ivWeather4,
      @NonNull ImageView ivWeather5, @NonNull ImageView ivWeatherSymbol1, @NonNull TextView lineView,
      @NonNull LinearLayout linearHour, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvHighLow1,
      @NonNull TextView tvHour1, @NonNull TextView tvHour2, @NonNull TextView tvHour3,
      @NonNull TextView tvHour4, @NonNull TextView tvHour5, @NonNull TextView tvTemp1,
      @NonNull TextView tvTemp2, @NonNull TextView tvTemp3, @NonNull TextView tvTemp4,
      @NonNull TextView tvTemp5, @NonNull TextView tvTemperatureMax1,
      @NonNull TextView tvTemperatureMax2, @NonNull TextView tvTemperatureMax3,
      @NonNull TextView tvTemperatureMax4, @NonNull TextView tvTemperatureMin1,
      @NonNull TextView tvTemperatureMin2, @NonNull TextView tvTemperatureMin3,
      @NonNull TextView tvTemperatureMin4, @NonNull TextView tvWidgetArea1,
      @NonNull TextView tvWidgetTemp1, @NonNull TextView tvWidgetWeatherInfo1,
      @NonNull TextView tvWidgetWeatherMoreInfo1) {
    this.rootView = rootView;
    this.bigRoot = bigRoot;
    this.icTemperatureSymbol1 = icTemperatureSymbol1;
    this.icTemperatureSymbol2 = icTemperatureSymbol2;
    this.icTemperatureSymbol3 = icTemperatureSymbol3;
    this.icTemperatureSymbol4 = icTemperatureSymbol4;
    this.ivWeather1 = ivWeather1;
    this.ivWeather2 = ivWeather2;
    this.ivWeather3 = ivWeather3;
    this.ivWeather4 = ivWeather4;
    this.ivWeather5 = ivWeather5;
    this.ivWeatherSymbol1 = ivWeatherSymbol1;
    this.lineView = lineView;
    this.linearHour = linearHour;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvHighLow1 = tvHighLow1;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvHour3 = tvHour3;
    this.tvHour4 = tvHour4;
    this.tvHour5 = tvHour5;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
    this.tvTemp5 = tvTemp5;
    this.tvTemperatureMax1 = tvTemperatureMax1;
    this.tvTemperatureMax2 = tvTemperatureMax2;
    this.tvTemperatureMax3 = tvTemperatureMax3;
    this.tvTemperatureMax4 = tvTemperatureMax4;
    this.tvTemperatureMin1 = tvTemperatureMin1;
    this.tvTemperatureMin2 = tvTemperatureMin2;
    this.tvTemperatureMin3 = tvTemperatureMin3;
    this.tvTemperatureMin4 = tvTemperatureMin4;
    this.tvWidgetArea1 = tvWidgetArea1;
    this.tvWidgetTemp1 = tvWidgetTemp1;
    this.tvWidgetWeatherInfo1 = tvWidgetWeatherInfo1;
    this.tvWidgetWeatherMoreInfo1 = tvWidgetWeatherMoreInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BigAllDetailsWeatherWidgetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached view: with no parent the inflater has no parent to build layout params
    // from, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigAllDetailsWeatherWidgetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true the
    // inflater returns the parent rather than the layout's own root, and bind needs that root.
    // Passing parent still lets the inflater build layout params suited to it; the view is then
    // added by hand below.
    View root = inflater.inflate(R.layout.big_all_details_weather_widget_info, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so an inflated layout gets the same
    // missing-view checks as a view built elsewhere.
    return bind(root);
  }

  @NonNull
  public static BigAllDetailsWeatherWidgetInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // break missingId jumps past this block to the error code, with id still holding the id whose
    // lookup failed; reaching the return at the block's end means every lookup succeeded.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout bigRoot = (RelativeLayout) rootView;

      // The checks run in the order below, so when several views are absent only the first in this
      // order is named; reordering them changes which id a failure reports.
      id = R.id.icTemperatureSymbol1;
      ImageView icTemperatureSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (icTemperatureSymbol1 == null) {
        break missingId;
      }

      id = R.id.icTemperatureSymbol2;
      ImageView icTemperatureSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (icTemperatureSymbol2 == null) {
        break missingId;
      }

      id = R.id.icTemperatureSymbol3;
      ImageView icTemperatureSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (icTemperatureSymbol3 == null) {
        break missingId;
      }

      id = R.id.icTemperatureSymbol4;
      ImageView icTemperatureSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (icTemperatureSymbol4 == null) {
        break missingId;
      }

      id = R.id.ivWeather1;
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

      // The result is assigned to a TextView local, so a view of another type under this id fails
      // here with ClassCastException instead of breaking out.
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

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvHighLow1;
      TextView tvHighLow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLow1 == null) {
        break missingId;
      }

      id = R.id.tvHour1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tvHour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tvHour3;
      TextView tvHour3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour3 == null) {
        break missingId;
      }

      id = R.id.tvHour4;
      TextView tvHour4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour4 == null) {
        break missingId;
      }

      id = R.id.tvHour5;
      TextView tvHour5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour5 == null) {
        break missingId;
      }

      id = R.id.tvTemp1;
      TextView tvTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tvTemp2;
      TextView tvTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tvTemp3;
      TextView tvTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp3 == null) {
        break missingId;
      }

      id = R.id.tvTemp4;
      TextView tvTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp4 == null) {
        break missingId;
      }

      id = R.id.tvTemp5;
      TextView tvTemp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp5 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMax1;
      TextView tvTemperatureMax1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax1 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMax2;
      TextView tvTemperatureMax2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax2 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMax3;
      TextView tvTemperatureMax3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax3 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMax4;
      TextView tvTemperatureMax4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMax4 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMin1;
      TextView tvTemperatureMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin1 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMin2;
      TextView tvTemperatureMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin2 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMin3;
      TextView tvTemperatureMin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin3 == null) {
        break missingId;
      }

      id = R.id.tvTemperatureMin4;
      TextView tvTemperatureMin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureMin4 == null) {
        break missingId;
      }

      id = R.id.tvWidgetArea1;
      TextView tvWidgetArea1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetArea1 == null) {
        break missingId;
      }

      id = R.id.tvWidgetTemp1;
      TextView tvWidgetTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTemp1 == null) {
        break missingId;
      }

      id = R.id.tvWidgetWeatherInfo1;
      TextView tvWidgetWeatherInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWeatherInfo1 == null) {
        break missingId;
      }

      // Last check; once it passes, no break remains and control falls through to the return.
      id = R.id.tvWidgetWeatherMoreInfo1;
      TextView tvWidgetWeatherMoreInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWeatherMoreInfo1 == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null; the root is passed twice, once as
      // rootView and once as bigRoot.
      return new BigAllDetailsWeatherWidgetInfoBinding((RelativeLayout) rootView, bigRoot,
          icTemperatureSymbol1, icTemperatureSymbol2, icTemperatureSymbol3, icTemperatureSymbol4,
          ivWeather1, ivWeather2, ivWeather3, ivWeather4, ivWeather5, ivWeatherSymbol1, lineView,
          linearHour, tvDay1, tvDay2, tvDay3, tvDay4, tvHighLow1, tvHour1, tvHour2, tvHour3, tvHour4,
          tvHour5, tvTemp1, tvTemp2, tvTemp3, tvTemp4, tvTemp5, tvTemperatureMax1, tvTemperatureMax2,
          tvTemperatureMax3, tvTemperatureMax4, tvTemperatureMin1, tvTemperatureMin2,
          tvTemperatureMin3, tvTemperatureMin4, tvWidgetArea1, tvWidgetTemp1, tvWidgetWeatherInfo1,
          tvWidgetWeatherMoreInfo1);
    }
    // Example: if tvHour3 is absent, id is R.id.tvHour3 and getResourceName gives a string in
    // package:type/name form ending in id/tvHour3, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a layout lacking
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
