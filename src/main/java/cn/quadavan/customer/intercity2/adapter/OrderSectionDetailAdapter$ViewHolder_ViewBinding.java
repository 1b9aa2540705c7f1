/*
 * Fills the thirteen view fields of an OrderSectionDetailAdapter.ViewHolder from a section row,
 * and clears all of them in unbind. These include the two nested RecyclerViews for addresses and
 * passengers and the trip and driver layouts.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public class OrderSectionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderSectionDetailAdapter.ViewHolder target;

  /**
   * Each lookup is by id under source, with the class the field is declared as. ButterKnife's
   * Utils throws when a view is missing or of another class, and its message carries the quoted
   * field text. So a layout without, for example, rv_person fails here rather than later at bind
   * time.
   */
  public OrderSectionDetailAdapter$ViewHolder_ViewBinding(OrderSectionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.arrangeNo = Utils.findRequiredViewAsType(source, R.id.arrange_no, "field 'arrangeNo'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.pickAddress = Utils.findRequiredViewAsType(source, R.id.pick_address, "field 'pickAddress'", TextView.class);
    target.sendAddress = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'sendAddress'", TextView.class);
    target.llTrip = Utils.findRequiredViewAsType(source, R.id.ll_trip, "field 'llTrip'", LinearLayout.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriver'", FontIconView.class);
  }

  @Override
  public void unbind() {
    OrderSectionDetailAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind a one-time call, since a repeat sees null and throws.
    // Setting the fields to null afterwards drops the holder's references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrangeNo = null;
    target.startTime = null;
    target.rvAddress = null;
    target.startCity = null;
    target.startAddress = null;
    target.endCity = null;
    target.endAddress = null;
    target.rvPerson = null;
    target.pickAddress = null;
    target.sendAddress = null;
    target.llTrip = null;
    target.llDriver = null;
    target.ivDriver = null;
  }
}
