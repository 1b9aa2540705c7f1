/*
 * Declares the typed binding for the win_realtime_fare layout. It holds one bindable TaxiData
 * variable, read through getTaxiData and written by the setTaxiData of a subclass. The static
 * inflate and bind overloads create an instance or attach one to an existing view. Those without a
 * component argument use the default data binding component and delegate to the deprecated
 * overloads.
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
import cn.quadavan.customer.bean.TaxiData;

@SuppressWarnings("unchecked")
public abstract class WinRealtimeFareBinding extends ViewDataBinding {

  @Bindable
  protected TaxiData mTaxiData;

  protected WinRealtimeFareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTaxiData(@Nullable TaxiData TaxiData);

  @Nullable
  public TaxiData getTaxiData() {
    return mTaxiData;
  }

  @NonNull
  public static WinRealtimeFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WinRealtimeFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view from R.layout.win_realtime_fare and returns its binding. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<WinRealtimeFareBinding>inflateInternal(inflater, R.layout.win_realtime_fare, root, attachToRoot, component);
  }

  @NonNull
  public static WinRealtimeFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WinRealtimeFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<WinRealtimeFareBinding>inflateInternal(inflater, R.layout.win_realtime_fare, null, false, component);
  }

  public static WinRealtimeFareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinRealtimeFareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from win_realtime_fare.
    return (WinRealtimeFareBinding)bind(component, view, R.layout.win_realtime_fare);
  }
}
