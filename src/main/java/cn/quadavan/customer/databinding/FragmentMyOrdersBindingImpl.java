/*
 * Binds the my-orders layout to a detail map and a click listener. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Two text views are
 * shown or hidden from string flags in the map. Each of them carries a click callback that, on a
 * tap, reads the current listener and map and forwards them with a fixed code. Bit 0x1 marks the
 * map, 0x2 the listener and 0x4 a full rebind.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class FragmentMyOrdersBindingImpl extends FragmentMyOrdersBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 2 (the root and two text
     * views driven by expressions) have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl, 3);
        sViewsWithIds.put(R.id.llTabs, 4);
        sViewsWithIds.put(R.id.tvTab0, 5);
        sViewsWithIds.put(R.id.vTab0, 6);
        sViewsWithIds.put(R.id.tvTab1, 7);
        sViewsWithIds.put(R.id.vTab1, 8);
        sViewsWithIds.put(R.id.tvTab2, 9);
        sViewsWithIds.put(R.id.vTab2, 10);
        sViewsWithIds.put(R.id.tvTab3, 11);
        sViewsWithIds.put(R.id.vTab3, 12);
        sViewsWithIds.put(R.id.tvTab4, 13);
        sViewsWithIds.put(R.id.vTab4, 14);
        sViewsWithIds.put(R.id.srl, 15);
        sViewsWithIds.put(R.id.tvNoData, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.vShadow, 18);
        sViewsWithIds.put(R.id.cvMore, 19);
        sViewsWithIds.put(R.id.change_order, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Reports to _internalCallbackOnClick with source id 2 and is attached to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Reports with source id 1 and is attached to mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size: slots 0 to 20, covering the ids listed in sViewsWithIds
        // plus the unlisted slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange always returning false.
        // Arguments follow the superclass parameter order with indexes from sViewsWithIds, so
        // change_order (slot 20) comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback120 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback119 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches both listeners and
        // computes visibilities even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 is inside the 0x5 mask, so the
                // map-driven values are recomputed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value that is not a Map or listener throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // The field is written before the dirty bit, so a pass that sees the bit also reads the
        // new map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is outside every mask executeBindings tests, so a new listener triggers no
            // view update; the callbacks read mClick at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is registered, so no field change ever causes
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapGetIs_show_update_address_btn = null;
        int detailMapGetIs_show_update_address_btnEqualsTo1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int detailMapGetIs_show_del_btnEqualsTo1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapGetIs_show_del_btn = null;
        boolean detailMapGetIs_show_update_address_btnEqualsTo1 = false;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        boolean detailMapGetIs_show_del_btnEqualsTo1 = false;

        // 0x5 means the map bit or the full-rebind bit. Only the String "1" yields VISIBLE: with
        // {"is_show_del_btn": "1"} mboundView2 is shown. An Integer 1, "true", a missing key or a
        // null map all give GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read detailMap.get("is_show_update_address_btn")
            detailMapGetIs_show_update_address_btn = (detailMap != null) ? detailMap.get("is_show_update_address_btn") : null;
            // read detailMap.get("is_show_del_btn")
            detailMapGetIs_show_del_btn = (detailMap != null) ? detailMap.get("is_show_del_btn") : null;


            // read ("1").equals(detailMap.get("is_show_update_address_btn"))
            detailMapGetIs_show_update_address_btnEqualsTo1 = ("1").equals(detailMapGetIs_show_update_address_btn);
            // read ("1").equals(detailMap.get("is_show_del_btn"))
            detailMapGetIs_show_del_btnEqualsTo1 = ("1").equals(detailMapGetIs_show_del_btn);
        if((dirtyFlags & 0x5L) != 0) {
            if(detailMapGetIs_show_update_address_btnEqualsTo1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(detailMapGetIs_show_del_btnEqualsTo1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read ("1").equals(detailMap.get("is_show_update_address_btn")) ? View.VISIBLE : View.GONE
            detailMapGetIs_show_update_address_btnEqualsTo1AndroidViewViewVISIBLEAndroidViewViewGONE = ((detailMapGetIs_show_update_address_btnEqualsTo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ("1").equals(detailMap.get("is_show_del_btn")) ? View.VISIBLE : View.GONE
            detailMapGetIs_show_del_btnEqualsTo1AndroidViewViewVISIBLEAndroidViewViewGONE = ((detailMapGetIs_show_del_btnEqualsTo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, that is the first pass after construction
        // or invalidateAll, and they stay attached afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback119);
            this.mboundView2.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the computation above, so the locals are fresh here; their
            // zero defaults are never applied.
            this.mboundView1.setVisibility(detailMapGetIs_show_update_address_btnEqualsTo1AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView2.setVisibility(detailMapGetIs_show_del_btnEqualsTo1AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickNotNull = false;

        // sourceId says which view fired. Id 1 (mboundView1) forwards code 5 and id 2
        // (mboundView2) forwards code 1; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
                java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
                // A null listener drops the tap silently; the map is passed as it is, even when
                // null.
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onItemClick(callbackArg_0, detailMap, 5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
                java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
                clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onItemClick(callbackArg_0, detailMap, 1);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
