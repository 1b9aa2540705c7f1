/*
 * Binding for the activity_choice_express_car layout. It holds eleven view references, named for a
 * list, filter panel parts, a shadow, and reset and confirm text views, plus two @Bindable maps
 * with String keys. Views are fixed at construction, while the maps are set later through the
 * abstract setters, and each getter returns whatever its field holds. The static inflate and bind
 * methods locate the layout by id through the data binding library and return the result typed as
 * this class.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityChoiceExpressCarBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mDetailMap;

  @Bindable
  protected Map<String, Object> mFilterMap;

  /**
   * Typed only as View, so without a cast callers get plain View methods only.
   */
  public final View incl;

  public final LinearLayout llConditions;

  public final LinearLayout llFilter;

  public final LinearLayout llFilterContent;

  public final FrameLayout llFilterPop;

  public final LinearLayout llPark;

  public final LinearLayout llTime;

  public final RecyclerView rv;

  public final TextView tvConfirm;

  public final TextView tvReset;

  public final View vShadow;

  protected ActivityChoiceExpressCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View incl, LinearLayout llConditions, LinearLayout llFilter,
      LinearLayout llFilterContent, FrameLayout llFilterPop, LinearLayout llPark,
      LinearLayout llTime, RecyclerView rv, TextView tvConfirm, TextView tvReset, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incl = incl;
    this.llConditions = llConditions;
    this.llFilter = llFilter;
    this.llFilterContent = llFilterContent;
    this.llFilterPop = llFilterPop;
    this.llPark = llPark;
    this.llTime = llTime;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.vShadow = vShadow;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    // Returns the field as it stands, which is null until something assigns it.
    return mDetailMap;
  }

  public abstract void setFilterMap(@Nullable Map<String, Object> filterMap);

  @Nullable
  public Map<String, Object> getFilterMap() {
    return mFilterMap;
  }

  @NonNull
  public static ActivityChoiceExpressCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceExpressCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_choice_express_car under root, adding the new view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityChoiceExpressCarBinding>inflateInternal(inflater, R.layout.activity_choice_express_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiceExpressCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceExpressCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so root-element layout parameters take effect only once the
    // caller places the view in a parent.
    return ViewDataBinding.<ActivityChoiceExpressCarBinding>inflateInternal(inflater, R.layout.activity_choice_express_car, null, false, component);
  }

  public static ActivityChoiceExpressCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceExpressCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view of this layout instead of inflating a new one, then
    // casts the result to this type.
    return (ActivityChoiceExpressCarBinding)bind(component, view, R.layout.activity_choice_express_car);
  }
}
