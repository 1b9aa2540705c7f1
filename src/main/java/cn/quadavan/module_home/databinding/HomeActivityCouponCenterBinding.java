/*
 * Holds final references to the coupon center layout's views so callers reach them without
 * repeated lookups. An instance comes either from inflate, which builds the view tree and passes
 * its root to bind, or from bind called on a tree that already exists. bind looks up each required
 * id in a fixed order. It either builds the binding from the views it found or throws, naming the
 * first id it could not find. Every field is set once in the constructor and then only read.
 */
package cn.quadavan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class HomeActivityCouponCenterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.rvMoreCoupon, while todayCouponList comes from R.id.rvTodayCoupon; the field
   * names differ from the layout ids.
   */
  @NonNull
  public final RecyclerView moreCouponList;

  @NonNull
  public final RecyclerView todayCouponList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView notMoreCouponText;

  @NonNull
  public final TextView notTodayCouponText;

  @NonNull
  public final View bar;

  public HomeActivityCouponCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreCouponList, @NonNull RecyclerView todayCouponList,
      @NonNull StatusLayout statusLayout, @NonNull TextView notMoreCouponText,
      @NonNull TextView notTodayCouponText, @NonNull View bar) {
    this.rootView = rootView;
    this.moreCouponList = moreCouponList;
    this.todayCouponList = todayCouponList;
    this.statusLayout = statusLayout;
    this.notMoreCouponText = notMoreCouponText;
    this.notTodayCouponText = notTodayCouponText;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the new view for parent but
    // return the inflated root rather than parent, which bind needs. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if rvMoreCoupon exists but rvTodayCoupon does not, the exception names
    // rvTodayCoupon and no later id is checked.
    missingId: {
      id = R.id.rvMoreCoupon;
      RecyclerView moreCouponList = ViewBindings.findChildViewById(rootView, id);
      if (moreCouponList == null) {
        break missingId;
      }

      id = R.id.rvTodayCoupon;
      RecyclerView todayCouponList = ViewBindings.findChildViewById(rootView, id);
      if (todayCouponList == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotMoreCoupon;
      TextView notMoreCouponText = ViewBindings.findChildViewById(rootView, id);
      if (notMoreCouponText == null) {
        break missingId;
      }

      id = R.id.tvNotTodayCoupon;
      TextView notTodayCouponText = ViewBindings.findChildViewById(rootView, id);
      if (notTodayCouponText == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The layout root must really be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeActivityCouponCenterBinding((ConstraintLayout) rootView, moreCouponList,
          todayCouponList, statusLayout, notMoreCouponText, notTodayCouponText, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
