/*
 * Declares the typed binding for the new_express_goods_item layout. Two bindable fields hold the
 * goods map and the click listener, and getters read them. The setters are left to a subclass that
 * marks the fields dirty and schedules a rebind. The delete icon and the root LinearLayout are
 * public final views handed in by the subclass constructor. The static inflate and bind methods
 * all pass this layout's resource id to ViewDataBinding and cast the result to this type.
 */
package cn.quadavan.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.FontIconView;

public abstract class NewExpressGoodsItemBinding extends ViewDataBinding {

    /**
     * The subclass reads its "goods_name" and "goods_count" entries, and either tap passes the map
     * unchanged to the listener.
     */
    @Bindable
    protected java.util.Map<java.lang.String,java.lang.Object> mItemMap;
    /**
     * Looked up at tap time by both the row callback and the delete-icon callback.
     */
    @Bindable
    protected cn.quadavan.customer.custom.OnRvItemClickListener mClick;
    /**
     * FontIconView used as the delete control; it has its own click callback, separate from the
     * row's.
     */
    public final FontIconView fivDelGoods;
    /**
     * Root of the layout; the row listener goes on an inner LinearLayout, not on this view.
     */
    public final LinearLayout flGoods;
    /**
     * The two views arrive already cast from the subclass's mapped bindings array, at indexes 2
     * and 0.
     */
    protected NewExpressGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontIconView fivDelGoods, LinearLayout flGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivDelGoods = fivDelGoods;
        this.flGoods = flGoods;
    }
    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> itemMap);
    @Nullable
    public java.util.Map<java.lang.String,java.lang.Object> getItemMap() {
        return mItemMap;
    }
    public abstract void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click);
    @Nullable
    public cn.quadavan.customer.custom.OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static NewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewExpressGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.new_express_goods_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewExpressGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller has to add the root to a container itself.
        return (NewExpressGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, cn.quadavan.customer.R.layout.new_express_goods_item, null, false, component);
    }
    @NonNull
    public static NewExpressGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewExpressGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view from new_express_goods_item instead of inflating a new one.
        return (NewExpressGoodsItemBinding)bind(component, view, cn.quadavan.customer.R.layout.new_express_goods_item);
    }
}
