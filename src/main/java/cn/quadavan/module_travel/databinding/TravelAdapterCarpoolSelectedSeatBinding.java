/*
 * Inflates or wraps the carpool selected-seat row layout and exposes its LinearLayout root. bind
 * checks five descendants (ivSeatImg, tvCarryChildSeat, tvChildSeat, tvSeatName and tvSeatPrice)
 * in order, and wraps the root only when all are found. Both inflate overloads finish in bind.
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

public final class TravelAdapterCarpoolSelectedSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCarpoolSelectedSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarpoolSelectedSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarpoolSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies LayoutParams here; with a null parent
    // the root's layout_ attributes get none.
    View root = inflater.inflate(R.layout.travel_adapter_carpool_selected_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarpoolSelectedSeatBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Each lookup is typed by its local. A view under this id that is not an ImageView fails
      // with ClassCastException, not with the missing-id message.
      id = R.id.ivSeatImg;
      ImageView ivSeatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatImg == null) {
        break missingId;
      }

      id = R.id.tvCarryChildSeat;
      TextView tvCarryChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryChildSeat == null) {
        break missingId;
      }

      id = R.id.tvChildSeat;
      TextView tvChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      // This is the last check: reaching the constructor means all five lookups returned non-null.
      id = R.id.tvSeatPrice;
      TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPrice == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new TravelAdapterCarpoolSelectedSeatBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
