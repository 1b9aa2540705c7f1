/*
 * Declares the typed binding for the express_car_item layout. Besides the bindable item map and
 * click listener, it exposes eight views from that layout as final fields, including a
 * ConstraintLayout Barrier, a FlexboxLayout and a plain View named vDashLine. The constructor
 * receives these references and assigns each one once. The static factories follow the same
 * pattern as the address binding: the default-component overloads forward to the ones taking an
 * untyped component, which inflate or bind R.layout.express_car_item.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Map;

public abstract class ExpressCarItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayout flexPark;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final LinearLayout ll22;

  /**
   * ll32 is a TextView, unlike the ll11 to ll22 fields, which are LinearLayouts.
   */
  @NonNull
  public final TextView ll32;

  @NonNull
  public final View vDashLine;

  /**
   * Protected so a subclass setter can assign it before notifying; the getter returns the value
   * last set, possibly null.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected ExpressCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FlexboxLayout flexPark, LinearLayout ll11, LinearLayout ll12,
      LinearLayout ll21, LinearLayout ll22, TextView ll32, View vDashLine) {
    // The count goes to ViewDataBinding, which sizes its tracking of observable local fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flexPark = flexPark;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.ll32 = ll32;
    this.vDashLine = vDashLine;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ExpressCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters it provides apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ExpressCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case the view
    // stays detached.
    return ViewDataBinding.<ExpressCarItemBinding>inflateInternal(inflater, R.layout.express_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ExpressCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ExpressCarItemBinding>inflateInternal(inflater, R.layout.express_car_item, null, false, component);
  }

  public static ExpressCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  public static ExpressCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from express_car_item; the cast depends on
    // that layout match.
    return (ExpressCarItemBinding)bind(component, view, R.layout.express_car_item);
  }
}
