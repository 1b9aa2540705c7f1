/*
 * Declares the typed binding for R.layout.choose_passenger_item. It holds the public fivCheck
 * view, the two bindable variables mItemMap and mClick with their getters, and abstract setters
 * whose subclass adds dirty-bit tracking. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ChoosePassengerItemBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivCheck;

  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The subclass locates fivCheck during view mapping and passes it in, so after construction the
   * field is final and non-null.
   */
  protected ChoosePassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView fivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivCheck = fivCheck;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the new view is added to root,
    // and root also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePassengerItemBinding>inflateInternal(inflater, R.layout.choose_passenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ChoosePassengerItemBinding>inflateInternal(inflater, R.layout.choose_passenger_item, null, false, component);
  }

  @NonNull
  public static ChoosePassengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePassengerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from choose_passenger_item.
    return (ChoosePassengerItemBinding)bind(component, view, R.layout.choose_passenger_item);
  }
}
