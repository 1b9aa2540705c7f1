/*
 * Declares the typed view fields and two bindable variables, a MemberInfo and a click listener,
 * for the fragment_mine_new layout, along with factory methods that inflate or bind that layout. A
 * subclass fills the fields through the constructor and implements the setters that push values to
 * the views; the getters only return what the setters stored. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the overloads that take one.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;

public abstract class FragmentMineNewBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avator;
    @NonNull
    public final LinearLayout code;
    @NonNull
    public final TextView exit;
    @NonNull
    public final LinearLayout fapiao;
    @NonNull
    public final TextView integral;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llKefu;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout person;
    @NonNull
    public final TextView phone;
    @NonNull
    public final LinearLayout set;
    @NonNull
    public final TextView tvBar;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView uid;
    @NonNull
    public final TextView updatePhone;
    @NonNull
    public final View vBar;
    @NonNull
    public final LinearLayout yhq;
    @Bindable
    protected cn.quadavan.customer.intercity2.bean.MemberInfo mMemberInfo;
    /**
     * Read by the implementation's click handler at tap time; while it is null, taps do nothing
     * there.
     */
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * Stores each view argument unchanged in its final field. _localFieldCount, the number of
     * observed local fields, is handed to ViewDataBinding.
     */
    protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avator
        , LinearLayout code
        , TextView exit
        , LinearLayout fapiao
        , TextView integral
        , LinearLayout llIntegral
        , LinearLayout llKefu
        , TextView name
        , LinearLayout person
        , TextView phone
        , LinearLayout set
        , TextView tvBar
        , TextView tvTopTitle
        , TextView type
        , TextView uid
        , TextView updatePhone
        , View vBar
        , LinearLayout yhq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avator = avator;
        this.code = code;
        this.exit = exit;
        this.fapiao = fapiao;
        this.integral = integral;
        this.llIntegral = llIntegral;
        this.llKefu = llKefu;
        this.name = name;
        this.person = person;
        this.phone = phone;
        this.set = set;
        this.tvBar = tvBar;
        this.tvTopTitle = tvTopTitle;
        this.type = type;
        this.uid = uid;
        this.updatePhone = updatePhone;
        this.vBar = vBar;
        this.yhq = yhq;
    }

    /**
     * The implementation stores the value and schedules a rebind; the getter below returns that
     * same reference.
     */
    public abstract void setMemberInfo(@Nullable cn.quadavan.customer.intercity2.bean.MemberInfo MemberInfo);
    @Nullable
    public cn.quadavan.customer.intercity2.bean.MemberInfo getMemberInfo() {
        return mMemberInfo;
    }
    /**
     * Like setMemberInfo, this is implemented by the subclass; getClick returns whatever was last
     * stored.
     */
    public abstract void setClick(@Nullable OnRvItemClickListener Click);
    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. Root may be null, as in the
     * two overloads below that pass null and false.
     */
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for fragment_mine_new is of this type;
        // otherwise it throws ClassCastException.
        return (FragmentMineNewBinding) ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.fragment_mine_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineNewBinding) ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.fragment_mine_new, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentMineNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the layout id, then casts the result to this
        // type.
        return (FragmentMineNewBinding)bind(component, view, cn.quadavan.customer.R.layout.fragment_mine_new);
    }
}
