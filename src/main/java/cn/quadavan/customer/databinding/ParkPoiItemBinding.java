/*
 * Typed entry point to the park_poi_item layout. Static inflate and bind calls produce the
 * binding. A subclass implements the two setters, which store the item map and the click listener
 * that the getters and the bound views read back.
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

public abstract class ParkPoiItemBinding extends ViewDataBinding {
  /**
   * String-keyed data for one row; the subclass reads its key, city and district entries.
   */
  @Bindable
  protected Map<String, Object> mItemMap;
  /**
   * Click listener; the subclass reads it at click time, so a later setClick takes effect on the
   * next click.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  protected ParkPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ParkPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkPoiItemBinding>inflateInternal(inflater, R.layout.park_poi_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParkPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it; the caller owns adding the
    // root view somewhere.
    return ViewDataBinding.<ParkPoiItemBinding>inflateInternal(inflater, R.layout.park_poi_item, null, false, component);
  }

  public static ParkPoiItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from park_poi_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkPoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParkPoiItemBinding)bind(component, view, R.layout.park_poi_item);
  }
}
