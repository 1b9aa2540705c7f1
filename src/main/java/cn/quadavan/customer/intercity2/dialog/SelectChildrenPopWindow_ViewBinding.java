/*
 * Wires a SelectChildrenPopWindow to its layout: it fills the close, remark, rule, sure, tip and
 * rv fields and sends clicks on close and sure to target.onClick through ButterKnife's debouncing
 * listener. The two clicked views are kept here so unbind can remove their listeners after
 * clearing the fields, and unbind may run only once.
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

public class SelectChildrenPopWindow_ViewBinding implements Unbinder {
  private SelectChildrenPopWindow target;

  private View viewClose;

  private View viewSure;

  public SelectChildrenPopWindow_ViewBinding(SelectChildrenPopWindow target, View source) {
    this.target = target;

    View view;
    // close is both a field and a click target, so it is looked up once and then cast, and the
    // same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and typed; a missing id throws with the
    // field named in the message.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectChildrenPopWindow target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.remark = null;
    target.rule = null;
    target.sure = null;
    target.tip = null;
    target.rv = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
