/*
 * Declares the binding type for the offline order layout: it exposes the query button and the
 * verification-code text view as public fields and holds a bindable detail map. Its static inflate
 * and bind methods hand the work to the data binding library, which returns the concrete subclass
 * for R.layout.activity_offline_order that implements setDetailMap.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public abstract class ActivityOfflineOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnQuery;
    @NonNull
    public final android.widget.TextView tvVerificationCode;
    /**
     * Read by the subclass during binding; getDetailMap returns this same reference rather than a
     * copy.
     */
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mDetailMap;

    /**
     * _localFieldCount goes straight to the superclass as the number of observable fields the
     * subclass tracks.
     */
    protected ActivityOfflineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnQuery
        , android.widget.TextView tvVerificationCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuery = btnQuery;
        this.tvVerificationCode = tvVerificationCode;
    }
    public abstract void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getDetailMap() {
        return mDetailMap;
    }
    @NonNull
    public static ActivityOfflineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply the default component from DataBindingUtil; the
        // deprecated ones let the caller pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOfflineOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (ActivityOfflineOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_order, null, false, component);
    }
    @NonNull
    public static ActivityOfflineOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfflineOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the library's result to this type.
        return (ActivityOfflineOrderBinding)bind(component, view, R.layout.activity_offline_order);
    }
}
