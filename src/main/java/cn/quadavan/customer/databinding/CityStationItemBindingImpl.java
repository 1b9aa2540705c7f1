/*
 * Shows one city entry by filling a text view from the "city_name" entry of a string-keyed map,
 * and also keeps a reference to a wrapping layout for callers. setItemMap stores the map, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings later reads and
 * clears the flags under the object lock, and rewrites the text when either bit is set.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;

public class CityStationItemBindingImpl extends CityStationItemBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views without a binding expression need an id entry. The wrapping layout goes to
        // slot 2, while the root and the city text are found by their layout tags in slots 0 and
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wllStation, 2);
    }
    private final android.widget.LinearLayout llRoot;

    public CityStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CityStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers used to locate the views, which frees the tags
        // for other use.
        this.llRoot.setTag(null);
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable. A value that is not a Map fails the cast with
        // ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMap(java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field under it.
            mDirtyFlags |= 0x1L;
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
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapCityName = null;

        // This runs after a new map or a full invalidation. A null map leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemMap != null) {
                    // read itemMap['city_name']
                    itemMapCityName = itemMap.get("city_name");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The city_name value must be a CharSequence or null, or the cast throws
            // ClassCastException.
            TextViewBindingAdapter.setText(this.tvCityName, (java.lang.CharSequence) itemMapCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMap
        flag 1 (0x2L): null
    flag mapping end*/
}
