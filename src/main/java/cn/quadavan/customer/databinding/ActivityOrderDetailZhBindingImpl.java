/*
 * Binds one order's detail map to the order detail screen: each value read from the map becomes
 * the text of a text view. Views are found once in the constructor, either by the tags on slots 0
 * to 8 or by the ids in sViewsWithIds on slots 9 to 20. setDetailMap stores the map, marks it
 * dirty and asks for a rebind. executeBindings later takes and clears the dirty flags under the
 * object lock, then sets each text view. All shared state is in mDirtyFlags, and every change to
 * it is made while holding the lock on this binding.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import cn.quadavan.customer.common.MyHelper;

public class ActivityOrderDetailZhBindingImpl extends ActivityOrderDetailZhBinding  {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 9 to 20 are for views reached only
     * by id; slots 0 to 8 are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll_title, 9);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rv_section_detail, 10);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rv_address, 11);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll_trip, 12);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll_driver, 13);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll_instructions, 14);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rv_cost, 15);
        sViewsWithIds.put(cn.quadavan.customer.R.id.kefu, 16);
        sViewsWithIds.put(cn.quadavan.customer.R.id.pay, 17);
        sViewsWithIds.put(cn.quadavan.customer.R.id.health_code, 18);
        sViewsWithIds.put(cn.quadavan.customer.R.id.evaluate, 19);
        sViewsWithIds.put(cn.quadavan.customer.R.id.more, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ActivityOrderDetailZhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the total slot count, one more than the highest slot (20). mapBindings walks the
        // root view and fills each slot before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailZhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: no observable fields are watched, so onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each tagged view has its binding tag cleared once its slot is read, so the tag is not
        // read again later.
        this.describe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.payPrice.setTag(null);
        this.payTime.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first bind, so the views get filled even if setDetailMap is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x2 and does not OR them in. executeBindings tests
                // the mask 0x3, so this flag alone still forces every view to be set again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is still set, for example after setDetailMap runs and
            // before executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 5 (detailMap) is known here. Any other id returns false and changes
        // nothing, so the caller can see that the variable does not belong to this layout.
        boolean variableSet = true;
        // 5: detailMap
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // The field is written before the flag is raised, so a bind that sees the 0x1 flag also
        // reads the new map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 5 changed, then requests a rebind. Setting the same map
        // twice still rebinds.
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
        // Copying and zeroing the flags under the lock means a setDetailMap call made during this
        // bind raises a new flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapContacts = null;
        java.lang.Object detailMapOrderRemark = null;
        java.lang.Object detailMapCreateTime = null;
        java.lang.Object detailMapCombinationOrderPayTypeName = null;
        java.lang.Object detailMapChannelTransactionPayTime = null;
        java.util.Map<java.lang.String, java.lang.Object> DetailMap = mDetailMap;
        java.lang.Object detailMapOrderCombinationNo = null;
        java.lang.Object detailMapCombinationOrderPayStatusName = null;
        java.lang.Object detailMapActualPrice = null;
        java.lang.String payPriceText = null;

        // Example: right after the constructor, the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero,
        // so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves every value null, so each text view is set to null. The price
                // text is still built from a null actual price.
                if (DetailMap != null) {
                    // read detailMap.contacts
                    detailMapContacts = DetailMap.get("contacts");
                    // read detailMap.orderRemark
                    detailMapOrderRemark = DetailMap.get("orderRemark");
                    // read detailMap.createTime
                    detailMapCreateTime = DetailMap.get("createTime");
                    // read detailMap.combinationOrderPayTypeName
                    detailMapCombinationOrderPayTypeName = DetailMap.get("combinationOrderPayTypeName");
                    // read detailMap.channelTransactionPayTime
                    detailMapChannelTransactionPayTime = DetailMap.get("channelTransactionPayTime");
                    // read detailMap.orderCombinationNo
                    detailMapOrderCombinationNo = DetailMap.get("orderCombinationNo");
                    // read detailMap.combinationOrderPayStatusName
                    detailMapCombinationOrderPayStatusName = DetailMap.get("combinationOrderPayStatusName");
                    // read detailMap.actualPrice
                    detailMapActualPrice = DetailMap.get("actualPrice");
            }


            // read MyHelper.conversionPrice2(detailMap.actualPrice)
            payPriceText = MyHelper.conversionPrice2(detailMapActualPrice);
            // read ("合计") + (MyHelper.conversionPrice2(detailMap.actualPrice))
            payPriceText = ("合计") + (payPriceText);
    }
        // Each map value is cast to CharSequence, so it must be a CharSequence or null, or the
        // cast throws ClassCastException.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, (java.lang.CharSequence)detailMapOrderRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)detailMapOrderCombinationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)detailMapContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence)detailMapCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence)detailMapCombinationOrderPayStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence)detailMapCombinationOrderPayTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPrice, (java.lang.CharSequence)payPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTime, (java.lang.CharSequence)detailMapChannelTransactionPayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
    flag mapping end*/
}
