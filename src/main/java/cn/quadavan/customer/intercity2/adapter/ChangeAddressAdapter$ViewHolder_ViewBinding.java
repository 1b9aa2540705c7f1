/*
 * Connects each view field of a ChangeAddressAdapter.ViewHolder to the child view with the
 * matching resource id in a row view, and releases those references again. The constructor looks
 * up all seven views at once and keeps the holder. unbind clears the holder's fields and can run
 * only once, because it nulls the stored holder before clearing anything.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.tag.TagContainerLayout;

public class ChangeAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, which is how a second call is
   * detected.
   */
  private ChangeAddressAdapter.ViewHolder target;

  public ChangeAddressAdapter$ViewHolder_ViewBinding(ChangeAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view found is not of the requested type, so a layout that drifts from the holder fails as
    // soon as a row is created.
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.describle = Utils.findRequiredViewAsType(source, R.id.describle, "field 'describle'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TagContainerLayout.class);
  }

  @Override
  public void unbind() {
    ChangeAddressAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields, so even if something below failed, a further
    // unbind would still be rejected.
    this.target = null;

    target.ivRemark = null;
    target.tvRemark = null;
    target.select = null;
    target.tvAddress = null;
    target.describle = null;
    target.cost = null;
    target.person = null;
  }
}
