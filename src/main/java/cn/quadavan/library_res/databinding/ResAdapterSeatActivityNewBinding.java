/*
 * Binds the seat activity row layout that has a FrameLayout root and a FrameLayout llBeatLabel
 * among its children. Only the root is kept. bind checks six child ids in order and returns the
 * binding once all resolve, while inflate creates the tree, optionally attaches it, and defers to
 * bind.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

public final class ResAdapterSeatActivityNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ResAdapterSeatActivityNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterSeatActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterSeatActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the returned view is the inflated root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.res_adapter_seat_activity_new, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterSeatActivityNewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etIntegral;
      XEditText etIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etIntegral == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llBeatLabel;
      // Typed as FrameLayout, so a view of another class with this id throws ClassCastException at
      // this assignment rather than taking the missing-id path.
      FrameLayout llBeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (llBeatLabel == null) {
        break missingId;
      }

      id = R.id.tvActivityContent;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the root itself must be a FrameLayout.
      return new ResAdapterSeatActivityNewBinding((FrameLayout) rootView);
    }
    // With, say, tvActivityTitle absent, id still holds R.id.tvActivityTitle and getResourceName
    // turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
