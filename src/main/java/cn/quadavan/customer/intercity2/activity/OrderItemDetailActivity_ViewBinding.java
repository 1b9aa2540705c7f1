/*
 * Wires an OrderItemDetailActivity to its layout. The constructor looks up each required view by
 * id, stores it in the matching activity field, and routes clicks on the code image to the
 * activity's onClick. unbind later reverses all of this. The binding keeps the activity and the
 * clickable view so unbind can clear both. It has to be built after the activity's content view is
 * set, because a lookup fails when its id is absent.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

public class OrderItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null afterwards marks the binding as cleared, which is what
   * makes a second unbind throw.
   */
  private OrderItemDetailActivity target;

  /**
   * Kept apart from target.code because unbind nulls that field before removing the click
   * listener. This reference is the only way left to reach the view at that point.
   */
  private View codeView;

  public OrderItemDetailActivity_ViewBinding(OrderItemDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderItemDetailActivity_ViewBinding(final OrderItemDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.arrangeNo = Utils.findRequiredViewAsType(source, R.id.arrange_no, "field 'arrangeNo'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.clStartCity = Utils.findRequiredViewAsType(source, R.id.cl_start_city, "field 'clStartCity'", ConstraintLayout.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.announcement = Utils.findRequiredViewAsType(source, R.id.announcement, "field 'announcement'", WebView.class);
    target.llAnnouncement = Utils.findRequiredViewAsType(source, R.id.ll_announcement, "field 'llAnnouncement'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcode = Utils.findRequiredViewAsType(source, R.id.idcode, "field 'idcode'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.seatName = Utils.findRequiredViewAsType(source, R.id.seat_name, "field 'seatName'", TextView.class);
    target.seatType = Utils.findRequiredViewAsType(source, R.id.seat_type, "field 'seatType'", TextView.class);
    target.seatPrice = Utils.findRequiredViewAsType(source, R.id.seat_price, "field 'seatPrice'", TextView.class);
    target.startPickTime = Utils.findRequiredViewAsType(source, R.id.start_pick_time, "field 'startPickTime'", TextView.class);
    target.pickAddress = Utils.findRequiredViewAsType(source, R.id.pick_address, "field 'pickAddress'", TextView.class);
    target.startPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'startPrice'", TextView.class);
    target.sendAddress = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'sendAddress'", TextView.class);
    target.endPrice = Utils.findRequiredViewAsType(source, R.id.end_price, "field 'endPrice'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The code view is looked up once and then cast, because it serves both as a field and as the
    // click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", ImageView.class);
    codeView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has passed on, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderItemDetailActivity target = this.target;
    // A second unbind is treated as a lifecycle error rather than quietly ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrangeNo = null;
    target.startTime = null;
    target.startCity = null;
    target.startAddress = null;
    target.clStartCity = null;
    target.endCity = null;
    target.endAddress = null;
    target.announcement = null;
    target.llAnnouncement = null;
    target.name = null;
    target.idcode = null;
    target.type = null;
    target.seatName = null;
    target.seatType = null;
    target.seatPrice = null;
    target.startPickTime = null;
    target.pickAddress = null;
    target.startPrice = null;
    target.sendAddress = null;
    target.endPrice = null;
    target.remark = null;
    target.code = null;
    target.llCode = null;

    // Removing the listener drops the anonymous class that captured target, so this view no longer
    // holds a reference to the activity.
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
