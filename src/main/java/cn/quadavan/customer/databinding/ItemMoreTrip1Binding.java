/*
 * Declares the binding type for the item_more_trip1 layout. A row holds a string-keyed map of
 * values and a row click listener as bindable properties; they are read back through plain getters
 * and written through abstract setters that ItemMoreTrip1BindingImpl implements to mark itself
 * dirty and schedule a rebind. Static factories either inflate the layout, optionally into a
 * parent, or attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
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
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemMoreTrip1Binding extends ViewDataBinding {

    /**
     * Values for one row, keyed by string. The implementation reads its entries while binding, so
     * a new map must be passed through setItemMap; assigning this field directly would not mark
     * the binding dirty.
     */
    @Bindable
    protected Map<String, Object> mItemMap;

    @Bindable
    protected OnRvItemClickListener mClick;

    protected ItemMoreTrip1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Map<String, Object> getItemMap() {
        return mItemMap;
    }

    public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable OnRvItemClickListener click);

    @NonNull
    public static ItemMoreTrip1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreTrip1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater gives the new view the
        // parent's layout params without adding it, which is what a list adapter needs.
        return ViewDataBinding.<ItemMoreTrip1Binding>inflateInternal(inflater, R.layout.item_more_trip1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreTrip1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreTrip1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<ItemMoreTrip1Binding>inflateInternal(inflater, R.layout.item_more_trip1, null, false, component);
    }

    public static ItemMoreTrip1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreTrip1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_more_trip1 layout; bind returns the binding
        // for that layout id.
        return (ItemMoreTrip1Binding)bind(component, view, R.layout.item_more_trip1);
    }
}
