/*
 * Connects the pop_address_difference layout to its binding object and writes one computed amount
 * into tvTitle. Five id'd views fill a 6-slot array and go to the base class. setDetailMap stores
 * the map, sets bit 0x1 and schedules a rebind. executeBindings then takes the flags, and when
 * either bit is set and the map is present it works out the difference and formats it into the
 * title string.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.BR;
import cn.quadavan.customer.R;
import cn.quadavan.customer.util.NumUtil;

/**
 * Data binding's implementation of {@link PopAddressDifferenceBinding} (layout pop_address_difference), which the first commit
 * lacks: it finds the layout's views by id under the root tagged "layout/pop_address_difference_0" and keeps
 * the variables; tvTitle shows the difference worked out from detailMap (0.00 when zero or less).
 */
public class PopAddressDifferenceBindingImpl extends PopAddressDifferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these five ids take 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fivClose, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.tvBar2, 3);
        sViewsWithIds.put(R.id.tvPay, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * invalidateAll in the constructor makes this 0x2. That bit alone is enough to compute the
     * title on the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopAddressDifferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopAddressDifferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the pass it schedules finds tvTitle already assigned.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5, for detailMap, is accepted.
        if (5 == variableId) {
            setDetailMap((java.util.Map<String, Object>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<String, Object> detailMap) {
        this.mDetailMap = detailMap;
        synchronized(this) {
            // Bit 0x1 is one of the two bits that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailMap);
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
            // Reading and clearing the flags in one locked step means a set made during the pass
            // leaves a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, Object> detailMap = mDetailMap;
        // Either bit is enough: 0x1 after setDetailMap, 0x2 after invalidateAll. With a null map
        // tvTitle keeps its current text.
        if ((dirtyFlags & 0x3L) != 0 && detailMap != null) {
            // The difference tvPay's click asks for: the new fee less the old fee on each side, added;
            // zero or less is nothing to pay (0.00), as the click takes it.
            java.math.BigDecimal s = NumUtil.getBigDecimal(detailMap.get("start_calcFee_additional_money"))
                    .subtract(NumUtil.getBigDecimal(detailMap.get("start_additional_money")));
            // The end side is worked out like s, from the two end_ keys.
            java.math.BigDecimal e = NumUtil.getBigDecimal(detailMap.get("end_calcFee_additional_money"))
                    .subtract(NumUtil.getBigDecimal(detailMap.get("end_additional_money")));
            // Example: start 12.50 − 10.00 = 2.50 and end 1.234 − 0 = 1.234 sum to 3.734, shown as
            // 3.73 (HALF_UP would make 3.735 into 3.74). If end is 3.00 − 8.00 = −5.00, the sum
            // −2.50 is raised to 0 and shown as 0.00. The amount fills the format argument of the
            // string resource.
            TextViewBindingAdapter.setText(this.tvTitle, this.tvTitle.getResources().getString(R.string.pop_address_difference_tv_title, s.add(e).max(java.math.BigDecimal.ZERO).setScale(2, java.math.RoundingMode.HALF_UP)));
        }
    }
}
