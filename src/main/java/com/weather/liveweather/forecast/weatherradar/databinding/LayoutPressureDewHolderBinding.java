/*
 * Binds fourteen child views of layout_pressure_dew_holder, under a ConstraintLayout root, to
 * typed public fields. These are nested layouts, shapeable images, a LottieAnimationView and
 * several TextViews. Inflation funnels into bind, which checks each one in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws with the resource name of
 * the first absent id. Because the fields are final and checked once, callers can use them without
 * null checks.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weather.liveweather.forecast.weatherradar.R;

public final class LayoutPressureDewHolderBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is distinct from constraintLayout, which bind finds
   * as a descendant under its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ShapeableImageView ivShape;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LottieAnimationView lottieWind;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvPresssure;

  @NonNull
  public final TextView tvWindDetails;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Stores the fourteen views plus the root as given. The argument order must match the call at
   * the end of bind.
   */
  private LayoutPressureDewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ShapeableImageView ivShape, @NonNull LinearLayout linearLayout2,
      @NonNull LottieAnimationView lottieWind, @NonNull ShapeableImageView shapeableImageView,
      @NonNull ShapeableImageView shapeableImageView1, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView tvPresssure,
      @NonNull TextView tvWindDetails, @NonNull TextView tvWindDirection,
      @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivShape = ivShape;
    this.linearLayout2 = linearLayout2;
    this.lottieWind = lottieWind;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView1 = shapeableImageView1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvPresssure = tvPresssure;
    this.tvWindDetails = tvWindDetails;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPressureDewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the layout_ attributes on the XML root go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPressureDewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view itself. With true it
    // would return the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.layout_pressure_dew_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPressureDewHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Lookups run in declaration order. When several ids are absent, only the first is reported;
    // for example, constraintLayout is reported before any other.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivShape;
      ShapeableImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lottieWind;
      // The result is typed as LottieAnimationView. A view with this id of another class fails
      // with a ClassCastException at this assignment rather than producing a null.
      LottieAnimationView lottieWind = ViewBindings.findChildViewById(rootView, id);
      if (lottieWind == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView1;
      ShapeableImageView shapeableImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvPresssure;
      TextView tvPresssure = ViewBindings.findChildViewById(rootView, id);
      if (tvPresssure == null) {
        break missingId;
      }

      id = R.id.tvWindDetails;
      TextView tvWindDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDetails == null) {
        break missingId;
      }

      id = R.id.tvWindDirection;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      // This is the last required lookup, so passing it means every field handed to the
      // constructor is non-null.
      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a layout whose root is not a
      // ConstraintLayout still reports missing ids first.
      return new LayoutPressureDewHolderBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, ivShape, linearLayout2, lottieWind, shapeableImageView,
          shapeableImageView1, textView5, textView6, textView8, tvPresssure, tvWindDetails,
          tvWindDirection, tvWindSpeed);
    }
    // With textView6 absent but all earlier ids present, id equals R.id.textView6 and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
