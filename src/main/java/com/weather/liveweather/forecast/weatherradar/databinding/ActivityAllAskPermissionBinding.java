/*
 * Inflates or wraps the all-ask-permission layout and resolves its six required views (a button,
 * an inner container and four check-box images) by ID. Both inflate overloads go through bind.
 * bind looks each ID up in a fixed order and builds the holder only when all six are found;
 * otherwise it throws naming the first missing one. Every reference is final and non-null once
 * construction succeeds.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.activity_all_ask_permission.
 */
public final class ActivityAllAskPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowPermissions;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivCheckBox1;

  @NonNull
  public final ImageView ivCheckBox2;

  @NonNull
  public final ImageView ivCheckBox3;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivityAllAskPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAllowPermissions, @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView ivCheckBox, @NonNull ImageView ivCheckBox1, @NonNull ImageView ivCheckBox2, @NonNull ImageView ivCheckBox3) {
    this.rootView = rootView;
    this.btnAllowPermissions = btnAllowPermissions;
    this.constraintLayout13 = constraintLayout13;
    this.ivCheckBox = ivCheckBox;
    this.ivCheckBox1 = ivCheckBox1;
    this.ivCheckBox2 = ivCheckBox2;
    this.ivCheckBox3 = ivCheckBox3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent only when asked, so the
    // root handed to bind is the layout itself. A null parent together with attachToParent true
    // would throw at addView.
    View root = inflater.inflate(R.layout.activity_all_ask_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAskPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null. This keeps id equal to the ID
    // that failed, which the message after the block reports.
    missingId: {
      id = R.id.btnAllowPermissions;
      AppCompatButton btnAllowPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermissions == null) {
        break missingId;
      }

      // The inner container is required as well, so a layout without it fails here even though it
      // only holds other views.
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivCheckBox1;
      ImageView ivCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox1 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox2;
      ImageView ivCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox2 == null) {
        break missingId;
      }

      id = R.id.ivCheckBox3;
      ImageView ivCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityAllAskPermissionBinding((ConstraintLayout) rootView, btnAllowPermissions, constraintLayout13, ivCheckBox, ivCheckBox1, ivCheckBox2, ivCheckBox3);
    }
    // Turns the failing ID into its resource name, for example the entry for ivCheckBox2 when that
    // image is absent, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
