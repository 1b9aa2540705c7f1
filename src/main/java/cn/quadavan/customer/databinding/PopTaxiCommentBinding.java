/*
 * Declares the typed view holder for the pop_taxi_comment layout. Its public final fields expose
 * each view, and mDetailMap holds the map that the concrete subclass renders into those views. The
 * static inflate and bind methods create an instance or attach one to an existing view. The two-
 * and three-argument overloads fetch the default DataBindingComponent and delegate to the
 * deprecated variants, which go through ViewDataBinding with R.layout.pop_taxi_comment.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.WarpLinearLayout;

import java.util.Map;

public abstract class PopTaxiCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etOuterComment;
    @NonNull
    public final FontIconView fivCloseComment;
    @NonNull
    public final ImageView iv0;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final RelativeLayout rcrComment;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvBar2;
    @NonNull
    public final TextView tvOuterWordCount;
    @NonNull
    public final TextView tvSubmitComment;
    @NonNull
    public final WarpLinearLayout wllLabels;
    @Bindable
    protected Map<String, Object> mDetailMap;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * is stored as passed and must already be cast to its exact type.
     */
    protected PopTaxiCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etOuterComment
        , FontIconView fivCloseComment
        , ImageView iv0
        , ImageView iv1
        , ImageView iv2
        , ImageView iv3
        , RelativeLayout rcrComment
        , TextView tv0
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tvBar2
        , TextView tvOuterWordCount
        , TextView tvSubmitComment
        , WarpLinearLayout wllLabels
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOuterComment = etOuterComment;
        this.fivCloseComment = fivCloseComment;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.rcrComment = rcrComment;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvBar2 = tvBar2;
        this.tvOuterWordCount = tvOuterWordCount;
        this.tvSubmitComment = tvSubmitComment;
        this.wllLabels = wllLabels;
    }
    /**
     * Implementations store the map, mark it dirty and schedule a rebind. A null map is accepted.
     */
    public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);
    @Nullable
    public Map<String, Object> getDetailMap() {
        return mDetailMap;
    }

    @NonNull
    public static PopTaxiCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. A null root gives the view
        // no parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopTaxiCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopTaxiCommentBinding>inflateInternal(inflater, R.layout.pop_taxi_comment, root, attachToRoot, component);
    }
    @NonNull
    public static PopTaxiCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopTaxiCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<PopTaxiCommentBinding>inflateInternal(inflater, R.layout.pop_taxi_comment, null, false, component);
    }
    public static PopTaxiCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopTaxiCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated pop_taxi_comment layout; for
        // any other view the lookup fails with an exception.
        return (PopTaxiCommentBinding)bind(component, view, R.layout.pop_taxi_comment);
    }
}
