/*
 * Declares the typed view holder for the taxi-order layout: fifteen final fields, one of them a
 * nested binding for an included layout, are each assigned once by the constructor from values the
 * subclass supplies. The static inflate and bind overloads all resolve to the activity_taxi_order
 * resource. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * overloads that take one. No bindable variables are declared, so the class only exposes views.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaxiOrderBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout flPopFooter;
  @NonNull
  public final android.view.View ivClose;
  /**
   * A whole binding rather than a view. The included layout's root and views are reached through
   * it.
   */
  @NonNull
  public final cn.quadavan.customer.databinding.TaxiOrderBinding llConfirmOrder;
  @NonNull
  public final android.view.View llFixHeader;
  @NonNull
  public final android.widget.LinearLayout llPop;
  @NonNull
  public final android.widget.ListView lv;
  @NonNull
  public final android.widget.RelativeLayout rlPop;
  @NonNull
  public final android.widget.RelativeLayout rlPredict;
  @NonNull
  public final android.widget.RelativeLayout rlPredictTravel;
  @NonNull
  public final android.widget.TableLayout tlPredict;
  @NonNull
  public final android.view.View vPopFiller;
  @NonNull
  public final android.view.View vPopFooter;
  @NonNull
  public final android.widget.TextView vPopMinHeight;
  @NonNull
  public final android.view.View vPredict;
  @NonNull
  public final android.view.View vPredictMinHeight;
  /**
   * _localFieldCount sizes the base class's table of watched fields. The subclass passes 1,
   * reserving field 0 for the included binding.
   */
  protected ActivityTaxiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flPopFooter
      , android.view.View ivClose
      , cn.quadavan.customer.databinding.TaxiOrderBinding llConfirmOrder
      , android.view.View llFixHeader
      , android.widget.LinearLayout llPop
      , android.widget.ListView lv
      , android.widget.RelativeLayout rlPop
      , android.widget.RelativeLayout rlPredict
      , android.widget.RelativeLayout rlPredictTravel
      , android.widget.TableLayout tlPredict
      , android.view.View vPopFiller
      , android.view.View vPopFooter
      , android.widget.TextView vPopMinHeight
      , android.view.View vPredict
      , android.view.View vPredictMinHeight
  ) {
    // The base class must be set up before the view fields are assigned; every field is final and
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPopFooter = flPopFooter;
    this.ivClose = ivClose;
    this.llConfirmOrder = llConfirmOrder;
    this.llFixHeader = llFixHeader;
    this.llPop = llPop;
    this.lv = lv;
    this.rlPop = rlPop;
    this.rlPredict = rlPredict;
    this.rlPredictTravel = rlPredictTravel;
    this.tlPredict = tlPredict;
    this.vPopFiller = vPopFiller;
    this.vPopFooter = vPopFooter;
    this.vPopMinHeight = vPopMinHeight;
    this.vPredict = vPredict;
    this.vPredictMinHeight = vPredictMinHeight;
  }

  @NonNull
  public static ActivityTaxiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, set through DataBindingUtil.setDefaultComponent, which
    // is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaxiOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (ActivityTaxiOrderBinding) ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_taxi_order, null, false, component);
  }
  @NonNull
  public static ActivityTaxiOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaxiOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root. The cast depends on the
        // layout resource resolving to this binding type.
        return (ActivityTaxiOrderBinding) ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_taxi_order, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityTaxiOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityTaxiOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from activity_taxi_order instead of inflating a new
    // one.
    return (ActivityTaxiOrderBinding)bind(component, view, cn.quadavan.customer.R.layout.activity_taxi_order);
  }
}
