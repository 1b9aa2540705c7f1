/*
 * Finds the fourteen views of a passenger row and stores them in
 * OrderChangePersonAdapter.ViewHolder: ten TextViews, two ImageViews and two LinearLayouts. unbind
 * nulls all fourteen fields and may run only once, since a second call finds the target already
 * cleared and throws.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class OrderChangePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null on unbind so that a repeated unbind can be detected.
   */
  private OrderChangePersonAdapter.ViewHolder target;

  @UiThread
  public OrderChangePersonAdapter$ViewHolder_ViewBinding(OrderChangePersonAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup checks both that the id exists and the view's type, and names the field in the
    // error. A layout change that drops an id or swaps a widget type fails when the holder is
    // created.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcode = Utils.findRequiredViewAsType(source, R.id.idcode, "field 'idcode'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    // The field name differs from its snake_case id here and in most lookups below. Both must
    // change together.
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    // Requires an ImageView, unlike the TextView lookups around it. The same applies to endRemark.
    target.startRemark = Utils.findRequiredViewAsType(source, R.id.start_remark, "field 'startRemark'", ImageView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    // Requires a LinearLayout. The same applies to llEnd.
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.startDescrible = Utils.findRequiredViewAsType(source, R.id.start_describle, "field 'startDescrible'", TextView.class);
    target.startCost = Utils.findRequiredViewAsType(source, R.id.start_cost, "field 'startCost'", TextView.class);
    target.endRemark = Utils.findRequiredViewAsType(source, R.id.end_remark, "field 'endRemark'", ImageView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.endDescrible = Utils.findRequiredViewAsType(source, R.id.end_describle, "field 'endDescrible'", TextView.class);
    target.endCost = Utils.findRequiredViewAsType(source, R.id.end_cost, "field 'endCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChangePersonAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference lets the holder drop its hold on the row's widgets after unbind.
    target.name = null;
    target.idcode = null;
    target.type = null;
    target.seatName = null;
    target.startRemark = null;
    target.tvStartAddress = null;
    target.llStart = null;
    target.startDescrible = null;
    target.startCost = null;
    target.endRemark = null;
    target.tvEndAddress = null;
    target.llEnd = null;
    target.endDescrible = null;
    target.endCost = null;
  }
}
