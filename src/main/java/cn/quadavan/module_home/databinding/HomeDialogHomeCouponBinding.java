/*
 * Keeps typed references to the views of R.layout.home_dialog_home_coupon under a ConstraintLayout
 * root: a close ImageView, text views for name, price and expiry date, and an ImageView held as
 * couponUsed. bind checks six ids in order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds the instance from the five stored children, while the inflate
 * overloads only produce the tree and pass it on.
 */
package cn.quadavan.module_home.databinding;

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

/**
 * 首页优惠券弹窗
 */
public final class HomeDialogHomeCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  /**
   * Filled from the view whose id is R.id.tvCouponUsed; that view must be an ImageView or subclass
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView couponUsed;

  @NonNull
  public final TextView tvExpiredDate;

  /**
   * Arguments follow field declaration order; nothing is validated.
   */
  public HomeDialogHomeCouponBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull ImageView couponUsed, @NonNull TextView tvExpiredDate) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.couponUsed = couponUsed;
    this.tvExpiredDate = tvExpiredDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeDialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHomeCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llCouponView must exist for bind to return, although it is not passed to the constructor.
      id = R.id.llCouponView;
      LinearLayout llCouponView = ViewBindings.findChildViewById(rootView, id);
      if (llCouponView == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The id and the field name differ here, so searches for this view in the layout use
      // tvCouponUsed.
      id = R.id.tvCouponUsed;
      ImageView couponUsed = ViewBindings.findChildViewById(rootView, id);
      if (couponUsed == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new HomeDialogHomeCouponBinding((ConstraintLayout) rootView, ivClose, tvCouponName,
          tvCouponPrice, couponUsed, tvExpiredDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
