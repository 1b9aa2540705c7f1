/*
 * Fills the four text views of a ChangeAddressCostAdapter.ViewHolder from the row view and clears
 * them again on unbind. The stored holder is nulled before its fields, so unbind works only once
 * and a repeat throws IllegalStateException.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeAddressCostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private ChangeAddressCostAdapter.ViewHolder target;

  public ChangeAddressCostAdapter$ViewHolder_ViewBinding(ChangeAddressCostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field named
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeAddressCostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.title = null;
    target.name = null;
    target.price = null;
    target.describe = null;
  }
}
