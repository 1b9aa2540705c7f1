/*
 * Exposes typed references to the views of the activity_choice_trip_car_new layout, plus two
 * map-valued bindable variables: a detail map and a filter map. The static inflate and bind
 * factories create or attach an instance. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which hand
 * R.layout.activity_choice_trip_car_new to ViewDataBinding. The constructor only stores the views
 * it receives. Both maps are read through getters and written through abstract setters that a
 * concrete subclass must implement.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

public abstract class ActivityChoiceTripCarNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView endAddress;

  @NonNull
  public final FontIconView fivTopLeft;

  @NonNull
  public final FontIconView fivTopRight;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final LinearLayout llFilterItem;

  @NonNull
  public final FrameLayout llFilterPop;

  @NonNull
  public final LinearLayout llLastDay;

  @NonNull
  public final LinearLayout llNextDay;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPark;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSeats;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final FontIconView remarkIcon;

  @NonNull
  public final TextView remarkStatus;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout selectCar;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vSpitLine0;

  @NonNull
  public final WebView wvRemark;

  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Filter counterpart of mDetailMap, returned by getFilterMap and null until its setter runs.
   */
  @Bindable
  protected Map<String, Object> mFilterMap;

  /**
   * Hands the component, root view and number of observed local fields to ViewDataBinding, then
   * stores each view. Callers must pass views in exactly this parameter order, because swapping
   * two views of the same type, such as two LinearLayouts, would still compile.
   */
  protected ActivityChoiceTripCarNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endAddress, FontIconView fivTopLeft, FontIconView fivTopRight,
      LinearLayout llConditions, LinearLayout llDates, LinearLayout llFilter,
      LinearLayout llFilterContent, LinearLayout llFilterItem, FrameLayout llFilterPop,
      LinearLayout llLastDay, LinearLayout llNextDay, LinearLayout llOpen, LinearLayout llPark,
      LinearLayout llRemark, LinearLayout llSeats, LinearLayout llTime, FontIconView remarkIcon,
      TextView remarkStatus, RelativeLayout rlTitleBar, ConstraintLayout root, RecyclerView rv,
      LinearLayout selectCar, SmartRefreshLayout srl, TextView startAddress, TextView tvBar,
      TextView tvConfirm, TextView tvNoData, TextView tvReset, TextView tvTime, View vBar,
      View vShadow, View vSpitLine0, WebView wvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddress = endAddress;
    this.fivTopLeft = fivTopLeft;
    this.fivTopRight = fivTopRight;
    this.llConditions = llConditions;
    this.llDates = llDates;
    this.llFilter = llFilter;
    this.llFilterContent = llFilterContent;
    this.llFilterItem = llFilterItem;
    this.llFilterPop = llFilterPop;
    this.llLastDay = llLastDay;
    this.llNextDay = llNextDay;
    this.llOpen = llOpen;
    this.llPark = llPark;
    this.llRemark = llRemark;
    this.llSeats = llSeats;
    this.llTime = llTime;
    this.remarkIcon = remarkIcon;
    this.remarkStatus = remarkStatus;
    this.rlTitleBar = rlTitleBar;
    this.root = root;
    this.rv = rv;
    this.selectCar = selectCar;
    this.srl = srl;
    this.startAddress = startAddress;
    this.tvBar = tvBar;
    this.tvConfirm = tvConfirm;
    this.tvNoData = tvNoData;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
    this.vBar = vBar;
    this.vShadow = vShadow;
    this.vSpitLine0 = vSpitLine0;
    this.wvRemark = wvRemark;
  }

  /**
   * Abstract, so a concrete subclass decides how storing a new map leads to a rebind; null is
   * accepted, and getDetailMap then returns null.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  /**
   * Same contract as setDetailMap, applied to the filter map returned by getFilterMap.
   */
  public abstract void setFilterMap(@Nullable Map<String, Object> FilterMap);

  @Nullable
  public Map<String, Object> getFilterMap() {
    return mFilterMap;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityChoiceTripCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceTripCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityChoiceTripCarNewBinding>inflateInternal(inflater, R.layout.activity_choice_trip_car_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceTripCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceTripCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceTripCarNewBinding>inflateInternal(inflater, R.layout.activity_choice_trip_car_new, null, false, component);
  }

  @NonNull
  public static ActivityChoiceTripCarNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceTripCarNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if ViewDataBinding.bind returns a binding for
    // activity_choice_trip_car_new, so the view must come from that layout.
    return (ActivityChoiceTripCarNewBinding)bind(component, view, R.layout.activity_choice_trip_car_new);
  }
}
