/*
 * Gives typed access to the weekly graph holder layout, a ConstraintLayout root with a
 * RecyclerView and one TextView. The inflate overloads inflate the layout and delegate to bind.
 * bind finds both children by id and throws if either is absent, so the two public fields are
 * always set on a returned binding.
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

public final class LayoutWeeklyGraphHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWeekly;

  @NonNull
  public final TextView textView23;

  private LayoutWeeklyGraphHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWeekly, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.rvWeekly = rvWeekly;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklyGraphHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyGraphHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_weekly_graph_holder, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyGraphHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; if the RecyclerView is missing, the text view is never looked up and the
      // error names rvWeekly.
      id = R.id.rvWeekly;
      RecyclerView rvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekly == null) {
        break missingId;
      }

      // textView23 is the id as written in the layout; the field keeps the same name.
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a ConstraintLayout.
      return new LayoutWeeklyGraphHolderBinding((ConstraintLayout) rootView, rvWeekly, textView23);
    }
    // The id of the failed lookup, turned into its resource name, becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
