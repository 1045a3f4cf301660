/*
 * Inflates or wraps the call-permission layout and holds its one required button. Both inflate
 * overloads go through bind, which returns the holder when the button is found and otherwise
 * throws naming its ID.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.activity_callpermission.
 */
public final class ActivityCallpermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  private ActivityCallpermissionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually only when asked. attachToParent true with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_callpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallpermissionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block exists only so that a missing button breaks out to
    // the shared error code.
    missingId: {
      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCallpermissionBinding((ConstraintLayout) rootView, btnAgree);
    }
    // id still holds the button's ID here, so the message names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
