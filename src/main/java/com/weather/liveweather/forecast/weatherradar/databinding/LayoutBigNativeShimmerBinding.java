/*
 * Binds the shimmer placeholder layout, whose only named view is the root itself. inflate creates
 * it, and bind hands back that root typed as a ShimmerFrameLayout. No id lookup happens, so there
 * is no missing-view exception.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.layout_big_native_shimmer.
 */
public final class LayoutBigNativeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView. The layout's top element is the one this field refers to.
   */
  @NonNull
  public final ShimmerFrameLayout bigNativeShimmerLayout;

  private LayoutBigNativeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout bigNativeShimmerLayout) {
    this.rootView = rootView;
    this.bigNativeShimmerLayout = bigNativeShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_big_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNativeShimmerBinding bind(@NonNull View rootView) {
    // The root is cast directly because the named view is the root, and findChildViewById searches
    // only descendants. Any other root type throws ClassCastException. This is also why included
    // copies of this layout must keep a ShimmerFrameLayout on top.
    ShimmerFrameLayout bigNativeShimmerLayout = (ShimmerFrameLayout) rootView;
    return new LayoutBigNativeShimmerBinding((ShimmerFrameLayout) rootView, bigNativeShimmerLayout);
  }
}
