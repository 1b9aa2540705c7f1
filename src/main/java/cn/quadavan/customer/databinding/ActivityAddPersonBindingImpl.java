/*
 * Binds the add-person screen's layout to the view fields of its abstract parent. The static table
 * gives each of fifteen view ids a slot in a 16-entry array, and the constructor fills that array
 * from the inflated tree and hands each slot to the parent. No variables or observable fields are
 * bound. The dirty-flag methods therefore only track whether a rebind was requested, and
 * executeBindings just clears that flag.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class ActivityAddPersonBindingImpl extends ActivityAddPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for them.
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adult, 1);
        sViewsWithIds.put(R.id.adult_fv, 2);
        sViewsWithIds.put(R.id.children, 3);
        sViewsWithIds.put(R.id.children_fv, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.name2, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.code, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.mobile, 13);
        sViewsWithIds.put(R.id.connect, 14);
        sViewsWithIds.put(R.id.sure, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at index 0 plus the fifteen ids above. The array has to be
        // filled before the private constructor can cast its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched. Each slot is cast to the type
        // the parent expects; for example R.id.code maps to slot 11 and becomes the fifth view
        // argument, an EditText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (cn.quadavan.customer.custom.FontIconView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.quadavan.customer.custom.FontIconView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout has no id entry and is found at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the binding has located it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializers ran after super() and set every dirty bit. This call narrows the
        // flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as accepted by returning true; this class keeps no reference to the
            // value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so an invalidateAll racing with this
            // pass either lands before the read or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
