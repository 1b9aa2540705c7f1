/*
 * Fills the eight view fields of an OrderPersonAdapter.ViewHolder from a passenger row and clears
 * them in unbind. check is looked up as the app's FontIconView.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public class OrderPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPersonAdapter.ViewHolder target;

  /**
   * Each id is looked up under source. A missing view, or one not of the stated class, throws at
   * construction and names the field by the quoted text, so the layout and the holder fields must
   * stay in step.
   */
  public OrderPersonAdapter$ViewHolder_ViewBinding(OrderPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcode = Utils.findRequiredViewAsType(source, R.id.idcode, "field 'idcode'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.seatType = Utils.findRequiredViewAsType(source, R.id.seat_type, "field 'seatType'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", FontIconView.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPersonAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idcode = null;
    target.type = null;
    target.seatName = null;
    target.seatType = null;
    target.startTime = null;
    target.check = null;
    target.refund = null;
  }
}
