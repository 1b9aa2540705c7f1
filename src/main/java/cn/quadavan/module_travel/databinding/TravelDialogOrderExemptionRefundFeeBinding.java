/*
 * Binds the travel_dialog_order_exemption_refund_fee layout, exposing an ivClose icon, a tvContent
 * text and two action texts, tvConfirm and tvRefund. inflate inflates the layout and passes the
 * root to bind. bind looks up the four children in that order and constructs the binding only once
 * all are found. The first absent ID stops the search and is reported by name in a
 * NullPointerException.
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

/**
 * Typed holder for the refund-fee dialog's views. Instances exist only through bind, so every
 * field is set.
 */
public final class TravelDialogOrderExemptionRefundFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefund;

  private TravelDialogOrderExemptionRefundFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvConfirm, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the interface's View type, although the object is the LinearLayout held in rootView.
    return rootView;
  }

  @NonNull
  public static TravelDialogOrderExemptionRefundFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogOrderExemptionRefundFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params. The conditional addView does any
    // attaching.
    View root = inflater.inflate(R.layout.travel_dialog_order_exemption_refund_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogOrderExemptionRefundFeeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so a break leaves the failing one here.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // Both tvConfirm and tvRefund are TextViews, so their order here must match the
      // constructor's parameters.
      return new TravelDialogOrderExemptionRefundFeeBinding((LinearLayout) rootView, ivClose, tvContent, tvConfirm, tvRefund);
    }
    // For example, if tvRefund alone is missing, the first three views are found and the message
    // ends in id/tvRefund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
