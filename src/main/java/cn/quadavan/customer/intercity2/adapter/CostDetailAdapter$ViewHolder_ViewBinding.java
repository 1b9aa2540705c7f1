/*
 * Binds the name, price and describe TextViews of a cost row into CostDetailAdapter.ViewHolder.
 * unbind nulls the three fields and throws if the binding was already cleared.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of CostDetailAdapter.ViewHolder (the generated class the first commit lacks).
 */
public class CostDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private CostDetailAdapter.ViewHolder target;

  public CostDetailAdapter$ViewHolder_ViewBinding(final CostDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are required: a row layout missing any of the three ids throws, with the field named
    // in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    CostDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.describe = null;
  }
}
