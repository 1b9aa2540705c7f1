/*
 * Gives typed handles to five views of the pop_address_difference layout and holds a detail map
 * for it. Static factories either inflate that layout or attach to an already inflated view, and
 * both return this binding. The map is read back through getDetailMap. setDetailMap is abstract,
 * so a concrete subclass decides how a new map reaches the views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class PopAddressDifferenceBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView fivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBar2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass's setDetailMap stores a map; getDetailMap returns whatever was
   * stored last.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Views arrive already located and must follow the parameter order. fivClose and the three
   * TextViews differ in type, but the three TextViews could be swapped without a compile error.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected PopAddressDifferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView fivClose, RelativeLayout rlTop, TextView tvBar2, TextView tvPay,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivClose = fivClose;
    this.rlTop = rlTop;
    this.tvBar2 = tvBar2;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static PopAddressDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With a non-null root and attachToRoot false, the root
    // still supplies layout parameters for the inflated top view, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddressDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAddressDifferenceBinding>inflateInternal(inflater, R.layout.pop_address_difference, root, attachToRoot, component);
  }

  @NonNull
  public static PopAddressDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddressDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAddressDifferenceBinding>inflateInternal(inflater, R.layout.pop_address_difference, null, false, component);
  }

  @NonNull
  public static PopAddressDifferenceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated pop_address_difference layout, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddressDifferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopAddressDifferenceBinding)bind(component, view, R.layout.pop_address_difference);
  }
}
