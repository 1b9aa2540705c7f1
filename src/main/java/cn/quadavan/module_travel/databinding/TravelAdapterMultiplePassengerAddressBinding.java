/*
 * Binds one row of the multiple-passenger address list: a LinearLayout root with ten required
 * child views. inflate builds R.layout.travel_adapter_multiple_passenger_address and passes the
 * root to bind. bind looks up the ten ids in a fixed order and throws naming the first one absent.
 * Otherwise it returns a binding that holds the root together with viewCostLine and
 * viewNotTransfer.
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

public final class TravelAdapterMultiplePassengerAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View viewCostLine;

  @NonNull
  public final View viewNotTransfer;

  /**
   * Assigns the three views as given without checking them; bind is the path that verifies the ids
   * first.
   */
  public TravelAdapterMultiplePassengerAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View viewCostLine, @NonNull View viewNotTransfer) {
    this.root = rootView;
    this.viewCostLine = viewCostLine;
    this.viewNotTransfer = viewNotTransfer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TravelAdapterMultiplePassengerAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterMultiplePassengerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is this layout's root; a given parent still shapes
    // the layout params, and the attach below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.travel_adapter_multiple_passenger_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterMultiplePassengerAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id at the first missing view; all ten ids,
    // including ivDeleteItem, llEndAddress, llStartAddress, llTransferLabel and the four text
    // views, must exist for bind to succeed.
    missingId: {
      id = R.id.ivDeleteItem;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llTransferLabel;
      LinearLayout llTransferLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTransferLabel == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvSelectPassenger;
      TextView tvSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPassenger == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // viewCostLine and viewNotTransfer are the only children handed to the constructor.
      id = R.id.viewCostLine;
      View viewCostLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCostLine == null) {
        break missingId;
      }

      id = R.id.viewNotTransfer;
      View viewNotTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewNotTransfer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new TravelAdapterMultiplePassengerAddressBinding((LinearLayout) rootView,
          viewCostLine, viewNotTransfer);
    }
    // Example: if only tvPassengerName is absent, the first five checks pass and the message names
    // R.id.tvPassengerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
