/*
 * Holds typed references to the views of the app-update dialog layout: a ConstraintLayout root
 * with a ProgressBar plus title, content, cancel and confirm text views. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the binding only when all five are
 * present; otherwise it throws an exception that names the first missing id.
 */
package cn.quadavan.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class CommonDialogUpdateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateSure;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Takes views that have already been located. Through bind, all five children were found under
   * the root, and the root was cast to a ConstraintLayout.
   */
  public CommonDialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mProgress, @NonNull TextView tvUpdateCancel,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateSure,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.mProgress = mProgress;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateSure = tvUpdateSure;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The root is
    // then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that is missing.
    // The order is progress bar, cancel, content, sure, title; if several are missing, the
    // progress bar is reported first.
    missingId: {
      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateCancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateSure;
      TextView tvUpdateSure = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSure == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CommonDialogUpdateAppBinding((ConstraintLayout) rootView, mProgress,
          tvUpdateCancel, tvUpdateContent, tvUpdateSure, tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
