/*
 * Declares the typed binding for R.layout.city_station_item. It exposes the city-name TextView and
 * the stations WarpLinearLayout as public fields, plus one bindable mItemMap with a getter and an
 * abstract setter, and it has no click variable. Every static inflate and bind overload ends in
 * inflateInternal or bind with this layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import cn.quadavan.customer.custom.WarpLinearLayout;

import java.util.Map;

public abstract class CityStationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final WarpLinearLayout wllStation;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The subclass's view mapping locates both views before passing them in, so the final fields are
   * non-null once construction ends.
   */
  protected CityStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName, WarpLinearLayout wllStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
    this.wllStation = wllStation;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static CityStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, which also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityStationItemBinding>inflateInternal(inflater, R.layout.city_station_item, root, attachToRoot, component);
  }

  @NonNull
  public static CityStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and has no
    // container layout params.
    return ViewDataBinding.<CityStationItemBinding>inflateInternal(inflater, R.layout.city_station_item, null, false, component);
  }

  @NonNull
  public static CityStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityStationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from city_station_item.
    return (CityStationItemBinding)bind(component, view, R.layout.city_station_item);
  }
}
