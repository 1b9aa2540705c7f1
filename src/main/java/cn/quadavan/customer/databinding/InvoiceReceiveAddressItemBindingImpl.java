/*
 * Fills one receive-address row from a String-to-Object map with a full address line, a
 * name-and-mobile line and the visibility of one icon view. Taps on three views go to an
 * item-click listener, with a different code for each view. The setters store a value, set a dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the lock, builds the
 * texts from the map and writes them to the views. The click callbacks are attached only on a full
 * invalidation, and the listener itself is read at tap time.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InvoiceReceiveAddressItemBindingImpl extends cn.quadavan.customer.databinding.InvoiceReceiveAddressItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView5;
    /**
     * The three callbacks carry source ids 3, 1 and 2. _internalCallbackOnClick maps id 1
     * (mboundView1) to code 5, id 2 (mboundView2) to code 6 and id 3 (mboundView5) to code 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public InvoiceReceiveAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 tagged views in binding-position order, with index 0 as the
        // root row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvoiceReceiveAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is handed to the base class and no observable field is tracked, hence the 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.quadavan.customer.custom.FontIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.quadavan.customer.custom.FontIconView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback6 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        // Starts the first full bind, which is also the only kind of pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the full-refresh bit. executeBindings uses it
                // alone to attach the listeners, and as part of 0x6 to rebuild all texts.
                mDirtyFlags = 0x4L;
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
        // Uses the same id pairing as the setters' notifyPropertyChanged calls. Other ids return
        // false and leave the state unchanged.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // A pass triggered by 0x1 alone touches no view, since the listener is read when a tap
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Only the reference is tracked, so changing entries inside the same map redraws
            // nothing until setItemMap or invalidateAll runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Reads and clears the flags under the lock, so bits set by a concurrent setter carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener mClick = this.mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> mItemMap = this.mItemMap;
        // itemMap.get("_editable")
        java.lang.Object itemMapEditable = null;
        // "0".equals(itemMap.get("_editable"))
        boolean itemMapEditable0 = false;
        // ""+itemMap.get("consignee_province")+itemMap.get("consignee_city")+itemMap.get("consignee_district")+itemMap.get("consignee_address")
        java.lang.String itemMapConsigneeProvinceItemMapGetConsigneeCityItemMapGetConsigneeDistricItemMapGetConsigneeAddress = null;
        // itemMap.get("consignee_district")
        java.lang.Object itemMapConsigneeDistrict = null;
        // itemMap.get("consignee_city")
        java.lang.Object itemMapConsigneeCity = null;
        // itemMap.get("consignee_address")
        java.lang.Object itemMapConsigneeAddress = null;
        // itemMap.get("consignee_user_name")+"("+itemMap.get("consignee_user_mobile")+")"
        java.lang.String itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserMobileJavaLa = null;
        // itemMap.get("consignee_province")
        java.lang.Object itemMapConsigneeProvince = null;
        // itemMap.get("consignee_user_name")
        java.lang.Object itemMapConsigneeUserName = null;
        // itemMap.get("consignee_user_mobile")
        java.lang.Object itemMapConsigneeUserMobile = null;
        // ("0".equals(itemMap.get("_editable"))) ? View.GONE : View.VISIBLE
        int itemMapEditableViewGONEViewVISIBLE = 0;

        // Runs for a new map (0x2) or a full refresh (0x4). A null map leaves all seven values
        // null, and each is then joined into the texts as the word null.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(mItemMap != null) {
                    // read itemMap.get("consignee_province")
                    itemMapConsigneeProvince = mItemMap.get("consignee_province");
                    // read itemMap.get("consignee_user_mobile")
                    itemMapConsigneeUserMobile = mItemMap.get("consignee_user_mobile");
                    // read itemMap.get("_editable")
                    itemMapEditable = mItemMap.get("_editable");
                    // read itemMap.get("consignee_district")
                    itemMapConsigneeDistrict = mItemMap.get("consignee_district");
                    // read itemMap.get("consignee_user_name")
                    itemMapConsigneeUserName = mItemMap.get("consignee_user_name");
                    // read itemMap.get("consignee_city")
                    itemMapConsigneeCity = mItemMap.get("consignee_city");
                    // read itemMap.get("consignee_address")
                    itemMapConsigneeAddress = mItemMap.get("consignee_address");
                }
            }


            // read ""+itemMap.get("consignee_province")
            java.lang.String itemMapConsigneeProvinceJavaLangString = ""+itemMapConsigneeProvince;
            // read "0".equals(itemMap.get("_editable"))
            itemMapEditable0 = ("0".equals(itemMapEditable));
            // read itemMap.get("consignee_user_name")+"("
            java.lang.String itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserName = itemMapConsigneeUserName+("(");
            // Bit 0x10 or 0x8 only records which side of the _editable test was taken. It lives in
            // the local copy alone.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapEditable0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (""+itemMap.get("consignee_province"))+itemMap.get("consignee_city")
            java.lang.String itemMapConsigneeProvinceItemMapGetConsigneeCity = (itemMapConsigneeProvinceJavaLangString)+(itemMapConsigneeCity);
            // read ("0".equals(itemMap.get("_editable"))) ? View.GONE : View.VISIBLE
            itemMapEditableViewGONEViewVISIBLE = ((itemMapEditable0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read itemMap.get("consignee_user_name")+"("+itemMap.get("consignee_user_mobile")
            java.lang.String itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserMobile = (itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserName)+(itemMapConsigneeUserMobile);
            // read (""+itemMap.get("consignee_province")+itemMap.get("consignee_city"))+itemMap.get("consignee_district")
            java.lang.String itemMapConsigneeProvinceItemMapGetConsigneeCityItemMapGetConsigneeDistric = (itemMapConsigneeProvinceItemMapGetConsigneeCity)+(itemMapConsigneeDistrict);
            // read itemMap.get("consignee_user_name")+"("+itemMap.get("consignee_user_mobile")+")"
            itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserMobileJavaLa = (itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserMobile)+(")");
            // read ((""+itemMap.get("consignee_province")+itemMap.get("consignee_city"))+itemMap.get("consignee_district"))+itemMap.get("consignee_address")
            itemMapConsigneeProvinceItemMapGetConsigneeCityItemMapGetConsigneeDistricItemMapGetConsigneeAddress = (itemMapConsigneeProvinceItemMapGetConsigneeCityItemMapGetConsigneeDistric)+(itemMapConsigneeAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners depend on neither variable, so they are attached only on the 0x4 full
            // refresh. A setItemMap pass (0x2) leaves them in place.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView2 is hidden only when _editable is the String "0". A missing key, an
            // Integer 0 or any other value keeps it visible.
            this.mboundView2.setVisibility(itemMapEditableViewGONEViewVISIBLE);
            // The leading empty string turns the province into text, so each following + joins as
            // strings. Province A, city B, no district and address D give ABnullD.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMapConsigneeProvinceItemMapGetConsigneeCityItemMapGetConsigneeDistricItemMapGetConsigneeAddress);
            // Shows the name followed by the mobile in parentheses. Name N and mobile M give N(M),
            // and a missing mobile gives N(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMapConsigneeUserNameJavaLangStringItemMapGetConsigneeUserMobileJavaLa);
        }
    }
    /**
     * Reads the listener and map at tap time, so a setClick takes effect even before any rebind
     * runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener mClick = this.mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> mItemMap = this.mItemMap;


        // Each case checks the listener for null on its own, and with none set the tap does
        // nothing. The third argument tells the listener which of the three views was tapped.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = (mClick) != (null);


                if (clickJavaLangObjectNull) {


                    mClick.onItemClick(callbackArg_0, mItemMap, 7);
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = (mClick) != (null);


                if (clickJavaLangObjectNull) {


                    mClick.onItemClick(callbackArg_0, mItemMap, 5);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = (mClick) != (null);


                if (clickJavaLangObjectNull) {


                    mClick.onItemClick(callbackArg_0, mItemMap, 6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
