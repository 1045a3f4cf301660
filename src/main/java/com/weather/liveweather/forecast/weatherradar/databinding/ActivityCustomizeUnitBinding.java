/*
 * Gives typed access to the views of the activity_customize_unit layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child, wraps the included header in its own binding, and hands
 * everything to the private constructor. All fields are final and set once, so an instance stays
 * tied to the tree it was bound against. A newly inflated tree needs a new binding.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityCustomizeUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final FrameLayout flTemp;

  @NonNull
  public final FrameLayout flWind;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, so the toolbar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding llHeader;

  /**
   * Same object as the root view, because bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabTemp;

  @NonNull
  public final TabLayout tabWind;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWind;

  private ActivityCustomizeUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull FrameLayout flTemp, @NonNull FrameLayout flWind,
      @NonNull LayoutToolbarBinding llHeader, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabTemp, @NonNull TabLayout tabWind, @NonNull TextView tvTemp,
      @NonNull AppCompatTextView tvWind) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.flTemp = flTemp;
    this.flWind = flWind;
    this.llHeader = llHeader;
    this.main = main;
    this.tabTemp = tabTemp;
    this.tabWind = tabWind;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but passing parent still lets it build layout params for
    // the root. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_customize_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeUnitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is ever
      // reported. If both flTemp and tabWind were absent, the error would name flTemp.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.flTemp;
      FrameLayout flTemp = ViewBindings.findChildViewById(rootView, id);
      if (flTemp == null) {
        break missingId;
      }

      id = R.id.flWind;
      FrameLayout flWind = ViewBindings.findChildViewById(rootView, id);
      if (flWind == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The header view is bound through LayoutToolbarBinding, which looks up the toolbar's own
      // children in turn.
      LayoutToolbarBinding binding_llHeader = LayoutToolbarBinding.bind(llHeader);

      // Uses the root itself rather than a lookup. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tabTemp;
      TabLayout tabTemp = ViewBindings.findChildViewById(rootView, id);
      if (tabTemp == null) {
        break missingId;
      }

      id = R.id.tabWind;
      TabLayout tabWind = ViewBindings.findChildViewById(rootView, id);
      if (tabWind == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWind;
      AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      return new ActivityCustomizeUnitBinding((ConstraintLayout) rootView, constraintLayout5,
          constraintLayout6, flTemp, flWind, binding_llHeader, main, tabTemp, tabWind, tvTemp,
          tvWind);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
