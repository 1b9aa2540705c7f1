/*
 * Declares the abstract binding for the item_trip_car_zh_item layout, with the same two bindable
 * variables: a row click listener and a string-keyed data map. The getters return the stored
 * fields, while the setters are left for a concrete subclass. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds or looks up the matching concrete binding
 * and returns it cast to this type. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ItemTripCarZhItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;

    protected ItemTripCarZhItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A subclass must store the value and mark the views that depend on it dirty.
     */
    public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);
    @Nullable
    public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
        return mClick;
    }
    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getItemMap() {
        return mItemMap;
    }

    @NonNull
    public static ItemTripCarZhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root; root can be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripCarZhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTripCarZhItemBinding)ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.item_trip_car_zh_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTripCarZhItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripCarZhItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemTripCarZhItemBinding)ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.item_trip_car_zh_item, null, false, component);
    }
    public static ItemTripCarZhItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTripCarZhItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the view up with this layout id, so it should be given a root view inflated
        // from item_trip_car_zh_item.
        return (ItemTripCarZhItemBinding)bind(component, view, cn.quadavan.customer.R.layout.item_trip_car_zh_item);
    }
}
