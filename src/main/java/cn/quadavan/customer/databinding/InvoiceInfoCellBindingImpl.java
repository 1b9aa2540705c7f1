/*
 * Binds one invoice-info row to a string-keyed map and a row click listener. Each setter sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits, reads the
 * map, and writes four things: the name, the bracketed type label, the id-or-tax number, and the
 * edit icon's visibility. Three views get click callbacks with source ids 1, 2 and 3.
 * _internalCallbackOnClick routes each one to the listener current at click time, together with
 * the current map.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvoiceInfoCellBindingImpl extends InvoiceInfoCellBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; it
     * fills just the seven tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Edit icon: its visibility follows the map's _editable entry, and it carries callback 2.
     */
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * No data is bound to this icon; it only carries callback 3.
     */
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Each listener wraps this binding with a fixed source id: 1 for mboundView1, 2 for
     * mboundView2, 3 for mboundView6.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public InvoiceInfoCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of bound views; array slots 0 to 6 match the mboundView fields
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InvoiceInfoCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can always
        // return false.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.quadavan.customer.custom.FontIconView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback96 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback94 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback95 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones start value with just 0x4. That bit falls inside the 0x6
        // mask, so the first pass renders the null-map defaults and attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped; 0x4
                // alone still triggers every branch that reads the map.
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
        // Ids 2 and 8 are the ones setClick and setItemMap pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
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
        // Only bit 0x1 is set, and executeBindings has no branch for 0x1 alone, so no view
        // changes. A new listener still takes effect because each click callback reads mClick at
        // click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // The reference is stored, and nothing observes the map. Edits made inside the same map
        // show only after setItemMap or invalidateAll runs again.
        this.mItemMap = ItemMap;
        synchronized(this) {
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
        // Read and clear under the lock, so a setter running during the pass sets fresh bits and
        // schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapCompanyName = null;
        java.lang.String javaLangStringCompanyType = null;
        java.lang.Object javaLangStringEditable = null;
        java.lang.Object itemMapIdCard = null;
        java.lang.Object itemMapUserName = null;
        java.lang.Object javaLangStringInvoiceType = null;
        java.lang.Object itemMapTaxSn = null;
        java.lang.String invoiceTypeText = null;
        java.lang.Object idOrTaxSn = null;
        java.lang.Object nameValue = null;
        boolean javaLangStringInvoiceTypeEquals1javaLangObject = false;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        int itemMapEditable = 0;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map both lookups stay null and both equals tests are false. The icon
                // is then visible, the label is "(公司)", and the two text views get null.
                if (itemMap != null) {
                    // read itemMap._editable
                    javaLangStringEditable = itemMap.get("_editable");
                    // read itemMap.invoice_type
                    javaLangStringInvoiceType = itemMap.get("invoice_type");
                }


                // read ("0").equals(itemMap._editable)
                boolean javaLangStringEditableEqualsStringVal0java = false;
                javaLangStringEditableEqualsStringVal0java = ("0").equals(javaLangStringEditable);
                // read ("1").equals(itemMap.invoice_type)
                javaLangStringInvoiceTypeEquals1javaLangObject = ("1").equals(javaLangStringInvoiceType);
            // Bits from 0x8 upward never reach mDirtyFlags. They are set on the local copy only,
            // to choose which map keys the blocks below fetch, so only the keys for the chosen
            // branch are read.
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringEditableEqualsStringVal0java) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Only the String "1" selects 0x10 and 0x100, meaning id_card and user_name.
                // Anything else, including absence or an Integer 1, selects 0x8 and 0x80, meaning
                // tax_sn and company_name.
                if(javaLangStringInvoiceTypeEquals1javaLangObject) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ("0").equals(itemMap._editable) ? View.GONE : View.VISIBLE
                itemMapEditable = ((javaLangStringEditableEqualsStringVal0java) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read ("1").equals(itemMap.invoice_type) ? "个人" : "公司"
                javaLangStringCompanyType = ((javaLangStringInvoiceTypeEquals1javaLangObject) ? ("个人") : ("公司"));


                // read ("(") + (("1").equals(itemMap.invoice_type) ? "个人" : "公司")
                invoiceTypeText = ("(") + (javaLangStringCompanyType);


                // read (("(") + (("1").equals(itemMap.invoice_type) ? "个人" : "公司")) + (")")
                invoiceTypeText = (invoiceTypeText) + (")");
        }

        if ((dirtyFlags & 0x80L) != 0) {



                if (itemMap != null) {
                    // read itemMap.company_name
                    itemMapCompanyName = itemMap.get("company_name");
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {



                if (itemMap != null) {
                    // read itemMap.id_card
                    itemMapIdCard = itemMap.get("id_card");
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {



                if (itemMap != null) {
                    // read itemMap.user_name
                    itemMapUserName = itemMap.get("user_name");
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (itemMap != null) {
                    // read itemMap.tax_sn
                    itemMapTaxSn = itemMap.get("tax_sn");
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // read ("1").equals(itemMap.invoice_type) ? itemMap.id_card : itemMap.tax_sn
                idOrTaxSn = ((javaLangStringInvoiceTypeEquals1javaLangObject) ? (itemMapIdCard) : (itemMapTaxSn));
                // read ("1".equals(itemMap.invoice_type)) ? itemMap.user_name : itemMap.company_name
                nameValue = ((javaLangStringInvoiceTypeEquals1javaLangObject) ? (itemMapUserName) : (itemMapCompanyName));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(itemMapEditable);
            // Map values are cast to CharSequence here, so a non-text value such as a number would
            // throw ClassCastException. Example: {invoice_type:"1", _editable:"0", user_name:"A",
            // id_card:"B"} hides the icon and shows A, "(个人)" and B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, invoiceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) idOrTaxSn);
        }
        // No setter raises 0x4, so listeners are attached only after invalidateAll, and they stay
        // in place across later rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback94);
            this.mboundView2.setOnClickListener(mCallback95);
            this.mboundView6.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 to 3 falls through and is ignored.
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick1(callbackArg_0);
                break;
            case 2:
                _internalCallbackOnClick2(callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick3(callbackArg_0);
                break;
        }
    }
    /**
     * Reads both fields at click time, so it uses the current listener and map even if a pending
     * rebind has not run yet.
     */
    private void _internalCallbackOnClick2(android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // Passes 2, the edit icon's source id, as the third argument. A null listener makes
            // the click a no-op.
            click.onItemClick(callbackArg_0, itemMap, 2);
        }
    }
    private void _internalCallbackOnClick3(android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // Passes 3, the source id of mboundView6.
            click.onItemClick(callbackArg_0, itemMap, 3);
        }
    }
    private void _internalCallbackOnClick1(android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // Passes 1, the source id of mboundView1.
            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
