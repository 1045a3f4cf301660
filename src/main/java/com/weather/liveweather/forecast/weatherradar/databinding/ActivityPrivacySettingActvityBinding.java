/*
 * Binds the activity_privacy_setting_actvity layout, a LinearLayout root with a location row, a
 * location-permission switch, a bottom section and an included toolbar. inflate produces the view
 * tree and calls bind, which resolves each child by id in order and throws a NullPointerException
 * naming the first missing id. The included toolbar is wrapped in its own LayoutToolbarBinding, so
 * callers reach its views through llHeader rather than through this class.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityPrivacySettingActvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout liLocation;

  /**
   * Holds a nested binding, not a View; its root is the view found under R.id.llHeader.
   */
  @NonNull
  public final LayoutToolbarBinding llHeader;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final SwitchCompat switchLocationPermission;

  private ActivityPrivacySettingActvityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liLocation, @NonNull LayoutToolbarBinding llHeader,
      @NonNull LinearLayout main, @NonNull LinearLayout rlBottom,
      @NonNull SwitchCompat switchLocationPermission) {
    this.rootView = rootView;
    this.liLocation = liLocation;
    this.llHeader = llHeader;
    this.main = main;
    this.rlBottom = rlBottom;
    this.switchLocationPermission = switchLocationPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingActvityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liLocation;
      RelativeLayout liLocation = ViewBindings.findChildViewById(rootView, id);
      if (liLocation == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from LayoutToolbarBinding.bind.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Runs before rl_bottom is looked up, so anything this call throws surfaces ahead of the
      // later missing-id checks in this method.
      LayoutToolbarBinding binding_llHeader = LayoutToolbarBinding.bind(llHeader);

      // Throws ClassCastException if the root is not a LinearLayout; main and rootView are the
      // same object.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.switchLocationPermission;
      SwitchCompat switchLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchLocationPermission == null) {
        break missingId;
      }

      return new ActivityPrivacySettingActvityBinding((LinearLayout) rootView, liLocation,
          binding_llHeader, main, rlBottom, switchLocationPermission);
    }
    // id names the failing lookup; a missing llHeader is reported here before
    // LayoutToolbarBinding.bind is ever called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
