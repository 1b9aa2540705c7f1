/*
 * Binds the taxi_hint layout, which has no id'd views, so the binding holds only the root and two
 * variables, type and taxiData. Both setters mark the same dirty bit and schedule a rebind.
 * executeBindings only resets the flags since the layout evaluates nothing.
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
 * Data binding's implementation of {@link TaxiHintBinding} (layout taxi_hint), which the first commit
 * lacks: it finds the layout's views by id under the root tagged "layout/taxi_hint_0" and keeps
 * the variables; the layout binds no expressions to them.
 */
public class TaxiHintBindingImpl extends TaxiHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table stays empty because no view in this layout is looked up by id.
        sViewsWithIds = new SparseIntArray();

    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Becomes 0x2 in the constructor. Both variables share bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaxiHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TaxiHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views, only the root and a count of 0 observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two ids are handled, 14 for type and 13 for taxiData. Any other id returns false. Each
        // cast throws on a value of the wrong type, and null passes.
        if (14 == variableId) {
            setType((Integer) variable);
            return true;
        }
        if (13 == variableId) {
            setTaxiData((cn.quadavan.customer.bean.TaxiHintData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized(this) {
            // Same bit as setTaxiData, so a pending 0x1 cannot tell which variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setTaxiData(@Nullable cn.quadavan.customer.bean.TaxiHintData taxiData) {
        this.mTaxiData = taxiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taxiData);
        // Notifies before scheduling, so observers hear of the new value before any rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither variable is read, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
