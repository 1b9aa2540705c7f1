/*
 * Binds the express_dialog_order_change_cost_detail layout. Besides the LinearLayout root and an
 * ImageView ivClose, it holds twenty TextViews in ten pairs, each plain name matched by a name
 * ending in New. inflate creates the tree and hands it to bind. bind checks every required id in a
 * fixed order, including two LinearLayouts that are not stored, and stops at the first one that is
 * missing. Only when every lookup succeeds does bind call the constructor, which copies the
 * references into final fields.
 */
package cn.quadavan.module_express.databinding;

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

public final class ExpressDialogOrderChangeCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDiscountsCharge;

  @NonNull
  public final TextView tvDiscountsChargeNew;

  @NonNull
  public final TextView tvEndAppendCharge;

  @NonNull
  public final TextView tvEndAppendChargeNew;

  @NonNull
  public final TextView tvEndPickUpCharge;

  @NonNull
  public final TextView tvEndPickUpChargeNew;

  @NonNull
  public final TextView tvNightServiceCharge;

  @NonNull
  public final TextView tvNightServiceChargeNew;

  @NonNull
  public final TextView tvOtherMoney;

  @NonNull
  public final TextView tvOtherMoneyNew;

  @NonNull
  public final TextView tvOverweightCharge;

  @NonNull
  public final TextView tvOverweightChargeNew;

  @NonNull
  public final TextView tvShouldPayMoney;

  @NonNull
  public final TextView tvShouldPayMoneyNew;

  @NonNull
  public final TextView tvStartAppendCharge;

  @NonNull
  public final TextView tvStartAppendChargeNew;

  @NonNull
  public final TextView tvStartPickUpCharge;

  @NonNull
  public final TextView tvStartPickUpChargeNew;

  @NonNull
  public final TextView tvTransportationCharge;

  @NonNull
  public final TextView tvTransportationChargeNew;

  /**
   * All twenty TextView parameters share one type and are assigned by position. Swapping two
   * arguments at a call site still compiles, but it silently binds each field to the wrong view,
   * so new arguments must follow this exact parameter order.
   */
  public ExpressDialogOrderChangeCostDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvDiscountsCharge,
      @NonNull TextView tvDiscountsChargeNew, @NonNull TextView tvEndAppendCharge,
      @NonNull TextView tvEndAppendChargeNew, @NonNull TextView tvEndPickUpCharge,
      @NonNull TextView tvEndPickUpChargeNew, @NonNull TextView tvNightServiceCharge,
      @NonNull TextView tvNightServiceChargeNew, @NonNull TextView tvOtherMoney,
      @NonNull TextView tvOtherMoneyNew, @NonNull TextView tvOverweightCharge,
      @NonNull TextView tvOverweightChargeNew, @NonNull TextView tvShouldPayMoney,
      @NonNull TextView tvShouldPayMoneyNew, @NonNull TextView tvStartAppendCharge,
      @NonNull TextView tvStartAppendChargeNew, @NonNull TextView tvStartPickUpCharge,
      @NonNull TextView tvStartPickUpChargeNew, @NonNull TextView tvTransportationCharge,
      @NonNull TextView tvTransportationChargeNew) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvDiscountsCharge = tvDiscountsCharge;
    this.tvDiscountsChargeNew = tvDiscountsChargeNew;
    this.tvEndAppendCharge = tvEndAppendCharge;
    this.tvEndAppendChargeNew = tvEndAppendChargeNew;
    this.tvEndPickUpCharge = tvEndPickUpCharge;
    this.tvEndPickUpChargeNew = tvEndPickUpChargeNew;
    this.tvNightServiceCharge = tvNightServiceCharge;
    this.tvNightServiceChargeNew = tvNightServiceChargeNew;
    this.tvOtherMoney = tvOtherMoney;
    this.tvOtherMoneyNew = tvOtherMoneyNew;
    this.tvOverweightCharge = tvOverweightCharge;
    this.tvOverweightChargeNew = tvOverweightChargeNew;
    this.tvShouldPayMoney = tvShouldPayMoney;
    this.tvShouldPayMoneyNew = tvShouldPayMoneyNew;
    this.tvStartAppendCharge = tvStartAppendCharge;
    this.tvStartAppendChargeNew = tvStartAppendChargeNew;
    this.tvStartPickUpCharge = tvStartPickUpCharge;
    this.tvStartPickUpChargeNew = tvStartPickUpChargeNew;
    this.tvTransportationCharge = tvTransportationCharge;
    this.tvTransportationChargeNew = tvTransportationChargeNew;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExpressDialogOrderChangeCostDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogOrderChangeCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies only layout params here. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.express_dialog_order_change_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogOrderChangeCostDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: ivClose, then llOtherMoney and llOtherMoneyNew, then the
      // TextViews in alphabetical order by name. The first null ends the block with id still set
      // to that view's id.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llOtherMoney must be present for bind to succeed, although it is not passed to the
      // constructor and has no field. Removing it from the layout makes every bind throw.
      id = R.id.llOtherMoney;
      LinearLayout llOtherMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMoney == null) {
        break missingId;
      }

      // llOtherMoneyNew follows the same rule: it must be present, but no field keeps it.
      id = R.id.llOtherMoneyNew;
      LinearLayout llOtherMoneyNew = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMoneyNew == null) {
        break missingId;
      }

      // From here on each TextView is fetched by its own id. findChildViewById searches all
      // descendants of rootView, so these views may sit at any depth in the layout.
      id = R.id.tvDiscountsCharge;
      TextView tvDiscountsCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsCharge == null) {
        break missingId;
      }

      id = R.id.tvDiscountsChargeNew;
      TextView tvDiscountsChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsChargeNew == null) {
        break missingId;
      }

      id = R.id.tvEndAppendCharge;
      TextView tvEndAppendCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAppendCharge == null) {
        break missingId;
      }

      id = R.id.tvEndAppendChargeNew;
      TextView tvEndAppendChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAppendChargeNew == null) {
        break missingId;
      }

      id = R.id.tvEndPickUpCharge;
      TextView tvEndPickUpCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPickUpCharge == null) {
        break missingId;
      }

      id = R.id.tvEndPickUpChargeNew;
      TextView tvEndPickUpChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPickUpChargeNew == null) {
        break missingId;
      }

      id = R.id.tvNightServiceCharge;
      TextView tvNightServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNightServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvNightServiceChargeNew;
      TextView tvNightServiceChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNightServiceChargeNew == null) {
        break missingId;
      }

      // tvOtherMoney and tvOtherMoneyNew are checked after the two LinearLayouts with related
      // names. If a layout drops both a LinearLayout and its TextView, the error names the
      // LinearLayout.
      id = R.id.tvOtherMoney;
      TextView tvOtherMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMoney == null) {
        break missingId;
      }

      id = R.id.tvOtherMoneyNew;
      TextView tvOtherMoneyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMoneyNew == null) {
        break missingId;
      }

      id = R.id.tvOverweightCharge;
      TextView tvOverweightCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvOverweightCharge == null) {
        break missingId;
      }

      id = R.id.tvOverweightChargeNew;
      TextView tvOverweightChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOverweightChargeNew == null) {
        break missingId;
      }

      id = R.id.tvShouldPayMoney;
      TextView tvShouldPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayMoney == null) {
        break missingId;
      }

      id = R.id.tvShouldPayMoneyNew;
      TextView tvShouldPayMoneyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayMoneyNew == null) {
        break missingId;
      }

      id = R.id.tvStartAppendCharge;
      TextView tvStartAppendCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAppendCharge == null) {
        break missingId;
      }

      id = R.id.tvStartAppendChargeNew;
      TextView tvStartAppendChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAppendChargeNew == null) {
        break missingId;
      }

      id = R.id.tvStartPickUpCharge;
      TextView tvStartPickUpCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPickUpCharge == null) {
        break missingId;
      }

      id = R.id.tvStartPickUpChargeNew;
      TextView tvStartPickUpChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPickUpChargeNew == null) {
        break missingId;
      }

      id = R.id.tvTransportationCharge;
      TextView tvTransportationCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationCharge == null) {
        break missingId;
      }

      id = R.id.tvTransportationChargeNew;
      TextView tvTransportationChargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationChargeNew == null) {
        break missingId;
      }

      // Reaching this point means all twenty-three lookups succeeded. The two LinearLayouts are
      // dropped, and the remaining twenty-one views are passed in constructor order, with rootView
      // cast to LinearLayout for rootLayout. A root of any other type throws a ClassCastException
      // here.
      return new ExpressDialogOrderChangeCostDetailBinding((LinearLayout) rootView, ivClose,
          tvDiscountsCharge, tvDiscountsChargeNew, tvEndAppendCharge, tvEndAppendChargeNew,
          tvEndPickUpCharge, tvEndPickUpChargeNew, tvNightServiceCharge, tvNightServiceChargeNew,
          tvOtherMoney, tvOtherMoneyNew, tvOverweightCharge, tvOverweightChargeNew, tvShouldPayMoney,
          tvShouldPayMoneyNew, tvStartAppendCharge, tvStartAppendChargeNew, tvStartPickUpCharge,
          tvStartPickUpChargeNew, tvTransportationCharge, tvTransportationChargeNew);
    }
    // For example, if every lookup up to tvOverweightCharge succeeds but tvOverweightChargeNew is
    // absent, id holds R.id.tvOverweightChargeNew. The exception then names that entry, and the
    // later lookups such as tvShouldPayMoney never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
