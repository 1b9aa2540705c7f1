/*
 * Binds the my-orders screen layout to a detail map and an item-click listener. The constructor
 * collects the tagged views and the views with ids into one array, hands the id views to the
 * superclass, and keeps the root plus two bound text views itself. It then calls invalidateAll to
 * schedule the first pass. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes those bits and shows or hides the two text views from two map keys.
 * Clicks on those views come back through _internalCallbackOnClick, which forwards them to the
 * current listener together with the map.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class ActivityMyOrdersBindingImpl extends ActivityMyOrdersBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 belong to the root and
        // the two bound text views, so ids start at 3, and the highest slot, 21, is why
        // mapBindings is asked for 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvTypeTab0, 5);
        sViewsWithIds.put(R.id.tvTypeTab1, 6);
        sViewsWithIds.put(R.id.llTabs, 7);
        sViewsWithIds.put(R.id.tvTab0, 8);
        sViewsWithIds.put(R.id.vTab0, 9);
        sViewsWithIds.put(R.id.tvTab1, 10);
        sViewsWithIds.put(R.id.vTab1, 11);
        sViewsWithIds.put(R.id.tvTab2, 12);
        sViewsWithIds.put(R.id.vTab2, 13);
        sViewsWithIds.put(R.id.tvTab3, 14);
        sViewsWithIds.put(R.id.vTab3, 15);
        sViewsWithIds.put(R.id.srl, 16);
        sViewsWithIds.put(R.id.tvNoData, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.vShadow, 19);
        sViewsWithIds.put(R.id.cvMore, 20);
        sViewsWithIds.put(R.id.change_order, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;

    public ActivityMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array (indices 0 to 21), placing each id view
        // at the slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order;
        // several parameters share a type, so a swapped slot would compile and silently bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to find this view during mapping; clearing it leaves the tag
        // free once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links root back to this binding so later lookups of the binding from the root view
        // return this instance.
        setRootTag(root);
        // listeners
        mClickListener1 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mClickListener2 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable and means rebind everything: it passes both the
                // 0x4 test that attaches the click listeners and the 0x5 test that recomputes
                // visibility, so a full pass needs no other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setClick, even though
            // executeBindings does no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 2 are the binding ids of detailMap and click, the same ids the setters pass to
        // notifyPropertyChanged; the unchecked casts throw ClassCastException if a value of
        // another type arrives under them.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // Only replacing the map sets bit 0x1. Putting new values into the same map triggers
        // nothing, because no field is observed (local field count 0, onFieldChange returns
        // false), so visibility refreshes only after another setDetailMap or invalidateAll.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings: the click handler reads mClick at click
            // time, so a new listener takes effect without any view work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter while this pass runs are kept
            // for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boundView1UpdateAddressBtnVisibility = 0;
        java.lang.Object detailMapIsShowUpdateAddressBtn = null;
        boolean detailMapIsShowUpdateAddressBtnIs1 = false;
        boolean detailMapIsShowDelBtnIs1 = false;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        int boundView2DelBtnVisibility = 0;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.lang.Object detailMapIsShowDelBtn = null;

        // Entered on a full pass (0x4) or after a new map (0x1).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null map both values stay null and both views end up GONE. Only the
                // String "1" makes a view visible: a missing key, the Integer 1 or "true" all give
                // GONE. For example, {is_show_del_btn="1", is_show_update_address_btn=1} shows
                // mboundView2 and hides mboundView1.
                if (detailMap != null) {
                    // read detailMap['is_show_update_address_btn']
                    detailMapIsShowUpdateAddressBtn = detailMap.get("is_show_update_address_btn");
                    // read detailMap['is_show_del_btn']
                    detailMapIsShowDelBtn = detailMap.get("is_show_del_btn");
                }


                // read "1".equals(detailMap['is_show_update_address_btn'])
                detailMapIsShowUpdateAddressBtnIs1 = "1".equals(detailMapIsShowUpdateAddressBtn);
                // read "1".equals(detailMap['is_show_del_btn'])
                detailMapIsShowDelBtnIs1 = "1".equals(detailMapIsShowDelBtn);
            if((dirtyFlags & 0x5L) != 0) {
                if(detailMapIsShowUpdateAddressBtnIs1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(detailMapIsShowDelBtnIs1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read detailMap['is_show_update_address_btn'] ? View.VISIBLE: View.GONE
                boundView1UpdateAddressBtnVisibility = ((detailMapIsShowUpdateAddressBtnIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailMap['is_show_del_btn'] ? View.VISIBLE: View.GONE
                boundView2DelBtnVisibility = ((detailMapIsShowDelBtnIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on full passes, since they never change between passes.
            this.mboundView1.setOnClickListener(mClickListener1);
            this.mboundView2.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both visibilities are applied together, even when the new map changes only one key.
            this.mboundView1.setVisibility(boundView1UpdateAddressBtnVisibility);
            this.mboundView2.setVisibility(boundView2DelBtnVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // detailMap
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);



        // mClick and mDetailMap were copied to locals above, so a concurrent setter cannot swap
        // them between the null check and the call. A null listener makes the click do nothing, as
        // does any source id other than 1 or 2.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    // Source 1 is mboundView1, the view governed by is_show_update_address_btn; it
                    // passes 5 as the third argument.
                    click.onItemClick(callbackArg_0, detailMap, 5);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // Source 2 is mboundView2, governed by is_show_del_btn; it passes 1 as the
                    // third argument.
                    click.onItemClick(callbackArg_0, detailMap, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): click
    flag mapping end*/
}
