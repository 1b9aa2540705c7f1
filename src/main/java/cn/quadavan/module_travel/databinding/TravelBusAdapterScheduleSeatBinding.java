/*
 * Binds the root LinearLayout of the travel_bus_adapter_schedule_seat layout after confirming that
 * five children exist: flDriverSeat, flSeat, ivSeatBg, tvAisleName and tvSeatPrice. None of them
 * is kept, so the binding offers them only through the root. Both inflate overloads finish in
 * bind, which throws a NullPointerException naming the first absent child.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelBusAdapterScheduleSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelBusAdapterScheduleSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusAdapterScheduleSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusAdapterScheduleSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.travel_bus_adapter_schedule_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusAdapterScheduleSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Order matters for the message: if flSeat and tvAisleName are both absent, only flSeat is
    // reported, because the block exits at the first failure.
    missingId: {
      id = R.id.flDriverSeat;
      FrameLayout flDriverSeat = ViewBindings.findChildViewById(rootView, id);
      if (flDriverSeat == null) {
        break missingId;
      }

      id = R.id.flSeat;
      FrameLayout flSeat = ViewBindings.findChildViewById(rootView, id);
      if (flSeat == null) {
        break missingId;
      }

      id = R.id.ivSeatBg;
      ImageView ivSeatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatBg == null) {
        break missingId;
      }

      id = R.id.tvAisleName;
      TextView tvAisleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAisleName == null) {
        break missingId;
      }

      id = R.id.tvSeatPrice;
      TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new TravelBusAdapterScheduleSeatBinding((LinearLayout) rootView);
    }
    // The message is the fixed prefix joined to the resource name, for example one of the form
    // package:id/tvSeatPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
