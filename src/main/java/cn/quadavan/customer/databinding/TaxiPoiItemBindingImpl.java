/*
 * Binds a point-of-interest item to a row of three text views inside a clickable container. The
 * setters store the item or the click listener, set a dirty bit and request a rebind.
 * executeBindings later reads those bits and refreshes only what changed. The detail line and the
 * address show an empty string in place of null. The distance shows as whole metres below 1000 and
 * as kilometres to one decimal from 1000 upwards. Taps on the container go through one callback,
 * which reads the current listener and item when the tap happens.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaxiPoiItemBindingImpl extends TaxiPoiItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public TaxiPoiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated root for four bound views. There are no included layouts and no
        // separately id-tagged views, so bindings[0] is the root container and bindings[1] to [3]
        // are the three text views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaxiPoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag of each captured view drops the marker the layout used to locate it,
        // and setRootTag then attaches this binding to the root.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Makes the first bind set the click listener and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything: it passes both the 0x4 listener check and the
                // 0x6 text check in executeBindings. Assigning instead of OR-ing also replaces the
                // all-ones start value.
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
        // Id 2 goes to setClick and id 8 to setItemMap. Any other id returns false without
        // touching state, so the caller can tell the variable was not applied.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((cn.quadavan.customer.bean.POIItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 text mask, so a new listener alone causes no text work.
            // Taps still reach the new listener because the callback reads mClick when the tap
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable cn.quadavan.customer.bean.POIItem ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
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
        // Reads and clears the bits under the same lock the setters use. A change that arrives
        // mid-bind therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMapAddress = null;
        double itemMapDistance = 0.0;
        java.lang.String itemMapAddressDetail = null;
        boolean itemMapDistanceGeDouble1000 = false;
        java.lang.String stringValueOfDistanceDivide1000Plu = null;
        java.lang.String stringValue = null;
        cn.quadavan.customer.bean.POIItem itemMap = mItemMap;
        boolean itemMapAddressDetailIsNull = false;
        java.lang.String stringValueOfItemMapAddressDetail0Em = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        boolean itemMapAddress0Em = false;
        java.math.BigDecimal roundedDistanceKm = null;
        int intValueOfDistance = 0;
        java.lang.String stringValueOfItemMapDistance0Plus = null;
        java.lang.String distanceText = null;

        // With a null item the three reads are skipped, so both strings become empty and the
        // distance stays 0.0, which shows as 0m.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (itemMap != null) {
                        // read itemMap.address
                        itemMapAddress = itemMap.getAddress();
                        // read itemMap.distance
                        itemMapDistance = itemMap.getDistance();
                        // read itemMap.addressDetail
                        itemMapAddressDetail = itemMap.getAddressDetail();
                    }


                    // read itemMap.address == null
                    itemMapAddress0Em = (itemMapAddress) == null;
                    // read itemMap.distance >= 1000
                    itemMapDistanceGeDouble1000 = (itemMapDistance) >= (1000);
                    // read itemMap.addressDetail == null
                    itemMapAddressDetailIsNull = (itemMapAddressDetail) == null;
                // Bits 0x8 to 0x100 exist only inside this call. They record which side of each
                // null test and of the 1000 threshold was taken, so that only the needed branch
                // below builds its string: 0x40 for kilometres, 0x20 for metres.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMapAddress0Em) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMapDistanceGeDouble1000) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMapAddressDetailIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // read (itemMap.addressDetail == null) ? "" : itemMap.addressDetail
                    stringValueOfItemMapAddressDetail0Em = ((itemMapAddressDetailIsNull) ? ("") : (itemMapAddressDetail));
                    // read (itemMap.address == null) ? "" : itemMap.address
                    stringValue = ((itemMapAddress0Em) ? ("") : (itemMapAddress));
        }
        // Kilometre branch. For example, 1250.0 becomes 1.25, which HALF_DOWN rounds to 1.2, shown
        // as 1.2km; 1260.0 shows as 1.3km.
        if ((dirtyFlags & 0x40L) != 0) {
                    // read (itemMap.distance / 1000) rounded to one decimal place
                    java.math.BigDecimal distanceKm = java.math.BigDecimal.valueOf(itemMapDistance / 1000);
                    if (distanceKm != null) {
                        roundedDistanceKm = distanceKm.setScale(1, java.math.BigDecimal.ROUND_HALF_DOWN);
                    }
                    stringValueOfDistanceDivide1000Plu = (roundedDistanceKm) + ("km");
        }
        // Metre branch. The cast truncates toward zero, so 999.7 shows as 999m.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read (int)itemMap.distance
                    intValueOfDistance = ((int)(itemMapDistance));
                    // read (int)itemMap.distance+"m"
                    stringValueOfItemMapDistance0Plus = ((intValueOfDistance)) + ("m");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // kilometres from 1000 m upwards, metres below
                    distanceText = ((itemMapDistanceGeDouble1000) ? (stringValueOfDistanceDivide1000Plu) : (stringValueOfItemMapDistance0Plus));
        }
        // The listener is attached only on a full invalidation, because the same mCallback10
        // object stays valid for every later item and listener.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemLayout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfItemMapAddressDetail0Em);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distanceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        cn.quadavan.customer.bean.POIItem itemMap = mItemMap;





        // The item is also read at tap time, so a tap passes the item from the last setItemMap
        // even before the texts rebind. With no listener set, the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // The position argument is always 0.
            click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
