/*
 * Base binding for the address entry layout. It holds the name, mobile and ID-card inputs, the
 * address row, and the confirm and contact views, along with a bindable details map. Its static
 * inflate and bind methods build the binding from R.layout.activity_fillin_address, and the
 * subclass supplies setDetailMap.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

/**
 * DataBindingUtil绑定基类
 */
public abstract class ActivityFillinAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContact;
    /**
     * The subclass's setDetailMap writes this field; getDetailMap returns it as it stands,
     * possibly null.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;

    /**
     * The views are stored exactly as given, so callers must pass them in the order the parameters
     * are declared.
     */
    protected ActivityFillinAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etIdCard
        , EditText etMobile
        , EditText etName
        , LinearLayout llAddress
        , TextView tvConfirm
        , TextView tvContact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdCard = etIdCard;
        this.etMobile = etMobile;
        this.etName = etName;
        this.llAddress = llAddress;
        this.tvConfirm = tvConfirm;
        this.tvContact = tvContact;
    }
    /**
     * The subclass must store the map and request a rebind, so the views show it.
     */
    public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);
    @Nullable
    public Map<String, Object> getDetailMap() {
        return mDetailMap;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityFillinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFillinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result is cast to this binding
        // type.
        return ViewDataBinding.<ActivityFillinAddressBinding>inflateInternal(inflater, R.layout.activity_fillin_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityFillinAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFillinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFillinAddressBinding>inflateInternal(inflater, R.layout.activity_fillin_address, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the view must come from activity_fillin_address.
     */
    @NonNull
    public static ActivityFillinAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFillinAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Checks the view against this layout id before it returns the binding.
        return (ActivityFillinAddressBinding)bind(component, view, R.layout.activity_fillin_address);
    }
}
