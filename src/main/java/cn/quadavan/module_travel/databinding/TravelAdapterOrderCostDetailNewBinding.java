/*
 * Binds the cost-detail row layout. inflate creates the tree, and bind checks eight required
 * children before returning a wrapper. Besides the root LinearLayout, the wrapper keeps the plain
 * View found under R.id.separated as separatedView, so that child is reachable without another
 * lookup.
 */
package cn.quadavan.module_travel.databinding;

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

public final class TravelAdapterOrderCostDetailNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.separated; bind only builds the object once that lookup is
   * non-null.
   */
  @NonNull
  public final View separatedView;

  public TravelAdapterOrderCostDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull View separatedView) {
    this.rootView = rootView;
    this.separatedView = separatedView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderCostDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderCostDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is left to addView, which runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_order_cost_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderCostDetailNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, leaving id on that child. With tvAddress
    // absent, llSeatInfo and separated pass and the exception names tvAddress.
    missingId: {
      id = R.id.llSeatInfo;
      LinearLayout llSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatInfo == null) {
        break missingId;
      }

      id = R.id.separated;
      View separated = ViewBindings.findChildViewById(rootView, id);
      if (separated == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // Only the root and the separated view reach the constructor; the other six lookups serve as
      // presence checks.
      return new TravelAdapterOrderCostDetailNewBinding((LinearLayout) rootView, separated);
    }
    // The name comes from the root view's resources, and the error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
