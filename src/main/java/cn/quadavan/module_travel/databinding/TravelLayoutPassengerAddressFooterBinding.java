/*
 * Wraps the passenger-address footer layout so callers get its root and the add-address row as
 * typed fields instead of looking them up by ID. Both inflate overloads end in bind, which checks
 * the one required child and builds the holder, or throws an exception that names the absent ID.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelLayoutPassengerAddressFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddPassengerAddress;

  public TravelLayoutPassengerAddressFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddPassengerAddress) {
    this.rootView = rootView;
    this.llAddPassengerAddress = llAddPassengerAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutPassengerAddressFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutPassengerAddressFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent,
    // yet adding stays under attachToParent's control; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.travel_layout_passenger_address_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutPassengerAddressFooterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.llAddPassengerAddress;
      LinearLayout llAddPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddPassengerAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TravelLayoutPassengerAddressFooterBinding((LinearLayout) rootView,
          llAddPassengerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
