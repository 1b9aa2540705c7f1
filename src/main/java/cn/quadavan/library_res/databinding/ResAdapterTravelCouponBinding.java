/*
 * Binds the travel coupon row layout, keeping its ConstraintLayout root plus viewAvailable and
 * viewBottomSemi. bind walks fifteen child ids in a fixed order: two images, four layouts, seven
 * text views and finally the two kept views. It returns a binding only if every one resolves.
 * inflate creates the tree without attaching it, adds it to the parent on request, and routes it
 * through bind, so both entry points enforce the same layout contents.
 */
package cn.quadavan.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class ResAdapterTravelCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewAvailable;

  @NonNull
  public final View viewBottomSemi;

  /**
   * Stores the three views unchecked. Use bind to get instances whose views are known to come from
   * one tree.
   */
  public ResAdapterTravelCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewAvailable, @NonNull View viewBottomSemi) {
    this.rootView = rootView;
    this.viewAvailable = viewAvailable;
    this.viewBottomSemi = viewBottomSemi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResAdapterTravelCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResAdapterTravelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params, while attachToRoot false keeps
    // the return value as the coupon root.
    View root = inflater.inflate(R.layout.res_adapter_travel_coupon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResAdapterTravelCouponBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivBusinessType;
      ImageView ivBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessType == null) {
        break missingId;
      }

      id = R.id.ivCouponSelected;
      ImageView ivCouponSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSelected == null) {
        break missingId;
      }

      id = R.id.llCouponInfo;
      // Each lookup is typed, so a child with the right id but another class, such as an
      // llCouponInfo that is not a ConstraintLayout, throws ClassCastException here instead of
      // reaching the missing-id message.
      ConstraintLayout llCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfo == null) {
        break missingId;
      }

      id = R.id.llCouponPrice;
      // llCouponPrice is looked up as a FrameLayout, unlike the LinearLayout lookups right after
      // it.
      FrameLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.llNotAvailableReason;
      LinearLayout llNotAvailableReason = ViewBindings.findChildViewById(rootView, id);
      if (llNotAvailableReason == null) {
        break missingId;
      }

      id = R.id.llPartingLine;
      LinearLayout llPartingLine = ViewBindings.findChildViewById(rootView, id);
      if (llPartingLine == null) {
        break missingId;
      }

      id = R.id.tvActiveDiscountState;
      TextView tvActiveDiscountState = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDiscountState == null) {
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

      id = R.id.tvNotAvailableReason;
      TextView tvNotAvailableReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableReason == null) {
        break missingId;
      }

      id = R.id.viewAvailable;
      // The last two lookups are the only children the binding keeps; the thirteen before them are
      // required but dropped.
      View viewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailable == null) {
        break missingId;
      }

      id = R.id.viewBottomSemi;
      View viewBottomSemi = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSemi == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass, and the root must be a ConstraintLayout for
      // the cast.
      return new ResAdapterTravelCouponBinding((ConstraintLayout) rootView, viewAvailable,
          viewBottomSemi);
    }
    // For example, a layout lacking tvExpiredDate breaks with id set to R.id.tvExpiredDate, and
    // the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
