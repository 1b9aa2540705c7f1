/*
 * Binds the newer passenger-seat row layout. inflate produces the tree, and bind checks twelve
 * required children (two LinearLayouts, one ImageView and nine TextViews) before wrapping the root
 * LinearLayout. Only the root is stored, so getRoot is the handle callers receive.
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

public final class TravelAdapterOrderPassengerSeatNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterOrderPassengerSeatNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderPassengerSeatNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderPassengerSeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. The explicit
    // addView attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_adapter_order_passenger_seat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderPassengerSeatNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it names the first child that was
    // not found. If llTransferPark is missing, llStatusView passes and the exception reports the
    // resource name of llTransferPark.
    missingId: {
      id = R.id.llStatusView;
      LinearLayout llStatusView = ViewBindings.findChildViewById(rootView, id);
      if (llStatusView == null) {
        break missingId;
      }

      id = R.id.llTransferPark;
      LinearLayout llTransferPark = ViewBindings.findChildViewById(rootView, id);
      if (llTransferPark == null) {
        break missingId;
      }

      id = R.id.tvChildrenSeat;
      TextView tvChildrenSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenSeat == null) {
        break missingId;
      }

      id = R.id.tvInsuranceStatus;
      TextView tvInsuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPassengerAuth;
      // Typed as ImageView; a different view type under this id raises ClassCastException here
      // instead of the missing-view error.
      ImageView tvPassengerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAuth == null) {
        break missingId;
      }

      id = R.id.tvPassengerIdCode;
      TextView tvPassengerIdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCode == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvSeatType;
      TextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      id = R.id.tvTransferStation;
      TextView tvTransferStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new TravelAdapterOrderPassengerSeatNewBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and the
    // failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
