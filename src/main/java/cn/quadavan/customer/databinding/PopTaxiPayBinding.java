/*
 * Declares the typed binding for the pop_taxi_pay layout: four views with ids held as final
 * fields, and one bindable Map, detailMap. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pop_taxi_pay. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). Writing detailMap is left to a concrete
 * subclass through setDetailMap, while getDetailMap only returns the stored field.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class PopTaxiPayBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivCancel;

  @NonNull
  public final LinearLayout llFareRule;

  @NonNull
  public final TextView tvBar2;

  @NonNull
  public final TextView tvPay;

  /**
   * Written only through a subclass's setDetailMap; it stays null until one is set.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Receives views that the subclass has already located, so each final view field is assigned
   * once, here.
   */
  protected PopTaxiPayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FontIconView fivCancel, LinearLayout llFareRule, TextView tvBar2,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivCancel = fivCancel;
    this.llFareRule = llFareRule;
    this.tvBar2 = tvBar2;
    this.tvPay = tvPay;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static PopTaxiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTaxiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged, so a non-null root supplies layout
    // params, and attachToRoot true adds the view to it.
    return ViewDataBinding.<PopTaxiPayBinding>inflateInternal(inflater, R.layout.pop_taxi_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopTaxiPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTaxiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left detached for the
    // caller to add.
    return ViewDataBinding.<PopTaxiPayBinding>inflateInternal(inflater, R.layout.pop_taxi_pay, null, false, component);
  }

  public static PopTaxiPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTaxiPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTaxiPayBinding)bind(component, view, R.layout.pop_taxi_pay);
  }
}
