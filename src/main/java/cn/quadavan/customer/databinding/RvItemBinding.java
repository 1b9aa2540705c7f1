/*
 * Declares the typed binding for the rv_item layout, with no views exposed and a single bindable
 * itemMap. All inflate and bind overloads reach ViewDataBinding with R.layout.rv_item, and the
 * short ones pass DataBindingUtil.getDefaultComponent(). RvItemBindingImpl implements setItemMap,
 * which stores the map and schedules a rebind that shows its text entry.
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

public abstract class RvItemBinding extends ViewDataBinding {
  /**
   * Written only by setItemMap; getItemMap returns whatever was last set, including null.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Takes no view arguments, since the layout's only bound view is kept private in
   * RvItemBindingImpl.
   */
  protected RvItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemBinding>inflateInternal(inflater, R.layout.rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<RvItemBinding>inflateInternal(inflater, R.layout.rv_item, null, false, component);
  }

  public static RvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemBinding)bind(component, view, R.layout.rv_item);
  }
}
