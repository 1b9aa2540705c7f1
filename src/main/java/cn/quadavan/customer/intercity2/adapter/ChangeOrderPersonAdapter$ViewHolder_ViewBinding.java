/*
 * Fills the five TextView fields of a ChangeOrderPersonAdapter.ViewHolder from the passenger row
 * by id, and clears them on unbind, which may run only once.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeOrderPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeOrderPersonAdapter.ViewHolder target;

  public ChangeOrderPersonAdapter$ViewHolder_ViewBinding(ChangeOrderPersonAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the error reports the
    // quoted field name.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcode = Utils.findRequiredViewAsType(source, R.id.idcode, "field 'idcode'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeOrderPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind throw.
    this.target = null;

    // These lines must match the fields set in the constructor.
    target.name = null;
    target.idcode = null;
    target.type = null;
    target.seatName = null;
    target.price = null;
  }
}
