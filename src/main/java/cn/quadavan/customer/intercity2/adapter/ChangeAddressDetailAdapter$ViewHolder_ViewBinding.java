/*
 * Binds the seven views of a ChangeAddressDetailAdapter.ViewHolder, including the separator view,
 * from the row view, and clears them on unbind. The constructor resolves every field at once.
 * unbind nulls the stored holder first, so a second call throws IllegalStateException.
 */
package cn.quadavan.customer.intercity2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.tag.TagContainerLayout;

public class ChangeAddressDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is what the repeat check tests.
   */
  private ChangeAddressDetailAdapter.ViewHolder target;

  public ChangeAddressDetailAdapter$ViewHolder_ViewBinding(ChangeAddressDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if the id is absent or the view has
    // a different type, so holder and layout must change together.
    target.ivRemark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.describle = Utils.findRequiredViewAsType(source, R.id.describle, "field 'describle'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TagContainerLayout.class);
    // The separator is typed as a TextView, so the layout's view with this id must be one.
    target.separated = Utils.findRequiredViewAsType(source, R.id.separated, "field 'separated'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeAddressDetailAdapter.ViewHolder target = this.target;
    // Rejects a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRemark = null;
    target.tvRemark = null;
    target.tvAddress = null;
    target.describle = null;
    target.cost = null;
    target.person = null;
    target.separated = null;
  }
}
