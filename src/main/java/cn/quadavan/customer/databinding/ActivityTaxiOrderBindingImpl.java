/*
 * Concrete binding for the taxi-order screen that declares no variables and mainly forwards work
 * to the included confirm-order binding. The constructor maps sixteen slots from the view tree,
 * registers the included binding as a contained child and starts a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to that child. A change reported by the child marks bit 0x1 of this binding's dirty mask, so the
 * parent counts as having pending work.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaxiOrderBindingImpl extends ActivityTaxiOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root, index 0, and fills slot 3. mapBindings builds a
        // TaxiOrderBinding for that slot instead of storing a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_order"},
            new int[] {3},
            new int[] {cn.quadavan.customer.R.layout.taxi_order});
        // Id-only views take slots 2 and 4 to 15. Slots 0 and 1, the root frame and rlPop, are
        // found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.llFixHeader, 2);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llPop, 4);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPopMinHeight, 5);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPopFiller, 6);
        sViewsWithIds.put(cn.quadavan.customer.R.id.lv, 7);
        sViewsWithIds.put(cn.quadavan.customer.R.id.flPopFooter, 8);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPopFooter, 9);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rlPredict, 10);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPredictMinHeight, 11);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rlPredictTravel, 12);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ivClose, 13);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vPredict, 14);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tlPredict, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flContent;

    public ActivityTaxiOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 15 across the root, the include and the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTaxiOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives field 0 to the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[13]
            , (cn.quadavan.customer.databinding.TaxiOrderBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TableLayout) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Links the child to this binding so that the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.llConfirmOrder);
        this.flContent = (android.widget.FrameLayout) bindings[0];
        this.flContent.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find the root frame and rlPop.
        this.rlPop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full refresh would leave the included views on
        // their old values.
        llConfirmOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding, even when this
        // binding's own mask is clear.
        if (llConfirmOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware values it binds follow this
        // screen's lifecycle.
        llConfirmOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlConfirmOrder((cn.quadavan.customer.databinding.TaxiOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlConfirmOrder(cn.quadavan.customer.databinding.TaxiOrderBinding LlConfirmOrder, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared but not examined, since this layout has no expressions of
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(llConfirmOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llConfirmOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
