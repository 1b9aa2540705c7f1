/*
 * Holds typed references to the invoice-address layout's views and the map it displays. Static
 * factories inflate activity_add_invoice_address, or attach to an existing view, and return the
 * concrete binding. The view fields are fixed at construction, and only the map changes
 * afterwards, through setDetailMap.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityAddInvoiceAddressBinding extends ViewDataBinding {
  public final EditText etAddress;

  public final EditText etPhone;

  public final Spinner spinner;

  public final TextView tvChooseAddress;

  public final TextView tvConfirm;

  public final TextView tvContact;

  /**
   * Written by the subclass's setDetailMap. getDetailMap returns the same reference, so field
   * edits written back by the listeners are visible to whoever holds the map.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Each view argument must come from the matching slot of the inflated layout; the subclass
   * supplies them in this parameter order.
   */
  protected ActivityAddInvoiceAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etPhone, Spinner spinner,
      TextView tvChooseAddress, TextView tvConfirm, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.spinner = spinner;
    this.tvChooseAddress = tvChooseAddress;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
  }

  /**
   * Implementations store the map and schedule a rebind, so views refresh only after this call and
   * not when the map's contents change.
   */
  public abstract void setDetailMap(Map<String, Object> DetailMap);

  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  /**
   * Uses the process-wide default binding component; this is the usual entry point when inflating
   * under a parent.
   */
  public static ActivityAddInvoiceAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds the binding for it. attachToRoot decides
    // whether the new views are added to root.
    return ViewDataBinding.<ActivityAddInvoiceAddressBinding>inflateInternal(inflater, R.layout.activity_add_invoice_address, root, attachToRoot, component);
  }

  public static ActivityAddInvoiceAddressBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAddInvoiceAddressBinding>inflateInternal(inflater, R.layout.activity_add_invoice_address, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast assumes the view's root was inflated
   * from activity_add_invoice_address.
   */
  public static ActivityAddInvoiceAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceAddressBinding bind(View view,
      Object component) {
    return (ActivityAddInvoiceAddressBinding)bind(component, view, R.layout.activity_add_invoice_address);
  }
}
