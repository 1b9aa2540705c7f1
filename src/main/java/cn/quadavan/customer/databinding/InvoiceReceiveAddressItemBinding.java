/*
 * Declares the bindable state of the receive-address row layout, a field map and an item-click
 * listener, together with static factories that inflate that layout or bind an existing view to
 * it. Subclasses implement the two setters, so storing a value can also schedule a rebind. The
 * getters return whatever was last stored.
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

public abstract class InvoiceReceiveAddressItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;
  @Bindable
  protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;

  // Will be used by sub binding class
  protected InvoiceReceiveAddressItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }


  public java.util.Map<java.lang.String, java.lang.Object> getItemMap() {
    return mItemMap;
  }


  public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);

  public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);

  public static InvoiceReceiveAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Every overload ends in inflateInternal or bind with R.layout.invoice_receive_address_item.
    // The short forms only add the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InvoiceReceiveAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable java.lang.Object component) {
    // As with LayoutInflater, attachToParent true adds the new root to parent. Otherwise parent
    // supplies only layout parameters.
    return ViewDataBinding.<InvoiceReceiveAddressItemBinding>inflateInternal(inflater, R.layout.invoice_receive_address_item, parent, attachToParent, component);
  }

  public static InvoiceReceiveAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InvoiceReceiveAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<InvoiceReceiveAddressItemBinding>inflateInternal(inflater, R.layout.invoice_receive_address_item, null, false, component);
  }

  public static InvoiceReceiveAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InvoiceReceiveAddressItemBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    // view must be the root of an inflated invoice_receive_address_item layout for the cast to
    // hold.
    return (InvoiceReceiveAddressItemBinding)bind(component, view, R.layout.invoice_receive_address_item);
  }
}
