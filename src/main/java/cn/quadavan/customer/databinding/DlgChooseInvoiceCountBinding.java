/*
 * Exposes the cancel, single and multiple choice texts and a divider of the
 * dlg_choose_invoice_count layout, with static methods to inflate the layout or bind an already
 * inflated root. It carries no bindable variable.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public abstract class DlgChooseInvoiceCountBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvMultiple;

  public final TextView tvSingle;

  public final View vSpitLine0;

  /**
   * The views arrive already located and are stored once in final fields.
   */
  protected DlgChooseInvoiceCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMultiple, TextView tvSingle, View vSpitLine0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMultiple = tvMultiple;
    this.tvSingle = tvSingle;
    this.vSpitLine0 = vSpitLine0;
  }

  public static DlgChooseInvoiceCountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so both overloads share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgChooseInvoiceCountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DlgChooseInvoiceCountBinding>inflateInternal(inflater, R.layout.dlg_choose_invoice_count, root, attachToRoot, component);
  }

  public static DlgChooseInvoiceCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgChooseInvoiceCountBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add it to a parent or window.
    return ViewDataBinding.<DlgChooseInvoiceCountBinding>inflateInternal(inflater, R.layout.dlg_choose_invoice_count, null, false, component);
  }

  public static DlgChooseInvoiceCountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgChooseInvoiceCountBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of this layout.
    return (DlgChooseInvoiceCountBinding)bind(component, view, R.layout.dlg_choose_invoice_count);
  }
}
