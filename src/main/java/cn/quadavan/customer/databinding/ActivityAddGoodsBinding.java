/*
 * Base binding for the add-goods screen: it holds final references to the count and weight inputs,
 * their add and subtract icons, the scroll view, two tables and the labels, plus the detail map a
 * subclass binds. The static inflate and bind methods tie instances to
 * R.layout.activity_add_goods, either by inflating that layout or by binding a view already built
 * from it.
 */
package cn.quadavan.customer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public abstract class ActivityAddGoodsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCount;
    @NonNull
    public final EditText etCountHolder;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final EditText etWeightHolder;
    @NonNull
    public final FontIconView fivCountAdd;
    @NonNull
    public final FontIconView fivCountSubtract;
    @NonNull
    public final FontIconView fivWeightAdd;
    @NonNull
    public final FontIconView fivWeightSubtract;
    @NonNull
    public final View incl;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TableLayout tlGoodsCosts;
    @NonNull
    public final TableLayout tlGoodsTypes;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvKG;
    @Bindable
    protected Map<java.lang.String, java.lang.Object> mDetailMap;

    protected ActivityAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCount, EditText etCountHolder, EditText etWeight, EditText etWeightHolder
        , FontIconView fivCountAdd, FontIconView fivCountSubtract, FontIconView fivWeightAdd
        , FontIconView fivWeightSubtract, View incl, NestedScrollView nsv, TableLayout tlGoodsCosts
        , TableLayout tlGoodsTypes, TextView tvConfirm, TextView tvCount, TextView tvKG
    ) {
        // The view fields are final, so every view must be passed in here; the subclass supplies
        // them from its mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.etCountHolder = etCountHolder;
        this.etWeight = etWeight;
        this.etWeightHolder = etWeightHolder;
        this.fivCountAdd = fivCountAdd;
        this.fivCountSubtract = fivCountSubtract;
        this.fivWeightAdd = fivWeightAdd;
        this.fivWeightSubtract = fivWeightSubtract;
        this.incl = incl;
        this.nsv = nsv;
        this.tlGoodsCosts = tlGoodsCosts;
        this.tlGoodsTypes = tlGoodsTypes;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvKG = tvKG;
    }
    /**
     * Subclasses store the map, mark bindings dirty and schedule a rebind; views update on the
     * next pass, not inside this call.
     */
    public abstract void setDetailMap(@Nullable Map<java.lang.String, java.lang.Object> detailMap);
    @Nullable
    public Map<java.lang.String, java.lang.Object> getDetailMap() {
        return mDetailMap;
    }
    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal is given this class's own layout id.
        return ((ActivityAddGoodsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_goods, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attach: the caller must add the returned root to a hierarchy
        // itself.
        return ((ActivityAddGoodsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_goods, null, false, component));
    }
    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_add_goods; binding a view from another layout
        // will not yield this type.
        return (ActivityAddGoodsBinding)bind(component, view, R.layout.activity_add_goods);
    }
}
