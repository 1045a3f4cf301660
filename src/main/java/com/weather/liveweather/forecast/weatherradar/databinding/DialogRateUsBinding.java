/*
 * Turns the dialog_rate_us layout into an object with typed fields for its views. The inflate
 * methods build the tree from R.layout.dialog_rate_us and pass its root to bind. bind looks up ten
 * child views in a fixed order: the rate button, the cancel image, five star images, the thumbnail
 * and two text views. It builds the binding only when all ten are present. ivStar1 to ivStar5 are
 * typed as plain ImageView, while ivCancel and ivThumb are ImageFilterView, so callers can use
 * only ImageView methods on the stars.
 */
package com.weather.liveweather.forecast.weatherradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.liveweather.forecast.weatherradar.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private and reached only from bind, so all ten final fields are set from views that were
   * found.
   */
  private DialogRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRate, @NonNull ImageFilterView ivCancel,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull ImageFilterView ivThumb,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.ivCancel = ivCancel;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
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
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the dialog tree unattached and without layout parameters from a parent; the caller
    // decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and never attaches here, so the returned view
    // is always the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnRate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageFilterView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The five star lookups run in order from ivStar1 to ivStar5; if ivStar3 and ivStar5 are
      // both absent, the break happens at ivStar3 and only that ID is reported.
      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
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

      // The root must be a ConstraintLayout for this cast; the argument order matches the
      // constructor's parameter list.
      return new DialogRateUsBinding((ConstraintLayout) rootView, btnRate, ivCancel, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, ivThumb, tvInfo, tvName);
    }
    // id is left at the lookup that failed, since each step assigns it before searching and the
    // block returns when all succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, for example a missing tvName is named
    // by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
