/*
 * Declares the binding type for the item_order_detail_address_zh layout. It exposes the remark
 * TextView and holds two bindable variables, a click listener and a String-keyed item map, with
 * getters here and setters left to a subclass. The static inflate and bind methods build an
 * instance for that layout, passing the default binding component when none is given.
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

public abstract class ItemOrderDetailAddressZhBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView remark;
    // variables
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<String, java.lang.Object> mItemMap;

    protected ItemOrderDetailAddressZhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView remark) {
        // Zero or more observable fields are tracked according to the count the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.remark = remark;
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
    public static ItemOrderDetailAddressZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailAddressZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemOrderDetailAddressZhBinding>inflateInternal(inflater, R.layout.item_order_detail_address_zh, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDetailAddressZhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailAddressZhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the result is a detached view tree.
        return ViewDataBinding.<ItemOrderDetailAddressZhBinding>inflateInternal(inflater, R.layout.item_order_detail_address_zh, null, false, component);
    }
    @NonNull
    public static ItemOrderDetailAddressZhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailAddressZhBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_order_detail_address_zh.
        return (ItemOrderDetailAddressZhBinding)bind(component, view, R.layout.item_order_detail_address_zh);
    }

}
