/*
 * Binds the activity_permission_cdo layout, which holds a ViewPager2 with a DotsIndicator, a
 * description text and a next button, to typed fields. The inflate overloads inflate the layout
 * and pass the root to bind, and bind can also be called on a view inflated elsewhere. Lookups run
 * in a fixed order, and the first missing id aborts with a NullPointerException that names it.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityPermissionCdoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPermissionCdoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull DotsIndicator dotsIndicator,
      @NonNull ConstraintLayout main, @NonNull TextView tvDescription,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.main = main;
    this.tvDescription = tvDescription;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionCdoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionCdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_permission_cdo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionCdoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException instead of breaking out.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The cast happens here, between lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException before tvDescription and viewPager are checked; this step does not
      // change id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPermissionCdoBinding((ConstraintLayout) rootView, btnNext, dotsIndicator,
          main, tvDescription, viewPager);
    }
    // id still holds the lookup that failed, for example R.id.tvDescription when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
