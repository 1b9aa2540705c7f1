/*
 * Binds CoachOrderDetailActivity.supplierRv to the RecyclerView with id supplier_rv, and clears
 * the field on unbind. The one-argument constructor searches the activity's decor view. The lookup
 * fails if that view is missing or has the wrong type.
 */
package cn.quadavan.customer.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class CoachOrderDetailActivity_ViewBinding implements Unbinder {
  private CoachOrderDetailActivity target;

  public CoachOrderDetailActivity_ViewBinding(CoachOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoachOrderDetailActivity_ViewBinding(CoachOrderDetailActivity target, View source) {
    this.target = target;

    target.supplierRv = Utils.findRequiredViewAsType(source, R.id.supplier_rv, "field 'supplierRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoachOrderDetailActivity target = this.target;
    // unbind works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplierRv = null;
  }
}
