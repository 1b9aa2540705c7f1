/*
 * Declares the item_order_detail_address binding with two bindable variables, a click listener and
 * a Map of row values. The getters return the stored fields, while the setters are abstract so
 * that an implementation stores the value and schedules a rebind. The static inflate and bind
 * methods create or wrap the layout, and the non-deprecated ones use the default binding
 * component.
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

public abstract class ItemOrderDetailAddressBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Either field stays null until its setter runs, and the matching getter returns null until
   * then.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemOrderDetailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must assign mClick itself, because getClick reads only that field.
   */
  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes this layout id, so the returned binding always matches
    // item_order_detail_address.
    return ViewDataBinding.<ItemOrderDetailAddressBinding>inflateInternal(inflater, R.layout.item_order_detail_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailAddressBinding>inflateInternal(inflater, R.layout.item_order_detail_address, null, false, component);
  }

  public static ItemOrderDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to an item_order_detail_address layout.
    return (ItemOrderDetailAddressBinding)bind(component, view, R.layout.item_order_detail_address);
  }
}
