/*
 * Binds a ZHCostDetailPopWindow: finds the list and pay price text into the window's fields and
 * sends close clicks to its no-argument onClick(). unbind() clears both fields and the listener
 * and throws if the binding was already cleared.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of ZHCostDetailPopWindow (the generated class the first commit lacks).
 */
public class ZHCostDetailPopWindow_ViewBinding implements Unbinder {
  private ZHCostDetailPopWindow target;

  private View viewClose;

  public ZHCostDetailPopWindow_ViewBinding(final ZHCostDetailPopWindow target, View source) {
    this.target = target;

    View view;
    // Both lookups throw when an id is missing or its view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since the target's handler takes none.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZHCostDetailPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.payPrice = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
