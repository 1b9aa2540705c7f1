/*
 * Binds the views and click handlers of a ReplaceNewPersonPopWindow to its layout and releases
 * them again. The constructor looks up title, rv, yes and no into the window's fields. It routes
 * clicks on yes, no, close, add and sure to the one target.onClick, which tells them apart by view
 * id. Each clicked view is also kept here so that unbind can detach its listener, and unbind must
 * run at most once, after the constructor.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ReplaceNewPersonPopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private ReplaceNewPersonPopWindow target;

  private View viewYes;

  private View viewNo;

  private View viewClose;

  private View viewAdd;

  private View viewSure;

  /**
   * Each required lookup throws if the layout has no view with that id; the text passed in names
   * the field or method for the error message.
   */
  public ReplaceNewPersonPopWindow_ViewBinding(ReplaceNewPersonPopWindow target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onClick'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onClick'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // close, add and sure only get a listener and the window has no field for them, so the
    // reference kept here is how unbind reaches them.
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
    ReplaceNewPersonPopWindow target = this.target;
    // A second unbind fails fast here instead of running on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv = null;
    target.yes = null;
    target.no = null;

    // Removing the listeners drops the anonymous classes that capture the window, so the views no
    // longer reach it.
    viewYes.setOnClickListener(null);
    viewYes = null;
    viewNo.setOnClickListener(null);
    viewNo = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
