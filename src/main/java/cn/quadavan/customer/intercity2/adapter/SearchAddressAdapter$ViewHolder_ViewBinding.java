/*
 * Binds the address and business TextViews and the delete ImageView of a
 * SearchAddressAdapter.ViewHolder by id and class from a row view, and clears all three in unbind.
 * A stored holder marks the binding as live. Calling unbind on a binding that is already cleared
 * throws.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class SearchAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAddressAdapter.ViewHolder target;

  public SearchAddressAdapter$ViewHolder_ViewBinding(SearchAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    // delete must be an ImageView in the row, or this lookup throws.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.business = null;
    target.delete = null;
  }
}
