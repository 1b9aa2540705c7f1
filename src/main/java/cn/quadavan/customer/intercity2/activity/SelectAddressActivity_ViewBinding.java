/*
 * Binds the views of the address-selection screen into fields of a SelectAddressActivity and
 * routes clicks from six of those views to its single onClick method. The constructor looks up
 * each view by resource id, casts it to the expected widget type and stores it in the activity.
 * For clickable views it also keeps its own reference so the listener can be removed later. unbind
 * reverses this: it clears every field it set on the activity, detaches each click listener and
 * marks the binding as used up.
 */
package cn.quadavan.customer.intercity2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quadavan.customer.R;

import com.baidu.mapapi.map.TextureMapView;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private SelectAddressActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View viewCity;

  private View viewClParkName;

  private View viewGoTo;

  private View viewUpdateAddress;

  private View viewCancel;

  private View viewSure;

  /**
   * Uses the window's decor view as the search root so any view in the whole window can be found;
   * the activity's content view must already be set, or the required-view lookups fail.
   */
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, using this description in the error
    // message; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.city, "field 'tvCity'", TextView.class);
    viewCity = view;
    // Every clickable view shares target.onClick, so that method must tell the views apart by id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and need no extra
    // reference here.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", TextureMapView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_park_name, "field 'clParkName' and method 'onClick'");
    target.clParkName = Utils.castView(view, R.id.cl_park_name, "field 'clParkName'", ConstraintLayout.class);
    viewClParkName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parkNameTv = Utils.findRequiredViewAsType(source, R.id.park_name, "field 'parkNameTv'", TextView.class);
    target.costInfo = Utils.findRequiredViewAsType(source, R.id.cost_info, "field 'costInfo'", LinearLayout.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_address, "field 'updateAddress' and method 'onClick'");
    target.updateAddress = Utils.castView(view, R.id.update_address, "field 'updateAddress'", TextView.class);
    viewUpdateAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fenceName = Utils.findRequiredViewAsType(source, R.id.fence_name, "field 'fenceName'", TextView.class);
    target.billingType = Utils.findRequiredViewAsType(source, R.id.billing_type, "field 'billingType'", TextView.class);
    target.costType = Utils.findRequiredViewAsType(source, R.id.cost_type, "field 'costType'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to, "field 'goTo' and method 'onClick'");
    target.goTo = Utils.castView(view, R.id.go_to, "field 'goTo'", TextView.class);
    viewGoTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel and sure get no field on the activity; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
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
    // Reads the target into a local so the field can be nulled before the activity's fields are
    // cleared.
    SelectAddressActivity target = this.target;
    // A second unbind call fails fast here instead of dereferencing null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.search = null;
    target.mapview = null;
    target.rvAddress = null;
    target.llSearchContent = null;
    target.clParkName = null;
    target.parkNameTv = null;
    target.costInfo = null;
    target.describe = null;
    target.address = null;
    target.updateAddress = null;
    target.fenceName = null;
    target.billingType = null;
    target.costType = null;
    target.cost = null;
    target.fee = null;
    target.time = null;
    target.llTime = null;
    target.remark = null;
    target.goTo = null;

    // Removing each listener drops the anonymous classes' reference to the activity, so the views
    // no longer keep it alive.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewClParkName.setOnClickListener(null);
    viewClParkName = null;
    viewUpdateAddress.setOnClickListener(null);
    viewUpdateAddress = null;
    viewGoTo.setOnClickListener(null);
    viewGoTo = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
