/*
 * Two-way binds the two text fields of the offline order layout to the keys verificationMobile and
 * verificationCode of a detail map. executeBindings copies the map values into mboundView1 and
 * mboundView2. On a full pass it also installs text watchers whose InverseBindingListener writes
 * each edit back into the same map. Only replacing the map through setDetailMap schedules a
 * rebind; edits flow into the map without one, so the map is both the source and the destination
 * of the fields' text.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.quadavan.customer.R;

public class ActivityOfflineOrderBindingImpl extends ActivityOfflineOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root and the two bound fields; the id views take slots 3 and 4, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVerificationCode, 3);
        sViewsWithIds.put(R.id.btnQuery, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener verificationMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView1. With a null map the typed text is dropped.
        // Otherwise it is stored as a String, so the map must accept put, since an unmodifiable
        // map throws UnsupportedOperationException.
        @Override
        public void onChange() {
            // Inverse of detailMap.get("verificationMobile")
            //         is detailMap.put("verificationMobile", (java.lang.Object) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;
            // detailMap
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            // detailMap != null
            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {




                detailMap.put("verificationMobile", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the mobile listener, but reads mboundView2 and writes the key verificationCode.
        @Override
        public void onChange() {
            // Inverse of detailMap.get("verificationCode")
            //         is detailMap.put("verificationCode", (java.lang.Object) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;
            // detailMap
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            // detailMap != null
            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {




                detailMap.put("verificationCode", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };

    public ActivityOfflineOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnQuery comes from slot 4 and tvVerificationCode from slot 3, passed in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit: it passes the 0x3 test that sets the text and the
                // 0x2 test that installs the watchers.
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
        // Id 5 is detailMap, the same id setDetailMap notifies; other ids return false.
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
        // The map itself is not observed, so values put into it elsewhere reach the fields only on
        // the next setDetailMap or invalidateAll.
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
            // Copy then clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapVerificationCode = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapVerificationMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves both values null, which then clears both fields.
                if (detailMap != null) {
                    // read detailMap.get("verificationCode")
                    detailMapVerificationCode = detailMap.get("verificationCode");
                    // read detailMap.get("verificationMobile")
                    detailMapVerificationMobile = detailMap.get("verificationMobile");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values under these keys must be a CharSequence or null; any other type, such as an
            // Integer, fails this cast with ClassCastException. A String written back by a watcher
            // passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)detailMapVerificationMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)detailMapVerificationCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Watchers are installed only on full passes. Only the inverse listener is given; the
            // before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
    flag mapping end*/
}
