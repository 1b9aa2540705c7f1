/*
 * Declares the binding for the core_bind_holder layout: five bindable variables, four string-keyed
 * maps and one item click listener, with getters here and setters left abstract for the
 * implementation class. The static inflate and bind methods create or attach an instance for that
 * layout, passing DataBindingUtil's default component when the caller gives none.
 */
package com.selsaza.p.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsaza.p.core.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class CoreBindHolderBinding extends ViewDataBinding {
  @NonNull
  @Bindable
  protected Map<String, Object> mDetailMap;

  @NonNull
  @Bindable
  protected Map<String, Object> mItemMap;

  @NonNull
  @Bindable
  protected Map<String, Object> mDataMap;

  @NonNull
  @Bindable
  protected Map<String, Object> mControlMap;

  @NonNull
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The implementation passes 0 here, as its layout has no observable local fields.
   */
  protected CoreBindHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @NonNull
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @NonNull
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setDataMap(@Nullable Map<String, Object> DataMap);

  @NonNull
  public Map<String, Object> getDataMap() {
    return mDataMap;
  }

  public abstract void setControlMap(@Nullable Map<String, Object> ControlMap);

  @NonNull
  public Map<String, Object> getControlMap() {
    return mControlMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @NonNull
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static CoreBindHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreBindHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in the base class helper with the core_bind_holder layout id.
    return ViewDataBinding.<CoreBindHolderBinding>inflateInternal(inflater, R.layout.core_bind_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CoreBindHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreBindHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<CoreBindHolderBinding>inflateInternal(inflater, R.layout.core_bind_holder, null, false, component);
  }

  @NonNull
  public static CoreBindHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoreBindHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from core_bind_holder; the base lookup by that layout id is cast
    // to this type.
    return (CoreBindHolderBinding)bind(component, view, R.layout.core_bind_holder);
  }
}
