/*
 * Inflates travel_dialog_candidate_cost_detail, or binds an existing view, and keeps ten child
 * views in final fields beside the LinearLayout root. Those views are an ImageView, five
 * TextViews, two LinearLayouts and two plain Views. The one-argument inflate delegates to the
 * three-argument one. That one inflates without attaching, optionally adds the root to parent, and
 * passes it to bind. bind looks up the ten ids one by one. If any is absent, it throws an
 * exception naming that id instead of returning a partial binding.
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

/** The views of travel_dialog_candidate_cost_detail: the waitlist prepay and the address fees that make it up. */
public final class TravelDialogCandidateCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSeatPrice;

  @NonNull
  public final LinearLayout llStartAddressPrice;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers get only
   * View methods.
   */
  @NonNull
  public final View llStartAddressPriceLine;

  @NonNull
  public final TextView tvStartAddressPrice;

  @NonNull
  public final LinearLayout llEndAddressPrice;

  /**
   * Typed View like llStartAddressPriceLine, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View llEndAddressPriceLine;

  @NonNull
  public final TextView tvEndAddressPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The argument order matches the order in bind's call. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but put views in the wrong fields.
   */
  private TravelDialogCandidateCostDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvSeatPrice, @NonNull LinearLayout llStartAddressPrice, @NonNull View llStartAddressPriceLine, @NonNull TextView tvStartAddressPrice, @NonNull LinearLayout llEndAddressPrice, @NonNull View llEndAddressPriceLine, @NonNull TextView tvEndAddressPrice, @NonNull TextView tvTotalPrice, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSeatPrice = tvSeatPrice;
    this.llStartAddressPrice = llStartAddressPrice;
    this.llStartAddressPriceLine = llStartAddressPriceLine;
    this.tvStartAddressPrice = tvStartAddressPrice;
    this.llEndAddressPrice = llEndAddressPrice;
    this.llEndAddressPriceLine = llEndAddressPriceLine;
    this.tvEndAddressPrice = tvEndAddressPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCandidateCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCandidateCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, and the root is added separately below. A
    // null parent with attachToParent true makes that addView throw.
    View root = inflater.inflate(R.layout.travel_dialog_candidate_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCandidateCostDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below can name the id that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tvSeatPrice;
      TextView tvSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatPrice == null) {
        break missingId;
      }
      id = R.id.llStartAddressPrice;
      LinearLayout llStartAddressPrice = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressPrice == null) {
        break missingId;
      }
      // The lookup result is held as a View, so this check fails only when no view has this id,
      // never because of the view's class.
      id = R.id.llStartAddressPriceLine;
      View llStartAddressPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddressPriceLine == null) {
        break missingId;
      }
      id = R.id.tvStartAddressPrice;
      TextView tvStartAddressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressPrice == null) {
        break missingId;
      }
      id = R.id.llEndAddressPrice;
      LinearLayout llEndAddressPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressPrice == null) {
        break missingId;
      }
      id = R.id.llEndAddressPriceLine;
      View llEndAddressPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddressPriceLine == null) {
        break missingId;
      }
      id = R.id.tvEndAddressPrice;
      TextView tvEndAddressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressPrice == null) {
        break missingId;
      }
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      return new TravelDialogCandidateCostDetailBinding((LinearLayout) rootView, ivClose, tvSeatPrice, llStartAddressPrice, llStartAddressPriceLine, tvStartAddressPrice, llEndAddressPrice, llEndAddressPriceLine, tvEndAddressPrice, tvTotalPrice, tvConfirm);
    }
    // With ivClose and tvSeatPrice found but llStartAddressPrice missing, id is
    // R.id.llStartAddressPrice here and the message ends in its package:id/llStartAddressPrice
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
