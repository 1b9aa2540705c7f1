/*
 * Holds the views of the fragment_my_orders layout as final fields, plus two bindable values: a
 * detail map and an OnRvItemClickListener. A subclass turns those values into view state. Callers
 * get an instance from an inflate overload, which builds the tree from
 * R.layout.fragment_my_orders, or from bind, which wraps a tree already built from that layout.
 * They then pass the map and listener through the abstract setters, and the getters return
 * whatever those setters stored.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

public abstract class FragmentMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeOrder;
    @NonNull
    public final LinearLayout cvMore;
    @NonNull
    public final View incl;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTab0;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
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
    @NonNull
    public final View vTab4;
    /**
     * Written only by the subclass's setDetailMap; it is null until that runs, and getDetailMap
     * hands back the same reference.
     */
    @Bindable
    protected Map<String, Object> mDetailMap;
    /**
     * Stored by setClick and returned by getClick; it is null until a listener is supplied.
     */
    @Bindable
    protected OnRvItemClickListener mClick;
    /**
     * Each view argument goes into the field of the same name, in parameter order. Runs of one
     * type, such as tvTab0 to tvTab4 or vTab0 to vTab4, mean a caller that swaps two of them still
     * compiles but wires the wrong views.
     */
    protected FragmentMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout changeOrder, LinearLayout cvMore, View incl, LinearLayout llTabs,
        RecyclerView rv, SmartRefreshLayout srl, TextView tvNoData, TextView tvTab0,
        TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, View vShadow, View vTab0,
        View vTab1, View vTab2, View vTab3, View vTab4) {
        // _localFieldCount is passed straight to the base class, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeOrder = changeOrder;
        this.cvMore = cvMore;
        this.incl = incl;
        this.llTabs = llTabs;
        this.rv = rv;
        this.srl = srl;
        this.tvNoData = tvNoData;
        this.tvTab0 = tvTab0;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.vShadow = vShadow;
        this.vTab0 = vTab0;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vTab3 = vTab3;
        this.vTab4 = vTab4;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind as well as store
     * the map.
     */
    public abstract void setDetailMap(@Nullable Map<String, Object> detailMap);

    @Nullable
    public Map<String, Object> getDetailMap() {
        return mDetailMap;
    }

    public abstract void setClick(@Nullable OnRvItemClickListener click);

    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument overload with the default binding component; when
        // attachToRoot is true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, null, false, component);
    }

    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View view) {
        // The view must be the root of a tree built from R.layout.fragment_my_orders; the cast
        // assumes that layout maps to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyOrdersBinding)bind(component, view, R.layout.fragment_my_orders);
    }
}
