/*
 * Typed handle for poi_item: the static factories inflate the layout or attach to an existing
 * view, and a subclass implements setItemMap and setClick, whose stored values the getters return.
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

public abstract class PoiItemBinding extends ViewDataBinding {
  /**
   * String-keyed data for one row; null until a map is set.
   */
  @Bindable
  protected Map<String, Object> mItemMap;
  /**
   * This listener type comes from com.selsaza.p.core.custom, not cn.quadavan.customer.custom as in the
   * other item bindings. A listener fits here only if it implements this type.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Passes the binding component, the root view and the count of observed fields up to
   * ViewDataBinding.
   */
  protected PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  /**
   * Both this parameter and the field resolve, through the import above, to
   * cn.quadavan.customer.custom.OnRvItemClickListener, the same type the other item bindings take.
   */
  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.poi_item and returns its binding; with attachToRoot true, the root view is
    // also added to the parent.
    return ViewDataBinding.<PoiItemBinding>inflateInternal(inflater, R.layout.poi_item, root, attachToRoot, component);
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate; the view comes back detached.
    return ViewDataBinding.<PoiItemBinding>inflateInternal(inflater, R.layout.poi_item, null, false, component);
  }

  public static PoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated poi_item view and casts the result to this type.
    return (PoiItemBinding)bind(component, view, R.layout.poi_item);
  }
}
