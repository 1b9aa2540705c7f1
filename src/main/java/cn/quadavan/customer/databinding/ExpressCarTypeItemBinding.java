/*
 * Declares the binding contract for the express_car_type_item layout: a click listener and a
 * string-keyed item map, each held in a protected @Bindable field that a concrete subclass fills
 * through its abstract setters. Every inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.express_car_type_item, and the shorter
 * overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ExpressCarTypeItemBinding extends ViewDataBinding {
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected ExpressCarTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the listener in mClick and schedule a rebind, because the getters
   * below just return the fields.
   */
  public abstract void setClick(OnRvItemClickListener Click);

  public abstract void setItemMap(Map<String, Object> ItemMap);

  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public static ExpressCarTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressCarTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExpressCarTypeItemBinding>inflateInternal(inflater, R.layout.express_car_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  public static ExpressCarTypeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressCarTypeItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExpressCarTypeItemBinding>inflateInternal(inflater, R.layout.express_car_type_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from express_car_type_item, and the result is cast to this type.
   */
  public static ExpressCarTypeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressCarTypeItemBinding bind(View view, Object component) {
    return (ExpressCarTypeItemBinding)bind(component, view, R.layout.express_car_type_item);
  }
}
