/*
 * Gives typed access to the often_line_item layout. Static inflate and bind entry points create a
 * binding or attach one to an existing view. A subclass supplies setItemMap, which stores the map
 * that getItemMap returns and that the bound views read.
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

public abstract class OftenLineItemBinding extends ViewDataBinding {
  /**
   * Holds the row's data as string keys mapped to arbitrary values; it may be null, and is null
   * until a setter stores a map.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected OftenLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static OftenLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OftenLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OftenLineItemBinding>inflateInternal(inflater, R.layout.often_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static OftenLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OftenLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OftenLineItemBinding>inflateInternal(inflater, R.layout.often_line_item, null, false, component);
  }

  public static OftenLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OftenLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from often_line_item instead of inflating a new one; the
    // result is cast down to this type.
    return (OftenLineItemBinding)bind(component, view, R.layout.often_line_item);
  }
}
