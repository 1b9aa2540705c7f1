/*
 * Declares the binding for the item_choice_detail_stopover_address layout. It exposes no view
 * fields and holds a bindable item map and click listener, whose setters the subclass implements.
 * Its inflate and bind factories all resolve to the same layout resource, and overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChoiceDetailStopoverAddressBinding extends ViewDataBinding {
  /**
   * The subclass reads only the "stationName" and "parkName" entries from this map.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Only stored and returned here. Setting it marks no dirty bit in the subclass, so it causes no
   * rebind on its own.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * No views are passed up, because the subclass keeps its two views privately.
   */
  protected ItemChoiceDetailStopoverAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemChoiceDetailStopoverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceDetailStopoverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceDetailStopoverAddressBinding>inflateInternal(inflater, R.layout.item_choice_detail_stopover_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceDetailStopoverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceDetailStopoverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceDetailStopoverAddressBinding>inflateInternal(inflater, R.layout.item_choice_detail_stopover_address, null, false, component);
  }

  public static ItemChoiceDetailStopoverAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static ItemChoiceDetailStopoverAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceDetailStopoverAddressBinding)bind(component, view, R.layout.item_choice_detail_stopover_address);
  }
}
