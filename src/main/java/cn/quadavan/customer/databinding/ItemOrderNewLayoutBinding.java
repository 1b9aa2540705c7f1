/*
 * Declares the base binding for the item_order_new_layout row. It keeps five named TextViews plus
 * the bindable map and click listener, leaves the two setters to a subclass, and offers static
 * inflate and bind factories. The inflate overloads differ only in parent, attach flag and binding
 * component; those without a component use DataBindingUtil's default one.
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
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemOrderNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoCancelTime;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final TextView healthCode;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView pay;

  /**
   * Read back by getItemMap as the same reference the subclass stored, not a copy.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The five views are assigned once here and stay final; _localFieldCount tells the parent how
   * many observable fields it must track.
   */
  protected ItemOrderNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoCancelTime, TextView evaluate, TextView healthCode, TextView orderDetail,
      TextView pay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCancelTime = autoCancelTime;
    this.evaluate = evaluate;
    this.healthCode = healthCode;
    this.orderDetail = orderDetail;
    this.pay = pay;
  }

  /**
   * Implemented by a subclass; getItemMap returns whatever that subclass last stored in mItemMap.
   */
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
  public static ItemOrderNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; root also supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderNewLayoutBinding>inflateInternal(inflater, R.layout.item_order_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemOrderNewLayoutBinding>inflateInternal(inflater, R.layout.item_order_new_layout, null, false, component);
  }

  public static ItemOrderNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view as this layout; the cast assumes that view was
    // inflated from item_order_new_layout.
    return (ItemOrderNewLayoutBinding)bind(component, view, R.layout.item_order_new_layout);
  }
}
