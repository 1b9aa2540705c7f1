/*
 * Binds the date, time, title and description text views of a TripPlanAdapter.ViewHolder to its
 * fields, and nulls them on unbind. A second unbind throws because the target is cleared first.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class TripPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripPlanAdapter.ViewHolder target;

  public TripPlanAdapter$ViewHolder_ViewBinding(TripPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id describe receives the plan's description text from the adapter.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    TripPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.title = null;
    target.describe = null;
  }
}
