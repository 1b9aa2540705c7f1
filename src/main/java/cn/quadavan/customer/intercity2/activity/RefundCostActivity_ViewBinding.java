/*
 * Connects the views of a RefundCostActivity to its fields and routes six clickable views to its
 * single onClick. The constructor looks up each id under the source view and stores the result on
 * the activity. For every click target it also keeps the view in a private field, so unbind can
 * detach the listener later. unbind reverses this exactly once: it clears the activity's fields
 * and removes each listener it set, and a second call throws.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class RefundCostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is also the check for whether the
   * bindings were already cleared.
   */
  private RefundCostActivity target;

  /**
   * The click-target views are kept only so unbind can remove their listeners. Of the six, only
   * the rule view is also written into a field on the activity.
   */
  private View ruleView;

  private View totalCostView;

  private View formalitiesCostView;

  private View refundReasonView;

  private View kefuView;

  private View sureView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view. Otherwise every required lookup fails.
   */
  public RefundCostActivity_ViewBinding(RefundCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundCostActivity_ViewBinding(final RefundCostActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source or the view has another
    // type. The quoted string names the field or method in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // rule is both a field and a click target. It is found once as a plain View, cast for the
    // field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    ruleView = view;
    // The debouncing listener ignores a click that follows too soon after one already dispatched.
    // It forwards the rest to the activity's onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'totalCost'", TextView.class);
    target.formalitiesCost = Utils.findRequiredViewAsType(source, R.id.formalities_cost, "field 'formalitiesCost'", TextView.class);
    target.xianjinCost = Utils.findRequiredViewAsType(source, R.id.xianjin_cost, "field 'xianjinCost'", TextView.class);
    target.integralCost = Utils.findRequiredViewAsType(source, R.id.integral_cost, "field 'integralCost'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refundPrice'", TextView.class);
    target.refundIntegral = Utils.findRequiredViewAsType(source, R.id.refund_integral, "field 'refundIntegral'", TextView.class);
    target.zwyhf = Utils.findRequiredViewAsType(source, R.id.zwyhf, "field 'zwyhf'", TextView.class);
    target.zwfjf = Utils.findRequiredViewAsType(source, R.id.zwfjf, "field 'zwfjf'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    // describe is bound as an EditText here, so the activity's field must be a type that EditText
    // can be assigned to.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // From here on each view is only a click target, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_total_cost, "method 'onClick'");
    totalCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_formalities_cost, "method 'onClick'");
    formalitiesCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_reason, "method 'onClick'");
    refundReasonView = view;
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
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundCostActivity target = this.target;
    // Guards against a second unbind. The field is nulled right after, so any later call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference this binding wrote into the activity, in the same set as the
    // constructor assigned.
    target.rv = null;
    target.rule = null;
    target.totalCost = null;
    target.formalitiesCost = null;
    target.xianjinCost = null;
    target.integralCost = null;
    target.payPrice = null;
    target.refundPrice = null;
    target.refundIntegral = null;
    target.zwyhf = null;
    target.zwfjf = null;
    target.refundReason = null;
    target.describe = null;
    target.llOther = null;

    // Removing the listeners drops the anonymous classes that capture the target activity; the
    // cached views are released afterwards.
    ruleView.setOnClickListener(null);
    ruleView = null;
    totalCostView.setOnClickListener(null);
    totalCostView = null;
    formalitiesCostView.setOnClickListener(null);
    formalitiesCostView = null;
    refundReasonView.setOnClickListener(null);
    refundReasonView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
