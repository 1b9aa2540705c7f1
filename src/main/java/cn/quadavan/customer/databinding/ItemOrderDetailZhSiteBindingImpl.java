/*
 * Binds one site row: a LinearLayout, a TextView in slot 1 showing the "startTitle" entry of a
 * String-keyed item map, and an ImageView in slot 2 that is hidden when the map's "last" entry is
 * true. setItemMap marks bit 0x2 and invalidateAll sets bit 0x4. executeBindings clears both bits
 * under the lock. When either was set, it reads both entries and applies the text and the
 * visibility together.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderDetailZhSiteBindingImpl extends ItemOrderDetailZhSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemOrderDetailZhSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table, so all three views are found by position in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailZhSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the all-ones start value.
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
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // No dirty bit or rebind is requested, so changing only the listener leaves the views as
        // they are.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 records the new map for the next executeBindings pass.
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
            // Reading and clearing in one lock stops a concurrent setter's bits from being lost.
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapStartTitle = null;
        java.lang.Object itemMapLast = null;
        java.util.Map<String, java.lang.Object> itemMap = mItemMap;
        boolean itemMapLastHackJavaLangObjectCastItemMapLastToBoolean = false;
        int mboundView2AndroidVisibilityMboundView2AndroidVisibilityGone = 0;

        // 0x6 covers both the new-map bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves both values null: the title is cleared and "last" counts as
                // false.
                if (itemMap != null) {
                    // read itemMap.get("startTitle")
                    itemMapStartTitle = itemMap.get("startTitle");
                    // read itemMap.get("last")
                    itemMapLast = itemMap.get("last");
                }
            // read itemMap.get("last")
            itemMapLastHackJavaLangObjectCastItemMapLastToBoolean = ((itemMapLast)!= null) ? ((boolean)(java.lang.Object)itemMapLast) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapLastHackJavaLangObjectCastItemMapLastToBoolean) {
                        // Only the local copy gets these branch bits; mDirtyFlags is not updated.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (java.lang.Object)itemMap.get("last") ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilityMboundView2AndroidVisibilityGone = ((itemMapLastHackJavaLangObjectCastItemMapLastToBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)itemMapStartTitle);
            // Text and visibility are set in the same pass, so they always reflect the same map.
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityMboundView2AndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
