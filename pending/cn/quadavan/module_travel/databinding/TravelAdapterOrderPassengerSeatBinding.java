/*
 * Binds the passenger-seat row layout. inflate builds the tree, and bind verifies nine required
 * children before returning a wrapper that holds the root LinearLayout and one child view. That
 * child is the one found under viewDivider, stored as dividerView, so callers can reach it without
 * another lookup.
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

public final class TravelAdapterOrderPassengerSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the view found under R.id.viewDivider in bind; the field name differs from the id.
   */
  @NonNull
  public final View dividerView;

  public TravelAdapterOrderPassengerSeatBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterOrderPassengerSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderPassengerSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The following addView does that only on request, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_adapter_order_passenger_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderPassengerSeatBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, and the first null one stops the rest, leaving id on that
    // child. For a layout missing only tvSeatName, the six lookups before it succeed and the
    // exception names tvSeatName.
    missingId: {
      id = R.id.tvChildrenSeat;
      TextView tvChildrenSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenSeat == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPassengerAuth;
      // This child is looked up as an ImageView. A view of another type under this id fails with
      // ClassCastException at this assignment rather than with the missing-view message.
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only the root and viewDivider are passed on; the other lookups act as presence checks.
      return new TravelAdapterOrderPassengerSeatBinding((LinearLayout) rootView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
