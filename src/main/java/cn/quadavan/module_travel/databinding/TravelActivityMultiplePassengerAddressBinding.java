/*
 * Turns the multiple passenger address layout into typed view references. inflate builds the tree
 * and passes the root to bind. bind requires seven child ids to be present, checked in order, and
 * builds the binding from three of them plus the root cast to ConstraintLayout. The first missing
 * id aborts bind with a NullPointerException carrying its resource name. The fields are final, so
 * the views never change after construction.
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

public final class TravelActivityMultiplePassengerAddressBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout once llConfirmAddress has been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from id rvPassengerAddress. confirmAddress comes from tvConfirmAddress, and bar from
   * viewBar.
   */
  @NonNull
  public final RecyclerView passengerAddress;

  @NonNull
  public final TextView confirmAddress;

  @NonNull
  public final View bar;

  /**
   * Assigns without checks. Non-null holds because bind calls it only after all seven lookups
   * succeed.
   */
  public TravelActivityMultiplePassengerAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView passengerAddress, @NonNull TextView confirmAddress, @NonNull View bar) {
    this.rootView = rootView;
    this.passengerAddress = passengerAddress;
    this.confirmAddress = confirmAddress;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityMultiplePassengerAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityMultiplePassengerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below and, when
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_activity_multiple_passenger_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityMultiplePassengerAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that a break leaves the failed id behind. Example: if
    // tvTitle and viewBar are both absent, only tvTitle is reported.
    missingId: {
      id = R.id.llConfirmAddress;
      LinearLayout mLLConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (mLLConfirmAddress == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A missing llConfirmAddress is therefore reported
      // before a root of the wrong class throws a ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rvPassengerAddress;
      RecyclerView passengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (passengerAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirmAddress;
      TextView confirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle and tvTitleIntro are both required for bind to return.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleIntro;
      TextView tvTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntro == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new TravelActivityMultiplePassengerAddressBinding(rootView1, passengerAddress,
          confirmAddress, bar);
    }
    // Turns the numeric id into its package:id/name resource name, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
