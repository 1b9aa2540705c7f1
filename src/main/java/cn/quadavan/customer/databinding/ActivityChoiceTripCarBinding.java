/*
 * Holds the views of the activity_choice_trip_car layout as public non-null fields, plus two
 * bindable maps, detailMap and filterMap. The constructor stores each view passed to it once. The
 * maps are written through abstract setters, while the getters only read the protected fields. The
 * static inflate and bind methods build an instance from the layout ID, either by inflating it
 * fresh or by wrapping an existing view.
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

import cn.quadavan.customer.custom.FontIconView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChoiceTripCarBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only in the constructor, so references stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final FontIconView fivClosePark;
    @NonNull
    public final LinearLayout llConditions;
    @NonNull
    public final LinearLayout llDates;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llFilterContent;
    @NonNull
    public final LinearLayout llFilterItem;
    @NonNull
    public final FrameLayout llFilterPop;
    @NonNull
    public final LinearLayout llLastDay;
    @NonNull
    public final LinearLayout llNextDay;
    @NonNull
    public final LinearLayout llPark;
    @NonNull
    public final LinearLayout llSeats;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvLeastDistance;
    @NonNull
    public final TextView tvLeastDistance2;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final View vShadow;
    @NonNull
    public final View vSpitLine0;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mDetailMap;
    /**
     * A second bindable map, separate from mDetailMap. Reading it goes through getFilterMap and
     * writing it goes through setFilterMap.
     */
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mFilterMap;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
     * Each view argument is stored in the field of the same name, so callers must pass the views
     * in this exact order.
     */
    protected ActivityChoiceTripCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontIconView fivClosePark, LinearLayout llConditions, LinearLayout llDates, LinearLayout llFilter,
        LinearLayout llFilterContent, LinearLayout llFilterItem, FrameLayout llFilterPop, LinearLayout llLastDay,
        LinearLayout llNextDay, LinearLayout llPark, LinearLayout llSeats, LinearLayout llTime, LinearLayout root,
        RecyclerView rv, SmartRefreshLayout srl, TextView tvConfirm, TextView tvLeastDistance,
        TextView tvLeastDistance2, TextView tvNoData, TextView tvReset, View vShadow, View vSpitLine0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivClosePark = fivClosePark;
        this.llConditions = llConditions;
        this.llDates = llDates;
        this.llFilter = llFilter;
        this.llFilterContent = llFilterContent;
        this.llFilterItem = llFilterItem;
        this.llFilterPop = llFilterPop;
        this.llLastDay = llLastDay;
        this.llNextDay = llNextDay;
        this.llPark = llPark;
        this.llSeats = llSeats;
        this.llTime = llTime;
        this.root = root;
        this.rv = rv;
        this.srl = srl;
        this.tvConfirm = tvConfirm;
        this.tvLeastDistance = tvLeastDistance;
        this.tvLeastDistance2 = tvLeastDistance2;
        this.tvNoData = tvNoData;
        this.tvReset = tvReset;
        this.vShadow = vShadow;
        this.vSpitLine0 = vSpitLine0;
    }

    /**
     * getDetailMap only reads mDetailMap, so what it returns depends on this setter's
     * implementation writing that field.
     */
    public abstract void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap);

    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getDetailMap() {
        return mDetailMap;
    }

    public abstract void setFilterMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> FilterMap);

    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getFilterMap() {
        return mFilterMap;
    }

    /**
     * Inflates with the default binding component. When attachToParent is true, the inflated root
     * is added to parent.
     */
    @NonNull
    public static ActivityChoiceTripCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the activity_choice_trip_car layout and returns it as this binding
     * type, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityChoiceTripCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityChoiceTripCarBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_choice_trip_car, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent and does not attach the root, so the root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityChoiceTripCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChoiceTripCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChoiceTripCarBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_choice_trip_car, null, false, component);
    }
    /**
     * The view passed in must be the root of an already inflated activity_choice_trip_car layout.
     * The default component is used.
     */
    @NonNull
    public static ActivityChoiceTripCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChoiceTripCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the general ViewDataBinding type.
        return (ActivityChoiceTripCarBinding)bind(component, view, cn.quadavan.customer.R.layout.activity_choice_trip_car);
    }
}
