/*
 * Typed access to pickup_item: static factories inflate the layout or attach to an existing view,
 * and a subclass implements setItemMap to store the map that getItemMap returns.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class PickupItemBinding extends ViewDataBinding {
  /**
   * Row data map; null until setItemMap runs.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected PickupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root view is also
    // added to it.
    return ViewDataBinding.<PickupItemBinding>inflateInternal(inflater, R.layout.pickup_item, root, attachToRoot, component);
  }

  @NonNull
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view is returned unattached, and the caller places it.
    return ViewDataBinding.<PickupItemBinding>inflateInternal(inflater, R.layout.pickup_item, null, false, component);
  }

  public static PickupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from pickup_item; the result is cast down to this type.
    return (PickupItemBinding)bind(component, view, R.layout.pickup_item);
  }
}
