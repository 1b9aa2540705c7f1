/*
 * Finds the separated and operation TextViews in an operation row and stores them in
 * OperationAdapter.ViewHolder. unbind nulls both fields and throws if it runs a second time.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class OperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperationAdapter.ViewHolder target;

  @UiThread
  public OperationAdapter$ViewHolder_ViewBinding(OperationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a TextView, so the error shows up when the holder
    // is created.
    target.separated = Utils.findRequiredViewAsType(source, R.id.separated, "field 'separated'", TextView.class);
    target.operation = Utils.findRequiredViewAsType(source, R.id.operation, "field 'operation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separated = null;
    target.operation = null;
  }
}
