/*
 * Binds the ConstraintLayout-rooted order list layout, which adds a filter row (icon, text,
 * container) and an invoice text to the refresh, list, status and scroll-top views. bind checks
 * nine IDs in order and exits the labeled block at the first one not found; eight become fields,
 * while llFilter must exist but has no field. Both inflate overloads funnel into bind, so every
 * path enforces the same set of IDs.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TravelFragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvScrollTop;

  @NonNull
  public final ImageView ivOrderFilter;

  /**
   * Holds the view found under R.id.llOrderFilter, a different ID from llFilter, which bind also
   * requires.
   */
  @NonNull
  public final LinearLayout llOrderFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTravelOrder;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvOrderFilter;

  @NonNull
  public final TextView tvOrderInvoice;

  public TravelFragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvScrollTop, @NonNull ImageView ivOrderFilter,
      @NonNull LinearLayout llOrderFilter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTravelOrder, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvOrderFilter, @NonNull TextView tvOrderInvoice) {
    this.rootView = rootView;
    this.cvScrollTop = cvScrollTop;
    this.ivOrderFilter = ivOrderFilter;
    this.llOrderFilter = llOrderFilter;
    this.refreshLayout = refreshLayout;
    this.rvTravelOrder = rvTravelOrder;
    this.statusLayout = statusLayout;
    this.tvOrderFilter = tvOrderFilter;
    this.tvOrderInvoice = tvOrderInvoice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added through
    // parent.addView after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.travel_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentOrderBinding bind(@NonNull View rootView) {
    // id starts unassigned; each step sets it before its lookup, so it is definitely assigned
    // whenever the block is left early.
    int id;
    missingId: {
      id = R.id.cvScrollTop;
      CardView cvScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (cvScrollTop == null) {
        break missingId;
      }

      id = R.id.ivOrderFilter;
      ImageView ivOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFilter == null) {
        break missingId;
      }

      // A layout lacking llFilter is rejected even though the binding stores no reference to it;
      // removing that view from the layout makes bind throw with this ID.
      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llOrderFilter;
      LinearLayout llOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTravelOrder;
      RecyclerView rvTravelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelOrder == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvOrderFilter;
      TextView tvOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilter == null) {
        break missingId;
      }

      id = R.id.tvOrderInvoice;
      TextView tvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoice == null) {
        break missingId;
      }

      // Argument order must match the constructor: llOrderFilter, not llFilter, fills the fourth
      // slot; the ConstraintLayout cast throws ClassCastException if the root is another type.
      return new TravelFragmentOrderBinding((ConstraintLayout) rootView, cvScrollTop, ivOrderFilter,
          llOrderFilter, refreshLayout, rvTravelOrder, statusLayout, tvOrderFilter, tvOrderInvoice);
    }
    // Example: when every view before tvOrderInvoice exists and it alone is absent, id still
    // equals R.id.tvOrderInvoice and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
