/*
 * Binds the activity_search_location layout, a search screen with an edit field, toolbar icons,
 * two RecyclerViews for history and place results, two empty-state containers and a
 * current-location row. inflate builds the view tree and hands its root to bind, which resolves
 * thirteen children by id in a fixed order and throws a NullPointerException naming the first
 * missing one. The current-location row is an included layout, wrapped in an
 * AdapterSearchedHistoryItemBinding so its inner views are reached through llCurrentLocation. The
 * root ConstraintLayout is exposed both through getRoot and as main.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edSearchEvent;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivCreate;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Nested binding rather than a View; its root is the view found under R.id.llCurrentLocation.
   */
  @NonNull
  public final AdapterSearchedHistoryItemBinding llCurrentLocation;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNoData2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rlToolBar;

  /**
   * This class sets no adapter on either list; callers attach them.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchPlace;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvOther;

  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edSearchEvent, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView ivCreate, @NonNull AppCompatImageView ivSearch,
      @NonNull AdapterSearchedHistoryItemBinding llCurrentLocation,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llNoData2,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rlToolBar, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchPlace, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvOther) {
    // Stores references only; bind, the sole caller, has already checked every argument for null.
    this.rootView = rootView;
    this.edSearchEvent = edSearchEvent;
    this.icBack = icBack;
    this.ivCreate = ivCreate;
    this.ivSearch = ivSearch;
    this.llCurrentLocation = llCurrentLocation;
    this.llNoData = llNoData;
    this.llNoData2 = llNoData2;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.rlToolBar = rlToolBar;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchPlace = rvSearchPlace;
    this.tvCurrent = tvCurrent;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives the new root; with
    // attachToParent true, a null parent causes NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow a fixed order starting here; id is set before each one, so a break leaves
      // the failing id in place for the message.
      id = R.id.edSearchEvent;
      AppCompatEditText edSearchEvent = ViewBindings.findChildViewById(rootView, id);
      if (edSearchEvent == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      AppCompatImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llCurrentLocation;
      // Found as a plain View; the typed views inside the included row are resolved by
      // AdapterSearchedHistoryItemBinding.bind on the next line.
      View llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }
      // Called before llNoData is checked, so anything thrown inside it surfaces before later
      // missing ids are reported.
      AdapterSearchedHistoryItemBinding binding_llCurrentLocation = AdapterSearchedHistoryItemBinding.bind(llCurrentLocation);

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llNoData2;
      LinearLayout llNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (llNoData2 == null) {
        break missingId;
      }

      // The root cast happens mid-sequence; a root that is not a ConstraintLayout throws
      // ClassCastException before nestedScrollView and the later views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      LinearLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchPlace;
      RecyclerView rvSearchPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPlace == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvOther;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; the two RecyclerViews and the two
      // AppCompatTextViews share types, so swapping them would compile but bind the wrong views.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, edSearchEvent, icBack,
          ivCreate, ivSearch, binding_llCurrentLocation, llNoData, llNoData2, main,
          nestedScrollView, rlToolBar, rvSearchHistory, rvSearchPlace, tvCurrent, tvOther);
    }
    // Example: if every view up to rvSearchHistory is present but rvSearchPlace is absent, id is
    // R.id.rvSearchPlace and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
