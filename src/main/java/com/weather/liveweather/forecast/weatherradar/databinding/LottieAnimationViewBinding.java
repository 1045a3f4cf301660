/*
 * Binds a layout whose only view is an ImageView, which is both the root and the image field.
 * Unlike bind methods that search by id, bind here only checks for null and casts the given view.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.liveweather.forecast.weatherradar.R;

public final class LottieAnimationViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, since the layout's root is the image itself.
   */
  @NonNull
  public final ImageView image;

  private LottieAnimationViewBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.lottie_animation_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAnimationViewBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for an id lookup; a null rootView fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made: rootView must itself be an ImageView, or this cast throws
    // ClassCastException.
    ImageView image = (ImageView) rootView;

    return new LottieAnimationViewBinding((ImageView) rootView, image);
  }
}
