/*
 * Turns the dialog_permission_location layout into an object with typed fields for its views. The
 * inflate methods create the tree from R.layout.dialog_permission_location and give its root to
 * bind. bind finds the button, two image views and two text views under that root and builds the
 * binding from them. It throws when any of them is absent. The fields are read directly, and
 * getRoot gives the top ConstraintLayout for display.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class DialogPermissionLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private so that construction goes through bind, which guarantees that every argument is a view
   * found under rootView.
   */
  private DialogPermissionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull ImageFilterView ivCancel,
      @NonNull ImageFilterView ivThumb, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.ivCancel = ivCancel;
    this.ivThumb = ivThumb;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the result is a free-standing tree with no layout parameters
    // taken from the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the root view itself is returned and attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.dialog_permission_location, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so the ID named by the exception always
      // matches the view that failed.
      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageFilterView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageFilterView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The top element of dialog_permission_location must be a ConstraintLayout for this cast to
      // succeed.
      return new DialogPermissionLocationBinding((ConstraintLayout) rootView, btnYes, ivCancel,
          ivThumb, tvInfo, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
