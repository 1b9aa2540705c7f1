/*
 * Binds each field of a RefundCostAdapter.ViewHolder to the matching child of a row view, and
 * later clears those fields. The constructor looks up eleven views by resource id from the source
 * view and checks each one's class. It keeps the holder so that unbind can null the same fields. A
 * second unbind throws, because the first call has already cleared the stored holder.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class RefundCostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null to mark the bindings as released.
   */
  private RefundCostAdapter.ViewHolder target;

  public RefundCostAdapter$ViewHolder_ViewBinding(RefundCostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, if the id is
    // missing from the row or the view is not of the given class, so the layout and the holder
    // must stay in step.
    target.arrangeNo = Utils.findRequiredViewAsType(source, R.id.arrange_no, "field 'arrangeNo'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.seatCost = Utils.findRequiredViewAsType(source, R.id.seat_cost, "field 'seatCost'", TextView.class);
    target.llSeatCost = Utils.findRequiredViewAsType(source, R.id.ll_seat_cost, "field 'llSeatCost'", LinearLayout.class);
    target.shuttleCost = Utils.findRequiredViewAsType(source, R.id.shuttle_cost, "field 'shuttleCost'", TextView.class);
    target.llShuttleCost = Utils.findRequiredViewAsType(source, R.id.ll_shuttle_cost, "field 'llShuttleCost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundCostAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the holder even while the
    // fields are being nulled.
    this.target = null;

    target.arrangeNo = null;
    target.startTime = null;
    target.startCity = null;
    target.startAddress = null;
    target.endCity = null;
    target.endAddress = null;
    target.seatName = null;
    target.seatCost = null;
    target.llSeatCost = null;
    target.shuttleCost = null;
    target.llShuttleCost = null;
  }
}
