/*
 * Declares the typed holder for the taxi-taker layout. It has four public view fields, assigned by
 * the constructor, and one bindable variable, a string-keyed map whose setter the subclass
 * implements. getDetailMap returns the stored map. The static inflate and bind overloads resolve
 * to activity_taxi_taker, and the shorter overloads fall back to the default binding component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaxiTakerBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final cn.quadavan.customer.custom.FontIconView fivContacts;
  @NonNull
  public final cn.quadavan.customer.custom.FontIconView fivSwitch;
  @NonNull
  public final android.widget.TextView tvConfirm;
  // variables
  @Bindable
  protected java.util.Map<java.lang.String, java.lang.Object> mDetailMap;
  /**
   * The views come from the subclass's bindings array. mDetailMap stays null until setDetailMap is
   * called.
   */
  protected ActivityTaxiTakerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etPhone
      , cn.quadavan.customer.custom.FontIconView fivContacts
      , cn.quadavan.customer.custom.FontIconView fivSwitch
      , android.widget.TextView tvConfirm
  ) {
    // The base class is set up first, with the local field count the subclass passes (0 there).
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.fivContacts = fivContacts;
    this.fivSwitch = fivSwitch;
    this.tvConfirm = tvConfirm;
  }
  //getters and abstract setters
  public abstract void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> detailMap);
  /**
   * Returns the same map instance the setter stored, without copying it, so text the subclass
   * writes back from the edit fields shows up in this map.
   */
  @Nullable
  public java.util.Map<java.lang.String, java.lang.Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityTaxiTakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaxiTakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not attached to any view
    // group.
    return (ActivityTaxiTakerBinding) ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_taxi_taker, null, false, component);
  }
  @NonNull
  public static ActivityTaxiTakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaxiTakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root before the binding is
        // returned.
        return (ActivityTaxiTakerBinding) ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_taxi_taker, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTaxiTakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaxiTakerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_taxi_taker instead of inflating a new one.
    return (ActivityTaxiTakerBinding)bind(component, view, cn.quadavan.customer.R.layout.activity_taxi_taker);
  }
}
