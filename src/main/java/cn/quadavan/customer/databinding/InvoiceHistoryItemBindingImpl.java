/*
 * Binds one invoice-history row. It maps the inflated views into fields, reads string keys from an
 * item Map to fill text and to show or hide three table rows and four action views, and routes
 * clicks on those action views to an OnRvItemClickListener. Setters store the click listener or
 * the item map, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes the values into the views. Clicks do not depend on
 * binding order, because _internalCallbackOnClick reads the current listener and map when the
 * click happens.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each of the four OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class InvoiceHistoryItemBindingImpl extends InvoiceHistoryItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings locates views only through their binding tags; there
     * are no included layouts and no views picked by id alone.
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
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView moneyView;
    @NonNull
    private final android.widget.TableRow attributeRow;
    @NonNull
    private final android.widget.TextView attributeNameView;
    @NonNull
    private final android.widget.TextView actionView1;
    @NonNull
    private final android.widget.TextView actionView2;
    @NonNull
    private final android.widget.TextView actionView3;
    @NonNull
    private final android.widget.TextView actionView4;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView codeView;
    @NonNull
    private final android.widget.TableRow codeRow;
    @NonNull
    private final android.widget.TextView noView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TableRow emailRow;
    @NonNull
    private final android.widget.TextView emailView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    /**
     * Each callback carries the source id given in the constructor: mCallback164 holds 1,
     * mCallback165 2, mCallback166 3 and mCallback167 4. executeBindings puts them on actionView1
     * to actionView4 in that order, so the id tells which action view was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;

    public InvoiceHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array. The private constructor reads indexes 0 through
        // 15, one per view field, so adding a view to the layout means raising this count and
        // adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InvoiceHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false every time.
        super(bindingComponent, root, 0
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so the tag used
        // for mapping does not stay on the view.
        this.rootCard.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[1];
        this.moneyView.setTag(null);
        this.emailRow = (android.widget.TableRow) bindings[10];
        this.emailRow.setTag(null);
        this.emailView = (android.widget.TextView) bindings[11];
        this.emailView.setTag(null);
        this.actionView1 = (android.widget.TextView) bindings[12];
        this.actionView1.setTag(null);
        this.actionView2 = (android.widget.TextView) bindings[13];
        this.actionView2.setTag(null);
        this.actionView3 = (android.widget.TextView) bindings[14];
        this.actionView3.setTag(null);
        this.actionView4 = (android.widget.TextView) bindings[15];
        this.actionView4.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.attributeNameView = (android.widget.TextView) bindings[3];
        this.attributeNameView.setTag(null);
        this.attributeRow = (android.widget.TableRow) bindings[4];
        this.attributeRow.setTag(null);
        this.codeView = (android.widget.TextView) bindings[5];
        this.codeView.setTag(null);
        this.codeRow = (android.widget.TableRow) bindings[6];
        this.codeRow.setTag(null);
        this.noView = (android.widget.TextView) bindings[7];
        this.noView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[8];
        this.nameView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[9];
        this.dateView.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback167 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback164 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback165 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback166 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone stands for rebinding everything: it
                // is the only bit that attaches the click listeners, and it also falls inside the
                // 0x6 mask that refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued; executeBindings zeroes the field, so
            // this turns false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener and 8 is the item map, the same ids passed to
        // notifyPropertyChanged in the setters. A value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else {
            // An unknown id is not an error here; returning false tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so a new listener alone causes no view updates in
            // executeBindings. Clicks still see the new listener because the callback reads mClick
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new map refreshes every text and visibility
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs while views are being
        // updated therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolInvoiceNameNull = false;
        boolean boolInvoiceAttributeIs1 = false;
        boolean boolTypeStatusEq0 = false;
        java.lang.Object invoiceCodeJavaLangObjectNullStringInvoiceCode = null;
        java.lang.String typeStatusString = null;
        int typeDetailVisibility = 0;
        java.lang.Object invoiceNameJavaLangObjectNullStringInvoiceName = null;
        java.lang.Object invoiceAttributeNameJavaLangObjectNullStringInvoiceAttributeName = null;
        boolean boolDetailVisible = false;
        int typeStatusEq0ViewVISIBLEViewGONE = 0;
        boolean boolInvoiceAttributeNameNull = false;
        boolean boolInvoiceCodeNull = false;
        int typeStatusInVISIBLEVISIBLE = 0;
        boolean boolInvoiceNoNull = false;
        java.lang.Object dateFormatJavaLangObjectNullStringInvoiceDateFormat = null;
        java.lang.Object invoiceNoJavaLangObjectNullStringInvoiceNo = null;
        boolean boolInvoiceStatusNull = false;
        java.lang.Object emailJavaLangObjectNullStringEmail = null;
        boolean boolEmailNull = false;
        boolean boolDateFormatNull = false;
        boolean boolTypeStatusNEQ0 = false;
        int typeStatusNeq0ViewVISIBLEViewGONE = 0;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object invoiceStatusJavaLangObjectNullStringInvoiceStatus = null;
        java.lang.Object invoiceNameJavaLangObjectInvoiceName = null;
        java.lang.Object invoiceAttributeJavaLangObjectInvoiceAttribute = null;
        java.lang.Object typeJavaLangObjectTypeStatus = null;
        java.lang.Object invoiceMoneyJavaLangObjectInvoiceMoney = null;
        java.lang.String invoiceMoneyInvoiceMoney = null;
        java.lang.Object invoiceCodeJavaLangObjectInvoiceCode = null;
        java.lang.Object invoiceAttributeNameJavaLangObjectInvoiceAttributeName = null;
        java.lang.Object invoiceNoJavaLangObjectInvoiceNo = null;
        java.lang.Object invoiceStatusJavaLangObjectInvoiceStatus = null;
        java.lang.Object emailJavaLangObjectEmail = null;
        java.lang.Object dateFormatJavaLangObjectInvoiceDateFormat = null;

        // 0x6 covers a new item map (0x2) and a full invalidate (0x4); map values are read and
        // derived only in those cases.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null map every value stays null. The row then shows empty texts, the
                // money text becomes "¥null", and the status becomes the string "null", which
                // counts as not "0".
                if (itemMap != null) {
                    // read itemMap.get("invoice_name")
                    invoiceNameJavaLangObjectInvoiceName = itemMap.get("invoice_name");
                    // read itemMap.get("invoice_attribute")
                    invoiceAttributeJavaLangObjectInvoiceAttribute = itemMap.get("invoice_attribute");
                    // read itemMap.get("status")
                    typeJavaLangObjectTypeStatus = itemMap.get("status");
                    // read itemMap.get("invoice_money")
                    invoiceMoneyJavaLangObjectInvoiceMoney = itemMap.get("invoice_money");
                    // read itemMap.get("invoice_attribute_name")
                    invoiceAttributeNameJavaLangObjectInvoiceAttributeName = itemMap.get("invoice_attribute_name");
                    // read itemMap.get("invoice_code")
                    invoiceCodeJavaLangObjectInvoiceCode = itemMap.get("invoice_code");
                    // read itemMap.get("invoice_no")
                    invoiceNoJavaLangObjectInvoiceNo = itemMap.get("invoice_no");
                    // read itemMap.get("invoice_status")
                    invoiceStatusJavaLangObjectInvoiceStatus = itemMap.get("invoice_status");
                    // read itemMap.get("email")
                    emailJavaLangObjectEmail = itemMap.get("email");
                    // read itemMap.get("invoice_date_format")
                    dateFormatJavaLangObjectInvoiceDateFormat = itemMap.get("invoice_date_format");
                }


                // read invoiceName == null
                boolInvoiceNameNull = (invoiceNameJavaLangObjectInvoiceName) == (null);
                // read ("1").equals(invoiceAttribute)
                boolInvoiceAttributeIs1 = ("1").equals(invoiceAttributeJavaLangObjectInvoiceAttribute);
                // read ("") + (status)
                typeStatusString = ("") + (typeJavaLangObjectTypeStatus);
                // read ("\u00A5") + (invoiceMoney)
                invoiceMoneyInvoiceMoney = ("¥") + (invoiceMoneyJavaLangObjectInvoiceMoney);
                // read invoiceAttributeName == null
                boolInvoiceAttributeNameNull = (invoiceAttributeNameJavaLangObjectInvoiceAttributeName) == (null);
                // read invoiceCode == null
                boolInvoiceCodeNull = (invoiceCodeJavaLangObjectInvoiceCode) == (null);
                // read invoiceNo == null
                boolInvoiceNoNull = (invoiceNoJavaLangObjectInvoiceNo) == (null);
                // read invoiceStatus == null
                boolInvoiceStatusNull = (invoiceStatusJavaLangObjectInvoiceStatus) == (null);
                // read email == null
                boolEmailNull = (emailJavaLangObjectEmail) == (null);
                // read dateFormat == null
                boolDateFormatNull = (dateFormatJavaLangObjectInvoiceDateFormat) == (null);
            // Each of these blocks adds a bit to the local copy only, naming which side of a null
            // or equality test was taken; mDirtyFlags itself is not changed by them.
            if((dirtyFlags & 0x6L) != 0) {
                if(boolInvoiceNameNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // invoice_attribute counts as "1" only when the stored value is the String "1",
                // because String.equals rejects other types. An Integer 1 gives false and hides
                // the email, attribute and code rows.
                if(boolInvoiceAttributeIs1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolInvoiceAttributeNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolInvoiceCodeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolInvoiceNoNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolInvoiceStatusNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolEmailNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(boolDateFormatNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read invoiceAttributeIs1 ? View.VISIBLE : View.GONE
                typeStatusInVISIBLEVISIBLE = ((boolInvoiceAttributeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("0").equals(("") + (status))
                boolTypeStatusEq0 = ("0").equals(typeStatusString);
            // The status is turned into text first, so Integer 0 and String "0" both match. For
            // status 0, "" + 0 is "0", so actionView4 shows and actionView3 hides. For status 5 or
            // a missing key, the text is "5" or "null" and the reverse holds.
            if((dirtyFlags & 0x6L) != 0) {
                if(boolTypeStatusEq0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read typeStatusEq0 ? View.VISIBLE : View.GONE
                typeStatusEq0ViewVISIBLEViewGONE = ((boolTypeStatusEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(typeStatusEq0)
                boolTypeStatusNEQ0 = !(boolTypeStatusEq0);
            if((dirtyFlags & 0x6L) != 0) {
                if(boolTypeStatusNEQ0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read !(typeStatusEq0) ? View.VISIBLE : View.GONE
                typeStatusNeq0ViewVISIBLEViewGONE = ((boolTypeStatusNEQ0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each displayed text replaces a null value with an empty string. Non-null values are
        // later cast to CharSequence, so a number stored under one of these keys would throw
        // ClassCastException at the setText calls.
        if ((dirtyFlags & 0x6L) != 0) {
                // read invoiceCode == null ? "" : invoiceCode
                invoiceCodeJavaLangObjectNullStringInvoiceCode = (boolInvoiceCodeNull) ? ("") : (invoiceCodeJavaLangObjectInvoiceCode);
                // read invoiceAttributeIs1 ? !(typeStatusEq0) : false
                boolDetailVisible = ((boolInvoiceAttributeIs1) ? (boolTypeStatusNEQ0) : (false));
                // read invoiceAttributeName == null ? "" : invoiceAttributeName
                invoiceAttributeNameJavaLangObjectNullStringInvoiceAttributeName = (boolInvoiceAttributeNameNull) ? ("") : (invoiceAttributeNameJavaLangObjectInvoiceAttributeName);
                // read dateFormat == null ? "" : dateFormat
                dateFormatJavaLangObjectNullStringInvoiceDateFormat = (boolDateFormatNull) ? ("") : (dateFormatJavaLangObjectInvoiceDateFormat);
                // read invoiceName == null ? "" : invoiceName
                invoiceNameJavaLangObjectNullStringInvoiceName = (boolInvoiceNameNull) ? ("") : (invoiceNameJavaLangObjectInvoiceName);
                // read invoiceStatus == null ? "" : invoiceStatus
                invoiceStatusJavaLangObjectNullStringInvoiceStatus = (boolInvoiceStatusNull) ? ("") : (invoiceStatusJavaLangObjectInvoiceStatus);
                // read email == null ? "" : email
                emailJavaLangObjectNullStringEmail = (boolEmailNull) ? ("") : (emailJavaLangObjectEmail);
                // read invoiceNo == null ? "" : invoiceNo
                invoiceNoJavaLangObjectNullStringInvoiceNo = (boolInvoiceNoNull) ? ("") : (invoiceNoJavaLangObjectInvoiceNo);
            if((dirtyFlags & 0x6L) != 0) {
                // boolDetailVisible needs both conditions: attribute "1" and status not "0".
                // Attribute "1" with status "2" shows actionView1 and actionView2, and attribute
                // "1" with status "0" hides them. Attribute "2" hides them whatever the status.
                if(boolDetailVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read detailVisible ? View.VISIBLE : View.GONE
                typeDetailVisibility = ((boolDetailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only when the map changed or everything was invalidated; a
        // click-listener change alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // Money has no null check. The value is appended to "¥", so 12.5 shows as "¥12.5" and
            // a missing value shows as "¥null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, invoiceMoneyInvoiceMoney);
            // The email, attribute and code rows share one visibility, shown only for
            // invoice_attribute "1".
            this.emailRow.setVisibility(typeStatusInVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, (java.lang.CharSequence) emailJavaLangObjectNullStringEmail);
            this.actionView1.setVisibility(typeDetailVisibility);
            this.actionView2.setVisibility(typeDetailVisibility);
            // actionView3 and actionView4 are opposites, driven by whether the status text equals
            // "0", so one of them is visible and the other gone.
            this.actionView3.setVisibility(typeStatusNeq0ViewVISIBLEViewGONE);
            this.actionView4.setVisibility(typeStatusEq0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, (java.lang.CharSequence) invoiceStatusJavaLangObjectNullStringInvoiceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeNameView, (java.lang.CharSequence) invoiceAttributeNameJavaLangObjectNullStringInvoiceAttributeName);
            this.attributeRow.setVisibility(typeStatusInVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, (java.lang.CharSequence) invoiceCodeJavaLangObjectNullStringInvoiceCode);
            this.codeRow.setVisibility(typeStatusInVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noView, (java.lang.CharSequence) invoiceNoJavaLangObjectNullStringInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, (java.lang.CharSequence) invoiceNameJavaLangObjectNullStringInvoiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, (java.lang.CharSequence) dateFormatJavaLangObjectNullStringInvoiceDateFormat);
        }
        // Listeners are attached only on a full invalidate (0x4), as set by the constructor. They
        // need no reattaching after a new map or listener because they read both when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionView1.setOnClickListener(mCallback164);
            this.actionView2.setOnClickListener(mCallback165);
            this.actionView3.setOnClickListener(mCallback166);
            this.actionView4.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor, 1 to 4, and it is passed
        // on unchanged as the last argument of onItemClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean boolClickJavaLangObjectNull = false;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                // With no listener set, the click is ignored. The map passed along may be null if
                // setItemMap was never called or was given null.
                boolClickJavaLangObjectNull = (click) != (null);
                if (boolClickJavaLangObjectNull) {






                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {
                // click != null
                boolean boolClickJavaLangObjectNull = false;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                boolClickJavaLangObjectNull = (click) != (null);
                if (boolClickJavaLangObjectNull) {






                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 3: {
                // click != null
                boolean boolClickJavaLangObjectNull = false;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                boolClickJavaLangObjectNull = (click) != (null);
                if (boolClickJavaLangObjectNull) {






                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 4: {
                // click != null
                boolean boolClickJavaLangObjectNull = false;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                boolClickJavaLangObjectNull = (click) != (null);
                if (boolClickJavaLangObjectNull) {






                    click.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
