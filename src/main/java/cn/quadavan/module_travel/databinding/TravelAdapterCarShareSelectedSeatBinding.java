/*
 * Inflates or wraps the car-share selected-seat row layout and exposes its LinearLayout root. bind
 * checks ivSeatImg, tvCarryChildSeat, tvChildSeat, tvSeatName and tvSeatPrice in that order and
 * only then wraps the root. Every instance obtained from inflate or bind therefore sits on a
 * hierarchy that contains all five views.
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

public final class TravelAdapterCarShareSelectedSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taking the root directly skips the checks in bind, so callers of this constructor must supply
   * a matching LinearLayout themselves.
   */
  public TravelAdapterCarShareSelectedSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarShareSelectedSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarShareSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_car_share_selected_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarShareSelectedSeatBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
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

      // tvSeatName is looked up only after the three views before it were found. If tvChildSeat is
      // missing, id holds R.id.tvChildSeat and this lookup never runs.
      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvSeatPrice;
      TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPrice == null) {
        break missingId;
      }

      return new TravelAdapterCarShareSelectedSeatBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
