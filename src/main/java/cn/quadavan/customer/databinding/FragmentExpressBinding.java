/*
 * Gives typed access to the views of the fragment_express layout, among them a WebView, a
 * WarpLinearLayout and two RCRelativeLayout containers. It also carries a detail map and a click
 * listener as bindable variables. Construction only stores the view references handed in by the
 * subclass; values enter through the abstract setters and are read back through the getters.
 * Instances come from the static inflate or bind factories, and each of these ends in
 * ViewDataBinding with R.layout.fragment_express.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.custom.WarpLinearLayout;

import com.gcssloop.widget.RCRelativeLayout;

import java.util.Map;

/**
 * Abstract: subclasses implement setDetailMap and setClick, while this class keeps only the fields
 * and the factories.
 */
public abstract class FragmentExpressBinding extends ViewDataBinding {

    /**
     * Like every view field here, it is final and assigned once, so it cannot be swapped after
     * construction.
     */
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final FontIconView fivEnd;
    @NonNull
    public final FontIconView fivStart;
    @NonNull
    public final LinearLayout llCarInfo;
    @NonNull
    public final RCRelativeLayout rcrEnd;
    @NonNull
    public final RCRelativeLayout rcrStart;
    @NonNull
    public final TextView tvCargoInfo;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvEndArea;
    @NonNull
    public final TextView tvEndCity;
    @NonNull
    public final TextView tvExpressRule;
    @NonNull
    public final TextView tvFeeDetail;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvStartArea;
    @NonNull
    public final TextView tvStartCity;
    @NonNull
    public final WarpLinearLayout wllParks;
    @NonNull
    public final WebView wv;
    /**
     * Both bindable fields are protected so subclass setters can store into them, and both may be
     * null.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * Stores each reference as given; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etRemark, FontIconView fivEnd, FontIconView fivStart, LinearLayout llCarInfo,
        RCRelativeLayout rcrEnd, RCRelativeLayout rcrStart, TextView tvCargoInfo,
        TextView tvEndAddress, TextView tvEndArea, TextView tvEndCity, TextView tvExpressRule,
        TextView tvFeeDetail, TextView tvStartAddress, TextView tvStartArea, TextView tvStartCity,
        WarpLinearLayout wllParks, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.fivEnd = fivEnd;
        this.fivStart = fivStart;
        this.llCarInfo = llCarInfo;
        this.rcrEnd = rcrEnd;
        this.rcrStart = rcrStart;
        this.tvCargoInfo = tvCargoInfo;
        this.tvEndAddress = tvEndAddress;
        this.tvEndArea = tvEndArea;
        this.tvEndCity = tvEndCity;
        this.tvExpressRule = tvExpressRule;
        this.tvFeeDetail = tvFeeDetail;
        this.tvStartAddress = tvStartAddress;
        this.tvStartArea = tvStartArea;
        this.tvStartCity = tvStartCity;
        this.wllParks = wllParks;
        this.wv = wv;
    }

    public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

    @Nullable
    public Map<String, Object> getDetailMap() {
        // Returns the same map object the setter stored, so changes made to it later are visible
        // here.
        return mDetailMap;
    }

    public abstract void setClick(@Nullable OnRvItemClickListener click);

    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers of the non-deprecated form never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentExpressBinding>inflateInternal(inflater, R.layout.fragment_express, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller places the returned root view.
        return ViewDataBinding.<FragmentExpressBinding>inflateInternal(inflater, R.layout.fragment_express, null, false, component);
    }

    public static FragmentExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_express layout, because the cast assumes that
        // binding type.
        return (FragmentExpressBinding)bind(component, view, R.layout.fragment_express);
    }
}
