/*
 * Fills each view field of a ChangeOrderAfterAdapter.ViewHolder from the inflated row view by
 * resource id, and clears the same fields again on unbind. The constructor must run against a view
 * that contains every listed id. unbind may run only once for each binding.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeOrderAfterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private ChangeOrderAfterAdapter.ViewHolder target;

  public ChangeOrderAfterAdapter$ViewHolder_ViewBinding(ChangeOrderAfterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view and casts it to the given class. If the id is absent from the row
    // layout, or the view has another type, the call fails and the error names the quoted field.
    // Renaming a holder field or removing an id from item_change_order_after therefore means
    // changing the matching line here.
    target.arrangeNo = Utils.findRequiredViewAsType(source, R.id.arrange_no, "field 'arrangeNo'", TextView.class);
    target.fill = Utils.findRequiredViewAsType(source, R.id.fill, "field 'fill'", ImageView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", ConstraintLayout.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.clStartCity = Utils.findRequiredViewAsType(source, R.id.cl_start_city, "field 'clStartCity'", ConstraintLayout.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.separated = Utils.findRequiredViewAsType(source, R.id.separated, "field 'separated'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.startDescrible = Utils.findRequiredViewAsType(source, R.id.start_describle, "field 'startDescrible'", TextView.class);
    target.startCost = Utils.findRequiredViewAsType(source, R.id.start_cost, "field 'startCost'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.endDescrible = Utils.findRequiredViewAsType(source, R.id.end_describle, "field 'endDescrible'", TextView.class);
    target.endCost = Utils.findRequiredViewAsType(source, R.id.end_cost, "field 'endCost'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied into a local before the field is cleared, so the views can still be
    // nulled below after this.target is reset.
    ChangeOrderAfterAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row views be collected even if the holder object
    // stays alive. This list must name the same fields the constructor fills.
    target.arrangeNo = null;
    target.fill = null;
    target.startTime = null;
    target.topCenter = null;
    target.startCity = null;
    target.startAddress = null;
    target.clStartCity = null;
    target.endCity = null;
    target.endAddress = null;
    target.separated = null;
    target.rvPerson = null;
    target.tvStartAddress = null;
    target.startDescrible = null;
    target.startCost = null;
    target.tvEndAddress = null;
    target.endDescrible = null;
    target.endCost = null;
  }
}
