/*
 * Inflates or wraps the change-address detail row layout and exposes its LinearLayout root. bind
 * checks tvAddress, tvAddressType, tvPassengerName, tvPassengerTitle and viewDividerLine in order,
 * throwing for the first that is absent. Both inflate overloads pass their view to bind before
 * returning.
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

public final class TravelAdapterChangeAddressDetailNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterChangeAddressDetailNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterChangeAddressDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row's root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterChangeAddressDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_change_address_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterChangeAddressDetailNewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Example: with tvAddress and tvAddressType found but tvPassengerName missing, control leaves
    // the block with id at R.id.tvPassengerName, and the last two ids are never searched.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerTitle;
      TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerLine;
      // This lookup is typed as TextView, so the view carrying viewDividerLine must be a TextView
      // or a subclass, or the assignment throws ClassCastException.
      TextView viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      return new TravelAdapterChangeAddressDetailNewBinding((LinearLayout) rootView);
    }
    // getResourceName gives the package:type/entry form used in the message, and itself throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
