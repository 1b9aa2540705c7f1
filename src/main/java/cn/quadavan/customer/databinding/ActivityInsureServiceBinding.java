/*
 * Abstract binding for the insure-service layout: it keeps eight views passed in by a subclass
 * constructor and two bindable maps, dataMap and detailMap, whose setters subclasses must supply.
 * The inflate overloads create the activity_insure_service layout through inflateInternal, either
 * under a parent with an attach flag or with no parent, while bind wraps a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityInsureServiceBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.EditText etInsuredFeeCost;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAgree;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llChooseGoods;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConfirm;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContract;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvForgive;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvInsureFee;
    @androidx.annotation.NonNull
    public final android.webkit.WebView wv;
    /**
     * Protected so a subclass setter can store the map; getDataMap returns whatever was stored
     * last, or null before any set.
     */
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mDataMap;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mDetailMap;
    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * tracks; each view argument is stored as given.
     */
    protected ActivityInsureServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInsuredFeeCost
        , android.widget.LinearLayout llAgree
        , android.widget.LinearLayout llChooseGoods
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContract
        , android.widget.TextView tvForgive
        , android.widget.TextView tvInsureFee
        , android.webkit.WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInsuredFeeCost = etInsuredFeeCost;
        this.llAgree = llAgree;
        this.llChooseGoods = llChooseGoods;
        this.tvConfirm = tvConfirm;
        this.tvContract = tvContract;
        this.tvForgive = tvForgive;
        this.tvInsureFee = tvInsureFee;
        this.wv = wv;
    }
    /**
     * Subclasses store the map and schedule a rebind.
     */
    public abstract void setDataMap(@androidx.annotation.Nullable java.util.Map<java.lang.String, java.lang.Object> DataMap);
    @androidx.annotation.Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getDataMap() {
        return mDataMap;
    }
    public abstract void setDetailMap(@androidx.annotation.Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap);
    @androidx.annotation.Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getDetailMap() {
        return mDetailMap;
    }

    @NonNull
    public static ActivityInsureServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInsureServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInsureServiceBinding)androidx.databinding.ViewDataBinding.<ActivityInsureServiceBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_insure_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInsureServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInsureServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached and the layout
        // params of its root element are not applied.
        return (ActivityInsureServiceBinding)androidx.databinding.ViewDataBinding.<ActivityInsureServiceBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.activity_insure_service, null, false, component);
    }
    public static ActivityInsureServiceBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_insure_service; forwards with the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInsureServiceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed so the base class can match the view to this layout's binding.
        return (ActivityInsureServiceBinding)bind(component, view, cn.quadavan.customer.R.layout.activity_insure_service);
    }
}
