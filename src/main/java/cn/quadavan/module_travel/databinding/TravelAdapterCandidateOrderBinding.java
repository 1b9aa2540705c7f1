/*
 * Binds a candidate order card and keeps only its root LinearLayout. bind checks ten children in a
 * fixed order: the option menu container, then texts for arrange type, departure day, line area,
 * delete, pay, price, status, passenger count and time period. It wraps the root only if every one
 * of them is found, and otherwise throws with the first missing resource name. The inflate
 * overloads load the layout and pass the root through bind.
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

public final class TravelAdapterCandidateOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterCandidateOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCandidateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCandidateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // parameters while the attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.travel_adapter_candidate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCandidateOrderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The search order sets which id is reported: if both llOptionMenu and tvOrderPay are
      // missing, the error names llOptionMenu, because nothing after the first failure is
      // searched.
      id = R.id.llOptionMenu;
      LinearLayout llOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (llOptionMenu == null) {
        break missingId;
      }

      id = R.id.tvArrangeType;
      TextView tvArrangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeType == null) {
        break missingId;
      }

      id = R.id.tvDepartureDay;
      TextView tvDepartureDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDay == null) {
        break missingId;
      }

      id = R.id.tvLineAreaName;
      TextView tvLineAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineAreaName == null) {
        break missingId;
      }

      // The delete and pay texts are required like the display texts, so a layout that drops
      // either action fails bind.
      id = R.id.tvOrderDelete;
      TextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPassengerNum;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tvTimePeriod;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      // All ten lookups passed; the root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new TravelAdapterCandidateOrderBinding((LinearLayout) rootView);
    }
    // The numeric id stored by the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
