/*
 * Finds the views of activity_add_charter_address once, then copies three entries of a Map<String,
 * Object> into TextViews whenever the map changes. setDetailMap stores the map, sets dirty bit 0x1
 * under a lock and requests a rebind; invalidateAll does the same with bit 0x2. executeBindings
 * later snapshots and clears the bits under the same lock. When either bit is set, it reads
 * "address", "addressDetail" and "_searchCity" into mboundView2, mboundView3 and tvCity. No
 * observable fields are watched, so only setDetailMap (also reached through setVariable) and
 * invalidateAll set the bits executeBindings acts on.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class ActivityAddCharterAddressBindingImpl extends ActivityAddCharterAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slots 4 to 13 are found by
        // id, while slots 0 to 3 are not listed here and the constructor takes them as the root,
        // tvCity and the two TextViews executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl, 4);
        sViewsWithIds.put(R.id.mvCustomer, 5);
        sViewsWithIds.put(R.id.llSearch, 6);
        sViewsWithIds.put(R.id.etAddress, 7);
        sViewsWithIds.put(R.id.fivClear, 8);
        sViewsWithIds.put(R.id.btnHide, 9);
        sViewsWithIds.put(R.id.rlPOI, 10);
        sViewsWithIds.put(R.id.lvPOI, 11);
        sViewsWithIds.put(R.id.cvModifyAddressHint, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAddCharterAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns 14 slots, one more than the
        // highest index used above (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCharterAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which ignores every field
        // change; each cast must match the view's type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (cn.quadavan.customer.custom.FontIconView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[11]
            , (com.baidu.mapapi.map.TextureMapView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views this class writes text into, then setRootTag links the root
        // to this binding so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs even if setDetailMap is never called;
        // with a null map both address texts become "" and tvCity receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, discarding the all-ones start value; any nonzero
                // value counts as pending.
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
        // Only id 5, the id setDetailMap passes to notifyPropertyChanged, maps to a variable here;
        // any other id returns false. A value that is not a Map fails the cast with a
        // ClassCastException.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // The field is written before the dirty bit is set, so the executeBindings that
        // requestRebind triggers reads the new map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and zeroing inside the lock means a setDetailMap arriving during the view
            // updates sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapAddressJavaLangObjectNullJavaLangStringDetailMapAddress = null;
        java.lang.Object detailMapAddress = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        boolean detailMapAddressDetailJavaLangObjectNull = false;
        java.lang.Object detailMapAddressDetail = null;
        java.lang.Object detailMapSearchCity = null;
        boolean detailMapAddressJavaLangObjectNull = false;
        java.lang.Object detailMapAddressDetailJavaLangObjectNullJavaLangStringDetailMapAddressDetail1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (detailMap != null) {
                    // read detailMap.address
                    detailMapAddress = detailMap.get("address");
                    // read detailMap._searchCity
                    detailMapSearchCity = detailMap.get("_searchCity");
                    // read detailMap.addressDetail
                    detailMapAddressDetail = detailMap.get("addressDetail");
                }


                // read detailMap.address == null
                detailMapAddressJavaLangObjectNull = (detailMapAddress) == (null);
                // read detailMap.addressDetail == null
                detailMapAddressDetailJavaLangObjectNull = (detailMapAddressDetail) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapAddressDetailJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read detailMap.address == null ? "" : detailMap.address
                detailMapAddressJavaLangObjectNullJavaLangStringDetailMapAddress = ((detailMapAddressJavaLangObjectNull) ? ("") : (detailMapAddress));
                // read detailMap.addressDetail == null ? "" : detailMap.addressDetail
                detailMapAddressDetailJavaLangObjectNullJavaLangStringDetailMapAddressDetail1 = ((detailMapAddressDetailJavaLangObjectNull) ? ("") : (detailMapAddressDetail));
        }
        // Example: {address="A", _searchCity="C"} with no addressDetail gives mboundView2 "A",
        // mboundView3 "" and tvCity "C"; tvCity gets no "" substitution, and every value must be a
        // CharSequence or null, or the cast fails.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) detailMapAddressJavaLangObjectNullJavaLangStringDetailMapAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) detailMapAddressDetailJavaLangObjectNullJavaLangStringDetailMapAddressDetail1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, (java.lang.CharSequence) detailMapSearchCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
        flag 2 (0x4L): detailMap.address == null ? "" : detailMap.address
        flag 3 (0x8L): detailMap.address == null ? "" : detailMap.address
        flag 4 (0x10L): detailMap.addressDetail == null ? "" : detailMap.addressDetail
        flag 5 (0x20L): detailMap.addressDetail == null ? "" : detailMap.addressDetail
    flag mapping end*/
}
