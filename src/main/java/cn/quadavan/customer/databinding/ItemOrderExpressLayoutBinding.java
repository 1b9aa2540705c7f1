/*
 * Declares the binding type for the item_order_express_layout layout. It exposes four TextViews,
 * evaluate, healthCode, orderDetail and pay, and holds two bindable variables, a click listener
 * and a String-keyed item map, with getters here and abstract setters. The static inflate and bind
 * methods produce an instance tied to that layout. Overloads without a component argument pass the
 * default binding component.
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

public abstract class ItemOrderExpressLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView evaluate;
    @NonNull
    public final android.widget.TextView healthCode;
    @NonNull
    public final android.widget.TextView orderDetail;
    @NonNull
    public final android.widget.TextView pay;
    // variables
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<String, java.lang.Object> mItemMap;

    /**
     * The subclass passes the four TextViews in this order; swapping arguments would silently bind
     * the wrong views.
     */
    protected ItemOrderExpressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView evaluate, android.widget.TextView healthCode, android.widget.TextView orderDetail, android.widget.TextView pay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluate = evaluate;
        this.healthCode = healthCode;
        this.orderDetail = orderDetail;
        this.pay = pay;
    }

    //getters and setters
    public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);
    @Nullable
    public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
        return mClick;
    }

    public abstract void setItemMap(@Nullable java.util.Map<String, java.lang.Object> ItemMap);
    @Nullable
    public java.util.Map<String, java.lang.Object> getItemMap() {
        return mItemMap;
    }

    @NonNull
    public static ItemOrderExpressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderExpressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; otherwise root only shapes its layout
        // parameters.
        return ViewDataBinding.<ItemOrderExpressLayoutBinding>inflateInternal(inflater, R.layout.item_order_express_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderExpressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderExpressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated tree is returned unattached.
        return ViewDataBinding.<ItemOrderExpressLayoutBinding>inflateInternal(inflater, R.layout.item_order_express_layout, null, false, component);
    }
    @NonNull
    public static ItemOrderExpressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderExpressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_order_express_layout.
        return (ItemOrderExpressLayoutBinding)bind(component, view, R.layout.item_order_express_layout);
    }

}
