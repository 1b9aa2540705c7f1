/*
 * Declares the binding type for the item_order_detail_zh_site layout. It exposes no views and
 * holds two bindable variables, a click listener and a String-keyed item map, with getters here
 * and abstract setters. The static inflate and bind methods build an instance for that layout,
 * using the default binding component when none is passed.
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

public abstract class ItemOrderDetailZhSiteBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<String, java.lang.Object> mItemMap;

    /**
     * Takes no view arguments, because the layout has no id'd views to expose.
     */
    protected ItemOrderDetailZhSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ItemOrderDetailZhSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailZhSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only sized by it.
        return ViewDataBinding.<ItemOrderDetailZhSiteBinding>inflateInternal(inflater, R.layout.item_order_detail_zh_site, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDetailZhSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailZhSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return ViewDataBinding.<ItemOrderDetailZhSiteBinding>inflateInternal(inflater, R.layout.item_order_detail_zh_site, null, false, component);
    }
    @NonNull
    public static ItemOrderDetailZhSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetailZhSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_order_detail_zh_site.
        return (ItemOrderDetailZhSiteBinding)bind(component, view, R.layout.item_order_detail_zh_site);
    }

}
