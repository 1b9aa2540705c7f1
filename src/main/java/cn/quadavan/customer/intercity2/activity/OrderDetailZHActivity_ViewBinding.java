/*
 * Wires OrderDetailZHActivity's layout into the activity and routes its clicks. The constructor
 * looks up three RecyclerViews by id and stores them on the activity. It also keeps six clickable
 * views in fields of their own and gives each a DebouncingOnClickListener that forwards the tapped
 * view to the activity's single onClick, so that method must tell the views apart by id. unbind
 * clears the activity's list fields and detaches every listener; it may run only once, because a
 * second call throws.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

/**
 * ButterKnife view binding of OrderDetailZHActivity (the generated class the first commit lacks):
 * its three lists, and six clicks routed to its single onClick.
 */
public class OrderDetailZHActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private OrderDetailZHActivity target;

  /**
   * Kept so unbind can remove the listener set on it; the five view fields below serve the same
   * purpose for their views.
   */
  private View viewLlTrip;

  private View viewKefu;

  private View viewHealthCode;

  private View viewEvaluate;

  private View viewMore;

  private View viewPay;

  public OrderDetailZHActivity_ViewBinding(OrderDetailZHActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set,
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailZHActivity_ViewBinding(final OrderDetailZHActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message when the id is missing or
    // the view has another type, so the layout must hold all three lists.
    target.rvSectionDetail = Utils.findRequiredViewAsType(source, R.id.rv_section_detail, "field 'rvSectionDetail'", RecyclerView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.rvCost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rvCost'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_trip, "method 'onClick'");
    viewLlTrip = view;
    // The debouncing listener ignores a second tap that lands before the main thread re-enables
    // clicks, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_code, "method 'onClick'");
    viewHealthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "method 'onClick'");
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailZHActivity target = this.target;
    // target was nulled by the first unbind, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSectionDetail = null;
    target.rvAddress = null;
    target.rvCost = null;

    // Each listener is cleared so the view no longer holds the activity through the anonymous
    // class that forwards to onClick.
    viewLlTrip.setOnClickListener(null);
    viewLlTrip = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewHealthCode.setOnClickListener(null);
    viewHealthCode = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
