/*
 * Declares the typed binding for the trip_car_item layout. It exposes the barrier, the flex
 * container, four linear layouts and the dash line as final fields, and holds two bindable
 * variables: a click listener and a string-keyed item map. A subclass implements the setters for
 * both. The static inflate and bind methods create an instance or attach one to an existing view.
 * The overloads without a component argument pass the default data binding component to the
 * deprecated overloads, which do the work.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

@SuppressWarnings("unchecked")
public abstract class TripCarItemBinding extends ViewDataBinding {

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
  @NonNull
  public final View vDashLine;

  /**
   * Subclasses read this field when binding. getClick returns whatever was last stored, which may
   * be null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The subclass passes in views it has already looked up. _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected TripCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Barrier barrier, @NonNull FlexboxLayout flexPark, @NonNull LinearLayout ll11,
      @NonNull LinearLayout ll12, @NonNull LinearLayout ll21, @NonNull LinearLayout ll22,
      @NonNull View vDashLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flexPark = flexPark;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll21 = ll21;
    this.ll22 = ll22;
    this.vDashLine = vDashLine;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @NonNull
  public static TripCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.trip_car_item and returns the binding created for it. The generic call is
    // unchecked, hence the class-level suppression.
    return ViewDataBinding.<TripCarItemBinding>inflateInternal(inflater, R.layout.trip_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view stays unattached until the
    // caller adds it.
    return ViewDataBinding.<TripCarItemBinding>inflateInternal(inflater, R.layout.trip_car_item, null, false, component);
  }

  public static TripCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from trip_car_item; the cast assumes the view came from
    // that layout.
    return (TripCarItemBinding)bind(component, view, R.layout.trip_car_item);
  }
}
