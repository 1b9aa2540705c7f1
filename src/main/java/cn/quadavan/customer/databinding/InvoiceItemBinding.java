/*
 * Abstract binding for the invoice_item layout. It exposes the checkbox icon view and holds two
 * bindable variables, a row click listener and a string-keyed map, whose setters a subclass
 * implements. All inflate and bind overloads end in inflateInternal or bind with that layout id;
 * the shorter ones fill in DataBindingUtil's default component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.quadavan.customer.custom.FontIconView fivCkbItem;
    // variables
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the icon view is handed in once the
     * layout's views have been mapped.
     */
    protected InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.quadavan.customer.custom.FontIconView fivCkbItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivCkbItem = fivCkbItem;
    }
    public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);
    @Nullable
    public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
        // Returns the last stored listener, or null before setClick has run.
        return mClick;
    }
    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getItemMap() {
        // Returns the last stored map, or null before setItemMap has run.
        return mItemMap;
    }
    @NonNull
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, but root still supplies its
        // layout params.
        return androidx.databinding.ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.invoice_item, root, attachToRoot, component);
    }


    @NonNull
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view carries no layout params from a
        // parent.
        return androidx.databinding.ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.invoice_item, null, false, component);
    }


    public static InvoiceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an invoice_item layout, since the result is cast to this
        // type.
        return (InvoiceItemBinding)bind(component, view, cn.quadavan.customer.R.layout.invoice_item);
    }
}
