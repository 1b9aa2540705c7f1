/*
 * Declares the data a cancel_item row binds to, a click listener and a map of row values, plus
 * static ways to obtain a binding for that layout. inflate builds the views from
 * R.layout.cancel_item, optionally under a parent, while bind wraps a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component. Subclasses supply
 * the setters, which also schedule the rebind.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public abstract class CancelItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<String, Object> mItemMap;

    protected CancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the listener and mark it changed; getClick returns the last value
     * stored, null until one is set.
     */
    public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);

    @Nullable
    public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
        return mClick;
    }

    public abstract void setItemMap(@Nullable java.util.Map<String, Object> ItemMap);

    @Nullable
    public java.util.Map<String, Object> getItemMap() {
        return mItemMap;
    }

    @NonNull
    public static CancelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<CancelItemBinding>inflateInternal(inflater, R.layout.cancel_item, root, attachToRoot, component);
    }
    @NonNull
    public static CancelItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CancelItemBinding>inflateInternal(inflater, R.layout.cancel_item, null, false, component);
    }
    public static CancelItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cancel_item; the component is passed through
        // unchanged.
        return (CancelItemBinding)bind(component, view, R.layout.cancel_item);
    }
}
