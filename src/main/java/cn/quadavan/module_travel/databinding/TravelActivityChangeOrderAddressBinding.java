/*
 * Binds the order address-change layout, whose root must be a ConstraintLayout. inflate builds the
 * tree from that layout and hands its root to bind. bind checks nine child ids in a fixed order
 * and throws on the first missing one. On success it returns a binding holding the root, the
 * address list, three text views and the bar view.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityChangeOrderAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewBar;

  /**
   * Only stores the given views and does no checking of its own, so anything passed here bypasses
   * the presence checks in bind.
   */
  public TravelActivityChangeOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvAddressTips,
      @NonNull TextView tvPayPrice, @NonNull TextView tvUpdate, @NonNull View viewBar) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvPayPrice = tvPayPrice;
    this.tvUpdate = tvUpdate;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityChangeOrderAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityChangeOrderAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_change_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityChangeOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written. If both llPriceCost and tvUpdate are absent, the error
    // names llPriceCost, the first one reached.
    missingId: {
      id = R.id.llPriceCost;
      LinearLayout llPriceCost = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCost == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressTips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // tvTitle must be present for bind to succeed, just like the views the binding keeps.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new TravelActivityChangeOrderAddressBinding((ConstraintLayout) rootView, rvAddress,
          tvAddressTips, tvPayPrice, tvUpdate, viewBar);
    }
    // For a missing viewBar, id still holds R.id.viewBar at this point, and getResourceName turns
    // it into its package:id/viewBar name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
