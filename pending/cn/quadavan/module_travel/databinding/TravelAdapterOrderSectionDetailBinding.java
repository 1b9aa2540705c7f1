/*
 * Binds the view tree of an inflated layout whose root is a LinearLayout. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks, in turn, that the rvAddress,
 * rvPassengerSeat and rvTransferPark children exist and throws on the first one that is absent.
 * The returned wrapper exposes just the root.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

/** Binding class for layout {@code travel_adapter_order_section_detail.xml}. */
public final class TravelAdapterOrderSectionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TravelAdapterOrderSectionDetailBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterOrderSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterOrderSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_adapter_order_section_detail, parent, false);
    // Attaching happens only after inflation, so the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterOrderSectionDetailBinding bind(@NonNull View rootView) {
    // The lookup order decides which missing ID is reported: if both rvAddress and rvTransferPark
    // are absent, the exception names rvAddress.
    RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, R.id.rvAddress);
    if (rvAddress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView rvPassengerSeat = ViewBindings.findChildViewById(rootView, R.id.rvPassengerSeat);
    if (rvPassengerSeat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvPassengerSeat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView rvTransferPark = ViewBindings.findChildViewById(rootView, R.id.rvTransferPark);
    if (rvTransferPark == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvTransferPark);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new TravelAdapterOrderSectionDetailBinding((LinearLayout) rootView);
  }
}
