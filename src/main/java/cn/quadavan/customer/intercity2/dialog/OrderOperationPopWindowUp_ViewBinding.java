/*
 * Binds an OrderOperationPopWindowUp by looking up only the list into rv, with no listeners.
 * unbind() nulls rv, and the target field serves as the bound flag, so a second call throws.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of OrderOperationPopWindowUp (the generated class the first commit lacks).
 */
public class OrderOperationPopWindowUp_ViewBinding implements Unbinder {
  private OrderOperationPopWindowUp target;

  public OrderOperationPopWindowUp_ViewBinding(final OrderOperationPopWindowUp target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Null here means the binding was already cleared.
    OrderOperationPopWindowUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
