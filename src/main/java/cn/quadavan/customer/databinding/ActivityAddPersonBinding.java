/*
 * Declares the bound views of the activity_add_person layout as public final fields, along with
 * the static entry points that create a binding for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload either inflates
 * R.layout.activity_add_person through ViewDataBinding.inflateInternal or attaches to an existing
 * view through bind, then casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

public abstract class ActivityAddPersonBinding extends ViewDataBinding {

    public final LinearLayout adult;
    @NonNull
    public final FontIconView adultFv;
    public final LinearLayout children;
    @NonNull
    public final FontIconView childrenFv;
    public final EditText code;
    @NonNull
    public final TextView connect;
    @NonNull
    public final LinearLayout llName;
    public final EditText mobile;
    public final EditText name;
    public final EditText name2;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView type;

    /**
     * Stores the view references it receives after the parent constructor runs; a concrete
     * subclass supplies them from its own view lookup.
     */
    protected ActivityAddPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adult,
            FontIconView adultFv, LinearLayout children, FontIconView childrenFv, EditText code, TextView connect,
            LinearLayout llName, EditText mobile, EditText name, EditText name2, TextView sure, TextView tvCode,
            TextView tvMobile, TextView tvType, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adult = adult;
        this.adultFv = adultFv;
        this.children = children;
        this.childrenFv = childrenFv;
        this.code = code;
        this.connect = connect;
        this.llName = llName;
        this.mobile = mobile;
        this.name = name;
        this.name2 = name2;
        this.sure = sure;
        this.tvCode = tvCode;
        this.tvMobile = tvMobile;
        this.tvType = tvType;
        this.type = type;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_person, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root view is attached nowhere and receives no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_person, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityAddPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddPersonBinding)bind(component, view, R.layout.activity_add_person);
    }
}
