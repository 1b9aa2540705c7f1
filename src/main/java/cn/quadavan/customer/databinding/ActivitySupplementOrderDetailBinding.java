/*
 * Declares the view handles and bindable variables for the supplement-order detail layout, along
 * with factory methods that inflate or bind that layout. The four public views are fixed at
 * construction. The detail map and click listener sit in protected fields whose setters are left
 * to a subclass, and the getters just return those fields. Every inflate overload ends in
 * inflateInternal with the same layout resource, both bind overloads end in the base class's bind
 * with it, and overloads without a component use DataBindingUtil's default component.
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
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ActivitySupplementOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView kefu;
    @NonNull
    public final View llTitle;
    @NonNull
    public final TextView pay;
    @Bindable
    protected Map<String, Object> mDetailMap;
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * _localFieldCount goes straight to the base class; the view arguments are stored without
     * checks, so the caller must pass the views located in this layout.
     */
    protected ActivitySupplementOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, TextView kefu, View llTitle, TextView pay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.kefu = kefu;
        this.llTitle = llTitle;
        this.pay = pay;
    }

    /**
     * Abstract here, so getDetailMap only reflects what a subclass writes into mDetailMap.
     */
    public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

    @Nullable
    public Map<String, Object> getDetailMap() {
        return mDetailMap;
    }

    /**
     * Abstract like setDetailMap; getClick returns mClick as a subclass leaves it.
     */
    public abstract void setClick(@Nullable OnRvItemClickListener click);

    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySupplementOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplementOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplementOrderDetailBinding>inflateInternal(inflater, R.layout.activity_supplement_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupplementOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplementOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the inflated root is returned detached.
        return ViewDataBinding.<ActivitySupplementOrderDetailBinding>inflateInternal(inflater, R.layout.activity_supplement_order_detail, null, false, component);
    }

    public static ActivitySupplementOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplementOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view belongs to activity_supplement_order_detail, the layout id
        // handed to the base bind.
        return (ActivitySupplementOrderDetailBinding)bind(component, view, R.layout.activity_supplement_order_detail);
    }
}
