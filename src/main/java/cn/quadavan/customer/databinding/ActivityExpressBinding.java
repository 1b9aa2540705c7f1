/*
 * Gives typed access to the views of the activity_express layout and holds seven bindable maps:
 * arrange, data, detail, flow fee, main fee, receiver and sender. A concrete subclass passes the
 * views to the constructor and implements each setter to store its map and schedule a rebind. The
 * getters return whatever map was stored last, and each starts as null. The static inflate methods
 * create an instance from R.layout.activity_express, and the bind methods wrap a view already
 * inflated from it. The shorter overloads fall back to DataBindingUtil's default component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class ActivityExpressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llAddGoods2;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llInsureService;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final FontIconView tvTransposition;

  @NonNull
  public final WebView wv;

  /**
   * Each of the seven map fields is written by its setter's implementation and read back unchanged
   * by its getter. Each is null until its setter is called.
   */
  @Bindable
  protected Map<String, Object> mArrangeMap;

  @Bindable
  protected Map<String, Object> mDataMap;

  @Bindable
  protected Map<String, Object> mDetailMap;

  @Bindable
  protected Map<String, Object> mFlowFeeMap;

  @Bindable
  protected Map<String, Object> mMainFeeMap;

  @Bindable
  protected Map<String, Object> mReceiverMap;

  @Bindable
  protected Map<String, Object> mSenderMap;

  /**
   * The parameters follow the field names in alphabetical order, not the layout order. A subclass
   * that swaps two arguments of the same type, such as two LinearLayouts, still compiles but binds
   * the wrong views.
   */
  protected ActivityExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAct, LinearLayout llAddGoods, LinearLayout llAddGoods2, LinearLayout llAgree,
      LinearLayout llCarInfo, LinearLayout llCredit, LinearLayout llGoodsContainer,
      LinearLayout llInsureService, LinearLayout llReceiver, LinearLayout llSender,
      NestedScrollView nsv, TextView tvContract, TextView tvCredit, TextView tvEndCity,
      TextView tvFeeDetail, TextView tvISee, TextView tvPay, TextView tvProtocol,
      TextView tvStartCity, FontIconView tvTransposition, WebView wv) {
    // Each view reference is stored once here, and the fields are final, so the set of views never
    // changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAct = llAct;
    this.llAddGoods = llAddGoods;
    this.llAddGoods2 = llAddGoods2;
    this.llAgree = llAgree;
    this.llCarInfo = llCarInfo;
    this.llCredit = llCredit;
    this.llGoodsContainer = llGoodsContainer;
    this.llInsureService = llInsureService;
    this.llReceiver = llReceiver;
    this.llSender = llSender;
    this.nsv = nsv;
    this.tvContract = tvContract;
    this.tvCredit = tvCredit;
    this.tvEndCity = tvEndCity;
    this.tvFeeDetail = tvFeeDetail;
    this.tvISee = tvISee;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
    this.tvStartCity = tvStartCity;
    this.tvTransposition = tvTransposition;
    this.wv = wv;
  }

  /**
   * The implementation decides which views depend on this map. Passing a new map replaces the old
   * reference completely.
   */
  public abstract void setArrangeMap(@Nullable Map<String, Object> arrangeMap);

  @Nullable
  public Map<String, Object> getArrangeMap() {
    return mArrangeMap;
  }

  public abstract void setDataMap(@Nullable Map<String, Object> dataMap);

  @Nullable
  public Map<String, Object> getDataMap() {
    return mDataMap;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  public abstract void setFlowFeeMap(@Nullable Map<String, Object> flowFeeMap);

  @Nullable
  public Map<String, Object> getFlowFeeMap() {
    return mFlowFeeMap;
  }

  public abstract void setMainFeeMap(@Nullable Map<String, Object> mainFeeMap);

  @Nullable
  public Map<String, Object> getMainFeeMap() {
    return mMainFeeMap;
  }

  public abstract void setReceiverMap(@Nullable Map<String, Object> receiverMap);

  @Nullable
  public Map<String, Object> getReceiverMap() {
    return mReceiverMap;
  }

  public abstract void setSenderMap(@Nullable Map<String, Object> senderMap);

  @Nullable
  public Map<String, Object> getSenderMap() {
    return mSenderMap;
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_express. The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is inflated detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, null, false, component);
  }

  public static ActivityExpressBinding bind(@NonNull View view) {
    // Wraps an existing view and looks it up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from R.layout.activity_express, then casts
    // it to this type.
    return (ActivityExpressBinding)bind(component, view, R.layout.activity_express);
  }
}
