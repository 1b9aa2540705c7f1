/*
 * Binds a ChangeCostDetailPopWindow to its layout. Its two RecyclerViews and three price labels
 * are filled by id, and close gets a debouncing listener that calls the popup's no-argument
 * onClick. unbind clears those fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeCostDetailPopWindow_ViewBinding implements Unbinder {
  private ChangeCostDetailPopWindow target;

  private View viewClose;

  public ChangeCostDetailPopWindow_ViewBinding(final ChangeCostDetailPopWindow target,
      View source) {
    this.target = target;

    View view;
    target.rvBefore = Utils.findRequiredViewAsType(source, R.id.rv_before, "field 'rvBefore'", RecyclerView.class);
    target.beforePrice = Utils.findRequiredViewAsType(source, R.id.before_price, "field 'beforePrice'", TextView.class);
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rv_after, "field 'rvAfter'", RecyclerView.class);
    target.afterPrice = Utils.findRequiredViewAsType(source, R.id.after_price, "field 'afterPrice'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    // Close is looked up but not stored on the popup; viewClose holds it only for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the popup's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeCostDetailPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBefore = null;
    target.beforePrice = null;
    target.rvAfter = null;
    target.afterPrice = null;
    target.payPrice = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
