/*
 * Connects the views of RefundCostDetailActivity to its annotated fields and routes four views to
 * its onClick: the two cost rows, the rule link and the customer service entry. The constructor
 * resolves each id under the source view, writes the result into the activity and keeps the four
 * clickable views privately so unbind can detach their listeners. unbind can run only once; it
 * clears every field set here and removes each listener.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class RefundCostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it, and that null is also what marks the bindings as
   * already cleared.
   */
  private RefundCostDetailActivity target;

  /**
   * These views are kept only for unbind. The two cost rows are also stored on the activity; rule
   * and kefu are not.
   */
  private View totalCostView;

  private View formalitiesCostView;

  private View ruleView;

  private View kefuView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public RefundCostDetailActivity_ViewBinding(RefundCostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundCostDetailActivity_ViewBinding(final RefundCostDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'totalCost'", TextView.class);
    // ll_total_cost is both a field and a click target. It is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_total_cost, "field 'llTotalCost' and method 'onClick'");
    target.llTotalCost = Utils.castView(view, R.id.ll_total_cost, "field 'llTotalCost'", LinearLayout.class);
    totalCostView = view;
    // The debouncing listener ignores a click that follows too soon after one already dispatched
    // and forwards the rest to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.formalitiesCost = Utils.findRequiredViewAsType(source, R.id.formalities_cost, "field 'formalitiesCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_formalities_cost, "field 'llFormalitiesCost' and method 'onClick'");
    target.llFormalitiesCost = Utils.castView(view, R.id.ll_formalities_cost, "field 'llFormalitiesCost'", LinearLayout.class);
    formalitiesCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xianjinCost = Utils.findRequiredViewAsType(source, R.id.xianjin_cost, "field 'xianjinCost'", TextView.class);
    target.integralCost = Utils.findRequiredViewAsType(source, R.id.integral_cost, "field 'integralCost'", TextView.class);
    target.zwyhf = Utils.findRequiredViewAsType(source, R.id.zwyhf, "field 'zwyhf'", TextView.class);
    target.zwfjf = Utils.findRequiredViewAsType(source, R.id.zwfjf, "field 'zwfjf'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refundPrice'", TextView.class);
    target.refundIntegral = Utils.findRequiredViewAsType(source, R.id.refund_integral, "field 'refundIntegral'", TextView.class);
    // Uses the id R.id.refundReason, which is not the refund_reason id bound on the other refund
    // screen, so the two layouts must define the ids as written.
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refundReason, "field 'refundReason'", TextView.class);
    // Bound as a TextView here, matching the field type declared on this activity.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'refundStatus'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    // rule and kefu are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundCostDetailActivity target = this.target;
    // Throws on a second call. The field is nulled right after, so every later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view reference this binding wrote into the activity, in the same order as the
    // constructor assigned them.
    target.rv = null;
    target.totalCost = null;
    target.llTotalCost = null;
    target.formalitiesCost = null;
    target.llFormalitiesCost = null;
    target.xianjinCost = null;
    target.integralCost = null;
    target.zwyhf = null;
    target.zwfjf = null;
    target.payPrice = null;
    target.refundPrice = null;
    target.refundIntegral = null;
    target.refundReason = null;
    target.describe = null;
    target.status = null;
    target.code = null;
    target.createTime = null;
    target.refundStatus = null;
    target.refundTime = null;

    // Detaching the listeners releases the anonymous classes that capture the activity; the cached
    // views are then dropped.
    totalCostView.setOnClickListener(null);
    totalCostView = null;
    formalitiesCostView.setOnClickListener(null);
    formalitiesCostView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
