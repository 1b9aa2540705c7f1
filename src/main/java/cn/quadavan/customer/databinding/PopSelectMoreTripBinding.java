/*
 * Gives typed handles to the ten views of the pop_select_more_trip layout: five LinearLayouts,
 * four TextViews and a MaxHeightRecyclerView named rv. It also holds a detail map. Static
 * factories inflate that layout or bind an already inflated view. Each resolves through
 * ViewDataBinding with the same layout id and returns this binding. setDetailMap is abstract, so a
 * concrete subclass decides how a new map reaches the views; getDetailMap only returns the stored
 * field.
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
import cn.quadavan.customer.intercity2.custom_view.MaxHeightRecyclerView;

import java.util.Map;

public abstract class PopSelectMoreTripBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llLastDay;

  @NonNull
  public final LinearLayout llNextDay;

  @NonNull
  public final TextView noData;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until a subclass's setDetailMap stores a map.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Five LinearLayouts and four TextViews share types, so a swapped argument within either group
   * compiles but binds the wrong view. Arguments must follow the parameter order exactly.
   */
  protected PopSelectMoreTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout close, LinearLayout content, LinearLayout llDates, LinearLayout llLastDay,
      LinearLayout llNextDay, TextView noData, MaxHeightRecyclerView rv, TextView sure,
      TextView title, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.llDates = llDates;
    this.llLastDay = llLastDay;
    this.llNextDay = llNextDay;
    this.noData = noData;
    this.rv = rv;
    this.sure = sure;
    this.title = title;
    this.tvTime = tvTime;
  }

  public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static PopSelectMoreTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. A non-null root with attachToRoot false
    // still supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectMoreTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts an explicit component instead of the default.
    return ViewDataBinding.<PopSelectMoreTripBinding>inflateInternal(inflater, R.layout.pop_select_more_trip, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectMoreTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied
    // until the view joins a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectMoreTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectMoreTripBinding>inflateInternal(inflater, R.layout.pop_select_more_trip, null, false, component);
  }

  @NonNull
  public static PopSelectMoreTripBinding bind(@NonNull View view) {
    // The view should be the root of an inflated pop_select_more_trip layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectMoreTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSelectMoreTripBinding)bind(component, view, R.layout.pop_select_more_trip);
  }
}
