/*
 * Binds layout_small_native_ad_mob, whose root is a NativeAdView, to typed public fields for its
 * advertiser, description, icon, title, button, media and text views. Both inflate overloads end
 * in bind, which checks eight child ids in order and throws naming the first absent one. The root
 * is exposed twice, through getRoot and as adView, and both are the same object.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.weather.liveweather.forecast.weatherradar.R;

public final class LayoutSmallNativeAdMobBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final AppCompatTextView adDescription;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatTextView adTitle;

  /**
   * Same instance as rootView. bind obtains it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Private, so it is reached only from bind after all eight lookups succeed.
   */
  private LayoutSmallNativeAdMobBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull AppCompatTextView adDescription,
      @NonNull AppCompatImageView adIcon, @NonNull AppCompatTextView adTitle,
      @NonNull NativeAdView adView, @NonNull AppCompatButton callToAction,
      @NonNull LinearLayout llMain, @NonNull MediaView mediaView,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adView = adView;
    this.callToAction = callToAction;
    this.llMain = llMain;
    this.mediaView = mediaView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNativeAdMobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNativeAdMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is the explicit addView
    // below, so bind always receives the inflated NativeAdView, not the parent.
    View root = inflater.inflate(R.layout.layout_small_native_ad_mob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNativeAdMobBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.adAdvertiser;
      AppCompatTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adDescription;
      AppCompatTextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adTitle;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root is cast here, between the adTitle and callToAction lookups. A root that is not a
      // NativeAdView throws ClassCastException before callToAction, llMain, mediaView and
      // textView3 are checked, even if one of them is absent.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.callToAction;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The rootView and adView passed here are one object, cast twice.
      return new LayoutSmallNativeAdMobBinding((NativeAdView) rootView, adAdvertiser, adDescription,
          adIcon, adTitle, adView, callToAction, llMain, mediaView, textView3);
    }
    // If adIcon is the first absent view, id still equals R.id.adIcon, so the message ends with
    // id/adIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
