/*
 * Declares the binding for the item_trip_car_zh row layout. It keeps typed references to the
 * layout's views, holds the row's data map and click listener as bindable state, and offers static
 * inflate and bind factories. The setters are abstract, so a subclass decides how setting the map
 * or listener reaches the views, while the getters only return the stored fields.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemTripCarZhBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView remainingSeats;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView seats;

  @NonNull
  public final View separated;

  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The subclass passes in views it has already located in the inflated layout, and
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemTripCarZhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, LinearLayout ll11, LinearLayout ll22, TextView price, TextView priceUnit,
      TextView remainingSeats, RecyclerView rv, TextView seats, View separated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ll11 = ll11;
    this.ll22 = ll22;
    this.price = price;
    this.priceUnit = priceUnit;
    this.remainingSeats = remainingSeats;
    this.rv = rv;
    this.seats = seats;
    this.separated = separated;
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
  public static ItemTripCarZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripCarZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ItemTripCarZhBinding>inflateInternal(inflater, R.layout.item_trip_car_zh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripCarZhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripCarZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemTripCarZhBinding>inflateInternal(inflater, R.layout.item_trip_car_zh, null, false, component);
  }

  public static ItemTripCarZhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripCarZhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_trip_car_zh.
    return (ItemTripCarZhBinding)bind(component, view, R.layout.item_trip_car_zh);
  }
}
