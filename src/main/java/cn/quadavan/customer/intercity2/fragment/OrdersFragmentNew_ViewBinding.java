/*
 * Connects the empty-state text, list, refresh layout and change-order container of an
 * OrdersFragmentNew layout to the fragment's fields. unbind nulls those fields and the binding's
 * target.
 */
package cn.quadavan.customer.intercity2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrdersFragmentNew_ViewBinding implements Unbinder {
  private OrdersFragmentNew target;

  public OrdersFragmentNew_ViewBinding(OrdersFragmentNew target, View source) {
    this.target = target;

    // Required lookups throw when a view with that ID is missing, so binding fails at construction
    // instead of leaving a field null.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.changeOrder = Utils.findRequiredViewAsType(source, R.id.change_order, "field 'changeOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrdersFragmentNew target = this.target;
    // unbind works only once. After the target reference is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv = null;
    target.srl = null;
    target.changeOrder = null;
  }
}
