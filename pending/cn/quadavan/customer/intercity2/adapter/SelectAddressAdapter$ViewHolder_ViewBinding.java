/*
 * Fills the four view fields of SelectAddressAdapter.ViewHolder from a row and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding, so renaming either side breaks the lookup.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class SelectAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.ViewHolder target;

  @UiThread
  public SelectAddressAdapter$ViewHolder_ViewBinding(SelectAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view has another type, and the
    // quoted text names the field in that error.
    target.remark = Utils.findRequiredViewAsType(source, R.ViewId.remark, "field 'remark'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.ViewId.address, "field 'address'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.ViewId.city, "field 'city'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.ViewId.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressAdapter.ViewHolder target = this.target;
    // Setting target to null before the fields are cleared makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.address = null;
    target.city = null;
    target.delete = null;
  }
}
