/*
 * Connects a ChangeOrderSeatActivity to the views in its layout and sends clicks on four of those
 * views to the activity's single onClick(View) method. The constructor looks up each view by
 * resource id under one root view, stores it in an activity field and attaches debounced click
 * listeners. Because every listener forwards to the same onClick, that method has to tell the
 * views apart by the View it receives. unbind() reverses the work by nulling the fields and
 * detaching the listeners, and it may be called only once per binding.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class ChangeOrderSeatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a second unbind() is detected.
   */
  private ChangeOrderSeatActivity target;

  /**
   * Held only so unbind() can remove its click listener.
   */
  private View childrenView;

  private View costDetailView;

  private View contactServiceView;

  private View sureView;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public ChangeOrderSeatActivity_ViewBinding(ChangeOrderSeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrderSeatActivity_ViewBinding(final ChangeOrderSeatActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.arrange_no, "field 'orderCode'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.announcement = Utils.findRequiredViewAsType(source, R.id.announcement, "field 'announcement'", TextView.class);
    target.rvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rvSeat'", RecyclerView.class);
    // One lookup serves both the field and the click listener.
    View view = Utils.findRequiredView(source, R.id.children, "field 'children' and method 'onClick'");
    target.children = Utils.castView(view, R.id.children, "field 'children'", TextView.class);
    childrenView = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been re-enabled, so rapid double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSelectSeat = Utils.findRequiredViewAsType(source, R.id.rv_select_seat, "field 'rvSelectSeat'", RecyclerView.class);
    target.childrenSeatRemark = Utils.findRequiredViewAsType(source, R.id.children_seat_remark, "field 'childrenSeatRemark'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cost_detail, "field 'costDetail' and method 'onClick'");
    target.costDetail = Utils.castView(view, R.id.cost_detail, "field 'costDetail'", TextView.class);
    costDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.ncSeparated = Utils.findRequiredView(source, R.id.nc_separated, "field 'ncSeparated'");
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onClick'");
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", ImageView.class);
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ConstraintLayout.class);
    target.sureRemark = Utils.findRequiredViewAsType(source, R.id.sure_remark, "field 'sureRemark'", TextView.class);
    // The sure view has no activity field, so sureView is the binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOrderSeatActivity target = this.target;
    // A second unbind() fails here instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.orderCode = null;
    target.startTime = null;
    target.startCity = null;
    target.startAddress = null;
    target.endCity = null;
    target.endAddress = null;
    target.announcement = null;
    target.rvSeat = null;
    target.children = null;
    target.rvSelectSeat = null;
    target.childrenSeatRemark = null;
    target.rvPerson = null;
    target.tv2 = null;
    target.payPrice = null;
    target.costDetail = null;
    target.ncSeparated = null;
    target.contactService = null;
    target.bottom = null;
    target.sureRemark = null;

    // Each anonymous listener holds the activity. Detaching it stops a view that outlives the
    // binding from keeping the activity reachable.
    childrenView.setOnClickListener(null);
    childrenView = null;
    costDetailView.setOnClickListener(null);
    costDetailView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
