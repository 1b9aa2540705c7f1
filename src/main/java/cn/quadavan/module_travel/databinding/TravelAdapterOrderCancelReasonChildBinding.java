/*
 * Binds the child row of the order-cancel-reason layout, which has a LinearLayout root. inflate
 * builds R.layout.travel_adapter_order_cancel_reason_child and passes the root to bind. bind
 * requires an XEditText at etReason, then ivChildImage and tvChildTitle. It returns a binding
 * holding only the root, or throws naming the first id missing.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.XEditText;

public final class TravelAdapterOrderCancelReasonChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterOrderCancelReasonChildBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderCancelReasonChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderCancelReasonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; a non-null parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.travel_adapter_order_cancel_reason_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderCancelReasonChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etReason;
      // The lookup result is typed as XEditText, so the view with this id must be of that type or
      // a ClassCastException follows.
      XEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivChildImage;
      ImageView ivChildImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChildImage == null) {
        break missingId;
      }

      id = R.id.tvChildTitle;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the bound view is a LinearLayout.
      return new TravelAdapterOrderCancelReasonChildBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
