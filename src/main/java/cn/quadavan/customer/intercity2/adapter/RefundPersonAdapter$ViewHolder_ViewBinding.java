/*
 * Binds the six views of a RefundPersonAdapter.ViewHolder by resource id from a row view,
 * verifying each view's class, and nulls them again in unbind. The check field is looked up as a
 * FontIconView, and the others as TextViews. unbind may run only once; a second call throws,
 * because target is already null.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public class RefundPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundPersonAdapter.ViewHolder target;

  public RefundPersonAdapter$ViewHolder_ViewBinding(RefundPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcode = Utils.findRequiredViewAsType(source, R.id.idcode, "field 'idcode'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    // The view with id check must be a FontIconView in the row; a view of another class fails this
    // lookup.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", FontIconView.class);
  }

  @Override
  public void unbind() {
    RefundPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idcode = null;
    target.type = null;
    target.seatName = null;
    target.startTime = null;
    target.check = null;
  }
}
