/*
 * Binds the activity_welcome layout. The inflate overloads build the view tree and hand its root
 * to bind, which resolves six children by id plus the root itself. The field main is the same
 * object as the root, because bind casts rootView instead of searching for it. Lookups run in a
 * fixed order, and the first missing id ends the search with a NullPointerException naming it.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  /**
   * Bound to the id R.id.intro_info, so the field name and the id are spelled differently.
   */
  @NonNull
  public final AppCompatTextView introInfo;

  @NonNull
  public final ImageView ivIntroThumb;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as ConstraintLayout, so the view with id llPolicy in this layout must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPolicy;

  /**
   * Refers to the root view itself, so getRoot() and main return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvInfo;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatTextView introInfo,
      @NonNull ImageView ivIntroThumb, @NonNull LinearLayout llInfo,
      @NonNull ConstraintLayout llPolicy, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.introInfo = introInfo;
    this.ivIntroThumb = ivIntroThumb;
    this.llInfo = llInfo;
    this.llPolicy = llPolicy;
    this.main = main;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout parameters from it.
    // Attaching happens below so the root, not the parent, is bound.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Needs a non-null parent when true; parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if the layout lacks llInfo, id holds R.id.llInfo at the break, and neither
    // llPolicy nor tvInfo is looked up.
    missingId: {
      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.intro_info;
      AppCompatTextView introInfo = ViewBindings.findChildViewById(rootView, id);
      if (introInfo == null) {
        break missingId;
      }

      id = R.id.ivIntroThumb;
      ImageView ivIntroThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroThumb == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      ConstraintLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      // main is not searched for; the root is used directly. This step cannot break, and a root
      // that is not a ConstraintLayout throws ClassCastException here, before tvInfo is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnAgree, introInfo,
          ivIntroThumb, llInfo, llPolicy, main, tvInfo);
    }
    // Reached only through a break, so id always holds the unresolved view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
