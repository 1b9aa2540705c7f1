/*
 * Declares the typed view handles and the bindable detailMap for the invoice-preview layout,
 * leaving setDetailMap to a subclass. Its static inflate and bind methods all resolve to that one
 * layout resource through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component, and the ones with a component argument are deprecated.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public abstract class ActivityInvoicePreviewBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor from the views the subclass
     * maps out of the layout.
     */
    @NonNull
    public final View incl;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvFail;
    /**
     * Written by the subclass's setDetailMap and read back unchanged by getDetailMap; it may be
     * null.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     */
    protected ActivityInvoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View incl, ImageView iv, ProgressBar progressBar, TextView tvDownload, TextView tvFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incl = incl;
        this.iv = iv;
        this.progressBar = progressBar;
        this.tvDownload = tvDownload;
        this.tvFail = tvFail;
    }
    public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);
    @Nullable
    public Map<String, Object> getDetailMap() {
        return mDetailMap;
    }
    @NonNull
    public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoicePreviewBinding>inflateInternal(inflater, R.layout.activity_invoice_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoicePreviewBinding>inflateInternal(inflater, R.layout.activity_invoice_preview, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout, instead of inflating a new
     * one.
     */
    public static ActivityInvoicePreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoicePreviewBinding)bind(component, view, R.layout.activity_invoice_preview);
    }
}
