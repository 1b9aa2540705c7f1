/*
 * Declares the typed view holder for the fragment_charter layout: one final field per view, plus
 * two bindable variables, a detail map and an item click listener. Concrete subclasses implement
 * the setters for those variables. The static inflate overloads build a new view tree from
 * R.layout.fragment_charter and bind it, while the bind overloads attach a binding to a root view
 * that already exists. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent().
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

/**
 * Callers hold this type. setDetailMap and setClick are left to subclasses, which decide how a new
 * value reaches the views.
 */
public abstract class FragmentCharterBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so the references stay fixed for
     * the life of the binding.
     */
    @NonNull
    public final EditText etCarNum;
    @NonNull
    public final FontIconView fiv1;
    @NonNull
    public final FontIconView fiv2;
    @NonNull
    public final FontIconView fiv3;
    @NonNull
    public final FontIconView fiv4;
    @NonNull
    public final LinearLayout llCharter;
    @NonNull
    public final LinearLayout llEndTime;
    @NonNull
    public final RelativeLayout rlTab0;
    @NonNull
    public final RelativeLayout rlTab1;
    @NonNull
    public final RelativeLayout rlTab2;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvEndTimeHint;
    @NonNull
    public final TextView tvStartTimeHint;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTab0;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final View vFillOrder;
    @NonNull
    public final View vPayed;
    @NonNull
    public final View vTab0;
    @NonNull
    public final View vTab1;
    @NonNull
    public final View vTab2;
    @NonNull
    public final View vWaitConfirm;
    @NonNull
    public final View vWaitPay;
    /**
     * Protected so subclass setters can write it; null is allowed.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * Only copies references; _localFieldCount is the number of observable fields the subclass
     * tracks and goes straight to ViewDataBinding.
     */
    protected FragmentCharterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCarNum, FontIconView fiv1, FontIconView fiv2, FontIconView fiv3,
        FontIconView fiv4, LinearLayout llCharter, LinearLayout llEndTime, RelativeLayout rlTab0,
        RelativeLayout rlTab1, RelativeLayout rlTab2, ScrollView sv, TextView tv1, TextView tv2,
        TextView tv3, TextView tv4, TextView tvEndTimeHint, TextView tvStartTimeHint,
        TextView tvSubmit, TextView tvTab0, TextView tvTab1, TextView tvTab2, View vFillOrder,
        View vPayed, View vTab0, View vTab1, View vTab2, View vWaitConfirm, View vWaitPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarNum = etCarNum;
        this.fiv1 = fiv1;
        this.fiv2 = fiv2;
        this.fiv3 = fiv3;
        this.fiv4 = fiv4;
        this.llCharter = llCharter;
        this.llEndTime = llEndTime;
        this.rlTab0 = rlTab0;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.sv = sv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvEndTimeHint = tvEndTimeHint;
        this.tvStartTimeHint = tvStartTimeHint;
        this.tvSubmit = tvSubmit;
        this.tvTab0 = tvTab0;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.vFillOrder = vFillOrder;
        this.vPayed = vPayed;
        this.vTab0 = vTab0;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vWaitConfirm = vWaitConfirm;
        this.vWaitPay = vWaitPay;
    }

    /**
     * getDetailMap reflects a new value only after an implementation stores it in mDetailMap.
     */
    public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

    @Nullable
    public Map<String, Object> getDetailMap() {
        // Returns the reference last stored, which is null until a setter runs.
        return mDetailMap;
    }

    public abstract void setClick(@Nullable OnRvItemClickListener click);

    @Nullable
    public OnRvItemClickListener getClick() {
        // The listener last stored, or null if none was set.
        return mClick;
    }

    /**
     * root may be null. With attachToRoot true the new views are added to root; otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentCharterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; the type
        // argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<FragmentCharterBinding>inflateInternal(inflater, R.layout.fragment_charter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCharterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentCharterBinding>inflateInternal(inflater, R.layout.fragment_charter, null, false, component);
    }

    /**
     * For a view already inflated from fragment_charter, such as a fragment's root view.
     */
    public static FragmentCharterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCharterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast relies on the view having come
        // from fragment_charter.
        return (FragmentCharterBinding)bind(component, view, R.layout.fragment_charter);
    }
}
