/*
 * Two-way binding between a string-keyed map and two edit fields, one for a phone and one for a
 * name. executeBindings copies the map's "phone" and "name" entries into the fields whenever the
 * map is set or everything is invalidated. On a full pass it also installs text watchers. Each
 * watcher writes the field's current text back into the same map under the same key through setTo.
 * The dirty mask is shared with setDetailMap under the binding's lock, so a map set during a pass
 * is handled by another pass.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityTaxiTakerBindingImpl extends ActivityTaxiTakerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold id-only views. Slots 0 to 2, the root, etPhone and etName, are found
        // by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.fivContacts, 3);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fivSwitch, 4);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.EditText etName;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of etPhone. getTextString reads the current text as a String, and
        // setTo stores it under "phone" in whatever map the binding holds at that moment, not the
        // map present when the watcher was attached.
        @Override
        public void onChange() {
            // write the typed phone back into detailMap
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityTaxiTakerBindingImpl.this.etPhone);
            ActivityTaxiTakerBindingImpl.setTo(ActivityTaxiTakerBindingImpl.this.mDetailMap, "phone", callbackArg_0);
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the phone watcher, but reads etName and stores the text under "name".
        @Override
        public void onChange() {
            // write the typed name back into detailMap
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityTaxiTakerBindingImpl.this.etName);
            ActivityTaxiTakerBindingImpl.setTo(ActivityTaxiTakerBindingImpl.this.mDetailMap, "name", callbackArg_0);
        }
    };

    public ActivityTaxiTakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, covering the root, both edit fields and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaxiTakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etPhone (slot 1) goes to the base class's public field. etName (slot 2) is kept in a
        // private field here because the base class declares none for it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (cn.quadavan.customer.custom.FontIconView) bindings[3]
            , (cn.quadavan.customer.custom.FontIconView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etPhone.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.etName = (android.widget.EditText) bindings[2];
        this.etName.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass both fills the texts and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The text block (mask 0x3) and the watcher
                // block (mask 0x2) both test it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot and clear under the lock, so a map set during this pass leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Object detailMapPhone = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapName = null;

        // With a null map, or a map missing a key, the matching field gets null, which a TextView
        // shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailMap != null) {
                    // read detailMap.get("phone")
                    detailMapPhone = detailMap.get("phone");
                    // read detailMap.get("name")
                    detailMapName = detailMap.get("name");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each cast needs a CharSequence or null; a value of another type, such as a number,
            // throws ClassCastException. On the first pass the texts are set before the watchers
            // below are attached, so that fill does not write back into the map.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, (java.lang.CharSequence)detailMapPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, (java.lang.CharSequence)detailMapName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation. The three null callbacks leave the inverse
            // listener as the only one notified of text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
    flag mapping end*/
}
