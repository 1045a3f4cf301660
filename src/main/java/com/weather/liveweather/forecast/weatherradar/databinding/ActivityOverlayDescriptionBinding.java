/*
 * Binds the activity_overlay_description layout. inflate creates the tree without letting the
 * inflater attach it, optionally adds it to the parent by hand, and passes it to bind. bind looks
 * up four required children by ID before building the instance. The first missing child ends the
 * lookups and throws a NullPointerException naming it, so no partially filled binding is returned.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.weather.liveweather.forecast.weatherradar.R;

public final class ActivityOverlayDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageView;

  @NonNull
  public final ShapeableImageView imgAppIcon;

  @NonNull
  public final LottieAnimationView imgSwitchPreview;

  @NonNull
  public final MaterialTextView tvAppName;

  /**
   * Private; reached only from bind, after all four views were found.
   */
  private ActivityOverlayDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageView, @NonNull ShapeableImageView imgAppIcon,
      @NonNull LottieAnimationView imgSwitchPreview, @NonNull MaterialTextView tvAppName) {
    this.rootView = rootView;
    this.clMessageView = clMessageView;
    this.imgAppIcon = imgAppIcon;
    this.imgSwitchPreview = imgSwitchPreview;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overlay_description, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the missing view's ID. The order of the
    // lookups decides which view is reported when several are absent.
    missingId: {
      id = R.id.cl_message_view;
      ConstraintLayout clMessageView = ViewBindings.findChildViewById(rootView, id);
      if (clMessageView == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ShapeableImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_switch_preview;
      LottieAnimationView imgSwitchPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchPreview == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once every child has been found.
      return new ActivityOverlayDescriptionBinding((ConstraintLayout) rootView, clMessageView,
          imgAppIcon, imgSwitchPreview, tvAppName);
    }
    // Resolves the leftover numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
