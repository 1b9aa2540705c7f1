/*
 * Binds a RefundPersonPopWindow: finds the list and the title into the window's fields and sends
 * clicks on close, cancel and sure to one onClick(View) on the window. unbind() reverses each step
 * once, nulling fields and listeners, and a repeated call throws IllegalStateException.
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
 * ButterKnife view binding of RefundPersonPopWindow (the generated class the first commit lacks).
 */
public class RefundPersonPopWindow_ViewBinding implements Unbinder {
  /**
   * The window being bound; unbind() sets it to null and checks it to detect a second call.
   */
  private RefundPersonPopWindow target;

  private View viewClose;

  private View viewCancel;

  private View viewSure;

  public RefundPersonPopWindow_ViewBinding(final RefundPersonPopWindow target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if an id is missing or its view has another type, so the window never
    // holds a wrong view.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    // The debouncing listener ignores a click arriving before it re-enables; the view passed lets
    // onClick see which of the three was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before this.target is nulled, so the window's fields can still be cleared
    // below.
    RefundPersonPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.title = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
