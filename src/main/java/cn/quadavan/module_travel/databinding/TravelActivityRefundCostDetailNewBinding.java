/*
 * Binds the travel_activity_refund_cost_detail_new layout to an object with typed fields for its
 * children. Both inflate overloads inflate that layout and hand the root to bind; bind can also be
 * called directly on a tree that is already inflated. bind searches for each required id in order,
 * builds the object only when all are present, and otherwise throws an error that names the first
 * missing id. Each object holds references into one tree, and getRoot returns that tree's
 * ConstraintLayout root.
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
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

/**
 * Fields are final and set once, so each instance reflects only the tree it was bound to.
 */
public final class TravelActivityRefundCostDetailNewBinding implements ViewBinding {
  /**
   * Set from the argument to bind after its cast, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFormalitiesCost;

  /**
   * bind only finds this list, and no code here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRefundCost;

  /**
   * Of the common library's StatusLayout type; a view with this id of another class makes bind
   * fail.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvActualPayPrice;

  @NonNull
  public final TextView tvCashCost;

  @NonNull
  public final TextView tvFormalitiesCost;

  @NonNull
  public final TextView tvIntegralCost;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundDescTitle;

  @NonNull
  public final TextView tvRefundIntegral;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonTitle;

  @NonNull
  public final TextView tvRefundRule;

  @NonNull
  public final TextView tvRefundStatusTitle;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTimeTitle;

  @NonNull
  public final TextView tvSupplementStatus;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Stored as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View viewBar;

  /**
   * Assigns each argument to the field in the same position without checks; only bind ensures they
   * all come from the same inflated tree.
   */
  public TravelActivityRefundCostDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFormalitiesCost, @NonNull RecyclerView rvRefundCost,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvActualPayPrice,
      @NonNull TextView tvCashCost, @NonNull TextView tvFormalitiesCost,
      @NonNull TextView tvIntegralCost, @NonNull TextView tvPayPrice,
      @NonNull TextView tvRefundDesc, @NonNull TextView tvRefundDescTitle,
      @NonNull TextView tvRefundIntegral, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundReasonTitle,
      @NonNull TextView tvRefundRule, @NonNull TextView tvRefundStatusTitle,
      @NonNull TextView tvRefundTime, @NonNull TextView tvRefundTimeTitle,
      @NonNull TextView tvSupplementStatus, @NonNull TextView tvToolTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.llFormalitiesCost = llFormalitiesCost;
    this.rvRefundCost = rvRefundCost;
    this.statusLayout = statusLayout;
    this.tvActualPayPrice = tvActualPayPrice;
    this.tvCashCost = tvCashCost;
    this.tvFormalitiesCost = tvFormalitiesCost;
    this.tvIntegralCost = tvIntegralCost;
    this.tvPayPrice = tvPayPrice;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundDescTitle = tvRefundDescTitle;
    this.tvRefundIntegral = tvRefundIntegral;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.tvRefundRule = tvRefundRule;
    this.tvRefundStatusTitle = tvRefundStatusTitle;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTimeTitle = tvRefundTimeTitle;
    this.tvSupplementStatus = tvSupplementStatus;
    this.tvToolTitle = tvToolTitle;
    this.viewBar = viewBar;
  }

  /**
   * Returns the root stored when the binding was built.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and without layout params from a container.
   */
  @NonNull
  public static TravelActivityRefundCostDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag calls addView on it.
   */
  @NonNull
  public static TravelActivityRefundCostDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params, while false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.travel_activity_refund_cost_detail_new, parent, false);
    // The root is attached before bind, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityRefundCostDetailNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id set to the lookup that failed and goes to the error code;
    // if every lookup succeeds, the method returns inside the block.
    missingId: {
      id = R.id.llFormalitiesCost;
      LinearLayout llFormalitiesCost = ViewBindings.findChildViewById(rootView, id);
      if (llFormalitiesCost == null) {
        break missingId;
      }

      id = R.id.rvRefundCost;
      // The generic result is cast to RecyclerView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      RecyclerView rvRefundCost = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundCost == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The view with this id must be present and must be the common library's Toolbar, or bind
      // fails.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActualPayPrice;
      TextView tvActualPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayPrice == null) {
        break missingId;
      }

      id = R.id.tvCashCost;
      TextView tvCashCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCost == null) {
        break missingId;
      }

      id = R.id.tvFormalitiesCost;
      TextView tvFormalitiesCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalitiesCost == null) {
        break missingId;
      }

      id = R.id.tvIntegralCost;
      TextView tvIntegralCost = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCost == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundDesc;
      TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tvRefundDescTitle;
      TextView tvRefundDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDescTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundIntegral;
      TextView tvRefundIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundIntegral == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundReason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tvRefundReasonTitle;
      TextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundRule;
      TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRule == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusTitle;
      TextView tvRefundStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvRefundTimeTitle;
      TextView tvRefundTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSupplementStatus;
      TextView tvSupplementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementStatus == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order by position; because most are
      // TextViews, swapping two still compiles but sends them to the wrong fields.
      return new TravelActivityRefundCostDetailNewBinding((ConstraintLayout) rootView,
          llFormalitiesCost, rvRefundCost, statusLayout, tvActualPayPrice, tvCashCost,
          tvFormalitiesCost, tvIntegralCost, tvPayPrice, tvRefundDesc, tvRefundDescTitle,
          tvRefundIntegral, tvRefundPrice, tvRefundReason, tvRefundReasonTitle, tvRefundRule,
          tvRefundStatusTitle, tvRefundTime, tvRefundTimeTitle, tvSupplementStatus, tvToolTitle,
          viewBar);
    }
    // Reached only through a break. For example, if tvRefundPrice is the first absent id, the
    // lookups before it pass, id is R.id.tvRefundPrice, and the message shows its
    // package:id/tvRefundPrice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
