/*
 * Binds the hourly-forecast card layout: a RecyclerView for the hour items and a view-more text
 * under a ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves both
 * children by id, in order, and throws naming the first one it cannot find.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.layout_hourly_graph_holder.
 */
public final class LayoutHourlyGraphHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHourlyView;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private. bind is the only path, and it checks both children first.
   */
  private LayoutHourlyGraphHolderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHourlyView, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.rvHourlyView = rvHourlyView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourlyGraphHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourlyGraphHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. With attachToParent true, a null parent causes a
    // NullPointerException when the view is added.
    View root = inflater.inflate(R.layout.layout_hourly_graph_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourlyGraphHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If rvHourlyView is missing, the message names it even when
    // tvViewMore is also missing.
    missingId: {
      id = R.id.rvHourlyView;
      // The result is cast at this assignment. A view of another class under this id throws
      // ClassCastException here.
      RecyclerView rvHourlyView = ViewBindings.findChildViewById(rootView, id);
      if (rvHourlyView == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new LayoutHourlyGraphHolderBinding((ConstraintLayout) rootView, rvHourlyView, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
