/*
 * Gives typed handles to the close icon and done button of the pop_express_fee_detail layout and
 * holds a detail map for it. Static factories inflate the layout or bind an existing view, and
 * each returns this binding. setDetailMap is abstract and left to a concrete subclass, while
 * getDetailMap returns the stored field.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class PopExpressFeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivClose;

  @NonNull
  public final TextView tvDone;

  /**
   * Null until a subclass's setDetailMap stores a map.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The two views differ in type, so their order is checked at compile time; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected PopExpressFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView fivClose, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivClose = fivClose;
    this.tvDone = tvDone;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static PopExpressFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root with attachToRoot false still
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExpressFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopExpressFeeDetailBinding>inflateInternal(inflater, R.layout.pop_express_fee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopExpressFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout parameters apply only once the view is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExpressFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopExpressFeeDetailBinding>inflateInternal(inflater, R.layout.pop_express_fee_detail, null, false, component);
  }

  @NonNull
  public static PopExpressFeeDetailBinding bind(@NonNull View view) {
    // Expects the root view of an inflated pop_express_fee_detail layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExpressFeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated overload; passing a custom component here bypasses the default used by the
    // one-argument form.
    return (PopExpressFeeDetailBinding)bind(component, view, R.layout.pop_express_fee_detail);
  }
}
