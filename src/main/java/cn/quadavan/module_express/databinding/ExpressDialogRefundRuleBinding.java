/*
 * Wraps the refund-rule dialog layout, whose LinearLayout root holds a close ImageView, so callers
 * reach it through a field instead of looking it up each time. Both inflate overloads build the
 * view tree and hand it to bind. bind can also be called on a view inflated elsewhere, and it
 * returns a holder only after every required child id is found.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressDialogRefundRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  public ExpressDialogRefundRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDialogRefundRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogRefundRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the flag. That way both paths end in the same bind call.
    View root = inflater.inflate(R.layout.express_dialog_refund_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogRefundRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // exception names the first missing view in lookup order. For example, with ivClose found and
    // tvRefundRule absent, id is R.id.tvRefundRule when the break runs.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRefundRule;
      TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRule == null) {
        break missingId;
      }

      return new ExpressDialogRefundRuleBinding((LinearLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
