/*
 * Fills ItemOrderCommentBinding for item_order_comment by locating its thirteen views with ids
 * plus the root. sViewsWithIds tells mapBindings which slot of the 14-entry array each view id
 * goes to. The constructor then hands those slots to the superclass in the order its parameters
 * expect. With no variables and no observed fields, executeBindings only clears the dirty flags,
 * so a rebind changes nothing on screen.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.WarpLinearLayout;

public class ItemOrderCommentBindingImpl extends ItemOrderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 13 and the array
        // needs 14 entries. A new view with an id needs a new slot and a larger count in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driverTypeName, 1);
        sViewsWithIds.put(R.id.driverName, 2);
        sViewsWithIds.put(R.id.car, 3);
        sViewsWithIds.put(R.id.ll_score1, 4);
        sViewsWithIds.put(R.id.iv_score1, 5);
        sViewsWithIds.put(R.id.ll_score2, 6);
        sViewsWithIds.put(R.id.iv_score2, 7);
        sViewsWithIds.put(R.id.ll_score3, 8);
        sViewsWithIds.put(R.id.iv_score3, 9);
        sViewsWithIds.put(R.id.ll_score4, 10);
        sViewsWithIds.put(R.id.iv_score4, 11);
        sViewsWithIds.put(R.id.label, 12);
        sViewsWithIds.put(R.id.comment, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOrderCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: car is slot 3 but the first argument,
        // and comment is slot 13 but the second. Any change to the id table must be matched here.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (WarpLinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            );
        // Only the root is held by this class; the other views live in the superclass fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only marks that a pass is pending, since there is nothing to bind.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id even though no value is stored.
        boolean variableSet = true;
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
            // Clearing the flags under the lock is the whole pass, because there are no values to
            // apply.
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
