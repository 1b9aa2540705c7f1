/*
 * Binds the root LinearLayout of the travel_bus_adapter_carry_children_seat layout after checking
 * that the layout holds the tvChildrenSeat view. Both inflate overloads end in bind, so only the
 * public constructor can create an instance without that check.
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

public final class TravelBusAdapterCarryChildrenSeatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelBusAdapterCarryChildrenSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusAdapterCarryChildrenSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusAdapterCarryChildrenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; a true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.travel_bus_adapter_carry_children_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusAdapterCarryChildrenSeatBinding bind(@NonNull View rootView) {
    // This is a presence check only; the found view is not kept.
    TextView tvChildrenSeat = ViewBindings.findChildViewById(rootView, R.id.tvChildrenSeat);
    if (tvChildrenSeat == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvChildrenSeat));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new TravelBusAdapterCarryChildrenSeatBinding((LinearLayout) rootView);
  }
}
