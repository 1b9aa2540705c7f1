/*
 * Binds the pickup_item layout, whose single mapped view is the card root, and holds an item map
 * for callers. Nothing in the item map reaches a view, because executeBindings only snapshots and
 * clears the dirty bits.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public class PickupItemBindingImpl extends PickupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts at -1, then invalidateAll narrows it to 0x2; no other bit is ever set in this class.
     */
    private long mDirtyFlags = -1L;

    public PickupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a single view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PickupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 8 is accepted and routed to setItemMap; any other id returns false.
        if (8 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        // Only the field is stored: no dirty bit, notification or rebind follows, so this call
        // alone never makes hasPendingBindings return true.
        this.mItemMap = ItemMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is all this pass does; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
