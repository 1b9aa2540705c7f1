/*
 * Exposes the views of the activity_confirm_invoice layout as typed public fields and keeps one
 * bindable Map that a subclass turns into view updates through setDetailMap. The static inflate
 * and bind factories hand the layout id to ViewDataBinding. The constructor only stores the view
 * references it receives.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityConfirmInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llChooseCount;

  @NonNull
  public final LinearLayout llEleInvoice;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final LinearLayout llSv;

  @NonNull
  public final TextView tvChooseAddress;

  /**
   * Despite the tv prefix, this field and tvDetailType1 are typed LinearLayout, so code that
   * touches them gets container methods such as visibility or child views, not setText.
   */
  @NonNull
  public final LinearLayout tvDetailType0;

  @NonNull
  public final LinearLayout tvDetailType1;

  @NonNull
  public final TextView tvInvoiceTypeHint;

  @NonNull
  public final TextView tvPaperInvoice;

  /**
   * This field is written by the subclass's setDetailMap and returned unchanged by getDetailMap.
   * It is null until a map is set.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for observable-field tracking. The view
   * arguments are stored as given, so their order must match the field list.
   */
  protected ActivityConfirmInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout llChooseCount, LinearLayout llEleInvoice,
      LinearLayout llInvoiceInfo, LinearLayout llSv, TextView tvChooseAddress,
      LinearLayout tvDetailType0, LinearLayout tvDetailType1, TextView tvInvoiceTypeHint,
      TextView tvPaperInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llChooseCount = llChooseCount;
    this.llEleInvoice = llEleInvoice;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llSv = llSv;
    this.tvChooseAddress = tvChooseAddress;
    this.tvDetailType0 = tvDetailType0;
    this.tvDetailType1 = tvDetailType1;
    this.tvInvoiceTypeHint = tvInvoiceTypeHint;
    this.tvPaperInvoice = tvPaperInvoice;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmInvoiceBinding>inflateInternal(inflater, R.layout.activity_confirm_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityConfirmInvoiceBinding>inflateInternal(inflater, R.layout.activity_confirm_invoice, null, false, component);
  }

  public static ActivityConfirmInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_confirm_invoice, the layout
    // id passed here.
    return (ActivityConfirmInvoiceBinding)bind(component, view, R.layout.activity_confirm_invoice);
  }
}
