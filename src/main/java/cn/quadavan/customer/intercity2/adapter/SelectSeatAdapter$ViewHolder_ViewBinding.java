/*
 * Binds the root layout, the name text and the close icon of a SelectSeatAdapter.ViewHolder to its
 * fields, and nulls them again on unbind. The target is cleared first, so calling unbind twice
 * throws IllegalStateException.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public class SelectSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSeatAdapter.ViewHolder target;

  public SelectSeatAdapter$ViewHolder_ViewBinding(SelectSeatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // close is bound as a FontIconView, so the view with this id in the layout must be of that
    // type.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", FontIconView.class);
  }

  @Override
  public void unbind() {
    SelectSeatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.name = null;
    target.close = null;
  }
}
