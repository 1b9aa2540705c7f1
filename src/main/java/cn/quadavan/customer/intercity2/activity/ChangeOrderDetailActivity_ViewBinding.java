/*
 * Connects ChangeOrderDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up two RecyclerViews and nine TextViews by id and assigns them to the
 * activity. Cancel, pay and kefu get listeners that forward to target.onClick, and those three
 * views are kept here. unbind detaches the listeners and nulls every bound field in the activity.
 * It may be called once; later calls throw.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeOrderDetailActivity_ViewBinding implements Unbinder {
  private ChangeOrderDetailActivity target;

  private View cancelView;

  private View payView;

  private View kefuView;

  public ChangeOrderDetailActivity_ViewBinding(ChangeOrderDetailActivity target) {
    // Uses the window's decor view as the search root, which requires setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrderDetailActivity_ViewBinding(final ChangeOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view is not of the
    // requested type. The screen therefore fails at bind time rather than at first use.
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rv_after, "field 'rvAfter'", RecyclerView.class);
    target.rvBefore = Utils.findRequiredViewAsType(source, R.id.rv_before, "field 'rvBefore'", RecyclerView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.different = Utils.findRequiredViewAsType(source, R.id.different, "field 'different'", TextView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    target.payStatusDescribe = Utils.findRequiredViewAsType(source, R.id.pay_status_describe, "field 'payStatusDescribe'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payTimeDescribe = Utils.findRequiredViewAsType(source, R.id.pay_time_describe, "field 'payTimeDescribe'", TextView.class);
    // cancel is stored in the activity and also receives the click listener, so the view is kept
    // in cancelView for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession. Each accepted
    // click reaches the activity's single onClick, which switches on the view id.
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
    // kefu has no field in the activity; only the listener is attached, and the view is kept here.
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
    ChangeOrderDetailActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds these views
    // after unbinding.
    target.rvAfter = null;
    target.rvBefore = null;
    target.orderCode = null;
    target.orderStatus = null;
    target.different = null;
    target.payStatus = null;
    target.payStatusDescribe = null;
    target.payTime = null;
    target.payTimeDescribe = null;
    target.cancel = null;
    target.pay = null;

    // Listeners are removed before the saved views are dropped, so none of them keeps a reference
    // to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
