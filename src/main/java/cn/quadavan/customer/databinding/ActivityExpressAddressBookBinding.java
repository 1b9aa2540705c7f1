/*
 * Gives typed access to the views of the activity_express_address_book layout and holds one
 * bindable map, detailMap, that controls how those views are drawn. The static inflate methods
 * build an instance from the layout resource, and the bind methods wrap a view that is already
 * inflated. The shorter overloads pass DataBindingUtil's default component. A concrete subclass
 * hands the views to the constructor and implements setDetailMap so that a new map schedules a
 * rebind.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityExpressAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvSelfToPark;

  /**
   * Holds the map most recently given to setDetailMap, or null before any call. getDetailMap
   * returns it without copying, and the subclass reads it while binding.
   */
  @Bindable
  protected Map<String, Object> mDetailMap;

  /**
   * Stores each view in a final field exactly once. _localFieldCount goes to the ViewDataBinding
   * base, which uses it to size its tracking of observable fields.
   */
  protected ActivityExpressAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl, RecyclerView rv, TextView tvAddAddress, TextView tvHide,
      TextView tvPickUp, TextView tvSelfToPark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.rv = rv;
    this.tvAddAddress = tvAddAddress;
    this.tvHide = tvHide;
    this.tvPickUp = tvPickUp;
    this.tvSelfToPark = tvSelfToPark;
  }

  /**
   * An implementation must store the map in mDetailMap and mark the binding dirty, or the views
   * will keep their old colors.
   */
  public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

  @Nullable
  public Map<String, Object> getDetailMap() {
    return mDetailMap;
  }

  @NonNull
  public static ActivityExpressAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_express_address_book through ViewDataBinding. When attachToRoot
    // is true, the new view is added to root.
    return ViewDataBinding.<ActivityExpressAddressBookBinding>inflateInternal(inflater, R.layout.activity_express_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpressAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityExpressAddressBookBinding>inflateInternal(inflater, R.layout.activity_express_address_book, null, false, component);
  }

  public static ActivityExpressAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpressAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout id, then casts it to this
    // type.
    return (ActivityExpressAddressBookBinding)bind(component, view, R.layout.activity_express_address_book);
  }
}
