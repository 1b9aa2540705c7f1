/*
 * Declares the binding type for the old order row layout, which holds four text views and the
 * bindable map and click listener and leaves both setters to a subclass. Its static inflate and
 * bind methods create or attach a binding for R.layout.item_order_old_layout, use the default
 * binding component when none is given, and cast the result to this type.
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

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemOrderOldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluate;

  @NonNull
  public final TextView healthCode;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView pay;

  /**
   * Written by the subclass setters. The getters return the last value set, or null before any
   * value is set.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The subclass calls this with views already found in the layout, and the four references stay
   * fixed for the binding's lifetime.
   */
  protected ItemOrderOldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView evaluate, TextView healthCode, TextView orderDetail, TextView pay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluate = evaluate;
    this.healthCode = healthCode;
    this.orderDetail = orderDetail;
    this.pay = pay;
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
  public static ItemOrderOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the others without a component delegate to the component overloads,
    // passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast assumes that binding
    // derives from this type.
    return (ItemOrderOldLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_old_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return (ItemOrderOldLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_old_layout, null, false, component);
  }

  public static ItemOrderOldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderOldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This finds the binding for an existing view of this layout instead of inflating a new one.
    return (ItemOrderOldLayoutBinding)bind(component, view, R.layout.item_order_old_layout);
  }
}
