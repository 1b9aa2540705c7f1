/*
 * Finds the name and distance TextViews in a nearest-park row and stores them in
 * NearesrParkAdapter.ViewHolder. unbind clears both fields and throws if it is called a second
 * time.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class NearesrParkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearesrParkAdapter.ViewHolder target;

  @UiThread
  public NearesrParkAdapter$ViewHolder_ViewBinding(NearesrParkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or is not a TextView, so a mismatched layout fails as soon as
    // the holder is created.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearesrParkAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.distance = null;
  }
}
