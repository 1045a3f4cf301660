/*
 * Binds the activity_radar layout, whose root ConstraintLayout holds a WebView, a ProgressBar, a
 * text view, a back image and an inner ConstraintLayout under blur_view. inflate builds the tree
 * and passes the root to bind, and bind can also wrap a tree inflated elsewhere. Each child is
 * found by id in a fixed order, and the first one missing stops the method with a
 * NullPointerException carrying its resource name.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView22;

  /**
   * Exposed without any setup; settings and page loading are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private ActivityRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextView textView22, @NonNull WebView webView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivBack = ivBack;
    this.main = main;
    this.progressBar = progressBar;
    this.textView22 = textView22;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root; parent only supplies layout params,
    // and the addView below handles attachToParent.
    View root = inflater.inflate(R.layout.activity_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // blur_view is looked up first, so when several views are absent the exception names
      // blur_view; this resource name differs from the field name blurView.
      id = R.id.blur_view;
      ConstraintLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type fails with
      // ClassCastException even if progressBar, textView22 or webView are also absent.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRadarBinding((ConstraintLayout) rootView, blurView, ivBack, main,
          progressBar, textView22, webView);
    }
    // Example: if blur_view and ivBack resolve but progressBar does not, id is R.id.progressBar
    // here and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
