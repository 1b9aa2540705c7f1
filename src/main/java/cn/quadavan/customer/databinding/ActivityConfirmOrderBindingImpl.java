/*
 * Finds every view once in the constructor and forwards detailMap to an included confirm_order
 * binding. setDetailMap and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, passes the map to the child when
 * either bit is set, then runs the child's pending bindings. Invalidation and the lifecycle owner
 * are passed down too, so both bindings refresh together.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the number of view slots mapBindings fills. Slot 4 holds the confirm_order
        // include, which is placed inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"confirm_order"},
            new int[] {4},
            new int[] {cn.quadavan.customer.R.layout.confirm_order});
        // Maps view ids to their slots. For example, R.id.flPopFooter goes to slot 9, which the
        // private constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.llFixHeader, 3);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llPop, 5);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPopMinHeight, 6);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPopFiller, 7);
        sViewsWithIds.put(cn.quadavan.customer.R.id.lv, 8);
        sViewsWithIds.put(cn.quadavan.customer.R.id.flPopFooter, 9);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPopFooter, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final cn.quadavan.customer.databinding.ConfirmOrderBinding mboundView11;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed because onFieldChange handles no observable fields. rlPop comes from slot 2,
        // a tagged view that is not listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.quadavan.customer.databinding.ConfirmOrderBinding) bindings[4];
        // Links the child to this binding so the child's rebind requests go through the parent.
        setContainedBinding(this.mboundView11);
        this.rlPop.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings pushes detailMap to the child,
        // even while the map is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value
                // with bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the detailMap variable
        if (5 == variableId) {
            // Because of erasure this Map cast is unchecked. A non-Map value throws
            // ClassCastException here, while any Map passes.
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
            // Bit 0x1 marks the map as changed. notifyPropertyChanged(5) then tells listeners of
            // the detailMap property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        // 0x3 covers both the map bit and the invalidate bit, so either one pushes the current
        // map, null included, to the child.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setDetailMap(detailMap);
        }
        // This runs after the set so the child renders the map it was just given in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
    flag mapping end*/
}
