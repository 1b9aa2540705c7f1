/*
 * Wraps the travel_bus_layout_seat_guid_two layout as a ViewBinding whose only kept view is its
 * LinearLayout root. Both inflate overloads end in bind, which looks up no children and only
 * checks for null and casts the root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.quadavan.customer.R;

/** Holds the views of travel_bus_layout_seat_guid_two; bind fills every field or throws. */
public final class TravelBusLayoutSeatGuidTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind calls this, so rootView is always the non-null, already cast root.
   */
  private TravelBusLayoutSeatGuidTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusLayoutSeatGuidTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusLayoutSeatGuidTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params without adding it. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.travel_bus_layout_seat_guid_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusLayoutSeatGuidTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new TravelBusLayoutSeatGuidTwoBinding((LinearLayout) rootView);
  }
}
