/*
 * Turns the choose-language screen's layout into one object with typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by id and throws on the
 * first one that is missing. The ad placeholder and the header are included layouts, so bind wraps
 * each in its own binding class. getRoot hands back the top ConstraintLayout for the caller to
 * show.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.activity_choose_language.
 */
public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameBig;

  /**
   * The included ad placeholder. Its root must itself be a ShimmerFrameLayout, because
   * LayoutBigNativeShimmerBinding.bind casts the view it receives directly to that type.
   */
  @NonNull
  public final LayoutBigNativeShimmerBinding adInclude;

  @NonNull
  public final LayoutToolbarBinding llHeader;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityChooseLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrameBig, @NonNull LayoutBigNativeShimmerBinding adInclude, @NonNull LayoutToolbarBinding llHeader, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.adFrameBig = adFrameBig;
    this.adInclude = adInclude;
    this.llHeader = llHeader;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so calling with attachToParent true and a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore leaves id holding the first view that
    // was not found, in the order listed here.
    missingId: {
      id = R.id.adFrameBig;
      FrameLayout adFrameBig = ViewBindings.findChildViewById(rootView, id);
      if (adFrameBig == null) {
        break missingId;
      }

      id = R.id.adInclude;
      View adInclude = ViewBindings.findChildViewById(rootView, id);
      if (adInclude == null) {
        break missingId;
      }
      // The included layout is wrapped right after its null check, so a malformed include fails
      // inside the nested bind before the later ids are looked up.
      LayoutBigNativeShimmerBinding binding_adInclude = LayoutBigNativeShimmerBinding.bind(adInclude);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llHeader = LayoutToolbarBinding.bind(llHeader);

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, not the missing-view error.
      return new ActivityChooseLanguageBinding((ConstraintLayout) rootView, adFrameBig, binding_adInclude, binding_llHeader, rvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
