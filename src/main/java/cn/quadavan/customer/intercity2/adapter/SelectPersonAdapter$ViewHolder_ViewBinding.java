/*
 * Assigns the six views of SelectPersonAdapter.ViewHolder from an item_select_person row and
 * clears them on unbind, which may run only once. The check view must be a FontIconView in the
 * layout, not just a TextView, or its typed lookup throws. Any lookup also throws when its id is
 * absent, and the quoted text names the field in that error.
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
import cn.quadavan.customer.custom.FontIconView;

public class SelectPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPersonAdapter.ViewHolder target;

  @UiThread
  public SelectPersonAdapter$ViewHolder_ViewBinding(SelectPersonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.edite = Utils.findRequiredViewAsType(source, R.id.edite, "field 'edite'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcode = Utils.findRequiredViewAsType(source, R.id.idcode, "field 'idcode'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", FontIconView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonAdapter.ViewHolder target = this.target;
    // Setting target to null before the fields are cleared is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edite = null;
    target.name = null;
    target.idcode = null;
    target.mobile = null;
    target.type = null;
    target.check = null;
  }
}
