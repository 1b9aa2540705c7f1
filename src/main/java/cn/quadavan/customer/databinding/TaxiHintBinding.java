/*
 * Declares the binding for the taxi_hint layout, with two bindable inputs, an Integer type and a
 * TaxiHintData, that the concrete subclass turns into view updates. The static inflate and bind
 * overloads create or attach an instance, either with the default component or with an explicit
 * one.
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
import cn.quadavan.customer.bean.TaxiHintData;

public abstract class TaxiHintBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter; getType returns it as-is, null included.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected TaxiHintData mTaxiData;

  protected TaxiHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable Integer type);

  public abstract void setTaxiData(@Nullable TaxiHintData taxiData);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @Nullable
  public TaxiHintData getTaxiData() {
    return mTaxiData;
  }

  /**
   * With attachToRoot true the new views are added to root; root may still be null, and then no
   * layout parameters come from it.
   */
  @NonNull
  public static TaxiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiHintBinding>inflateInternal(inflater, R.layout.taxi_hint, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated without a parent, so the caller
    // must add it to a parent.
    return ViewDataBinding.<TaxiHintBinding>inflateInternal(inflater, R.layout.taxi_hint, null, false, component);
  }

  public static TaxiHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.taxi_hint.
    return (TaxiHintBinding)bind(component, view, R.layout.taxi_hint);
  }
}
