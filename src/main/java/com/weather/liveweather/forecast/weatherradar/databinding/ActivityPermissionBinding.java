/*
 * Holds typed references to the views of the activity_permission layout, so callers can reach them
 * without repeated id lookups. A caller either uses an inflate overload, which inflates the layout
 * and passes the new root to bind, or calls bind directly on a view tree inflated elsewhere. bind
 * resolves each required child by id in a fixed order and stops at the first one it cannot find,
 * reporting that view's resource name in a NullPointerException. The object holds only final
 * fields, and getRoot returns the layout root, which bind also stores in main.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnterCity;

  @NonNull
  public final AppCompatButton btnMyCity;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final AppCompatTextView introInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ConstraintLayout main;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnterCity, @NonNull AppCompatButton btnMyCity,
      @NonNull ConstraintLayout constraintLayout8, @NonNull AppCompatTextView introInfo,
      @NonNull ImageView ivBack, @NonNull LinearLayout llInfo, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnEnterCity = btnEnterCity;
    this.btnMyCity = btnMyCity;
    this.constraintLayout8 = constraintLayout8;
    this.introInfo = introInfo;
    this.ivBack = ivBack;
    this.llInfo = llInfo;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the caller must
    // attach the view and supply params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below instead, so bind receives
    // the inflated root rather than the parent the inflater would return on attach; parent is
    // still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first id that
    // was not found; for example, if btnEnterCity is present but btnMyCity is absent, the message
    // names btnMyCity and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnEnterCity;
      AppCompatButton btnEnterCity = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCity == null) {
        break missingId;
      }

      id = R.id.btnMyCity;
      AppCompatButton btnMyCity = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCity == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.intro_info;
      AppCompatTextView introInfo = ViewBindings.findChildViewById(rootView, id);
      if (introInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; main and rootView
      // end up as the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // btnEnterCity and btnMyCity share a type, so their argument order alone decides which field
      // each view lands in.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnEnterCity, btnMyCity,
          constraintLayout8, introInfo, ivBack, llInfo, main);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
