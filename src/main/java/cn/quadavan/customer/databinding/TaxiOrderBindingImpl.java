/*
 * Binds a map of order details to three text views in a taxi order layout. setDetailMap stores the
 * map, sets a dirty bit and asks for a rebind. executeBindings later reads pickTime, startAddress
 * and endAddress from the map and writes them into the views. A long of dirty bits, guarded by
 * synchronizing on the instance, is shared between the setters and executeBindings, so several
 * changes are gathered into one pass. The constructor finds the views once through mapBindings,
 * before any binding runs.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class TaxiOrderBindingImpl extends TaxiOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array: trPickTime at 4, llChooseDriver at 5, tvPay at 6. These are handed to the parent
        // constructor rather than bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trPickTime, 4);
        sViewsWithIds.put(R.id.llChooseDriver, 5);
        sViewsWithIds.put(R.id.tvPay, 6);
    }
    /**
     * Root layout and the three text views with binding expressions, taken from slots 0 to 3 of
     * the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TaxiOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the four bound views (0 to 3) plus the three id-only views from
        // sViewsWithIds (4 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaxiOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view once the view has been
        // captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills all three texts even before a map is
        // set; with no map they show empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // refresh every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the detailMap variable, the same id that setDetailMap passes to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (5 == variableId) {
            // The cast is unchecked, so the map's value types are not tested here; they are only
            // checked by the CharSequence casts in executeBindings.
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Bit 0x1 marks the map as changed; notifyPropertyChanged informs observers of this
            // binding and requestRebind schedules executeBindings.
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
        // Takes and clears the dirty bits in one locked step, so a setter called during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapEndAddress = null;
        java.lang.Object detailMapStartAddress = null;
        java.lang.Object detailMapPickTime = null;
        boolean detailMapPickTimeJavaLangObjectNull = false;
        boolean detailMapEndAddressJavaLangObjectNull = false;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapStartAddressJavaLangObjectNullJavaLangStringDetailMapStartAddress = null;
        java.lang.Object detailMapPickTimeJavaLangObjectNullDetailMapPickTime = null;
        boolean detailMapStartAddressJavaLangObjectNull = false;
        java.lang.Object detailMapEndAddressJavaLangObjectNullJavaLangStringDetailMapEndAddress = null;

        // Mask 0x3 matches either a new map (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves all three values null, so each text ends up as an empty
                // string.
                if (detailMap != null) {
                    // read detailMap.endAddress
                    detailMapEndAddress = detailMap.get("endAddress");
                    // read detailMap.startAddress
                    detailMapStartAddress = detailMap.get("startAddress");
                    // read detailMap.pickTime
                    detailMapPickTime = detailMap.get("pickTime");
                }


                // read detailMap.endAddress == null
                detailMapEndAddressJavaLangObjectNull = (detailMapEndAddress) == (null);
                // read detailMap.startAddress == null
                detailMapStartAddressJavaLangObjectNull = (detailMapStartAddress) == (null);
                // read detailMap.pickTime == null
                detailMapPickTimeJavaLangObjectNull = (detailMapPickTime) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapEndAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapStartAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapPickTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read detailMap.startAddress == null ? "" : detailMap.startAddress
                detailMapStartAddressJavaLangObjectNullJavaLangStringDetailMapStartAddress = ((detailMapStartAddressJavaLangObjectNull) ? ("") : (detailMapStartAddress));
                // read detailMap.pickTime == null ? "" : detailMap.pickTime
                detailMapPickTimeJavaLangObjectNullDetailMapPickTime = ((detailMapPickTimeJavaLangObjectNull) ? ("") : (detailMapPickTime));
                // read detailMap.endAddress == null ? "" : detailMap.endAddress
                detailMapEndAddressJavaLangObjectNullJavaLangStringDetailMapEndAddress = ((detailMapEndAddressJavaLangObjectNull) ? ("") : (detailMapEndAddress));
        }
        // Example: a map holding only pickTime "09:30" sets mboundView1 to "09:30" and both
        // address views to "". Each non-null value must be a CharSequence such as a String, or the
        // cast throws ClassCastException.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) detailMapPickTimeJavaLangObjectNullDetailMapPickTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) detailMapStartAddressJavaLangObjectNullJavaLangStringDetailMapStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) detailMapEndAddressJavaLangObjectNullJavaLangStringDetailMapEndAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
