/*
 * Wraps the travel_adapter_change_ticket layout, whose root must be a LinearLayout, for use as one
 * list row. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * twelve required child views in a fixed order and throws as soon as one is absent. Only the root
 * is stored, and getRoot returns it to whatever hosts the row. A view inflated elsewhere can also
 * be handed straight to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterChangeTicketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterChangeTicketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterChangeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no LayoutParams from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterChangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than parent.
    // Passing parent still lets the root's layout attributes become LayoutParams for that
    // container.
    View root = inflater.inflate(R.layout.travel_adapter_change_ticket, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterChangeTicketBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the error below.
    // Checks run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.ivEndAddress;
      ImageView ivEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAddress == null) {
        break missingId;
      }

      id = R.id.ivStartAddress;
      ImageView ivStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAddress == null) {
        break missingId;
      }

      id = R.id.llEndCost;
      LinearLayout llEndCost = ViewBindings.findChildViewById(rootView, id);
      if (llEndCost == null) {
        break missingId;
      }

      id = R.id.llStartCost;
      LinearLayout llStartCost = ViewBindings.findChildViewById(rootView, id);
      if (llStartCost == null) {
        break missingId;
      }

      id = R.id.rvPassengerSeat;
      RecyclerView rvPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerSeat == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndCost;
      TextView tvEndCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCost == null) {
        break missingId;
      }

      id = R.id.tvEndDesc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartCost;
      TextView tvStartCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCost == null) {
        break missingId;
      }

      id = R.id.tvStartDesc;
      TextView tvStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TravelAdapterChangeTicketBinding((LinearLayout) rootView);
    }
    // getResourceName returns the full name as package:type/entry. For example, a missing
    // tvStartCost gives a message ending in ":id/tvStartCost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
