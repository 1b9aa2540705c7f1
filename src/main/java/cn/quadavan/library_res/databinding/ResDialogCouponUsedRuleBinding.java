/*
 * Binds the res_dialog_coupon_used_rule layout, a LinearLayout root holding an ImageView and a
 * TextView, to typed fields. The inflate overloads create the tree and pass its root to bind. bind
 * resolves both ids in order, and either returns the binding or throws a NullPointerException
 * naming the id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResDialogCouponUsedRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCouponRule;

  public ResDialogCouponUsedRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCouponRule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCouponRule = tvCouponRule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogCouponUsedRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogCouponUsedRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view as the layout root; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.res_dialog_coupon_used_rule, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogCouponUsedRuleBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id still holding the failed lookup, so the code after the
    // block can name it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Runs only if ivClose was found; otherwise this lookup is skipped.
      id = R.id.tvCouponRule;
      TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule == null) {
        break missingId;
      }

      return new ResDialogCouponUsedRuleBinding((LinearLayout) rootView, ivClose, tvCouponRule);
    }
    // Example: with ivClose missing, id is R.id.ivClose here even though tvCouponRule may exist,
    // because the search stopped at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
