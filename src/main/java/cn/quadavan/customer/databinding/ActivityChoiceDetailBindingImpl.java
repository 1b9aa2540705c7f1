/*
 * Wires the choice-detail layout into its abstract parent and nests the binding of the included
 * detail-info layout. Static tables map 34 view ids and one include to slots in a 37-entry array.
 * The constructor fills that array through mapBindings, passes the slots to the parent and
 * registers the nested binding. After that, invalidation, pending-binding checks, the lifecycle
 * owner and binding execution are all passed on to the nested binding. A change the nested binding
 * reports sets dirty bit 0x1, so this binding runs again.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class ActivityChoiceDetailBindingImpl extends ActivityChoiceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: the root at 0, the LinearLayout at 1, the include at 2, and ids at 3 to 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Declares that the view in slot 1 holds the activity_choice_detail_info include and that
        // its binding goes into slot 2. mapBindings relies on this to store a binding object there
        // rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"activity_choice_detail_info"},
            new int[] {2},
            new int[] {R.layout.activity_choice_detail_info});
        // Ids start at 3 because slots 0 to 2 are taken by the root, the include's parent and the
        // include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBar, 3);
        sViewsWithIds.put(R.id.vBar, 4);
        sViewsWithIds.put(R.id.rlTitleBar, 5);
        sViewsWithIds.put(R.id.fivTopLeft, 6);
        sViewsWithIds.put(R.id.tvTopTitle, 7);
        sViewsWithIds.put(R.id.fivTopRight, 8);
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.top_center, 10);
        sViewsWithIds.put(R.id.arrange_no, 11);
        sViewsWithIds.put(R.id.fill, 12);
        sViewsWithIds.put(R.id.start_time, 13);
        sViewsWithIds.put(R.id.cl_start_city, 14);
        sViewsWithIds.put(R.id.start_city, 15);
        sViewsWithIds.put(R.id.start_address, 16);
        sViewsWithIds.put(R.id.end_city, 17);
        sViewsWithIds.put(R.id.end_address, 18);
        sViewsWithIds.put(R.id.cl_announcement, 19);
        sViewsWithIds.put(R.id.announcement, 20);
        sViewsWithIds.put(R.id.rv_seat, 21);
        sViewsWithIds.put(R.id.children, 22);
        sViewsWithIds.put(R.id.rv_select_seat, 23);
        sViewsWithIds.put(R.id.children_seat_remark, 24);
        sViewsWithIds.put(R.id.rv_activity, 25);
        sViewsWithIds.put(R.id.describe, 26);
        sViewsWithIds.put(R.id.bottom, 27);
        sViewsWithIds.put(R.id.ll_agress, 28);
        sViewsWithIds.put(R.id.agreement_check, 29);
        sViewsWithIds.put(R.id.agreement, 30);
        sViewsWithIds.put(R.id.tv1, 31);
        sViewsWithIds.put(R.id.tv2, 32);
        sViewsWithIds.put(R.id.pay_price, 33);
        sViewsWithIds.put(R.id.pay, 34);
        sViewsWithIds.put(R.id.cost_detail, 35);
        sViewsWithIds.put(R.id.contact_service, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 must match the highest slot used, 36, plus one, or the casts below would
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the nested binding, matching the single case
        // in onFieldChange. bindings[2] is cast to the nested binding type, and bindings[0], the
        // root ConstraintLayout, becomes the field root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (cn.quadavan.customer.custom.FontIconView) bindings[29]
            , (android.webkit.WebView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (cn.quadavan.customer.custom.FontIconView) bindings[6]
            , (cn.quadavan.customer.custom.FontIconView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Registers the nested binding as local field 0 so its property changes arrive in
        // onFieldChange. This must come after super(), which is where choiceDetailInfo is set.
        setContainedBinding(choiceDetailInfo);
        // The include's parent has no id entry and is found only through slot 1.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Here this.root is the field from slot 0, while setRootTag on the next line receives the
        // View parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and also invalidates the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind bit. 0x1 is kept for changes coming from the
                // nested binding.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so a full rebind of this screen also refreshes the
        // included views.
        choiceDetailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested binding counts as pending here, so anyone waiting on this
        // binding also waits for the include.
        if (choiceDetailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted; this class keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding observes with the same owner as this one.
        choiceDetailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeChoiceDetailInfo((cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoiceDetailInfo(cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding ChoiceDetailInfo, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the include changed. Returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Specific property ids of the nested binding cause no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so changes that arrive during execution set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work at once within this pass, so the include is up to
        // date when executeBindings returns.
        executeBindingsOn(choiceDetailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceDetailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
