/*
 * Gives typed access to the views of the activity_setting layout. A caller either uses an inflate
 * overload, which creates the view tree and hands its root to bind, or passes an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and throws as
 * soon as one is absent. A returned object therefore holds non-null references to the root, ten
 * child views and a nested LayoutToolbarBinding for the header.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final View dividerPeople;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llCallerId;

  @NonNull
  public final LinearLayoutCompat llCustUint;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  /**
   * Holds a nested binding built from the header view rather than the view itself, so the header's
   * own children are reached through this field's members.
   */
  @NonNull
  public final LayoutToolbarBinding llHeader;

  @NonNull
  public final LinearLayoutCompat llPolicy;

  @NonNull
  public final LinearLayoutCompat llRate;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLanguage, @NonNull View dividerPeople,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llCallerId,
      @NonNull LinearLayoutCompat llCustUint, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LayoutToolbarBinding llHeader, @NonNull LinearLayoutCompat llPolicy,
      @NonNull LinearLayoutCompat llRate, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvLanguageName) {
    this.rootView = rootView;
    this.clLanguage = clLanguage;
    this.dividerPeople = dividerPeople;
    this.llAbout = llAbout;
    this.llCallerId = llCallerId;
    this.llCustUint = llCustUint;
    this.llFeedback = llFeedback;
    this.llHeader = llHeader;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.tvLanguage = tvLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so the inflated
    // root is returned rather than the parent. The parent is still passed so the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id still names the view that failed.
    // For example, if llAbout is absent, id is R.id.llAbout and the later views are never looked
    // up.
    missingId: {
      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.dividerPeople;
      View dividerPeople = ViewBindings.findChildViewById(rootView, id);
      if (dividerPeople == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llCallerId;
      LinearLayoutCompat llCallerId = ViewBindings.findChildViewById(rootView, id);
      if (llCallerId == null) {
        break missingId;
      }

      id = R.id.llCustUint;
      LinearLayoutCompat llCustUint = ViewBindings.findChildViewById(rootView, id);
      if (llCustUint == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Any failure inside LayoutToolbarBinding.bind propagates from here before the remaining ids
      // are checked.
      LayoutToolbarBinding binding_llHeader = LayoutToolbarBinding.bind(llHeader);

      id = R.id.llPolicy;
      LinearLayoutCompat llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayoutCompat llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Casts the root itself to ConstraintLayout, so a root of any other type raises
      // ClassCastException even when every child was found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clLanguage, dividerPeople,
          llAbout, llCallerId, llCustUint, llFeedback, binding_llHeader, llPolicy, llRate,
          tvLanguage, tvLanguageName);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
