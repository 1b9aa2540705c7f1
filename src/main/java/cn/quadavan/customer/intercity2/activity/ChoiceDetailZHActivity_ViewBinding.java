// Generated code from Butter Knife. Do not modify!
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.quadavan.customer.custom.FontIconView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChoiceDetailZHActivity's views by id into its fields, and sends every clickable view to
 * its single onClick. unbind clears the fields and all fifteen listeners.
 */
public class ChoiceDetailZHActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity. It is null after unbind, which makes a second unbind throw.
   */
  private ChoiceDetailZHActivity target;

  /**
   * Fifteen fields like this one hold the views that get click listeners, so unbind can detach
   * them. Eleven of these views are also stored in activity fields; the other four are held only
   * here.
   */
  private View view7f0a02b0;

  private View view7f0a02b9;

  private View view7f0a029e;

  private View view7f0a02a0;

  private View view7f0a02a2;

  private View view7f0a02a4;

  private View view7f0a0277;

  private View view7f0a0279;

  private View view7f0a02a8;

  private View view7f0a02ad;

  private View view7f0a0289;

  private View view7f0a029a;

  private View view7f0a029c;

  private View view7f0a02aa;

  private View view7f0a02af;

  @UiThread
  public ChoiceDetailZHActivity_ViewBinding(ChoiceDetailZHActivity target) {
    // Uses the window's decor view as the search root, so call this only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceDetailZHActivity_ViewBinding(final ChoiceDetailZHActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the activity's fields.
    this.target = target;

    View view;
    // Plain field bindings fail at once if the id is missing from the layout or the view is not of
    // the given class.
    target.startCity = Utils.findRequiredViewAsType(source, R.id.start_city, "field 'startCity'", TextView.class);
    target.endCity = Utils.findRequiredViewAsType(source, R.id.end_city, "field 'endCity'", TextView.class);
    // A view that is both a field and a click target is found once, cast to its field type, kept
    // for unbind and then given a listener. The same four steps repeat for every such view below.
    view = Utils.findRequiredView(source, R.id.ll_start_address, "field 'llStartAddress' and method 'onClick'");
    target.llStartAddress = Utils.castView(view, R.id.ll_start_address, "field 'llStartAddress'", LinearLayout.class);
    view7f0a02b0 = view;
    // The tapped view is passed on unchanged, so target.onClick must branch on its id. The
    // debouncing listener ignores a quick repeated tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onClick'");
    target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
    view7f0a02b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'endAddress'", TextView.class);
    // The three RecyclerViews are only bound here; this class attaches no adapter or layout
    // manager to them.
    target.rvArrange = Utils.findRequiredViewAsType(source, R.id.rv_arrange, "field 'rvArrange'", RecyclerView.class);
    target.rvStopover = Utils.findRequiredViewAsType(source, R.id.rv_stopover, "field 'rvStopover'", RecyclerView.class);
    // llPerson and selectPerson are separate click targets, and both lead to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onClick'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    view7f0a029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_person, "field 'selectPerson' and method 'onClick'");
    target.selectPerson = Utils.castView(view, R.id.select_person, "field 'selectPerson'", LinearLayout.class);
    view7f0a02a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remark1 = Utils.findRequiredViewAsType(source, R.id.remark1, "field 'remark1'", TextView.class);
    target.remark2 = Utils.findRequiredViewAsType(source, R.id.remark2, "field 'remark2'", TextView.class);
    target.remark3 = Utils.findRequiredViewAsType(source, R.id.remark3, "field 'remark3'", TextView.class);
    target.remark4 = Utils.findRequiredViewAsType(source, R.id.remark4, "field 'remark4'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    // tv1 and tv2 are bound as fields only, with no click handler.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onClick'");
    target.llConnect = Utils.castView(view, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // separated2 and separated3 are bound as plain Views with no cast, so any view type in the
    // layout is accepted for them.
    target.separated3 = Utils.findRequiredView(source, R.id.separated3, "field 'separated3'");
    view = Utils.findRequiredView(source, R.id.update_connect, "field 'updateConnect' and method 'onClick'");
    target.updateConnect = Utils.castView(view, R.id.update_connect, "field 'updateConnect'", TextView.class);
    view7f0a02a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // payPrice is bound as a field only. costDetail and pay, just below, are both fields and click
    // targets.
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cost_detail, "field 'costDetail' and method 'onClick'");
    target.costDetail = Utils.castView(view, R.id.cost_detail, "field 'costDetail'", TextView.class);
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end remark images and the distance and cost texts are bound only as fields,
    // with no listeners.
    target.startRemark = Utils.findRequiredViewAsType(source, R.id.start_remark, "field 'startRemark'", ImageView.class);
    target.endRemark = Utils.findRequiredViewAsType(source, R.id.end_remark, "field 'endRemark'", ImageView.class);
    target.startDistance = Utils.findRequiredViewAsType(source, R.id.start_distance, "field 'startDistance'", TextView.class);
    target.startCost = Utils.findRequiredViewAsType(source, R.id.start_cost, "field 'startCost'", TextView.class);
    target.endDistance = Utils.findRequiredViewAsType(source, R.id.end_distance, "field 'endDistance'", TextView.class);
    target.endCost = Utils.findRequiredViewAsType(source, R.id.end_cost, "field 'endCost'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.clStartAddress = Utils.findRequiredViewAsType(source, R.id.cl_start_address, "field 'clStartAddress'", ConstraintLayout.class);
    target.clEndAddress = Utils.findRequiredViewAsType(source, R.id.cl_end_address, "field 'clEndAddress'", ConstraintLayout.class);
    target.separated2 = Utils.findRequiredView(source, R.id.separated2, "field 'separated2'");
    target.announcement = Utils.findRequiredViewAsType(source, R.id.announcement, "field 'announcement'", WebView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    // Each contact entry is bound twice. The EditText is a field only, and the TextView beside it
    // is both a field and a click target.
    target.etConnectName = Utils.findRequiredViewAsType(source, R.id.et_connect_name, "field 'etConnectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.connect_name, "field 'connectName' and method 'onClick'");
    target.connectName = Utils.castView(view, R.id.connect_name, "field 'connectName'", TextView.class);
    view7f0a02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etConnectPhone = Utils.findRequiredViewAsType(source, R.id.et_connect_phone, "field 'etConnectPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.connect_phone, "field 'connectPhone' and method 'onClick'");
    target.connectPhone = Utils.castView(view, R.id.connect_phone, "field 'connectPhone'", TextView.class);
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stopoversName = Utils.findRequiredViewAsType(source, R.id.stopovers_name, "field 'stopoversName'", TextView.class);
    // contactService is an ImageView that is also a click target, kept both in the activity and in
    // its own field here.
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onClick'");
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", ImageView.class);
    view7f0a0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPerson'", ConstraintLayout.class);
    // The field name check differs from its id agreement_check. The quoted text names the field,
    // not the id.
    target.check = Utils.findRequiredViewAsType(source, R.id.agreement_check, "field 'check'", FontIconView.class);
    target.clAnnouncement = Utils.findRequiredViewAsType(source, R.id.cl_announcement, "field 'clAnnouncement'", ConstraintLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // From here on, the four click targets are not stored in activity fields. The activity sees
    // them only as the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_agress, "method 'onClick'");
    view7f0a029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // agreement and ll_agress reach onClick as separate views, so each needs its own id branch
    // there.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    view7f0a029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two modify icons share onClick with the contact name and phone text views bound above.
    view = Utils.findRequiredView(source, R.id.iv_modify_name, "method 'onClick'");
    view7f0a02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify_phone, "method 'onClick'");
    view7f0a02af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fails with IllegalStateException on a second call, because the target reference is cleared
   * before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoiceDetailZHActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is set back to null here, including the eleven click
    // views that are also held in fields.
    target.startCity = null;
    target.endCity = null;
    target.llStartAddress = null;
    target.startAddress = null;
    target.llEndAddress = null;
    target.endAddress = null;
    target.rvArrange = null;
    target.rvStopover = null;
    target.llPerson = null;
    target.selectPerson = null;
    target.remark1 = null;
    target.remark2 = null;
    target.remark3 = null;
    target.remark4 = null;
    target.rvPerson = null;
    target.describe = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llConnect = null;
    target.separated3 = null;
    target.updateConnect = null;
    target.payPrice = null;
    target.costDetail = null;
    target.pay = null;
    target.startRemark = null;
    target.endRemark = null;
    target.startDistance = null;
    target.startCost = null;
    target.endDistance = null;
    target.endCost = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.clStartAddress = null;
    target.clEndAddress = null;
    target.separated2 = null;
    target.announcement = null;
    target.llStart = null;
    target.llEnd = null;
    target.etConnectName = null;
    target.connectName = null;
    target.etConnectPhone = null;
    target.connectPhone = null;
    target.stopoversName = null;
    target.contactService = null;
    target.contactPerson = null;
    target.check = null;
    target.clAnnouncement = null;
    target.top = null;
    target.bottom = null;

    // Listeners are removed in the order they were set. Each one captured target, so leaving them
    // would keep the activity reachable from its views.
    view7f0a02b0.setOnClickListener(null);
    view7f0a02b0 = null;
    view7f0a02b9.setOnClickListener(null);
    view7f0a02b9 = null;
    view7f0a029e.setOnClickListener(null);
    view7f0a029e = null;
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
    view7f0a02a4.setOnClickListener(null);
    view7f0a02a4 = null;
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a02a8.setOnClickListener(null);
    view7f0a02a8 = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
    view7f0a02af.setOnClickListener(null);
    view7f0a02af = null;
  }
}
