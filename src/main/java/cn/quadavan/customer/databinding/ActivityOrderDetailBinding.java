/*
 * Declares the binding type for the order detail layout. Eighteen views with ids are exposed as
 * public final fields: two icon views, four row containers, a supplier RecyclerView, nine action
 * or address text views and two plain marker views. A detail map is held for the concrete subclass
 * to bind. Callers obtain an instance from inflate or bind, which hand the work to the data
 * binding library for R.layout.activity_order_detail, then supply data through the abstract
 * setDetailMap.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final FontIconView fivDriverMobile;
    @NonNull
    public final FontIconView fivKMDriverMobile;
    @NonNull
    public final LinearLayout llPassengerNotice;
    @NonNull
    public final LinearLayout llPassengers;
    @NonNull
    public final LinearLayout llPredictTravel;
    @NonNull
    public final LinearLayout llSeats;
    @NonNull
    public final RecyclerView supplierRv;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvComplain;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvModifyAddress;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvUploadHealthCode;
    @NonNull
    public final View vEnd;
    @NonNull
    public final View vStart;
    /**
     * Marked Bindable so a change can be announced as a property change; getDetailMap returns this
     * reference directly.
     */
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mDetailMap;

    /**
     * All views arrive already found and cast, and they are assigned by position; since many share
     * the type TextView or LinearLayout, a caller that swaps two arguments compiles but wires the
     * wrong view to the field.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontIconView fivDriverMobile
        , FontIconView fivKMDriverMobile
        , LinearLayout llPassengerNotice
        , LinearLayout llPassengers
        , LinearLayout llPredictTravel
        , LinearLayout llSeats
        , RecyclerView supplierRv
        , TextView tvChange
        , TextView tvComment
        , TextView tvComplain
        , TextView tvEnd
        , TextView tvModifyAddress
        , TextView tvPay
        , TextView tvRefund
        , TextView tvStart
        , TextView tvUploadHealthCode
        , View vEnd
        , View vStart
        ) {
        // _localFieldCount is passed on to the superclass as the number of observable fields
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.fivDriverMobile = fivDriverMobile;
        this.fivKMDriverMobile = fivKMDriverMobile;
        this.llPassengerNotice = llPassengerNotice;
        this.llPassengers = llPassengers;
        this.llPredictTravel = llPredictTravel;
        this.llSeats = llSeats;
        this.supplierRv = supplierRv;
        this.tvChange = tvChange;
        this.tvComment = tvComment;
        this.tvComplain = tvComplain;
        this.tvEnd = tvEnd;
        this.tvModifyAddress = tvModifyAddress;
        this.tvPay = tvPay;
        this.tvRefund = tvRefund;
        this.tvStart = tvStart;
        this.tvUploadHealthCode = tvUploadHealthCode;
        this.vEnd = vEnd;
        this.vStart = vStart;
    }
    /**
     * Abstract here; the concrete subclass decides how the map is stored and bound.
     */
    public abstract void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getDetailMap() {
        return mDetailMap;
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload lets the caller
        // pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root is used only to build the layout
        // params of the inflated view.
        return (ActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view of the layout gets no layout params from a parent.
        return (ActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type for R.layout.activity_order_detail.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
