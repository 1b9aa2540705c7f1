/*
 * Inflates R.layout.home_adapter_coupon and binds its ConstraintLayout root. bind runs ten
 * presence checks in a fixed order: ivCouponStatus, three LinearLayout groups (llCouponBizType,
 * llDottedLine, llPriceInfo), then six TextViews from tvCouponIntro to tvUseCoupon. The first
 * child it cannot find ends the checks with a NullPointerException naming that child. When all ten
 * are present, the binding wraps the root and getRoot returns it. inflate always ends by calling
 * bind, so a layout lacking any of these ids fails as soon as it is inflated.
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

public final class HomeAdapterCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeAdapterCouponBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build layout params for the root.
    // Attaching happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterCouponBinding bind(@NonNull View rootView) {
    int id;
    // The break sends control past the return with id still set to the child just searched for.
    // The report therefore always names the earliest absent child in this order: if llDottedLine
    // and tvCouponPrice are both absent, the message names llDottedLine.
    missingId: {
      id = R.id.ivCouponStatus;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.llCouponBizType;
      LinearLayout llCouponBizType = ViewBindings.findChildViewById(rootView, id);
      if (llCouponBizType == null) {
        break missingId;
      }

      id = R.id.llDottedLine;
      LinearLayout llDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (llDottedLine == null) {
        break missingId;
      }

      id = R.id.llPriceInfo;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.tvCouponIntro;
      TextView tvCouponIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntro == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponRule;
      TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new HomeAdapterCouponBinding((ConstraintLayout) rootView);
    }
    // The id is turned into its package:type/entry resource name so the exception names the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
