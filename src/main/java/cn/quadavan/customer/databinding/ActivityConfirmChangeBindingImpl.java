/*
 * Connects the activity_confirm_change layout to its binding object. Nine id'd views are gathered
 * into a 10-slot array and passed to the base class in slot order. Setting detailMap, directly or
 * through setVariable, marks dirty bit 0x1 and schedules a rebind. executeBindings then only
 * resets the flags because the layout evaluates nothing.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.BR;
import cn.quadavan.customer.R;

/**
 * Data binding's implementation of {@link ActivityConfirmChangeBinding} (layout activity_confirm_change), which the first commit
 * lacks: it finds the layout's views by id under the root tagged "layout/activity_confirm_change_0" and keeps
 * the variables; the layout binds no expressions to them.
 */
public class ActivityConfirmChangeBindingImpl extends ActivityConfirmChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these ids use 1 to 9 and mapBindings is asked for 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llChangeRule, 1);
        sViewsWithIds.put(R.id.llPassengerNotice, 2);
        sViewsWithIds.put(R.id.llPassengers, 3);
        sViewsWithIds.put(R.id.tvChoosePickTime, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
        sViewsWithIds.put(R.id.tvFeeDetail, 6);
        sViewsWithIds.put(R.id.tvPay, 7);
        sViewsWithIds.put(R.id.wllCSeats, 8);
        sViewsWithIds.put(R.id.wllOSeats, 9);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * The constructor's invalidateAll turns this into 0x2. 0x1 means detailMap changed, and 0
     * means nothing is waiting.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views the walk does not find stay null in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match both the slots above and the base constructor's parameters.
        // Slots 8 and 9 must be WarpLinearLayout, or the cast fails on inflation.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[8]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled pass sees a complete object.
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
        // Only id 5, for detailMap, is handled. Other ids report false.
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
            // Locked like executeBindings, so the set and the clear cannot interleave.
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
        synchronized(this) {
            // Nothing to evaluate, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
