/*
 * Binds the driver type, name, car and connect TextViews of a driver row into
 * DriverInfoAdapter.ViewHolder. unbind nulls the four fields and throws when the binding was
 * already cleared.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of DriverInfoAdapter.ViewHolder (the generated class the first commit lacks).
 */
public class DriverInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DriverInfoAdapter.ViewHolder target;

  public DriverInfoAdapter$ViewHolder_ViewBinding(final DriverInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the item layout must define all four ids, or binding throws
    // with the field named.
    target.driverTypeName = Utils.findRequiredViewAsType(source, R.id.driver_type_name, "field 'driverTypeName'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverInfoAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverTypeName = null;
    target.driverName = null;
    target.car = null;
    target.connect = null;
  }
}
