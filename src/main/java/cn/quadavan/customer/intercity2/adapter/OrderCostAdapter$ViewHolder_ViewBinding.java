/*
 * Fills the seven view fields of an OrderCostAdapter.ViewHolder from a row view, and empties them
 * again. The constructor does the lookups, and unbind undoes them exactly once.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class OrderCostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCostAdapter.ViewHolder target;

  /**
   * Each field is looked up by id under source. With ButterKnife's Utils, a missing view or one of
   * the wrong class throws, and the quoted field text names the field in the message. separated is
   * kept as a plain View.
   */
  public OrderCostAdapter$ViewHolder_ViewBinding(OrderCostAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.separated = Utils.findRequiredView(source, R.id.separated, "field 'separated'");
  }

  @Override
  public void unbind() {
    OrderCostAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.seatName = null;
    target.price = null;
    target.address = null;
    target.describe = null;
    target.refund = null;
    target.separated = null;
  }
}
