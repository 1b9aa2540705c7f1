/*
 * Connects the customer-service view of SupplementOrderDetailActivity to its onClick method and
 * removes that link again on unbind.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class SupplementOrderDetailActivity_ViewBinding implements Unbinder {
  private SupplementOrderDetailActivity target;

  private View viewKefu;

  public SupplementOrderDetailActivity_ViewBinding(SupplementOrderDetailActivity target) {
    // Searches the activity's whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplementOrderDetailActivity_ViewBinding(final SupplementOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no kefu view; the view is not stored on the activity, only here.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener releases the view's reference to the activity.
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
