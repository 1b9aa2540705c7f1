/*
 * Binds the single name TextView of SeatAdapter.ViewHolder2 from the row by R.id.name and releases
 * it on unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's
 * name.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class SeatAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private SeatAdapter.ViewHolder2 target;

  @UiThread
  public SeatAdapter$ViewHolder2_ViewBinding(SeatAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatAdapter.ViewHolder2 target = this.target;
    // Because target was set to null by the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
