/*
 * Binds the travel_adapter_schedule_seat layout to a typed holder whose only exposed view is its
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind. bind confirms
 * that eight named children exist before wrapping the root. If a child is missing, binding stops
 * with a NullPointerException that names its resource ID.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;

public final class TravelAdapterScheduleSeatBinding implements ViewBinding {
  /**
   * Held as LinearLayout, so bind must be given a root of that class; getRoot returns this same
   * instance.
   */
  @NonNull
  public final LinearLayout rootView;

  public TravelAdapterScheduleSeatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterScheduleSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterScheduleSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only supplies layout params here, and
    // attaching is decided separately below.
    View root = inflater.inflate(R.layout.travel_adapter_schedule_seat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterScheduleSeatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this fixed sequence. For example, if ivDriverSeat and tvMiddle are both
      // absent, the exception names ivDriverSeat because it is checked first.
      id = R.id.ivChildSeat;
      @SuppressWarnings("unused")
      ImageView ivChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSeat == null) {
        break missingId;
      }

      id = R.id.ivDriverSeat;
      @SuppressWarnings("unused")
      ImageView ivDriverSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverSeat == null) {
        break missingId;
      }

      id = R.id.ivSellStatus;
      @SuppressWarnings("unused")
      ImageView ivSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSellStatus == null) {
        break missingId;
      }

      id = R.id.llSeat;
      @SuppressWarnings("unused")
      FrameLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      @SuppressWarnings("unused")
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      @SuppressWarnings("unused")
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      @SuppressWarnings("unused")
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvSeatSell;
      @SuppressWarnings("unused")
      TextView tvSeatSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSell == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; this cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TravelAdapterScheduleSeatBinding((LinearLayout) rootView);
    }
    // id still holds the ID of the lookup that failed, so its resource name, in package:type/entry
    // form, is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
