/*
 * Abstract data-binding type for the dy_bind_holder layout, with three bindable variables: two
 * string-keyed maps and an item-click listener. Its setters are abstract and are implemented in
 * DyBindHolderBindingImpl, while the getters return whatever was last stored. The static factories
 * either inflate the layout or attach to an existing view, and the overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.selsaza.p.dycom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import com.selsaza.p.dycom.R;

import java.util.Map;

public abstract class DyBindHolderBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mDetailMap;

  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The last argument is the number of observable local fields the base class tracks for this
   * binding.
   */
  protected DyBindHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailMap(Map<String, Object> DetailMap);

  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  public abstract void setItemMap(Map<String, Object> ItemMap);

  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(OnRvItemClickListener Click);

  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public static DyBindHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DyBindHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates dy_bind_holder and creates the matching binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<DyBindHolderBinding>inflateInternal(inflater, R.layout.dy_bind_holder, root, attachToRoot, component);
  }

  public static DyBindHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DyBindHolderBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is inflated without layout params from a container and is
    // not attached.
    return ViewDataBinding.<DyBindHolderBinding>inflateInternal(inflater, R.layout.dy_bind_holder, null, false, component);
  }

  public static DyBindHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DyBindHolderBinding bind(View view, Object component) {
    // Binds to a view already inflated from dy_bind_holder; the cast assumes the base bind returns
    // this layout's binding type.
    return (DyBindHolderBinding)bind(component, view, R.layout.dy_bind_holder);
  }
}
