/*
 * Binds one row that shows a single combined text. setItemMap records a dirty bit and requests a
 * rebind. executeBindings then joins the map's "stationName" and "parkName" entries into one
 * string and shows it in the row's text view. The constructor finds the root and that text view
 * through mapBindings and ends with invalidateAll, so the first bind is pending. Dirty bits are
 * read and cleared under the object's lock.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChoiceDetailStopoverAddressBindingImpl extends ItemChoiceDetailStopoverAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so both slots of the bindings array are filled with views that
        // carry binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemChoiceDetailStopoverAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root container and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChoiceDetailStopoverAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. The mask 0x6 in executeBindings covers this bit and
                // the 0x2 bit set by setItemMap.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setClick and id 8 to setItemMap after unchecked casts, and any other id
        // returns false.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Sets the bit under the lock so a concurrent executeBindings either sees it now or on
            // its next pass.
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
            // Copying and resetting together under the lock means a setItemMap arriving mid-bind
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object parkName = null;
        java.lang.Object stationName = null;
        java.lang.String stationNameParkName = null;

        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null map leaves both values null, and they still reach the concatenation
                // below.
                if (itemMap != null) {
                    // read itemMap.get("parkName")
                    parkName = itemMap.get("parkName");
                    // read itemMap.get("stationName")
                    stationName = itemMap.get("stationName");
                }

                // read ("") + (stationName)
                java.lang.String stationNameText = ("") + stationName;
                // read (("") + (stationName)) + (parkName)
                stationNameParkName = stationNameText + parkName;
        }
        // Concatenation turns null entries into the text "null". A stationName of "A" with a null
        // parkName shows "Anull", and a null map shows "nullnull".
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stationNameParkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
