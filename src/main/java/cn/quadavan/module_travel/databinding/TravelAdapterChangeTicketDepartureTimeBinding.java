/*
 * Wraps the travel_adapter_change_ticket_departure_time layout, which has a LinearLayout root.
 * inflate builds the row and calls bind. bind requires tvDepartureTime and then tvTimeType, and
 * fails on the first one it cannot find. Only the root is stored.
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

public final class TravelAdapterChangeTicketDepartureTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterChangeTicketDepartureTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterChangeTicketDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterChangeTicketDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.travel_adapter_change_ticket_departure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterChangeTicketDepartureTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, skipping the return and reaching the error with id still
    // set.
    missingId: {
      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new TravelAdapterChangeTicketDepartureTimeBinding((LinearLayout) rootView);
    }
    // If tvDepartureTime is the one missing, tvTimeType is never checked, and the message ends in
    // ":id/tvDepartureTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
