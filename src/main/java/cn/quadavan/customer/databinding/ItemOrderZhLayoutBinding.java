/*
 * Declares the binding for the item_order_zh_layout layout: six public view references fixed at
 * construction, and two bindable variables, the item map and the click listener, whose setters a
 * concrete subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout id, and both bind overloads reach the bind call with that id. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Callers set the map and listener after
 * creating the binding and read them back through getters that return the protected fields
 * directly.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemOrderZhLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoCancelTime;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final TextView healthCode;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given, null included.
   */
  protected ItemOrderZhLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoCancelTime, TextView evaluate, TextView healthCode, TextView orderDetail,
      TextView pay, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCancelTime = autoCancelTime;
    this.evaluate = evaluate;
    this.healthCode = healthCode;
    this.orderDetail = orderDetail;
    this.pay = pay;
    this.rv = rv;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemOrderZhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new root view is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderZhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderZhLayoutBinding>inflateInternal(inflater, R.layout.item_order_zh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderZhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderZhLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ItemOrderZhLayoutBinding>inflateInternal(inflater, R.layout.item_order_zh_layout, null, false, component);
  }

  public static ItemOrderZhLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderZhLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_order_zh_layout layout.
    return (ItemOrderZhLayoutBinding)bind(component, view, R.layout.item_order_zh_layout);
  }
}
