/*
 * Gives typed access to three TextViews of the activity_express_refund layout and holds one
 * bindable map, detailMap. A concrete subclass supplies the views and implements setDetailMap. The
 * static inflate and bind methods create an instance from the layout resource or wrap an inflated
 * view, with the short forms using the default binding component.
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

import java.util.Map;

public abstract class ActivityExpressRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirmRefund;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRefundRule;

  /**
   * Holds the last map passed to setDetailMap, or null before the first call. getDetailMap returns
   * this same reference.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Stores the three views in final fields, and the local field count goes to the ViewDataBinding
   * base.
   */
  protected ActivityExpressRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirmRefund, TextView tvDetail, TextView tvRefundRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmRefund = tvConfirmRefund;
    this.tvDetail = tvDetail;
    this.tvRefundRule = tvRefundRule;
  }

  /**
   * The implementation must store the map in mDetailMap and schedule a rebind.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityExpressRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_express_refund and adds the view to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityExpressRefundBinding>inflateInternal(inflater, R.layout.activity_express_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityExpressRefundBinding>inflateInternal(inflater, R.layout.activity_express_refund, null, false, component);
  }

  public static ActivityExpressRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpressRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (ActivityExpressRefundBinding)bind(component, view, R.layout.activity_express_refund);
  }
}
