/*
 * Declares the binding type for the invoice_info_cell layout. It holds two bindable values, a row
 * click listener and an item map, and leaves their setters abstract. Its static inflate and bind
 * helpers hand the inflation or lookup to ViewDataBinding, using the default DataBindingComponent
 * when none is given.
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

public abstract class InvoiceInfoCellBinding extends ViewDataBinding {
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected InvoiceInfoCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static InvoiceInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this gives the same result as the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceInfoCellBinding>inflateInternal(inflater, R.layout.invoice_info_cell, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<InvoiceInfoCellBinding>inflateInternal(inflater, R.layout.invoice_info_cell, null, false, component);
  }

  @NonNull
  public static InvoiceInfoCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceInfoCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invoice_info_cell; the layout id is passed so
    // the lookup matches that layout.
    return (InvoiceInfoCellBinding)bind(component, view, R.layout.invoice_info_cell);
  }
}
