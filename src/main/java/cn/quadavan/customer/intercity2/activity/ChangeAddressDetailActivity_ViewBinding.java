/*
 * Connects ChangeAddressDetailActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id, stores it in the activity, and gives cancel, pay and kefu a
 * listener that forwards to target.onClick. It keeps those three views so unbind can detach their
 * listeners and clear the activity's view fields. unbind can succeed only once.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeAddressDetailActivity_ViewBinding implements Unbinder {
  private ChangeAddressDetailActivity target;

  private View cancelView;

  private View payView;

  private View kefuView;

  public ChangeAddressDetailActivity_ViewBinding(ChangeAddressDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAddressDetailActivity_ViewBinding(final ChangeAddressDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or the view has a different
    // type.
    target.afterRv = Utils.findRequiredViewAsType(source, R.id.after_rv, "field 'afterRv'", RecyclerView.class);
    target.beforeRv = Utils.findRequiredViewAsType(source, R.id.before_rv, "field 'beforeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // kefu has no field in the activity, so only its view is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAddressDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterRv = null;
    target.beforeRv = null;
    target.cancel = null;
    target.pay = null;

    // Detaching the listeners drops their references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
