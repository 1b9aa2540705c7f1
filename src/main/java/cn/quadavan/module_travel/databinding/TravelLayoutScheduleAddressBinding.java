/*
 * Binds the schedule-address layout: cancel and confirm text views, a multiple-address text view,
 * and a recycler of passenger addresses inside a height-capped scroll view. Both inflate overloads
 * route to bind, which looks up six IDs in fixed order and stops at the first absent one, throwing
 * with its resource name. A successful bind returns a holder whose final fields keep the same view
 * objects reachable for the holder's life.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.MaxHeightNestedScrollView;

public final class TravelLayoutScheduleAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxHeightNestedScrollView nestedAddressScrollView;

  @NonNull
  public final RecyclerView rvPassengerAddress;

  @NonNull
  public final TextView tvAddressCancel;

  @NonNull
  public final TextView tvAddressConfirm;

  @NonNull
  public final TextView tvMultipleAddress;

  /**
   * The constructor does no checking, so calling it directly skips bind's presence checks.
   */
  public TravelLayoutScheduleAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightNestedScrollView nestedAddressScrollView,
      @NonNull RecyclerView rvPassengerAddress, @NonNull TextView tvAddressCancel,
      @NonNull TextView tvAddressConfirm, @NonNull TextView tvMultipleAddress) {
    this.rootView = rootView;
    this.nestedAddressScrollView = nestedAddressScrollView;
    this.rvPassengerAddress = rvPassengerAddress;
    this.tvAddressCancel = tvAddressCancel;
    this.tvAddressConfirm = tvAddressConfirm;
    this.tvMultipleAddress = tvMultipleAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutScheduleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutScheduleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the root is added below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_schedule_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutScheduleAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // This ID must be present or bind throws, though the constructor receives no view for it.
      id = R.id.llSelectedAddress;
      LinearLayout llSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAddress == null) {
        break missingId;
      }

      id = R.id.nestedAddressScrollView;
      // The generic return is cast on assignment, so a view of another type under this ID throws
      // ClassCastException here instead of returning null.
      MaxHeightNestedScrollView nestedAddressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedAddressScrollView == null) {
        break missingId;
      }

      id = R.id.rvPassengerAddress;
      RecyclerView rvPassengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCancel;
      TextView tvAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCancel == null) {
        break missingId;
      }

      id = R.id.tvAddressConfirm;
      TextView tvAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConfirm == null) {
        break missingId;
      }

      id = R.id.tvMultipleAddress;
      TextView tvMultipleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleAddress == null) {
        break missingId;
      }

      return new TravelLayoutScheduleAddressBinding((LinearLayout) rootView,
          nestedAddressScrollView, rvPassengerAddress, tvAddressCancel, tvAddressConfirm,
          tvMultipleAddress);
    }
    // Example: if tvAddressConfirm is missing, the four earlier lookups pass, id is
    // R.id.tvAddressConfirm when the break happens, and the message ends with that view's resource
    // name; tvMultipleAddress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
