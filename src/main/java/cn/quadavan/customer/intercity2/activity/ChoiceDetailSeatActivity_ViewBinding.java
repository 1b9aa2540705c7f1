// Generated code from Butter Knife. Do not modify!
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.quadavan.customer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up ChoiceDetailSeatActivity's views by id and stores them in its fields, and routes four
 * clickable views to its onClick; unbind undoes both.
 */
public class ChoiceDetailSeatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChoiceDetailSeatActivity target;

  /**
   * This field and the three below keep the clickable views, so unbind can remove their listeners.
   */
  private View view7f0a02c2;

  private View view7f0a0274;

  private View view7f0a0268;

  private View view7f0a0278;

  @UiThread
  public ChoiceDetailSeatActivity_ViewBinding(ChoiceDetailSeatActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceDetailSeatActivity_ViewBinding(final ChoiceDetailSeatActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present and the view to be of the named class. The quoted
    // text names the field in the error raised otherwise.
    target.clStartCity = Utils.findRequiredViewAsType(source, R.id.cl_start_city, "field 'clStartCity'", ConstraintLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTime2 = Utils.findRequiredViewAsType(source, R.id.start_time2, "field 'startTime2'", TextView.class);
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", ConstraintLayout.class);
    target.rvSelectSeat = Utils.findRequiredViewAsType(source, R.id.rv_select_seat, "field 'rvSelectSeat'", RecyclerView.class);
    target.clChildren = Utils.findRequiredViewAsType(source, R.id.cl_children, "field 'clChildren'", ConstraintLayout.class);
    target.rvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rvSeat'", RecyclerView.class);
    target.childrenSeatRemark = Utils.findRequiredViewAsType(source, R.id.children_seat_remark, "field 'childrenSeatRemark'", TextView.class);
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.clAnnouncement = Utils.findRequiredViewAsType(source, R.id.cl_announcement, "field 'clAnnouncement'", ConstraintLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.arrange_no, "field 'orderCode'", TextView.class);
    target.announcement = Utils.findRequiredViewAsType(source, R.id.announcement, "field 'announcement'", WebView.class);
    // more, sure, children and cancel all call the same target.onClick, so the activity must tell
    // them apart by the id of the view passed in. The debouncing listener ignores a quick repeated
    // tap.
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.children, "method 'onClick'");
    view7f0a0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0a0278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time. Otherwise it clears the target reference
   * first, then every bound field, then the four listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoiceDetailSeatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clStartCity = null;
    target.startTime = null;
    target.startTime2 = null;
    target.startCity = null;
    target.startAddress = null;
    target.endCity = null;
    target.endAddress = null;
    target.topCenter = null;
    target.rvSelectSeat = null;
    target.clChildren = null;
    target.rvSeat = null;
    target.childrenSeatRemark = null;
    target.rvActivity = null;
    target.clAnnouncement = null;
    target.top = null;
    target.bottom = null;
    target.orderCode = null;
    target.announcement = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0278.setOnClickListener(null);
    view7f0a0278 = null;
  }
}
