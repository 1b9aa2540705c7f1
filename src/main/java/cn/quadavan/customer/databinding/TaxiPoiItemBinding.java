/*
 * Declares the binding for the taxi_poi_item layout, which exposes no views by id. It carries two
 * bindable variables: a POIItem held in mItemMap, and a row click listener. The setters are
 * abstract for a subclass to implement, and the getters return the protected fields. The static
 * inflate and bind methods delegate to ViewDataBinding with the taxi_poi_item layout id.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.custom.OnRvItemClickListener;

public abstract class TaxiPoiItemBinding extends ViewDataBinding {
  /**
   * Typed as POIItem; getItemMap returns this field exactly as it was last stored.
   */
  @Bindable
  protected POIItem mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Passes only the local field count, since this layout hands no views to the constructor.
   */
  protected TaxiPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable POIItem ItemMap);

  @Nullable
  public POIItem getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static TaxiPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<TaxiPoiItemBinding>inflateInternal(inflater, R.layout.taxi_poi_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiPoiItemBinding>inflateInternal(inflater, R.layout.taxi_poi_item, null, false, component);
  }

  @NonNull
  public static TaxiPoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiPoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated taxi_poi_item layout; the returned binding is cast
    // to this type.
    return (TaxiPoiItemBinding)bind(component, view, R.layout.taxi_poi_item);
  }
}
