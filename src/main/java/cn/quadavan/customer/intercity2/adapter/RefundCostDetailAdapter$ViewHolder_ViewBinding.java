/*
 * Binds the seven views of a RefundCostDetailAdapter.ViewHolder by resource id from a row view,
 * checking each view's class, and releases them in unbind. The holder is kept so that unbind can
 * clear the same fields. Once the fields are cleared, a further unbind throws.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class RefundCostDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundCostDetailAdapter.ViewHolder target;

  public RefundCostDetailAdapter$ViewHolder_ViewBinding(RefundCostDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.seatPrice = Utils.findRequiredViewAsType(source, R.id.seat_price, "field 'seatPrice'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.otherPrice = Utils.findRequiredViewAsType(source, R.id.other_price, "field 'otherPrice'", TextView.class);
    // bottom is bound as a LinearLayout, whose visibility the adapter switches as a single unit.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundCostDetailAdapter.ViewHolder target = this.target;
    // Prevents a double release, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.seatName = null;
    target.seatPrice = null;
    target.address = null;
    target.describe = null;
    target.otherPrice = null;
    target.bottom = null;
  }
}
