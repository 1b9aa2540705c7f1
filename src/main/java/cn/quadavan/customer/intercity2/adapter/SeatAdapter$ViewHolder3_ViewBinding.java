/*
 * Binds the nine views of SeatAdapter.ViewHolder3 from an item_seat row and releases them again.
 * Each lookup throws if its id is missing from the row or the view has another type, and the
 * quoted text names the field in that error. The layout must therefore contain every id below with
 * the matching type.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class SeatAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private SeatAdapter.ViewHolder3 target;

  @UiThread
  public SeatAdapter$ViewHolder3_ViewBinding(SeatAdapter.ViewHolder3 target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.childrenReamark = Utils.findRequiredViewAsType(source, R.id.children_reamark, "field 'childrenReamark'", ImageView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.selectRenark = Utils.findRequiredViewAsType(source, R.id.select_renark, "field 'selectRenark'", ImageView.class);
    target.seatSold = Utils.findRequiredViewAsType(source, R.id.seat_sold, "field 'seatSold'", ImageView.class);
    // rootView has to be found because SeatAdapter sets its click listener and background on every
    // bind.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatAdapter.ViewHolder3 target = this.target;
    // unbind works once. target is nulled first, so a repeated call fails here before touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.unit = null;
    target.childrenReamark = null;
    target.payPrice = null;
    target.clPrice = null;
    target.originalPrice = null;
    target.selectRenark = null;
    target.seatSold = null;
    target.rootView = null;
  }
}
