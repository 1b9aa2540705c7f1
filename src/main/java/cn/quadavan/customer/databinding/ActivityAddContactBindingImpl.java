/*
 * Two-way binds a contact-entry form to a String-keyed map. executeBindings copies the map's id
 * card, name, mobile and guardian values into four edit fields and switches the labels, row
 * visibility and delete button. Four text listeners write each edit back into the same map under
 * the same key. setDetailMap and invalidateAll set dirty bits under the object lock and request a
 * rebind, and executeBindings consumes them. The edit listeners are attached only on a pass that
 * follows invalidateAll, which the constructor calls once.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.enums.BMOD;

import java.util.Map;

public class ActivityAddContactBindingImpl extends ActivityAddContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to binding-array slots 11 to 15,
        // after the tagged views in slots 0 to 10; the private constructor reads them back by
        // these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.rbAdult, 12);
        sViewsWithIds.put(R.id.rbChild, 13);
        sViewsWithIds.put(R.id.spinner, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of etIdNo once executeBindings has attached it, storing the
            // current text under "id_card", the key executeBindings reads for this field, so the
            // map follows the user's typing; with no map set the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdNo);
            // localize variables for thread safety
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {
                detailMap.put("id_card", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the id listener, keeping "user_name" in step with etName.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {
                detailMap.put("user_name", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, keeping "mobile" in step with etPhone.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {
                detailMap.put("mobile", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the guardian edit field mboundView4, which sits in the row
            // mboundView3 that executeBindings shows only for guardian-type contacts.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {
                detailMap.put("guardian", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };

    public ActivityAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the inflated root, and the private constructor
        // then assigns each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared once its slot has been assigned to a field.
        this.etIdNo.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDel.setTag(null);
        // invalidateAll comes last so the first binding pass runs only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value; bit 0x2 makes
                // the next pass both refresh values (mask 0x3) and attach the text listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unconsumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setDetailMap notifies; any other id returns
        // false and changes nothing, and a non-Map value fails the cast with ClassCastException.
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
            // Bit 0x1 refreshes the displayed values on the next pass without re-attaching the
            // listeners, which only bit 0x2 does.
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
            // Reading and clearing the flags together under the lock means a setDetailMap arriving
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Map<String, Object> detailMap = mDetailMap;
        Object detailMapUserType = null;
        Object detailMapMobile = null;
        Object detailMapGuardian = null;
        Object detailMapUserName = null;
        Object detailMapIdCard = null;
        Object detailMapId = null;
        Object detailMapTripType = null;
        String idTypeLabel = null;
        String contactLabel = null;
        String idNoLabel = null;
        int deleteVisibility = 0;
        int tripTypeRowVisibility = 0;
        int guardianRowVisibility = 0;

        // Either bit, 0x1 from setDetailMap or 0x2 from invalidateAll, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map all seven values stay null, so the fields are cleared,
            // isGuardianType and isCharter are false, and the non-guardian labels show.
            if (detailMap != null) {
                detailMapUserType = detailMap.get("user_type");
                detailMapMobile = detailMap.get("mobile");
                detailMapGuardian = detailMap.get("guardian");
                detailMapUserName = detailMap.get("user_name");
                detailMapIdCard = detailMap.get("id_card");
                detailMapId = detailMap.get("id");
                detailMapTripType = detailMap.get("_tripType");
            }
            // user_type "2" shows the guardian's details
            boolean isGuardianType = "2".equals(detailMapUserType);
            // An empty id hides the delete button, so only an entry whose map carries an id can be
            // deleted.
            boolean isIdEmpty = MyHelper.isEmpty(detailMapId);
            // A trip type equal to BMOD.CHARTER's name hides the trip-type row mboundView1; any
            // other value, null included, shows it.
            boolean isCharter = BMOD.CHARTER.getName().equals(detailMapTripType);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isGuardianType) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isIdEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCharter) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: {"user_type":"2","id":"17"} gives the three guardian labels, shows
            // mboundView3 and shows tvDel; a user_type stored as Integer 2 fails the String equals
            // and gets the non-guardian layout.
            idTypeLabel = isGuardianType ? "监护人证件类型" : "证件类型";
            contactLabel = isGuardianType ? "监护人联系方式" : "联系方式";
            idNoLabel = isGuardianType ? "监护人证件号码" : "证件号码";
            guardianRowVisibility = isGuardianType ? View.VISIBLE : View.GONE;
            deleteVisibility = isIdEmpty ? View.GONE : View.VISIBLE;
            tripTypeRowVisibility = isCharter ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Map values must be CharSequence or null, since any other type throws
            // ClassCastException at these casts.
            TextViewBindingAdapter.setText(this.etIdNo, (CharSequence) detailMapIdCard);
            TextViewBindingAdapter.setText(this.etName, (CharSequence) detailMapUserName);
            TextViewBindingAdapter.setText(this.etPhone, (CharSequence) detailMapMobile);
            this.mboundView1.setVisibility(tripTypeRowVisibility);
            this.mboundView3.setVisibility(guardianRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) detailMapGuardian);
            TextViewBindingAdapter.setText(this.mboundView5, idTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView6, idNoLabel);
            TextViewBindingAdapter.setText(this.mboundView8, contactLabel);
            this.tvDel.setVisibility(deleteVisibility);
        }
        // Only the 0x2 bit set by invalidateAll reaches this block, so setDetailMap alone never
        // adds a second set of listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
