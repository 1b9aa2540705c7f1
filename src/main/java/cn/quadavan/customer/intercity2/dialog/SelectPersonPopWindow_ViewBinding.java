/*
 * Binds a SelectPersonPopWindow: title, list and the tvNew text are found into the window's
 * fields, while close, add and sure route clicks to the window's onClick(View). tvNew only gets a
 * field and add only gets a listener. unbind() clears all of these once and throws on a repeat.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of SelectPersonPopWindow (the generated class the first commit lacks).
 */
public class SelectPersonPopWindow_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the bindings as cleared.
   */
  private SelectPersonPopWindow target;

  private View viewClose;

  private View viewAdd;

  private View viewSure;

  public SelectPersonPopWindow_ViewBinding(final SelectPersonPopWindow target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Like the two lookups above, this throws if R.id.tv_new is missing or is not a TextView.
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    viewAdd = view;
    // Debounced: a click arriving before the listener re-enables is ignored; the tapped view
    // reaches onClick so it can tell close, add and sure apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before nulling, so the window's three fields are still cleared below.
    SelectPersonPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv = null;
    target.tvNew = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
