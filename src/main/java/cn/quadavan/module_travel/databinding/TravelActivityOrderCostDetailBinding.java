/*
 * Wraps the travel_activity_order_cost_detail layout: a ConstraintLayout root exposing a
 * RecyclerView, two TextViews and a plain View. inflate builds the tree and calls bind, which
 * requires six children and throws on the first absent id. Two of those children, a toolbar and
 * tvPayPriceTitle, are checked but not stored.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityOrderCostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final View viewBar;

  public TravelActivityOrderCostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCost, @NonNull TextView tvPayPrice, @NonNull TextView tvTotalCost,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.rvCost = rvCost;
    this.tvPayPrice = tvPayPrice;
    this.tvTotalCost = tvTotalCost;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityOrderCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityOrderCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the inflated root itself. Until the addView below,
    // parent, when given, only informs its layout params.
    View root = inflater.inflate(R.layout.travel_activity_order_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityOrderCostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed from rvCost to viewBar. If tvPayPrice and viewBar are both missing, the
    // break after tvPayPrice leaves id equal to R.id.tvPayPrice, and that name alone appears in
    // the message.
    missingId: {
      id = R.id.rvCost;
      RecyclerView rvCost = ViewBindings.findChildViewById(rootView, id);
      if (rvCost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // tvPayPriceTitle is required but only checked, unlike tvPayPrice, which becomes a field.
      id = R.id.tvPayPriceTitle;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // This line is reached only when all six lookups are non-null, so every field of the new
      // binding refers to a real view of this tree.
      return new TravelActivityOrderCostDetailBinding((ConstraintLayout) rootView, rvCost, tvPayPrice,
          tvTotalCost, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
