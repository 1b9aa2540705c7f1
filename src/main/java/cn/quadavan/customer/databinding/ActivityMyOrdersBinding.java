/*
 * Declares typed view handles and two bindable values, a detail map and a list-item click
 * listener, for the my-orders layout, which holds a refreshable list, an empty-list message, four
 * tab labels with indicator views and two type-tab labels. Subclasses supply the setters and fill
 * the view fields through the constructor. The static inflate and bind methods all resolve to the
 * same layout resource through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

/**
 * Bind variables are held here for subclass setters to fill; the getters simply return what was
 * last set, null before any set.
 */
public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeOrder;
    @NonNull
    public final LinearLayout cvMore;
    @NonNull
    public final View incl;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * The list view, wrapped by the SmartRefreshLayout held in srl, which is a separate view
     * handle.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvNoData;
    /**
     * The four tab labels pair by index with the indicator views vTab0 to vTab3 declared below.
     */
    @NonNull
    public final TextView tvTab0;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTypeTab0;
    @NonNull
    public final TextView tvTypeTab1;
    @NonNull
    public final View vShadow;
    @NonNull
    public final View vTab0;
    @NonNull
    public final View vTab1;
    @NonNull
    public final View vTab2;
    @NonNull
    public final View vTab3;
    /**
     * Written only by the subclass's setDetailMap; getDetailMap returns it as is, null before any
     * call.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;
    /**
     * Held for layout expressions that pass list clicks through the OnRvItemClickListener
     * interface; getClick returns the last value given to setClick.
     */
    @Bindable
    protected OnRvItemClickListener mClick;

    /**
     * The subclass must pass views in exactly this parameter order, since several share the types
     * View, TextView or LinearLayout and a swap would compile without error.
     */
    protected ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout changeOrder, LinearLayout cvMore, View incl, LinearLayout llTabs,
        LinearLayout llTitle, RecyclerView rv, SmartRefreshLayout srl, TextView tvNoData,
        TextView tvTab0, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTypeTab0,
        TextView tvTypeTab1, View vShadow, View vTab0, View vTab1, View vTab2, View vTab3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeOrder = changeOrder;
        this.cvMore = cvMore;
        this.incl = incl;
        this.llTabs = llTabs;
        this.llTitle = llTitle;
        this.rv = rv;
        this.srl = srl;
        this.tvNoData = tvNoData;
        this.tvTab0 = tvTab0;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTypeTab0 = tvTypeTab0;
        this.tvTypeTab1 = tvTypeTab1;
        this.vShadow = vShadow;
        this.vTab0 = vTab0;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vTab3 = vTab3;
    }
    public abstract void setDetailMap(@Nullable Map<String, Object> DetailMap);
    @Nullable
    public Map<String, Object> getDetailMap() {
        return mDetailMap;
    }
    public abstract void setClick(@Nullable OnRvItemClickListener Click);
    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrdersBinding>inflateInternal(inflater, R.layout.activity_my_orders, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static ActivityMyOrdersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyOrdersBinding)bind(component, view, R.layout.activity_my_orders);
    }
}
