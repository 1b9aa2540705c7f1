/*
 * Connects the home_adapter_today_coupon layout to a handle that holds its LinearLayout root.
 * Callers either inflate through one of the two overloads or call bind on an existing root. bind
 * confirms five TextViews (tvCouponIntro, tvCouponNum, tvCouponOption, tvCouponPrice and
 * tvExpiredDate) before returning, and stops at the first one that is absent.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class HomeAdapterTodayCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterTodayCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTodayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTodayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_today_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTodayCouponBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id first and then searches, so a break always leaves id naming the view whose
    // lookup returned null. For example, a layout lacking only tvExpiredDate passes four checks
    // and fails on the fifth.
    missingId: {
      id = R.id.tvCouponIntro;
      TextView tvCouponIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntro == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvCouponOption;
      TextView tvCouponOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponOption == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      return new HomeAdapterTodayCouponBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name, so a missing tvCouponPrice yields
    // text ending in id/tvCouponPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
