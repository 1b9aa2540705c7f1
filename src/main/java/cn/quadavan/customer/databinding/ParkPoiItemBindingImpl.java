/*
 * Binds one map to two text views and routes clicks on the inner layout to an
 * OnRvItemClickListener. Setters store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, rebuilds both texts when the map or
 * full-invalidate bit is set, and attaches the click callback only on a full invalidate. The
 * callback reads mClick and mItemMap at click time, so it sees the latest values without being
 * reattached.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;

import java.util.Map;

public class ParkPoiItemBindingImpl extends ParkPoiItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor with this binding as its listener and source id 1.
     */
    @NonNull
    private final View.OnClickListener mCallback38;

    /**
     * Bits: 0x1 is click, 0x2 is item map, 0x4 is full invalidate; -1 starts with every bit set,
     * so the first pass does everything.
     */
    private long mDirtyFlags = -1L;

    public ParkPoiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParkPoiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll schedules the first pass, which attaches it
        // to the inner layout.
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setClick and id 8 to setItemMap, matching the ids each setter notifies; any
        // other id returns false.
        if (2 == variableId) {
            setClick((OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so changing only the listener
            // rebinds no view; the click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so both texts are rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemMapGetKey1 = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.lang.Object itemMapCity = null;
        java.lang.Object itemMapDistrict = null;
        java.lang.String itemMapCityItemMapDistrict = null;
        java.util.Map itemMap = mItemMap;

        // Mask 0x6 covers the item-map bit and the invalidate bit: after setItemMap alone, flags
        // 0x2 & 0x6 = 0x2, which is nonzero, so the texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemMap != null) {
                    // read itemMap.get("key")
                    itemMapGetKey1 = (java.lang.CharSequence) itemMap.get("key");
                    // read itemMap["city"]
                    itemMapCity = (java.lang.Object) itemMap.get("city");
                    // read itemMap["district"]
                    itemMapDistrict = (java.lang.Object) itemMap.get("district");
                }


                // read itemMap["city"] + " " + itemMap["district"]
                itemMapCityItemMapDistrict = itemMapCity + " " + itemMapDistrict;
        }
        // Only a full invalidate sets 0x4, so the shared callback is attached only by the
        // constructor's first pass or by a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemMapGetKey1);
            TextViewBindingAdapter.setText(this.mboundView3, itemMapCityItemMapDistrict);
        }
    }

        @Override
        public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            // click
            cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;
            // itemMap
            java.util.Map itemMap = mItemMap;

            // With no listener set, the click is dropped; otherwise the listener gets the clicked
            // view, the current map (which may be null) and a fixed position of 0.
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {


                click.onItemClick(callbackArg_0, itemMap, 0);
            }
    }
}
