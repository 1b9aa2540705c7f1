/*
 * Base binding for the taxi_order layout. It holds three views as public final fields and a
 * bindable detailMap that subclasses store through setDetailMap. It can also inflate the layout or
 * bind an existing view, using the default binding component each time.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

/**
 * Binding for R.layout.taxi_order (data binding's base class, which the first commit lacks beside
 * its TaxiOrderBindingImpl): the id'd views and the bindable detail map.
 */
public abstract class TaxiOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChooseDriver;

  @NonNull
  public final TableRow trPickTime;

  @NonNull
  public final TextView tvPay;

  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The view arguments must come in this order, as subclasses pass them positionally.
   */
  protected TaxiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChooseDriver, TableRow trPickTime, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseDriver = llChooseDriver;
    this.trPickTime = trPickTime;
    this.tvPay = tvPay;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static TaxiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<TaxiOrderBinding>inflateInternal(inflater, R.layout.taxi_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached, with default layout parameters.
    return ViewDataBinding.<TaxiOrderBinding>inflateInternal(inflater, R.layout.taxi_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TaxiOrderBinding bind(@NonNull View view) {
    // The cast expects the view's binding to come from taxi_order.
    return (TaxiOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.taxi_order);
  }
}
