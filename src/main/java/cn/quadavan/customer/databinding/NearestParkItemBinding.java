/*
 * Declares the typed binding for the nearest_park_item layout. It holds the row's String-keyed map
 * and click listener as bindable fields and exposes getters for them. The setters are left to a
 * subclass that marks the fields dirty and schedules a rebind. The static inflate and bind methods
 * all pass this layout's resource id to ViewDataBinding and cast the result to this type.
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

public abstract class NearestParkItemBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setters; the binding pass reads its "car_park_name",
     * "km_pick_up_distance", "_comeFrom" and "km_pick_up_fee" entries.
     */
    @Bindable
    protected java.util.Map<java.lang.String,java.lang.Object> mItemMap;
    /**
     * Read when a tap happens, not during binding, so replacing it takes effect on the next tap.
     */
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;

    /**
     * _localFieldCount is the number of watched observable fields; the subclass passes 0.
     */
    protected NearestParkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> itemMap);
    @Nullable
    public java.util.Map<java.lang.String,java.lang.Object> getItemMap() {
        return mItemMap;
    }
    public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);
    @Nullable
    public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static NearestParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument form does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearestParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NearestParkItemBinding)ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.nearest_park_item, root, attachToRoot, component);
    }
    @NonNull
    public static NearestParkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearestParkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NearestParkItemBinding)ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.nearest_park_item, null, false, component);
    }
    @NonNull
    public static NearestParkItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from nearest_park_item instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearestParkItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NearestParkItemBinding)bind(component, view, cn.quadavan.customer.R.layout.nearest_park_item);
    }
}
