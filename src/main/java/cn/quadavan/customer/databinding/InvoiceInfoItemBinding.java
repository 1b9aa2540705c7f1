/*
 * Abstract binding for the invoice_info_item layout. It exposes the money input and the
 * choose-info text view, and holds one bindable map that a subclass applies in setItemMap. Every
 * inflate and bind overload ends in inflateInternal or bind with that layout id; the shorter
 * overloads supply DataBindingUtil's default component.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceInfoItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etInvoiceMoney;
    @NonNull
    public final android.widget.TextView tvChooseInfo;
    // variables
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the two views are handed in once the
     * layout's views have been mapped.
     */
    protected InvoiceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInvoiceMoney
        , android.widget.TextView tvChooseInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInvoiceMoney = etInvoiceMoney;
        this.tvChooseInfo = tvChooseInfo;
    }
    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getItemMap() {
        // Returns the last stored map, or null before any has been set.
        return mItemMap;
    }
    @NonNull
    public static InvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, but root still supplies its
        // layout params.
        return androidx.databinding.ViewDataBinding.<InvoiceInfoItemBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.invoice_info_item, root, attachToRoot, component);
    }


    @NonNull
    public static InvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InvoiceInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view carries no layout params from a
        // parent.
        return androidx.databinding.ViewDataBinding.<InvoiceInfoItemBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.invoice_info_item, null, false, component);
    }


    public static InvoiceInfoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an invoice_info_item layout, since the result is cast to
        // this type.
        return (InvoiceInfoItemBinding)bind(component, view, cn.quadavan.customer.R.layout.invoice_info_item);
    }
}
