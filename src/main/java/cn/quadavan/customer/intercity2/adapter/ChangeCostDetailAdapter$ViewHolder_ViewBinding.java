/*
 * Resolves the five text views of a ChangeCostDetailAdapter.ViewHolder from the row view and
 * clears them on unbind. All lookups run in the constructor. unbind nulls the stored holder before
 * its fields, so calling it twice throws IllegalStateException.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeCostDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private ChangeCostDetailAdapter.ViewHolder target;

  public ChangeCostDetailAdapter$ViewHolder_ViewBinding(ChangeCostDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView makes the lookup throw with the field name, which surfaces a
    // mismatch between layout and holder when the row is created.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeCostDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is rejected.
    this.target = null;

    target.name = null;
    target.seatName = null;
    target.price = null;
    target.address = null;
    target.describe = null;
  }
}
