/*
 * Connects RefundCostDetailPopWindow's bound fields to views in its inflated layout and sends
 * clicks on close and sure to its onClick. The constructor runs when ButterKnife.bind is called on
 * the popup. unbind undoes this by nulling the fields and removing both click listeners, and it
 * may run only once.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class RefundCostDetailPopWindow_ViewBinding implements Unbinder {
  private RefundCostDetailPopWindow target;

  /**
   * Keeps the close view found in the constructor so unbind can remove its click listener.
   */
  private View view7f090136;

  /**
   * Keeps the sure view found in the constructor so unbind can remove its click listener.
   */
  private View view7f090552;

  public RefundCostDetailPopWindow_ViewBinding(RefundCostDetailPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // close is both a field and a click target, so it is looked up once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    view7f090136 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.separated = Utils.findRequiredView(source, R.id.separated, "field 'separated'");
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundCostDetailPopWindow target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.title = null;
    target.close = null;
    target.separated = null;
    target.sure = null;

    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
  }
}
