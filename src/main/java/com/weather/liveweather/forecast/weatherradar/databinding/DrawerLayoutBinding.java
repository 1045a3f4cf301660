/*
 * Gives typed access to the five text buttons of the drawer menu layout. inflate creates the views
 * and then calls bind. bind resolves each button by id below the root and throws if any is absent,
 * so a binding that is returned never holds a null field. The root of the layout must be a
 * LinearLayout.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

/**
 * Holds typed references to the views of R.layout.drawer_layout.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustomizeUnit;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final TextView btnShareApp;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCustomizeUnit, @NonNull TextView btnLanguage, @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnRateUs, @NonNull TextView btnShareApp) {
    this.rootView = rootView;
    this.btnCustomizeUnit = btnCustomizeUnit;
    this.btnLanguage = btnLanguage;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    // A container that adds this view later sets its own sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Adding the view is done manually, and a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control leaves the block with id still naming that
    // view. For example, if only btnRateUs is absent, the message ends with the resource name of
    // that id, in package:id/btnRateUs form.
    missingId: {
      id = R.id.btnCustomizeUnit;
      TextView btnCustomizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizeUnit == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      TextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      TextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed.
      return new DrawerLayoutBinding((LinearLayout) rootView, btnCustomizeUnit, btnLanguage, btnPrivacyPolicy, btnRateUs, btnShareApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
