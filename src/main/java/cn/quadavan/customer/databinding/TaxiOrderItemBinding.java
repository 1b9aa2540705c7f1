/*
 * Declares the binding for the taxi_order_item layout. It holds the six views that the layout
 * binds and two bindable variables: an item map and a row click listener. Its static inflate and
 * bind methods all go through ViewDataBinding with that layout id. The setters are abstract and
 * the getters return the protected fields directly, so an implementing subclass must store each
 * value in its field.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class TaxiOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Row data read by string key when the layout binds.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected TaxiOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderItem, TextView tvEndAddress, TextView tvMoney,
      TextView tvStartAddress, TextView tvStartTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderItem = llOrderItem;
    this.tvEndAddress = tvEndAddress;
    this.tvMoney = tvMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static TaxiOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiOrderItemBinding>inflateInternal(inflater, R.layout.taxi_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static TaxiOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiOrderItemBinding>inflateInternal(inflater, R.layout.taxi_order_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated taxi_order_item layout; the returned binding is cast
   * to this type.
   */
  @NonNull
  public static TaxiOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxiOrderItemBinding)bind(component, view, R.layout.taxi_order_item);
  }
}
