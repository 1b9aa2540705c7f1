/*
 * Declares the typed view references and the bindable detailMap for the activity_refund layout,
 * leaving the actual setting of views to a subclass that implements setDetailMap. The constructor
 * takes views that are already found and stores them in final fields. Each static inflate and bind
 * overload either fills in DataBindingUtil's default component or passes the one given, then casts
 * the ViewDataBinding result to this type.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityRefundBinding extends ViewDataBinding {


  public final EditText describe;

  public final LinearLayout llOther;

  public final LinearLayout llRefundReason;

  public final TextView refundReason;

  public final TableLayout tlSeats;

  public final TextView tvConfirmRefund;

  public final TextView tvDetail;

  public final TextView tvRefundAll;

  public final TextView tvRefundPart;

  public final TextView tvRefundRule;

  @Bindable
  protected Map<String, Object> mDetailMap;

  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText describe, LinearLayout llOther, LinearLayout llRefundReason, TextView refundReason,
      TableLayout tlSeats, TextView tvConfirmRefund, TextView tvDetail, TextView tvRefundAll,
      TextView tvRefundPart, TextView tvRefundRule) {
    // The views are found by the caller before this runs. Here they are only stored in the final
    // fields and never checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.llOther = llOther;
    this.llRefundReason = llRefundReason;
    this.refundReason = refundReason;
    this.tlSeats = tlSeats;
    this.tvConfirmRefund = tvConfirmRefund;
    this.tvDetail = tvDetail;
    this.tvRefundAll = tvRefundAll;
    this.tvRefundPart = tvRefundPart;
    this.tvRefundRule = tvRefundRule;
  }

  /**
   * A subclass is expected to store the map and schedule a rebind.
   */
  public abstract void setDetailMap(Map<String, Object> DetailMap);

  /**
   * Returns the last map set, or null before any set.
   */
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  public static ActivityRefundBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ActivityRefundBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_refund into the given parent. It is attached only when attachToRoot is
    // true.
    return ((ActivityRefundBinding) inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component));
  }

  public static ActivityRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ActivityRefundBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false gives a detached layout that the caller must attach
    // itself.
    return ((ActivityRefundBinding) inflateInternal(inflater, R.layout.activity_refund, null, false, component));
  }

  public static ActivityRefundBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRefundBinding bind(View view, Object component) {
    // Binds a view that is already inflated, without inflating again. The cast assumes the view's
    // layout is activity_refund.
    return ((ActivityRefundBinding) bind(component, view, R.layout.activity_refund));
  }
}
