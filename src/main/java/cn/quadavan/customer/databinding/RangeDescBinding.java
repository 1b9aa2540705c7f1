/*
 * Declares the typed binding for the range_desc layout, exposing three TextViews and a bindable
 * itemMap. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.range_desc, and the shorter ones supply DataBindingUtil.getDefaultComponent().
 * RangeDescBindingImpl fills in setItemMap, which stores the map, marks it dirty and requests a
 * rebind that writes the three texts.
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

import java.util.Map;

public abstract class RangeDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvisibleTime;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvPickupPrice;

  /**
   * Holds the map whose invisible_time, map_name and pick_up_price entries RangeDescBindingImpl
   * turns into the three texts. It is written only by setItemMap.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The view arguments arrive in the order tvInvisibleTime, tvMapName, tvPickupPrice, which
   * RangeDescBindingImpl fills from binding slots 2, 1 and 3.
   */
  protected RangeDescBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView tvInvisibleTime, TextView tvMapName, TextView tvPickupPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvisibleTime = tvInvisibleTime;
    this.tvMapName = tvMapName;
    this.tvPickupPrice = tvPickupPrice;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static RangeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RangeDescBinding>inflateInternal(inflater, R.layout.range_desc, root, attachToRoot, component);
  }

  @NonNull
  public static RangeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated view is not attached and the caller must add it.
    return ViewDataBinding.<RangeDescBinding>inflateInternal(inflater, R.layout.range_desc, null, false, component);
  }

  public static RangeDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (RangeDescBinding)bind(component, view, R.layout.range_desc);
  }
}
