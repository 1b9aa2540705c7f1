/*
 * Wraps the travel_activity_order_cancel layout, whose ConstraintLayout root holds an
 * ExpandableListView, a StatusLayout, a Toolbar, three TextViews and a plain View. inflate creates
 * the tree and defers to bind, which checks seven ids in a fixed order and throws on the first
 * absent one. The root and six of those children are exposed as final fields; the seventh must
 * exist but is not kept.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

public final class TravelActivityOrderCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvCancelReason;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRefundReasonTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBar;

  public TravelActivityOrderCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvCancelReason, @NonNull StatusLayout statusLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvRefundReasonTitle, @NonNull TextView tvSubmit,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.elvCancelReason = elvCancelReason;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.tvSubmit = tvSubmit;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the optional
    // addView then places that same root into parent.
    View root = inflater.inflate(R.layout.travel_activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elvCancelReason;
      ExpandableListView elvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (elvCancelReason == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvCancelTitle must be present for bind to succeed, but no field holds it, so code that
      // needs it has to look it up on the root.
      id = R.id.tvCancelTitle;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundReasonTitle;
      TextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the cast requires a ConstraintLayout root.
      return new TravelActivityOrderCancelBinding((ConstraintLayout) rootView, elvCancelReason,
          statusLayout, toolbar, tvRefundReasonTitle, tvSubmit, viewBar);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing tvSubmit,
    // for example, yields a message ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
