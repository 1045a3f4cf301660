/*
 * Gives typed access to the views of the activity_forecast layout: a blur view, a back image, a
 * progress bar, a recycler list, a sticky header container and a header text. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every required child by id and
 * hands them to the private constructor. No included layouts are bound, so every field is a plain
 * view, and each one is final and set once per bound tree.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;
import com.weather.liveweather.forecast.weatherradar.view.Blur.CustomBlurView;

public final class ActivityForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the resource id blur_view, not a camel-case id, so the field name and the id
   * differ.
   */
  @NonNull
  public final CustomBlurView blurView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as the root view, because bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Looked up under the id sticky_header_container.
   */
  @NonNull
  public final LinearLayout stickyHeaderContainer;

  @NonNull
  public final TextView tvHeader;

  private ActivityForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBlurView blurView, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerList, @NonNull LinearLayout stickyHeaderContainer,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.constraintLayout7 = constraintLayout7;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but passing parent still lets it build layout params for
    // the root. With attachToParent true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForecastBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing id is
      // reported. If both ivBack and tvHeader were absent, the error would name ivBack.
      id = R.id.blur_view;
      CustomBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.flContainer;
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Takes the root directly without a lookup. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.sticky_header_container;
      LinearLayout stickyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityForecastBinding((ConstraintLayout) rootView, blurView, constraintLayout7,
          flContainer, ivBack, main, progressBar, recyclerList, stickyHeaderContainer, tvHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
