/*
 * Binds the views of layout_language_big_native, whose root must be a NativeAdView, to typed
 * public fields. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding or throws naming the first id it could not find.
 * After that, callers reach every view through the fields with no further lookups.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.weather.liveweather.forecast.weatherradar.R;

public final class LayoutLanguageBigNativeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to NativeAdView, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView ad;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final MediaView mediaView;

  private LayoutLanguageBigNativeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView ad, @NonNull TextView adDescription, @NonNull TextView adTitle,
      @NonNull AppCompatButton callToAction, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.ad = ad;
    this.adDescription = adDescription;
    this.adTitle = adTitle;
    this.callToAction = callToAction;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and attaching by hand below keeps the inflated view, not the parent, as the root that gets
    // bound.
    View root = inflater.inflate(R.layout.layout_language_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageBigNativeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // A break skips the rest of this block, including the constructor, and lands on the throw
    // below. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.ad;
      AppCompatTextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.callToAction;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new LayoutLanguageBigNativeBinding((NativeAdView) rootView, ad, adDescription, adTitle,
          callToAction, mediaView);
    }
    // getResourceName gives the package:type/name form, so a missing adTitle yields a message
    // ending in id/adTitle. An id unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
