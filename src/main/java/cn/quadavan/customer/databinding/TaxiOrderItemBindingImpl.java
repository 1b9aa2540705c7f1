/*
 * Fills one row of a taxi order list from a map of order fields and sends taps on the row to a
 * listener. setItemMap and setClick store their values, set a dirty bit and request a rebind.
 * executeBindings then reads five keys from the map, substitutes defaults for missing values,
 * formats the start time and writes the texts. The click wrapper is made once in the constructor
 * and attached on the first full binding. It reads the current listener and map only when a tap
 * happens, so swapping the listener changes no view.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the click wrapper can call back into
 * _internalCallbackOnClick.
 */
public class TaxiOrderItemBindingImpl extends TaxiOrderItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all six views are located by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Wraps this binding with source id 1; it is created once and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    public TaxiOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per bound view, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaxiOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 row layout, 1 start time, 2 start address, 3 end address, 4 status, 5
        // money.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llOrderItem.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvMoney.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first binding, which attaches it to
        // llOrderItem.
        mCallback128 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the click listener changed, 0x2 the item map changed, 0x4
                // a full invalidation. Assigning 0x4 covers every binding, including attaching the
                // listener.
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
        // Ids 2 and 8 match the ids that setClick and setItemMap pass to notifyPropertyChanged;
        // any other id returns false.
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

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone fails every mask in executeBindings, so a new listener rewrites no
            // text; the click callback reads mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 masks, so every map value is read again and all five texts
            // are reset.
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
        // Snapshot-and-clear under the lock, so setter calls made during this pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapShouldPayMoneyJavaLangObjectNullJavaLangString0ItemMapShouldPayMoney = null;
        boolean itemMapEndAddressJavaLangObjectNull = false;
        java.lang.Object itemMapShouldPayMoney = null;
        boolean itemMapStartAddressJavaLangObjectNull = false;
        java.lang.Object itemMapOrderStatusStr = null;
        java.lang.String dateUtilSecondsS2SItemMapStartTimeJavaLangStringJavaLangStringYyyyMMDdHHMm = null;
        java.lang.Object itemMapOrderStatusStrJavaLangObjectNullJavaLangStringItemMapOrderStatusStr = null;
        java.lang.Object itemMapStartAddress = null;
        java.lang.Object itemMapStartTime = null;
        java.lang.Object itemMapEndAddress = null;
        java.lang.Object itemMapEndAddressJavaLangObjectNullJavaLangStringItemMapEndAddress = null;
        boolean itemMapOrderStatusStrJavaLangObjectNull = false;
        java.lang.Object itemMapStartAddressJavaLangObjectNullJavaLangStringItemMapStartAddress = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        boolean itemMapShouldPayMoneyJavaLangObjectNull = false;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Map values are read again when the map changes (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map, or missing keys, leave the values null. Money then shows "0", the
                // other texts show "". The start time is turned into a string first, so a null
                // becomes "null" before it is passed to DateUtil.secondsS2S with the pattern
                // "yyyy-MM-dd HH:mm".
                if (itemMap != null) {
                    // read itemMap.should_pay_money
                    itemMapShouldPayMoney = itemMap.get("should_pay_money");
                    // read itemMap.order_status_str
                    itemMapOrderStatusStr = itemMap.get("order_status_str");
                    // read itemMap.start_address
                    itemMapStartAddress = itemMap.get("start_address");
                    // read itemMap.start_time
                    itemMapStartTime = itemMap.get("start_time");
                    // read itemMap.end_address
                    itemMapEndAddress = itemMap.get("end_address");
                }


                // read itemMap.should_pay_money == null
                itemMapShouldPayMoneyJavaLangObjectNull = (itemMapShouldPayMoney) == (null);
                // read itemMap.order_status_str == null
                itemMapOrderStatusStrJavaLangObjectNull = (itemMapOrderStatusStr) == (null);
                // read itemMap.start_address == null
                itemMapStartAddressJavaLangObjectNull = (itemMapStartAddress) == (null);
                // read "" + itemMap.start_time
                java.lang.String itemMapStartTimeJavaLangString = ("") + (itemMapStartTime);
                // read itemMap.end_address == null
                itemMapEndAddressJavaLangObjectNull = (itemMapEndAddress) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapShouldPayMoneyJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapOrderStatusStrJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapStartAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapEndAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read DateUtil.secondsS2S("" + itemMap.start_time, "yyyy-MM-dd HH:mm")
                dateUtilSecondsS2SItemMapStartTimeJavaLangStringJavaLangStringYyyyMMDdHHMm = cn.quadavan.customer.util.DateUtil.secondsS2S(itemMapStartTimeJavaLangString, "yyyy-MM-dd HH:mm");
        }
        // should_pay_money falls back to "0"; order_status_str, start_address and end_address fall
        // back to "". A present value passes through unchanged, so should_pay_money "25.00" shows
        // as "25.00" and a missing status shows as "".
        if ((dirtyFlags & 0x6L) != 0) {
                // read itemMap.should_pay_money == null ? "0" : itemMap.should_pay_money
                itemMapShouldPayMoneyJavaLangObjectNullJavaLangString0ItemMapShouldPayMoney = ((itemMapShouldPayMoneyJavaLangObjectNull) ? ("0") : (itemMapShouldPayMoney));
                // read itemMap.order_status_str == null ? "" : itemMap.order_status_str
                itemMapOrderStatusStrJavaLangObjectNullJavaLangStringItemMapOrderStatusStr = ((itemMapOrderStatusStrJavaLangObjectNull) ? ("") : (itemMapOrderStatusStr));
                // read itemMap.end_address == null ? "" : itemMap.end_address
                itemMapEndAddressJavaLangObjectNullJavaLangStringItemMapEndAddress = ((itemMapEndAddressJavaLangObjectNull) ? ("") : (itemMapEndAddress));
                // read itemMap.start_address == null ? "" : itemMap.start_address
                itemMapStartAddressJavaLangObjectNullJavaLangStringItemMapStartAddress = ((itemMapStartAddressJavaLangObjectNull) ? ("") : (itemMapStartAddress));
        }
        // Runs only on full invalidation (0x4). The same wrapper stays attached across later
        // rebinds, so replacing mClick needs no new attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llOrderItem.setOnClickListener(mCallback128);
        }
        // Each non-null map value must be a CharSequence such as a String, or the cast throws
        // ClassCastException; tvStartTime takes the String from DateUtil.secondsS2S with no cast.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, (java.lang.CharSequence) itemMapEndAddressJavaLangObjectNullJavaLangStringItemMapEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, (java.lang.CharSequence) itemMapShouldPayMoneyJavaLangObjectNullJavaLangString0ItemMapShouldPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, (java.lang.CharSequence) itemMapStartAddressJavaLangObjectNullJavaLangStringItemMapStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, dateUtilSecondsS2SItemMapStartTimeJavaLangStringJavaLangStringYyyyMMDdHHMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, (java.lang.CharSequence) itemMapOrderStatusStrJavaLangObjectNullJavaLangStringItemMapOrderStatusStr);
        }
    }
    /**
     * Called by mCallback128 when llOrderItem is tapped; sourceId is 1 from the constructor and is
     * not checked here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;



        // Reads mClick and mItemMap at tap time, so the latest values are used even before a
        // rebind has run; with no listener the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Passes the tapped view and the current map, which may be null; the position argument
            // is always 0 from this binding.
            click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
