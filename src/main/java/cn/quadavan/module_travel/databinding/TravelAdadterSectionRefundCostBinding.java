/*
 * Binds the refund-cost row layout, and its root LinearLayout is the only view the binding keeps.
 * bind checks, in order, that the seat and shuttle cost containers and the seat name, seat cost
 * and shuttle cost texts all exist, and then wraps the root. inflate loads the layout and goes
 * through bind. Callers that need those inner views must look them up from getRoot themselves.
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

public final class TravelAdadterSectionRefundCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TravelAdadterSectionRefundCostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAdadterSectionRefundCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAdadterSectionRefundCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_adadter_section_refund_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAdadterSectionRefundCostBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups stop at the first view that is absent. If llSeatCost exists but llShuttleCost
      // does not, the three text views are never searched and the error names llShuttleCost.
      id = R.id.llSeatCost;
      LinearLayout llSeatCost = ViewBindings.findChildViewById(rootView, id);
      if (llSeatCost == null) {
        break missingId;
      }

      id = R.id.llShuttleCost;
      LinearLayout llShuttleCost = ViewBindings.findChildViewById(rootView, id);
      if (llShuttleCost == null) {
        break missingId;
      }

      id = R.id.tvSeatCost;
      TextView tvSeatCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCost == null) {
        break missingId;
      }

      id = R.id.tvSeatName;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tvShuttleCost;
      TextView tvShuttleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShuttleCost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new TravelAdadterSectionRefundCostBinding((LinearLayout) rootView);
    }
    // The id left by the failed step becomes a full resource name, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
