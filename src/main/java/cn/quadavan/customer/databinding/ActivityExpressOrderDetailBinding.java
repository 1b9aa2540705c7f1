/*
 * Gives typed access to the activity_express_order_detail layout's views and holds one bindable
 * map, detailMap. The constructor receives two LinearLayouts and six TextViews from a concrete
 * subclass, and that subclass also implements setDetailMap so a new map can trigger redrawing.
 * getDetailMap returns the last stored map, or null if none has been set. The static inflate
 * methods build an instance from the layout resource, and the bind methods wrap an already
 * inflated view. The shorter overloads pass the default binding component.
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

import java.util.Map;

public abstract class ActivityExpressOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDriverMobile;

  @NonNull
  public final LinearLayout llKMDriverMobile;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefund;

  /**
   * Null until setDetailMap is called. The subclass reads it when binding and the getter returns
   * it unchanged.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * The arguments are stored in their matching final fields, and the local field count goes to the
   * ViewDataBinding base.
   */
  protected ActivityExpressOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDriverMobile, LinearLayout llKMDriverMobile,
      TextView tvChange, TextView tvComment, TextView tvComplain, TextView tvModifyAddress,
      TextView tvPay, TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDriverMobile = llDriverMobile;
    this.llKMDriverMobile = llKMDriverMobile;
    this.tvChange = tvChange;
    this.tvComment = tvComment;
    this.tvComplain = tvComplain;
    this.tvModifyAddress = tvModifyAddress;
    this.tvPay = tvPay;
    this.tvRefund = tvRefund;
  }

  /**
   * An implementation must store the map and request a rebind for its values to reach the views.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityExpressOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_express_order_detail and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityExpressOrderDetailBinding>inflateInternal(inflater, R.layout.activity_express_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<ActivityExpressOrderDetailBinding>inflateInternal(inflater, R.layout.activity_express_order_detail, null, false, component);
  }

  public static ActivityExpressOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpressOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (ActivityExpressOrderDetailBinding)bind(component, view, R.layout.activity_express_order_detail);
  }
}
