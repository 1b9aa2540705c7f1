/*
 * Inflates travel_dialog_confirm_order, or binds an existing view, and keeps twenty-one child
 * views in final fields beside the LinearLayout root. They are four ImageViews, twelve TextViews,
 * three LinearLayouts and two RecyclerViews. Both inflate overloads pass the root to bind. bind
 * checks every id in field order and throws on the first one missing, so the private constructor
 * only ever receives non-null views. llCarShareOrderInfo and llTravelOrderInfo each come with
 * their own departure time, price and passenger list fields. The binding keeps both sets and sets
 * no visibility on either.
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

/**
 * Every field is final and filled once, in the private constructor, and bind is the only code here
 * that calls it.
 */
public final class TravelDialogConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvOrderConfirmTime;

  @NonNull
  public final ImageView ivCheckPayment;

  @NonNull
  public final ImageView ivCheckPassengerSeat;

  @NonNull
  public final TextView tvCheckPassengerSeat;

  @NonNull
  public final ImageView ivLockedSeat;

  @NonNull
  public final TextView tvLockedSeat;

  /**
   * bind requires both this and llTravelOrderInfo to be present in the layout; nothing in this
   * class picks one over the other.
   */
  @NonNull
  public final LinearLayout llCarShareOrderInfo;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout llTourPassenger;

  @NonNull
  public final TextView tvTourPassenger;

  @NonNull
  public final RecyclerView rvOrderPassenger;

  /**
   * tvTravelDepartureTime and tvTravelPrice sit beside tvDepartureTime and tvPrice, and
   * rvTravelPassenger sits beside rvOrderPassenger. Each of them is a separate required field.
   */
  @NonNull
  public final LinearLayout llTravelOrderInfo;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTravelDepartureTime;

  @NonNull
  public final TextView tvTravelPrice;

  @NonNull
  public final RecyclerView rvTravelPassenger;

  /**
   * Twenty-two parameters, in the same order as bind's call. Twelve of them are TextViews, so a
   * misordered edit still compiles but wires text into the wrong field.
   */
  private TravelDialogConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvOrderConfirmTime, @NonNull ImageView ivCheckPayment, @NonNull ImageView ivCheckPassengerSeat, @NonNull TextView tvCheckPassengerSeat, @NonNull ImageView ivLockedSeat, @NonNull TextView tvLockedSeat, @NonNull LinearLayout llCarShareOrderInfo, @NonNull TextView tvServiceType, @NonNull TextView tvStartStation, @NonNull TextView tvEndStation, @NonNull TextView tvDepartureTime, @NonNull TextView tvPrice, @NonNull LinearLayout llTourPassenger, @NonNull TextView tvTourPassenger, @NonNull RecyclerView rvOrderPassenger, @NonNull LinearLayout llTravelOrderInfo, @NonNull TextView tvCarType, @NonNull TextView tvTravelDepartureTime, @NonNull TextView tvTravelPrice, @NonNull RecyclerView rvTravelPassenger) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvOrderConfirmTime = tvOrderConfirmTime;
    this.ivCheckPayment = ivCheckPayment;
    this.ivCheckPassengerSeat = ivCheckPassengerSeat;
    this.tvCheckPassengerSeat = tvCheckPassengerSeat;
    this.ivLockedSeat = ivLockedSeat;
    this.tvLockedSeat = tvLockedSeat;
    this.llCarShareOrderInfo = llCarShareOrderInfo;
    this.tvServiceType = tvServiceType;
    this.tvStartStation = tvStartStation;
    this.tvEndStation = tvEndStation;
    this.tvDepartureTime = tvDepartureTime;
    this.tvPrice = tvPrice;
    this.llTourPassenger = llTourPassenger;
    this.tvTourPassenger = tvTourPassenger;
    this.rvOrderPassenger = rvOrderPassenger;
    this.llTravelOrderInfo = llTravelOrderInfo;
    this.tvCarType = tvCarType;
    this.tvTravelDepartureTime = tvTravelDepartureTime;
    this.tvTravelPrice = tvTravelPrice;
    this.rvTravelPassenger = rvTravelPassenger;
  }

  /**
   * Declared to return View even though rootView is a LinearLayout. Code that needs LinearLayout
   * methods should read rootView instead of casting.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the root is added below only if attachToParent is true.
    // That step needs parent to be non-null.
    View root = inflater.inflate(R.layout.travel_dialog_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogConfirmOrderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // A break from any of the twenty-one checks jumps past the constructor call at the end of this
    // block, straight to the throw.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirmTime;
      TextView tvOrderConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmTime == null) {
        break missingId;
      }

      id = R.id.ivCheckPayment;
      ImageView ivCheckPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPayment == null) {
        break missingId;
      }

      id = R.id.ivCheckPassengerSeat;
      ImageView ivCheckPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPassengerSeat == null) {
        break missingId;
      }

      id = R.id.tvCheckPassengerSeat;
      TextView tvCheckPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPassengerSeat == null) {
        break missingId;
      }

      id = R.id.ivLockedSeat;
      ImageView ivLockedSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedSeat == null) {
        break missingId;
      }

      id = R.id.tvLockedSeat;
      TextView tvLockedSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedSeat == null) {
        break missingId;
      }

      id = R.id.llCarShareOrderInfo;
      LinearLayout llCarShareOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarShareOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tvEndStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If the lookups up to tvPrice succeed and llTourPassenger is absent, the break here leaves
      // id at R.id.llTourPassenger and the remaining seven lookups never run.
      id = R.id.llTourPassenger;
      LinearLayout llTourPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llTourPassenger == null) {
        break missingId;
      }

      id = R.id.tvTourPassenger;
      TextView tvTourPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTourPassenger == null) {
        break missingId;
      }

      id = R.id.rvOrderPassenger;
      RecyclerView rvOrderPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPassenger == null) {
        break missingId;
      }

      id = R.id.llTravelOrderInfo;
      LinearLayout llTravelOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTravelOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvTravelDepartureTime;
      TextView tvTravelDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTravelPrice;
      TextView tvTravelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPrice == null) {
        break missingId;
      }

      id = R.id.rvTravelPassenger;
      RecyclerView rvTravelPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelPassenger == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new TravelDialogConfirmOrderBinding((LinearLayout) rootView, btnClose, tvOrderConfirmTime, ivCheckPayment, ivCheckPassengerSeat, tvCheckPassengerSeat, ivLockedSeat, tvLockedSeat, llCarShareOrderInfo, tvServiceType, tvStartStation, tvEndStation, tvDepartureTime, tvPrice, llTourPassenger, tvTourPassenger, rvOrderPassenger, llTravelOrderInfo, tvCarType, tvTravelDepartureTime, tvTravelPrice, rvTravelPassenger);
    }
    // getResourceName returns the package:type/entry form, so in the llTourPassenger case the
    // message ends in id/llTourPassenger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
