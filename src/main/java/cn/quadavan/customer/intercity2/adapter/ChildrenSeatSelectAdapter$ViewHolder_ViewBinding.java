/*
 * Binds the seat cell's name TextView into ChildrenSeatSelectAdapter.ViewHolder and clears it
 * again on unbind, which throws if it runs twice.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of ChildrenSeatSelectAdapter.ViewHolder (the generated class the first commit lacks).
 */
public class ChildrenSeatSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private ChildrenSeatSelectAdapter.ViewHolder target;

  public ChildrenSeatSelectAdapter$ViewHolder_ViewBinding(final ChildrenSeatSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no TextView with this id.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildrenSeatSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
