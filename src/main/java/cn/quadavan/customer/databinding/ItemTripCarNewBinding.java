/*
 * Declares the public view fields, plus a bindable click listener and item map, for the
 * item_trip_car_new layout, and leaves both setters abstract for a concrete binding to implement.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, using DataBindingUtil's default component when none is given.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemTripCarNewBinding extends ViewDataBinding {
    public final ConstraintLayout cl;
    public final ImageView ivDepartureStation;
    public final LinearLayout ll11;
    public final LinearLayout ll22;
    public final LinearLayout ll33;
    public final TextView price;
    public final TextView priceUnit;
    public final TextView remainingSeats;
    public final TextView seats;
    public final View separated;
    @Bindable
    protected OnRvItemClickListener mClick;
    @Bindable
    protected Map<String, Object> mItemMap;
    /**
     * Receives views the concrete subclass has already located and stores them as public fields;
     * _localFieldCount goes to the superclass unchanged.
     */
    protected ItemTripCarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, ImageView ivDepartureStation, LinearLayout ll11, LinearLayout ll22,
        LinearLayout ll33, TextView price, TextView priceUnit, TextView remainingSeats,
        TextView seats, View separated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivDepartureStation = ivDepartureStation;
        this.ll11 = ll11;
        this.ll22 = ll22;
        this.ll33 = ll33;
        this.price = price;
        this.priceUnit = priceUnit;
        this.remainingSeats = remainingSeats;
        this.seats = seats;
        this.separated = separated;
    }

    public abstract void setClick(OnRvItemClickListener Click);

    public abstract void setItemMap(Map<String, Object> ItemMap);

    public Map<String, Object> getItemMap() {
        return mItemMap;
    }

    public OnRvItemClickListener getClick() {
        return mClick;
    }

    public static ItemTripCarNewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripCarNewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<ItemTripCarNewBinding>inflateInternal(inflater, R.layout.item_trip_car_new, parent, attachToParent, component);
    }

    public static ItemTripCarNewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is attached to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripCarNewBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ItemTripCarNewBinding>inflateInternal(inflater, R.layout.item_trip_car_new, null, false, component);
    }

    public static ItemTripCarNewBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripCarNewBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from item_trip_car_new.
        return (ItemTripCarNewBinding)bind(component, view, R.layout.item_trip_car_new);
    }
}
