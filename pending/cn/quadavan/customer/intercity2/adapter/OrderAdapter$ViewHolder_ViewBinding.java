/*
 * Looks up the seventeen TextViews of an order row inside an inflated item view and stores each
 * one in the matching OrderAdapter.ViewHolder field. The constructor fills the fields, and the
 * holder reads them only after that. unbind nulls the fields again and may run only once: a second
 * call finds the target already cleared and throws.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a later call
   * knows the binding is already spent.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    // Kept so that unbind can reach the same holder's fields later.
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not a TextView, and the
    // quoted field name goes into that error message. A layout missing any of these ids therefore
    // fails when the holder is created, not later when a row is bound.
    target.typeCodeName = Utils.findRequiredViewAsType(source, R.id.typeCodeName, "field 'typeCodeName'", TextView.class);
    target.showStatusName = Utils.findRequiredViewAsType(source, R.id.showStatusName, "field 'showStatusName'", TextView.class);
    target.startTitle = Utils.findRequiredViewAsType(source, R.id.startTitle, "field 'startTitle'", TextView.class);
    target.endTitle = Utils.findRequiredViewAsType(source, R.id.endTitle, "field 'endTitle'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'orderAmount'", TextView.class);
    target.carTypeTitle = Utils.findRequiredViewAsType(source, R.id.carTypeTitle, "field 'carTypeTitle'", TextView.class);
    target.seatNum = Utils.findRequiredViewAsType(source, R.id.seatNum, "field 'seatNum'", TextView.class);
    target.seatTitle = Utils.findRequiredViewAsType(source, R.id.seatTitle, "field 'seatTitle'", TextView.class);
    target.startRunTimeDyict = Utils.findRequiredViewAsType(source, R.id.startRunTimeDyict, "field 'startRunTimeDyict'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.autoCancelTime = Utils.findRequiredViewAsType(source, R.id.autoCancelTime, "field 'autoCancelTime'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    // Field orderDetail maps to the id order_detail, as healthCode maps to health_code below.
    // Renaming only the field or only the id breaks the lookup.
    target.orderDetail = Utils.findRequiredViewAsType(source, R.id.order_detail, "field 'orderDetail'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    target.healthCode = Utils.findRequiredViewAsType(source, R.id.health_code, "field 'healthCode'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling every view reference drops the holder's hold on the row's widgets once it is
    // unbound.
    target.typeCodeName = null;
    target.showStatusName = null;
    target.startTitle = null;
    target.endTitle = null;
    target.orderAmount = null;
    target.carTypeTitle = null;
    target.seatNum = null;
    target.seatTitle = null;
    target.startRunTimeDyict = null;
    target.createTime = null;
    target.autoCancelTime = null;
    target.more = null;
    target.pay = null;
    target.orderDetail = null;
    target.kefu = null;
    target.healthCode = null;
    target.evaluate = null;
  }
}
