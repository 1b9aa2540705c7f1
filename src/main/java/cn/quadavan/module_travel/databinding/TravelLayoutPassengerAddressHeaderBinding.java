/*
 * Binds the passenger-address header layout and exposes only its root LinearLayout. bind still
 * requires the tips text view to exist, so a layout without it fails at bind time instead of
 * later, and inflating goes through bind as well.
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

public final class TravelLayoutPassengerAddressHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelLayoutPassengerAddressHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutPassengerAddressHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutPassengerAddressHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here; adding happens only below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_passenger_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutPassengerAddressHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.tvPassengerAddressTips;
      // Only presence matters here, since the holder's constructor takes just the root; on null,
      // id still holds this ID for the error message.
      TextView tvPassengerAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerAddressTips == null) {
        break missingId;
      }

      return new TravelLayoutPassengerAddressHeaderBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
