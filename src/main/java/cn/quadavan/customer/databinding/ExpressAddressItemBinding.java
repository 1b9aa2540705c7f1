/*
 * Declares the typed binding for the express_address_item layout. It holds two bindable values, an
 * item map and a click listener, whose setters a subclass must implement. Its static factories
 * either inflate that layout or bind a view that already contains it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one, so every path ends in inflateInternal or bind with the same layout resource.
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

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ExpressAddressItemBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected ExpressAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ExpressAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ExpressAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives untyped; inflateInternal inflates the layout into root, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ExpressAddressItemBinding>inflateInternal(inflater, R.layout.express_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ExpressAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ExpressAddressItemBinding>inflateInternal(inflater, R.layout.express_address_item, null, false, component);
  }

  public static ExpressAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  public static ExpressAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds this layout; the cast depends on that view
    // having been inflated from express_address_item.
    return (ExpressAddressItemBinding)bind(component, view, R.layout.express_address_item);
  }
}
