/*
 * Binds OrderDetailNewActivity's views by id. Ten display views are assigned to fields. More, pay,
 * health code and evaluate are assigned to fields and also given click listeners. The trip row and
 * kefu get click listeners only. All six listeners debounce and call the activity's single
 * onClick, which tells the views apart by id. Required lookups fail when an id is missing from the
 * layout. unbind nulls every field, detaches the six listeners, and throws IllegalStateException
 * on a second call.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class OrderDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailNewActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View viewMore;

  private View viewPay;

  private View viewHealthCode;

  private View viewEvaluate;

  private View viewLlTrip;

  private View viewKefu;

  public OrderDetailNewActivity_ViewBinding(OrderDetailNewActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailNewActivity_ViewBinding(final OrderDetailNewActivity target, View source) {
    this.target = target;

    View view;
    target.rvSectionDetail = Utils.findRequiredViewAsType(source, R.id.rv_section_detail, "field 'rvSectionDetail'", RecyclerView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.connectName = Utils.findRequiredViewAsType(source, R.id.connect_name, "field 'connectName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.rvCost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rvCost'", RecyclerView.class);
    // Each view is looked up once and then cast to TextView, so the field and the listener refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_code, "field 'healthCode' and method 'onClick'");
    target.healthCode = Utils.castView(view, R.id.health_code, "field 'healthCode'", TextView.class);
    viewHealthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "field 'evaluate' and method 'onClick'");
    target.evaluate = Utils.castView(view, R.id.evaluate, "field 'evaluate'", TextView.class);
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; the activity keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_trip, "method 'onClick'");
    viewLlTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references.
    target.rvSectionDetail = null;
    target.orderCode = null;
    target.connectName = null;
    target.time = null;
    target.payStatus = null;
    target.payType = null;
    target.payTime = null;
    target.describe = null;
    target.payPrice = null;
    target.rvCost = null;
    target.more = null;
    target.pay = null;
    target.healthCode = null;
    target.evaluate = null;

    // Detaches each listener so the views no longer call back into the activity.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewHealthCode.setOnClickListener(null);
    viewHealthCode = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewLlTrip.setOnClickListener(null);
    viewLlTrip = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
