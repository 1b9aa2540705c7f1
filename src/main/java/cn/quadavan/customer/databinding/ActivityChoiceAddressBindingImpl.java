/*
 * Ties the activity_choice_address layout to its binding object. The static table gives each id'd
 * view a slot, mapBindings fills a 24-slot array from the inflated tree, and the constructor
 * passes those slots to the base class as typed fields. The only variable, detailMap, can be set
 * through setDetailMap or setVariable. Each set marks a dirty bit and asks for a rebind, and
 * executeBindings then only clears the bits because nothing in the layout reads the map.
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
 * Data binding's implementation of {@link ActivityChoiceAddressBinding} (layout activity_choice_address), which the first commit
 * lacks: it finds the layout's views by id under the root tagged "layout/activity_choice_address_0" and keeps
 * the variables; the layout binds no expressions to them.
 */
public class ActivityChoiceAddressBindingImpl extends ActivityChoiceAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is kept
        // for the root, so the 23 ids take slots 1 to 23 and the array size below is 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvFeeInfo, 1);
        sViewsWithIds.put(R.id.cvModifyAddressHint, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.fivClear, 4);
        sViewsWithIds.put(R.id.fivTopLeft, 5);
        sViewsWithIds.put(R.id.fivTopRight, 6);
        sViewsWithIds.put(R.id.flSelfToPark, 7);
        sViewsWithIds.put(R.id.ivCurPoint, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.llTip, 10);
        sViewsWithIds.put(R.id.lvPOI, 11);
        sViewsWithIds.put(R.id.mvCustomer, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.rlPOI, 14);
        sViewsWithIds.put(R.id.rlTitleBar, 15);
        sViewsWithIds.put(R.id.tvBar, 16);
        sViewsWithIds.put(R.id.tvCity, 17);
        sViewsWithIds.put(R.id.tvConfirm, 18);
        sViewsWithIds.put(R.id.tvSelfToPark, 19);
        sViewsWithIds.put(R.id.tvTipStartAddr, 20);
        sViewsWithIds.put(R.id.tvTipStartArea, 21);
        sViewsWithIds.put(R.id.tvTopTitle, 22);
        sViewsWithIds.put(R.id.vBar, 23);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * The all-ones start is replaced by 0x2 when the constructor calls invalidateAll. Afterwards
     * 0x1 marks a changed detailMap, 0x2 a full refresh, and 0 nothing pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChoiceAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views once and places each view whose id is in
        // sViewsWithIds at its slot. A view it does not find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityChoiceAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked. The casts must follow both the slot numbers above and
        // the order of the base constructor's parameters, or a view lands in the wrong field or
        // the cast throws at inflation.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (cn.quadavan.customer.custom.FontIconView) bindings[4]
            , (cn.quadavan.customer.custom.FontIconView) bindings[5]
            , (cn.quadavan.customer.custom.FontIconView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (com.baidu.mapapi.map.TextureMapView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the "layout/…_0" tag that mapBindings matched the root by.
        this.mboundView0.setTag(null);
        // Records this binding on the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Must come last so that all fields are set before the first binding is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 stands for every variable, so a pending 0x1 is not
            // needed.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row lead
        // to one binding pass.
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
        // Id 5 goes to setDetailMap. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (5 == variableId) {
            // An unchecked cast. A value that is not a Map fails here, and null is accepted.
            setDetailMap((java.util.Map<String, Object>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<String, Object> detailMap) {
        this.mDetailMap = detailMap;
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings, so a bit set here is not
            // lost between a read and a clear.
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
            // With no expressions to evaluate, binding only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
