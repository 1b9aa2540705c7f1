/*
 * Binds an inflated layout whose root is a LinearLayout and which must contain a view with ID
 * tvTransferStation. Both inflate overloads inflate without attaching, add the root to the parent
 * if asked, and then call bind. bind throws a NullPointerException naming the resource if that
 * child is absent.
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

/** Binding class for layout {@code travel_adapter_order_transfer_station.xml}. */
public final class TravelAdapterOrderTransferStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterOrderTransferStationBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderTransferStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderTransferStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_order_transfer_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderTransferStationBinding bind(@NonNull View rootView) {
    // The lookup skips the root itself and checks only its descendants.
    TextView tvTransferStation = ViewBindings.findChildViewById(rootView, R.id.tvTransferStation);
    if (tvTransferStation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTransferStation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other type throws ClassCastException here.
    return new TravelAdapterOrderTransferStationBinding((LinearLayout) rootView);
  }
}
