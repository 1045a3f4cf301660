/*
 * Wraps the activity_main layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate method builds the view tree and hands it to bind. bind looks up
 * each required child by ID in a fixed order, turns included sub-layouts into their own binding
 * objects, and passes everything to the private constructor. The first child that cannot be found
 * stops the lookups and raises a NullPointerException naming that ID. A returned instance
 * therefore exists only when every looked-up view was found.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.view.Blur.CustomBlurView;
import com.weather.liveweather.forecast.weatherradar.view.SunProgressView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * DrawerLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adFrameSmall;

  /**
   * Holds a binding object for an included sub-layout rather than a View. bind builds it from the
   * child view found under the adInclude ID.
   */
  @NonNull
  public final LayoutSmallNativeAdMobForListShimmerBinding adInclude;

  @NonNull
  public final FrameLayout adsPlace;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomBlurView blurView;

  /**
   * Same object as rootView. bind fills it by casting the root itself, not by a child lookup, so
   * the two fields always refer to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawableView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final ShapeableImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Another nested binding, built by DrawerLayoutBinding.bind from the child with the include ID.
   */
  @NonNull
  public final DrawerLayoutBinding include;

  @NonNull
  public final AppCompatImageView ivRadar;

  /**
   * llAQI, llDescription, llDescription2, llHourlyGraph, llSunProgress and llWeekGraph are
   * likewise nested bindings. Each is built by its type's bind from the child view with the
   * matching ID.
   */
  @NonNull
  public final LayoutAqiHolderBinding llAQI;

  @NonNull
  public final LayoutIndexWindHolderBinding llDescription;

  @NonNull
  public final LayoutPressureDewHolderBinding llDescription2;

  @NonNull
  public final LayoutHourlyGraphHolderBinding llHourlyGraph;

  /**
   * A plain ConstraintLayout, unlike the nested-binding fields around it, so bind looks it up and
   * stores it directly. llWeatherRadar below is handled the same way.
   */
  @NonNull
  public final ConstraintLayout llMap;

  @NonNull
  public final LayoutSunprogressBinding llSunProgress;

  @NonNull
  public final ConstraintLayout llWeatherRadar;

  @NonNull
  public final LayoutWeeklyGraphHolderBinding llWeekGraph;

  @NonNull
  public final WebView map;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SunProgressView sunProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFeels;

  @NonNull
  public final TextView tvMapInfo;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRealFeel;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherCondition;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded. The
   * fields are therefore set once from already-checked views and, being final, never change.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adFrameSmall,
      @NonNull LayoutSmallNativeAdMobForListShimmerBinding adInclude,
      @NonNull FrameLayout adsPlace, @NonNull LottieAnimationView animationView,
      @NonNull CustomBlurView blurView, @NonNull DrawerLayout drawableView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView icSearch,
      @NonNull ImageView imageView4, @NonNull ShapeableImageView imageView5,
      @NonNull ShapeableImageView imageView6, @NonNull ImageView imageView7,
      @NonNull DrawerLayoutBinding include, @NonNull AppCompatImageView ivRadar,
      @NonNull LayoutAqiHolderBinding llAQI, @NonNull LayoutIndexWindHolderBinding llDescription,
      @NonNull LayoutPressureDewHolderBinding llDescription2,
      @NonNull LayoutHourlyGraphHolderBinding llHourlyGraph, @NonNull ConstraintLayout llMap,
      @NonNull LayoutSunprogressBinding llSunProgress, @NonNull ConstraintLayout llWeatherRadar,
      @NonNull LayoutWeeklyGraphHolderBinding llWeekGraph, @NonNull WebView map,
      @NonNull NavigationView navigationView, @NonNull NestedScrollView nestedScrollView,
      @NonNull SunProgressView sunProgressBar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull Toolbar toolbar, @NonNull TextView tvCity, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvFeels, @NonNull TextView tvMapInfo,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvRealFeel,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeatherCondition) {
    this.rootView = rootView;
    this.adFrameSmall = adFrameSmall;
    this.adInclude = adInclude;
    this.adsPlace = adsPlace;
    this.animationView = animationView;
    this.blurView = blurView;
    this.drawableView = drawableView;
    this.flContainer = flContainer;
    this.icSearch = icSearch;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.include = include;
    this.ivRadar = ivRadar;
    this.llAQI = llAQI;
    this.llDescription = llDescription;
    this.llDescription2 = llDescription2;
    this.llHourlyGraph = llHourlyGraph;
    this.llMap = llMap;
    this.llSunProgress = llSunProgress;
    this.llWeatherRadar = llWeatherRadar;
    this.llWeekGraph = llWeekGraph;
    this.map = map;
    this.navigationView = navigationView;
    this.nestedScrollView = nestedScrollView;
    this.sunProgressBar = sunProgressBar;
    this.swipeContainer = swipeContainer;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFeels = tvFeels;
    this.tvMapInfo = tvMapInfo;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvRealFeel = tvRealFeel;
    this.tvTemperature = tvTemperature;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  /**
   * Returns the root typed as DrawerLayout, narrower than the View that the ViewBinding interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The tree is inflated without parent layout params and left
   * detached, so the caller must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    // The labeled block gives failures a single exit: each null check breaks out to the error path
    // after the block. Only a full pass reaches the return inside it.
    missingId: {
      id = R.id.adFrameSmall;
      // Lookups run in the order written here, so when several views are absent, the first one in
      // this order is reported. For example, if adFrameSmall is found but adInclude is not, the
      // break happens with id equal to R.id.adInclude.
      FrameLayout adFrameSmall = ViewBindings.findChildViewById(rootView, id);
      if (adFrameSmall == null) {
        break missingId;
      }

      id = R.id.adInclude;
      // Included layouts are first found as plain Views and only then wrapped by their nested
      // binding. A missing include is therefore reported here, under its include ID.
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      LayoutSmallNativeAdMobForListShimmerBinding binding_adInclude = LayoutSmallNativeAdMobForListShimmerBinding.bind(adInclude);

      id = R.id.adsPlace;
      FrameLayout adsPlace = ViewBindings.findChildViewById(rootView, id);
      if (adsPlace == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.blur_view;
      CustomBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The root doubles as drawableView, and this cast is what checks its type. If the root is
      // not a DrawerLayout, ClassCastException is thrown here, before any of the later lookups
      // run.
      DrawerLayout drawableView = (DrawerLayout) rootView;

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.icSearch;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ShapeableImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ShapeableImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      DrawerLayoutBinding binding_include = DrawerLayoutBinding.bind(include);

      id = R.id.ivRadar;
      AppCompatImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.llAQI;
      View llAQI = ViewBindings.findChildViewById(rootView, id);
      if (llAQI == null) {
        break missingId;
      }
      LayoutAqiHolderBinding binding_llAQI = LayoutAqiHolderBinding.bind(llAQI);

      id = R.id.llDescription;
      View llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }
      LayoutIndexWindHolderBinding binding_llDescription = LayoutIndexWindHolderBinding.bind(llDescription);

      id = R.id.llDescription2;
      View llDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (llDescription2 == null) {
        break missingId;
      }
      LayoutPressureDewHolderBinding binding_llDescription2 = LayoutPressureDewHolderBinding.bind(llDescription2);

      id = R.id.llHourlyGraph;
      View llHourlyGraph = ViewBindings.findChildViewById(rootView, id);
      if (llHourlyGraph == null) {
        break missingId;
      }
      LayoutHourlyGraphHolderBinding binding_llHourlyGraph = LayoutHourlyGraphHolderBinding.bind(llHourlyGraph);

      id = R.id.llMap;
      ConstraintLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llSunProgress;
      View llSunProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSunProgress == null) {
        break missingId;
      }
      LayoutSunprogressBinding binding_llSunProgress = LayoutSunprogressBinding.bind(llSunProgress);

      id = R.id.llWeatherRadar;
      ConstraintLayout llWeatherRadar = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherRadar == null) {
        break missingId;
      }

      id = R.id.llWeekGraph;
      View llWeekGraph = ViewBindings.findChildViewById(rootView, id);
      if (llWeekGraph == null) {
        break missingId;
      }
      LayoutWeeklyGraphHolderBinding binding_llWeekGraph = LayoutWeeklyGraphHolderBinding.bind(llWeekGraph);

      id = R.id.map;
      WebView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sunProgressBar;
      SunProgressView sunProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sunProgressBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvFeels;
      TextView tvFeels = ViewBindings.findChildViewById(rootView, id);
      if (tvFeels == null) {
        break missingId;
      }

      id = R.id.tvMapInfo;
      TextView tvMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapInfo == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvRealFeel;
      TextView tvRealFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealFeel == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeatherCondition;
      TextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // field, so rootView and drawableView end up as the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, adFrameSmall, binding_adInclude,
          adsPlace, animationView, blurView, drawableView, flContainer, icSearch, imageView4,
          imageView5, imageView6, imageView7, binding_include, ivRadar, binding_llAQI,
          binding_llDescription, binding_llDescription2, binding_llHourlyGraph, llMap,
          binding_llSunProgress, llWeatherRadar, binding_llWeekGraph, map, navigationView,
          nestedScrollView, sunProgressBar, swipeContainer, textView, textView2, textView4, toolbar,
          tvCity, tvCurrentDay, tvCurrentTime, tvFeels, tvMapInfo, tvMax, tvMin, tvRealFeel,
          tvTemperature, tvWeatherCondition);
    }
    // Converts the numeric ID left in id into its resource name, in package:type/entry form, so
    // the message names the missing view. For example, the message ends in id/tvCity if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException for a layout that lacks any required view. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
