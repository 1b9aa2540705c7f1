/*
 * Connects RefundCostPreferentialPopWindow's nine TextView fields to views in its inflated layout
 * and sends clicks on close and sure to its onClick. The constructor runs when ButterKnife.bind is
 * called on the popup. unbind nulls those fields and removes both click listeners, and it may run
 * only once.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class RefundCostPreferentialPopWindow_ViewBinding implements Unbinder {
  private RefundCostPreferentialPopWindow target;

  /**
   * Keeps the close view so unbind can remove its click listener; the popup has no field for this
   * view.
   */
  private View view7f090136;

  /**
   * Keeps the sure view so unbind can remove its click listener; the popup has no field for this
   * view.
   */
  private View view7f090552;

  public RefundCostPreferentialPopWindow_ViewBinding(RefundCostPreferentialPopWindow target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    // close is a click target only, so it is found as a plain View with no cast and stored only
    // here.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f090136 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundCostPreferentialPopWindow target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.price1 = null;
    target.vip = null;
    target.tv2 = null;
    target.price2 = null;
    target.tv3 = null;
    target.price3 = null;
    target.rule = null;
    target.describe = null;

    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
  }
}
