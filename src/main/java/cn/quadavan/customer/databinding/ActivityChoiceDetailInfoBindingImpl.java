/*
 * Builds the concrete binding for activity_choice_detail_info. A static table gives each
 * id-bearing view a slot, mapBindings walks the inflated tree to fill a 38-slot array, and the
 * constructor casts each slot to its view type and hands it to the abstract parent. The layout
 * declares no variables and no observed fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and writes nothing to any view.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public class ActivityChoiceDetailInfoBindingImpl extends ActivityChoiceDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other bound layouts.
        sIncludes = null;
        // Slots run from 1 to 37 and slot 0 holds the root view, which needs no entry here. For
        // example, R.id.ll_person maps to 1, so bindings[1] becomes the llPerson argument in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_person, 1);
        sViewsWithIds.put(R.id.remark1, 2);
        sViewsWithIds.put(R.id.select_person, 3);
        sViewsWithIds.put(R.id.separated1, 4);
        sViewsWithIds.put(R.id.rv_person, 5);
        sViewsWithIds.put(R.id.ll_connect, 6);
        sViewsWithIds.put(R.id.remark4, 7);
        sViewsWithIds.put(R.id.update_connect, 8);
        sViewsWithIds.put(R.id.separated4, 9);
        sViewsWithIds.put(R.id.contact_person, 10);
        sViewsWithIds.put(R.id.lin_connect_name, 11);
        sViewsWithIds.put(R.id.connect_name, 12);
        sViewsWithIds.put(R.id.et_connect_name, 13);
        sViewsWithIds.put(R.id.iv_modify_name, 14);
        sViewsWithIds.put(R.id.separated_connect, 15);
        sViewsWithIds.put(R.id.lin_connect_phone, 16);
        sViewsWithIds.put(R.id.connect_phone, 17);
        sViewsWithIds.put(R.id.et_connect_phone, 18);
        sViewsWithIds.put(R.id.iv_modify_phone, 19);
        sViewsWithIds.put(R.id.ll_start_address, 20);
        sViewsWithIds.put(R.id.remark2, 21);
        sViewsWithIds.put(R.id.separated2, 22);
        sViewsWithIds.put(R.id.cl_start_address, 23);
        sViewsWithIds.put(R.id.ll_start, 24);
        sViewsWithIds.put(R.id.start_remark, 25);
        sViewsWithIds.put(R.id.tv_start_address, 26);
        sViewsWithIds.put(R.id.start_distance, 27);
        sViewsWithIds.put(R.id.start_cost, 28);
        sViewsWithIds.put(R.id.ll_end_address, 29);
        sViewsWithIds.put(R.id.remark3, 30);
        sViewsWithIds.put(R.id.separated3, 31);
        sViewsWithIds.put(R.id.cl_end_address, 32);
        sViewsWithIds.put(R.id.ll_end, 33);
        sViewsWithIds.put(R.id.end_remark, 34);
        sViewsWithIds.put(R.id.tv_end_address, 35);
        sViewsWithIds.put(R.id.end_distance, 36);
        sViewsWithIds.put(R.id.end_cost, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChoiceDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root plus the 37 mapped views. It must stay greater than the largest slot in
        // sViewsWithIds, or mapping would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. The casts follow the parent
        // constructor's parameter order, not slot order: clEndAddress comes first and takes slot
        // 32 (cl_end_address), then clStartAddress takes slot 23.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so the library can later find the
        // binding from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since the layout has no variables. requestRebind schedules
                // executeBindings instead of running it at once.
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
        // Copies and zeroes the flags under the instance lock, the same lock hasPendingBindings
        // uses, so that method reports false afterwards. The layout has no expressions, so no view
        // is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
