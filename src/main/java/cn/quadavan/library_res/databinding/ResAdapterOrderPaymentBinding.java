/*
 * Binds the res_adapter_order_payment layout, whose ConstraintLayout root must contain six
 * children: two image views, a LinearLayout, two text views and viewPaymentEnable. inflate builds
 * the tree and passes it to bind. bind checks the children in a fixed order, then returns a
 * binding that holds the root and viewPaymentEnable, or throws for the first id that is absent.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterOrderPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind from R.id.viewPaymentEnable, the last id checked, so it is non-null in any
   * constructed binding.
   */
  @NonNull
  public final View viewPaymentEnable;

  public ResAdapterOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewPaymentEnable) {
    this.rootView = rootView;
    this.viewPaymentEnable = viewPaymentEnable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.res_adapter_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterOrderPaymentBinding bind(@NonNull View rootView) {
    // Required children are checked in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivPaymentIcon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Example: if ivPaymentIcon and ivSelected exist but llPayment does not, id is
      // R.id.llPayment when the break happens. The thrown message then ends with that id's
      // resource name, in the package:id/llPayment form.
      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.viewPaymentEnable;
      View viewPaymentEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentEnable == null) {
        break missingId;
      }

      // Of the six children, only viewPaymentEnable is kept; the rest serve only the presence
      // check.
      return new ResAdapterOrderPaymentBinding((ConstraintLayout) rootView, viewPaymentEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
