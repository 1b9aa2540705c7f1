/*
 * Keeps an invoice-address form and a string-keyed map in sync in both directions. executeBindings
 * copies the consignee name, mobile and street address into three edit texts. It also shows the
 * province, city and district, joined into one string, in tvChooseAddress. Three
 * InverseBindingListener fields write edits in the name, mobile and address fields back into the
 * same map, without scheduling a redraw. mDirtyFlags carries bit 0x1 for a new map and bit 0x2 for
 * a full refresh, and executeBindings adds the derived bits 0x4 and 0x8 on its local copy.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public class ActivityAddInvoiceAddressBindingImpl extends ActivityAddInvoiceAddressBinding {

    /**
     * No included layouts are bound as nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 4 hold the views located by binding tags, and slots 5 to 7 are filled through
     * this id map, giving the 8-slot array requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContact, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    /**
     * Root layout from slot 0; it is kept only so its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit text in slot 1 that shows and writes back "consignee_user_name".
     */
    private final android.widget.EditText mboundView1;

    public ActivityAddInvoiceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 8-slot array from the inflated tree once, before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddInvoiceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        // The argument order must match the parent constructor; moving a view between slots means
        // changing both this list and sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.etAddress.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // tvChooseAddress has its tag cleared like the edit texts, but it gets no write-back
        // listener, so the region text only ever comes from the map.
        this.tvChooseAddress.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is assigned, so the first bind finds the views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, but 0x2 also passes the 0x3 test, so the
                // map is still read on the refresh.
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

    /**
     * Only variable id 5 is handled, and other ids return false. The unchecked cast throws
     * ClassCastException for a non-Map value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null map is allowed; the next bind then clears the three edit texts and shows an empty
     * region.
     */
    @Override
    public void setDetailMap(java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returning false means nothing inside the map is observed; reassign the map to redraw after
     * changing it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means updates made while binding set fresh
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapConsigneeCity = null;
        java.lang.Object detailMapConsigneeDistrict = null;
        java.lang.String detailMapConsigneeProvinceDetailMapConsigneeCityDetailMapConsigneeDistrict = null;
        boolean detailMapConsigneeProvinceDetailMapNull = false;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapConsigneeUserName = null;
        java.lang.Object detailMapConsigneeUserMobile = null;
        java.lang.Object detailMapConsigneeProvince = null;
        java.lang.String detailMapConsigneeProvinceDetailMapConsigneeCity = null;
        java.lang.Object detailMapConsigneeAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (detailMap != null) {
                // read detailMap.get("consignee_user_name")
                detailMapConsigneeUserName = (java.lang.Object) detailMap.get("consignee_user_name");
                // read detailMap.get("consignee_user_mobile")
                detailMapConsigneeUserMobile = (java.lang.Object) detailMap.get("consignee_user_mobile");
                // read detailMap.get("consignee_province")
                detailMapConsigneeProvince = (java.lang.Object) detailMap.get("consignee_province");
                // read detailMap.get("consignee_address")
                detailMapConsigneeAddress = (java.lang.Object) detailMap.get("consignee_address");
            }


            // read (detailMap.get("consignee_province") == null)
            detailMapConsigneeProvinceDetailMapNull = (detailMapConsigneeProvince) == (null);
            // The province null test selects bit 0x4 (province present) or 0x8 (province missing).
            // Only 0x4 is read below, to decide whether the region string is built at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapConsigneeProvinceDetailMapNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // City and district are read, and the string built, only when a province is present.
        // String concatenation turns a missing city or district into "null". Example: "Zhejiang",
        // "Hangzhou", "Xihu" gives "ZhejiangHangzhouXihu", and with no city it gives
        // "ZhejiangnullXihu".
        if ((dirtyFlags & 0x4L) != 0) {

                if (detailMap != null) {
                    // read detailMap.get("consignee_city")
                    detailMapConsigneeCity = (java.lang.Object) detailMap.get("consignee_city");
                    // read detailMap.get("consignee_district")
                    detailMapConsigneeDistrict = (java.lang.Object) detailMap.get("consignee_district");
                }

                // read detailMap.get("consignee_province") + detailMap.get("consignee_city")
                detailMapConsigneeProvinceDetailMapConsigneeCity = "" + (detailMapConsigneeProvince) + (detailMapConsigneeCity);
                // read (detailMap.get("consignee_province") + detailMap.get("consignee_city")) + detailMap.get("consignee_district")
                detailMapConsigneeProvinceDetailMapConsigneeCityDetailMapConsigneeDistrict = (detailMapConsigneeProvinceDetailMapConsigneeCity) + (detailMapConsigneeDistrict);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value is cast to CharSequence, so these map entries must be strings or null; a
            // number stored under "consignee_user_mobile" would throw here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, (CharSequence) detailMapConsigneeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, (CharSequence) detailMapConsigneeUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) detailMapConsigneeUserName);
            // A missing province, or a null map, shows an empty string regardless of city and
            // district.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseAddress, detailMapConsigneeProvinceDetailMapNull ? "" : detailMapConsigneeProvinceDetailMapConsigneeCityDetailMapConsigneeDistrict);
        }
        // Watchers are attached only on a full refresh. They read mDetailMap at the moment the
        // text changes, so they follow the current map.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Stores the address field's text as a String under "consignee_address" in the current map; it
     * is skipped when no map is set.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                detailMap.put("consignee_address", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the mobile field, under "consignee_user_mobile".
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                detailMap.put("consignee_user_mobile", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the name field, under "consignee_user_name".
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                detailMap.put("consignee_user_name", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * The all-ones start value never reaches a bind, because the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
