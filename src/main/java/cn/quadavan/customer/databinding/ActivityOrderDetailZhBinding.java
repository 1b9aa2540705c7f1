/*
 * Declares the binding type for the activity_order_detail_zh layout. Fifteen views with ids are
 * exposed as public final fields: text views for actions and payment details, containers for
 * driver, instruction and trip sections, and three RecyclerViews for addresses, costs and section
 * details. A detail map is kept for the concrete subclass to bind. inflate and bind hand the work
 * to the data binding library and cast its result to this type.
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

public abstract class ActivityOrderDetailZhBinding extends ViewDataBinding {

    @NonNull
    public final TextView describe;
    @NonNull
    public final TextView evaluate;
    @NonNull
    public final TextView healthCode;
    @NonNull
    public final TextView kefu;
    @NonNull
    public final LinearLayout llDriver;
    @NonNull
    public final LinearLayout llInstructions;
    /**
     * Typed as a plain View, unlike the other ll fields, so LinearLayout methods on it need a
     * cast.
     */
    @NonNull
    public final View llTitle;
    @NonNull
    public final LinearLayout llTrip;
    @NonNull
    public final TextView more;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final TextView payTime;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final RecyclerView rvCost;
    @NonNull
    public final RecyclerView rvSectionDetail;
    /**
     * Marked Bindable; getDetailMap returns this reference, not a copy.
     */
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mDetailMap;

    /**
     * Views are assigned by position, and most share the type TextView, so the argument order must
     * match the field order or views end up under the wrong names.
     */
    protected ActivityOrderDetailZhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView describe
        , TextView evaluate
        , TextView healthCode
        , TextView kefu
        , LinearLayout llDriver
        , LinearLayout llInstructions
        , View llTitle
        , LinearLayout llTrip
        , TextView more
        , TextView pay
        , TextView payPrice
        , TextView payTime
        , RecyclerView rvAddress
        , RecyclerView rvCost
        , RecyclerView rvSectionDetail
        ) {
        // _localFieldCount is passed on to the superclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.describe = describe;
        this.evaluate = evaluate;
        this.healthCode = healthCode;
        this.kefu = kefu;
        this.llDriver = llDriver;
        this.llInstructions = llInstructions;
        this.llTitle = llTitle;
        this.llTrip = llTrip;
        this.more = more;
        this.pay = pay;
        this.payPrice = payPrice;
        this.payTime = payTime;
        this.rvAddress = rvAddress;
        this.rvCost = rvCost;
        this.rvSectionDetail = rvSectionDetail;
    }
    /**
     * Abstract; storing and binding the map is left to the concrete subclass.
     */
    public abstract void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getDetailMap() {
        return mDetailMap;
    }
    @NonNull
    public static ActivityOrderDetailZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true, in which case the view is
        // also added to it.
        return (ActivityOrderDetailZhBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_zh, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailZhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params come from a parent.
        return (ActivityOrderDetailZhBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_zh, null, false, component);
    }
    @NonNull
    public static ActivityOrderDetailZhBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailZhBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the library's result to this type.
        return (ActivityOrderDetailZhBinding)bind(component, view, R.layout.activity_order_detail_zh);
    }
}
