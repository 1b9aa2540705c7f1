/*
 * Declares the abstract binding for the invoice-history item layout. It holds an item map and a
 * click listener as bindable fields and leaves their setters to a subclass. Its static inflate and
 * bind factories all resolve the invoice_history_item layout through the data binding runtime.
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

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class InvoiceHistoryItemBinding extends ViewDataBinding {

    /**
     * Bindable fields returned by the getters; only subclass setters assign them.
     */
    @Bindable
    protected Map<String, Object> mItemMap;
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
     * passed straight to ViewDataBinding.
     */
    protected InvoiceHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemMap(@Nullable Map<String, Object> itemMap);
    @Nullable
    public Map<String, Object> getItemMap() {
        return mItemMap;
    }

    public abstract void setClick(@Nullable OnRvItemClickListener Click);
    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component; the inflated layout is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InvoiceHistoryItemBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.invoice_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<InvoiceHistoryItemBinding>inflateInternal(inflater, cn.quadavan.customer.R.layout.invoice_history_item, null, false, component);
    }
    @NonNull
    public static InvoiceHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from the
        // invoice_history_item layout.
        return (InvoiceHistoryItemBinding)bind(component, view, cn.quadavan.customer.R.layout.invoice_history_item);
    }
}
