/*
 * Binds the views of the res_dialog_change_ticket_cost_detail layout, whose root is a
 * LinearLayout, to typed final fields: one ImageView, two RecyclerViews and ten TextViews. Callers
 * either call one of the inflate overloads, which build the view tree and hand its root to bind,
 * or call bind directly on a tree they already have. bind looks up each child id in a fixed order
 * and builds the object only when every lookup succeeds. If any lookup fails, the first missing
 * view is reported by resource name in a NullPointerException. The fields are set once in the
 * constructor and never changed.
 */
package cn.quadavan.library_res.databinding;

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

public final class ResDialogChangeTicketCostDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAfterCostDetail;

  @NonNull
  public final RecyclerView rvBeforeCostDetail;

  @NonNull
  public final TextView tvAfterCostTitle;

  @NonNull
  public final TextView tvAfterPayPrice;

  @NonNull
  public final TextView tvBeforeCostTitle;

  @NonNull
  public final TextView tvBeforePayPrice;

  @NonNull
  public final TextView tvChangeServiceCalRate;

  @NonNull
  public final TextView tvChangeServiceCalRateTitle;

  @NonNull
  public final TextView tvChangeServiceFee;

  @NonNull
  public final TextView tvChangeServiceFeeTitle;

  @NonNull
  public final TextView tvCostDifference;

  @NonNull
  public final TextView tvCostTitle;

  /**
   * Stores the views exactly as passed, with no checks of its own; only the bind path ensures each
   * one is non-null, so anyone calling this constructor directly must keep that rule.
   */
  public ResDialogChangeTicketCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAfterCostDetail,
      @NonNull RecyclerView rvBeforeCostDetail, @NonNull TextView tvAfterCostTitle,
      @NonNull TextView tvAfterPayPrice, @NonNull TextView tvBeforeCostTitle,
      @NonNull TextView tvBeforePayPrice, @NonNull TextView tvChangeServiceCalRate,
      @NonNull TextView tvChangeServiceCalRateTitle, @NonNull TextView tvChangeServiceFee,
      @NonNull TextView tvChangeServiceFeeTitle, @NonNull TextView tvCostDifference,
      @NonNull TextView tvCostTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAfterCostDetail = rvAfterCostDetail;
    this.rvBeforeCostDetail = rvBeforeCostDetail;
    this.tvAfterCostTitle = tvAfterCostTitle;
    this.tvAfterPayPrice = tvAfterPayPrice;
    this.tvBeforeCostTitle = tvBeforeCostTitle;
    this.tvBeforePayPrice = tvBeforePayPrice;
    this.tvChangeServiceCalRate = tvChangeServiceCalRate;
    this.tvChangeServiceCalRateTitle = tvChangeServiceCalRateTitle;
    this.tvChangeServiceFee = tvChangeServiceFee;
    this.tvChangeServiceFeeTitle = tvChangeServiceFeeTitle;
    this.tvCostDifference = tvCostDifference;
    this.tvCostTitle = tvCostTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogChangeTicketCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the root then has no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogChangeTicketCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false, so the parent only supplies layout params. If it
    // were true, inflate would return the parent instead of the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.res_dialog_change_ticket_cost_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because the root is added by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogChangeTicketCostDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Lookups run in the order of the fields. The first null leaves the block at once, which skips
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if ivClose is found but this lookup returns null, id still equals
      // R.id.rvAfterCostDetail at the break, so the exception names this view, and the eleven
      // later lookups never run.
      id = R.id.rvAfterCostDetail;
      RecyclerView rvAfterCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAfterCostDetail == null) {
        break missingId;
      }

      id = R.id.rvBeforeCostDetail;
      RecyclerView rvBeforeCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBeforeCostDetail == null) {
        break missingId;
      }

      id = R.id.tvAfterCostTitle;
      TextView tvAfterCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCostTitle == null) {
        break missingId;
      }

      id = R.id.tvAfterPayPrice;
      TextView tvAfterPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterPayPrice == null) {
        break missingId;
      }

      id = R.id.tvBeforeCostTitle;
      TextView tvBeforeCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeCostTitle == null) {
        break missingId;
      }

      id = R.id.tvBeforePayPrice;
      TextView tvBeforePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePayPrice == null) {
        break missingId;
      }

      id = R.id.tvChangeServiceCalRate;
      TextView tvChangeServiceCalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServiceCalRate == null) {
        break missingId;
      }

      id = R.id.tvChangeServiceCalRateTitle;
      TextView tvChangeServiceCalRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServiceCalRateTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeServiceFee;
      TextView tvChangeServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServiceFee == null) {
        break missingId;
      }

      id = R.id.tvChangeServiceFeeTitle;
      TextView tvChangeServiceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServiceFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvCostDifference;
      TextView tvCostDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDifference == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ResDialogChangeTicketCostDetailBinding((LinearLayout) rootView, ivClose,
          rvAfterCostDetail, rvBeforeCostDetail, tvAfterCostTitle, tvAfterPayPrice,
          tvBeforeCostTitle, tvBeforePayPrice, tvChangeServiceCalRate, tvChangeServiceCalRateTitle,
          tvChangeServiceFee, tvChangeServiceFeeTitle, tvCostDifference, tvCostTitle);
    }
    // Reached only through a break. It converts the failing numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as an exception instead of being left as a null field, so
    // every public field can be used without a null check once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
