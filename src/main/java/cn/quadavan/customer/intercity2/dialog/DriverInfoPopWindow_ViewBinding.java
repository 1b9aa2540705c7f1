/*
 * Binds a DriverInfoPopWindow: finds the list into the window's rv field and routes close clicks
 * to onClick(View) through a debouncing listener. unbind() nulls rv, detaches the listener and
 * throws on a second call.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of DriverInfoPopWindow (the generated class the first commit lacks).
 */
public class DriverInfoPopWindow_ViewBinding implements Unbinder {
  private DriverInfoPopWindow target;

  private View viewClose;

  public DriverInfoPopWindow_ViewBinding(final DriverInfoPopWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a RecyclerView with this id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverInfoPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Removing the listener drops the close view's reference to the window.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
