/*
 * Declares the binding for the activity_confirm_change layout. It gives public references to three
 * LinearLayouts, four TextViews and two WarpLinearLayouts, plus a bindable detail map that an
 * implementing subclass must store and show through setDetailMap. Callers get an instance through
 * inflate or bind. The forms without a component argument pass the default binding component to
 * the deprecated forms, which inflate or bind against the layout resource.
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

public abstract class ActivityConfirmChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeRule;

  @NonNull
  public final LinearLayout llPassengerNotice;

  @NonNull
  public final LinearLayout llPassengers;

  @NonNull
  public final TextView tvChoosePickTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final cn.quadavan.customer.custom.WarpLinearLayout wllCSeats;

  @NonNull
  public final cn.quadavan.customer.custom.WarpLinearLayout wllOSeats;

  /**
   * Holds the map last given to the subclass's setDetailMap; getDetailMap returns this same
   * reference, and null until a map is set.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Takes the views in a fixed order that the subclass's slot array must match, since all nine are
   * assigned positionally to the final fields.
   */
  protected ActivityConfirmChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeRule, LinearLayout llPassengerNotice, LinearLayout llPassengers,
      TextView tvChoosePickTime, TextView tvDetail, TextView tvFeeDetail, TextView tvPay,
      cn.quadavan.customer.custom.WarpLinearLayout wllCSeats,
      cn.quadavan.customer.custom.WarpLinearLayout wllOSeats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeRule = llChangeRule;
    this.llPassengerNotice = llPassengerNotice;
    this.llPassengers = llPassengers;
    this.tvChoosePickTime = tvChoosePickTime;
    this.tvDetail = tvDetail;
    this.tvFeeDetail = tvFeeDetail;
    this.tvPay = tvPay;
    this.wllCSeats = wllCSeats;
    this.wllOSeats = wllOSeats;
  }

  /**
   * The subclass decides how the map reaches the views; this class only keeps the field that
   * getDetailMap reads.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id, so the returned binding always belongs to
    // activity_confirm_change.
    return ViewDataBinding.<ActivityConfirmChangeBinding>inflateInternal(inflater, R.layout.activity_confirm_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityConfirmChangeBinding>inflateInternal(inflater, R.layout.activity_confirm_change, null, false, component);
  }

  public static ActivityConfirmChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view is expected to be the root inflated from
    // activity_confirm_change.
    return (ActivityConfirmChangeBinding)bind(component, view, R.layout.activity_confirm_change);
  }
}
