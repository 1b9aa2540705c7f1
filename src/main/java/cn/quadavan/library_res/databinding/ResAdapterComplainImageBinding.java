/*
 * Binds res_adapter_complain_image, whose ConstraintLayout root must hold a CardView cvImage and
 * two ImageViews, ivDelete and ivImage. bind verifies all three in that order before wrapping the
 * root, and both inflate overloads go through bind. None of the three children is stored in a
 * field; only the root is.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterComplainImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ResAdapterComplainImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterComplainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterComplainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step so the parent can supply layout params even when the view is
    // not added to it.
    View root = inflater.inflate(R.layout.res_adapter_complain_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterComplainImageBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    // Example: with ivDelete present but cvImage absent, the first check breaks out while id is
    // cvImage, so cvImage is the name in the exception.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all three
      // children were found.
      return new ResAdapterComplainImageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
