/*
 * Typed holder for the fragment_mine layout's views, including a TextView for the version and
 * others for the user name and mobile. It carries a detail map and a click listener as bindable
 * variables whose setters subclasses implement. The static factories either inflate
 * R.layout.fragment_mine or bind an existing view of that layout, all ending in ViewDataBinding.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import com.gcssloop.widget.RCRelativeLayout;

import java.util.Map;

/**
 * Subclasses implement setDetailMap and setClick; this class stores only the fields and exposes
 * them.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Typed as RCRelativeLayout, not ImageView, so callers must treat it as a container.
     */
    @NonNull
    public final RCRelativeLayout ivDriverPhoto;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final TextView tvBar;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final View vBar;
    @NonNull
    public final View vSpitGap;
    /**
     * Protected and nullable; subclass setters write these fields and the getters return them
     * unchanged.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * Copies the twelve view references in the order given; _localFieldCount goes to
     * ViewDataBinding as is.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RCRelativeLayout ivDriverPhoto, ConstraintLayout linearLayout, LinearLayout llBottom,
        LinearLayout llVersion, TextView tvBar, TextView tvMobile, TextView tvPolicy,
        TextView tvProtocol, TextView tvUserName, TextView tvVersion, View vBar, View vSpitGap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDriverPhoto = ivDriverPhoto;
        this.linearLayout = linearLayout;
        this.llBottom = llBottom;
        this.llVersion = llVersion;
        this.tvBar = tvBar;
        this.tvMobile = tvMobile;
        this.tvPolicy = tvPolicy;
        this.tvProtocol = tvProtocol;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
        this.vBar = vBar;
        this.vSpitGap = vSpitGap;
    }

    public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

    @Nullable
    public Map<String, Object> getDetailMap() {
        // Null until setDetailMap runs.
        return mDetailMap;
    }

    public abstract void setClick(@Nullable OnRvItemClickListener click);

    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the new tree to root; false leaves attaching to the
        // caller.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the caller must place the returned root view.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes that view came from fragment_mine.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
