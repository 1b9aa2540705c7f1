/*
 * Inflates or wraps the bus-seat cell layout and exposes only its LinearLayout root. bind requires
 * five descendants, flDriverSeat through tvSeatName, to be present before it casts and wraps the
 * root. Both inflate overloads route through bind, so every instance they return has passed that
 * check.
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

public final class TravelAdapterCarShareBusSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCarShareBusSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarShareBusSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and the view comes
    // back unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarShareBusSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_car_share_bus_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarShareBusSeatBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Lookups run in declaration order and stop at the first null. With flSeat absent, id is
    // R.id.flSeat when the block is left, and ivSeatBg through tvSeatName are not searched.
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

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TravelAdapterCarShareBusSeatBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
