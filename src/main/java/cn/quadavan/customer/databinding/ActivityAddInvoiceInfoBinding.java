/*
 * Gives typed access to the views of the invoice-info layout and to the map they display. Static
 * factories inflate activity_add_invoice_info, or bind an existing view, and return the concrete
 * subclass. The seven view fields are set once in the constructor; the map is the only mutable
 * state, and it is replaced through setDetailMap.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityAddInvoiceInfoBinding extends ViewDataBinding {
  public final EditText etIdCard;

  public final EditText etMobile;

  public final EditText etName;

  public final LinearLayout llCompany;

  public final LinearLayout llPerson;

  public final TextView tvConfirm;

  public final TextView tvContact;

  /**
   * Stored by the subclass when setDetailMap runs; getDetailMap hands back this same reference,
   * not a copy.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The caller passes views already located in the inflated tree, in this exact parameter order,
   * along with the count of observed local fields.
   */
  protected ActivityAddInvoiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, EditText etMobile, EditText etName,
      LinearLayout llCompany, LinearLayout llPerson, TextView tvConfirm, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llCompany = llCompany;
    this.llPerson = llPerson;
    this.tvConfirm = tvConfirm;
    this.tvContact = tvContact;
  }

  /**
   * The subclass implements this to store the map and request a rebind; until it is called, the
   * views show no map data.
   */
  public abstract void setDetailMap(Map<String, Object> DetailMap);

  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  /**
   * Delegates to the component-taking overload with the default binding component.
   */
  public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_add_invoice_info and returns its binding, adding the views
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_add_invoice_info, root, attachToRoot, component);
  }

  public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view still has to be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAddInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_add_invoice_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddInvoiceInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvoiceInfoBinding bind(View view, Object component) {
    // The cast succeeds only when the view was inflated from activity_add_invoice_info.
    return (ActivityAddInvoiceInfoBinding)bind(component, view, R.layout.activity_add_invoice_info);
  }
}
