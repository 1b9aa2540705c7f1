/*
 * Inflates or wraps the car-share address row layout and exposes its LinearLayout root plus two
 * triangle views. Both inflate overloads end in bind, which checks ten child ids in a fixed order
 * before building the object. If a layout edit removes or renames any of those ids, bind fails and
 * reports that id's resource name. An instance only holds references to views already in the
 * hierarchy and keeps no other state.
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

public final class TravelAdapterCarShareAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the lookup of R.id.viewEndTriangleUp in bind; it is non-null once bind returns,
   * because a missing view throws there instead.
   */
  @NonNull
  public final View viewEndTriangleUp;

  /**
   * Same guarantee, for the view found under R.id.viewStartTriangleUp.
   */
  @NonNull
  public final View viewStartTriangleUp;

  public TravelAdapterCarShareAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View viewEndTriangleUp, @NonNull View viewStartTriangleUp) {
    this.rootView = rootView;
    this.viewEndTriangleUp = viewEndTriangleUp;
    this.viewStartTriangleUp = viewStartTriangleUp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdapterCarShareAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdapterCarShareAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout root. A non-null parent still supplies LayoutParams, and
    // attaching is done by hand below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.travel_adapter_car_share_address, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdapterCarShareAddressBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A break skips the return below and leaves id holding the id that failed. For example, if
    // llEndAddress is found but llEndAddressTips is not, the message names llEndAddressTips and
    // the last eight ids are never checked.
    missingId: {
      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llEndAddressTips;
      LinearLayout llEndAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressTips == null) {
        break missingId;
      }

      id = R.id.llEndAddressTipsView;
      LinearLayout llEndAddressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressTipsView == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.llStartAddressTips;
      LinearLayout llStartAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressTips == null) {
        break missingId;
      }

      id = R.id.llStartAddressTipsView;
      LinearLayout llStartAddressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressTipsView == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.viewEndTriangleUp;
      View viewEndTriangleUp = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTriangleUp == null) {
        break missingId;
      }

      id = R.id.viewStartTriangleUp;
      View viewStartTriangleUp = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTriangleUp == null) {
        break missingId;
      }

      return new TravelAdapterCarShareAddressBinding((LinearLayout) rootView, viewEndTriangleUp,
          viewStartTriangleUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
