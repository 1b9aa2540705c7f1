/*
 * Builds and checks a coupon row. inflate creates the tree from its layout and may attach it to a
 * parent, then calls bind. bind checks six children in order: the LinearLayout llDottedLine and
 * text views for intro, count, option, price and expiry date. It throws on the first missing id
 * and otherwise returns an object that keeps only the LinearLayout root.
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

public final class HomeAdapterMoreCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeAdapterMoreCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterMoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are inherited, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterMoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.home_adapter_more_coupon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterMoreCouponBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; a missing one breaks out to the error below.
    int id;
    // id records the view being looked up, so a break leaves it pointing at the missing one.
    missingId: {
      id = R.id.llDottedLine;
      // llDottedLine must be a LinearLayout in the layout, or this assignment throws
      // ClassCastException.
      LinearLayout llDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (llDottedLine == null) {
        break missingId;
      }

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

      // The root is cast last, after all six lookups succeed.
      return new HomeAdapterMoreCouponBinding((LinearLayout) rootView);
    }
    // For example, a layout without tvExpiredDate ends the message with that id's full resource
    // name, id/tvExpiredDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
