/*
 * Binds one invoice-information card to a String-keyed Map. executeBindings reads fixed keys from
 * the map and turns them into texts and row visibilities, while three inverse listeners copy edits
 * in the money, remark and email fields back into that same map. A new map arrives through
 * setItemMap (or setVariable with id 8), and a full refresh through invalidateAll; each sets a bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and applies every view update when bit 0x1 or 0x2 is present. The text
 * watchers behind the inverse listeners are attached only on a pass carrying bit 0x2, which the
 * constructor sets through invalidateAll.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

/**
 * Holds each bound view as a final field captured once in the constructor, while the superclass
 * holds etInvoiceMoney, the view with id tvChooseInfo and mItemMap, which both the binding pass
 * and the inverse listeners use.
 */
public class InvoiceInfoItemBindingImpl extends InvoiceInfoItemBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the view with id tvChooseInfo slot 26 of the bindings array even though no
        // expression binds it, so the constructor can hand it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseInfo, 26);
    }
    /**
     * Each view field is named after its slot in the bindings array; for example, mboundView24 is
     * bindings[24].
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Title text, taken from _invoiceInfoTitle, or a fixed default title when that entry is null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown only when invoice_type is "2", together with the other company rows mboundView12
     * through mboundView20.
     */
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TableRow mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TableRow mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TableRow mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shown only when invoice_type is "1", together with mboundView4 and mboundView6, which hold
     * user_name, id_card and user_mobile.
     */
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Remark row, visible only when _isMultiple is "1".
     */
    @NonNull
    private final android.widget.TableRow mboundView23;
    /**
     * Remark editor; its text comes from "remark" and its edits are written back under the same
     * key.
     */
    @NonNull
    private final android.widget.EditText mboundView24;
    /**
     * Limit prompt, visible exactly when the remark row mboundView23 is hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TableRow mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only when both _isMultiple and invoice_attribute are "1".
     */
    @NonNull
    private final android.widget.TableRow mboundView8;
    /**
     * Email editor; its text comes from "email" and its edits are written back under the same key.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemMap.get("remark")
            //         is itemMap.put("remark", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // Reads mItemMap when the edit happens, not when the watcher was attached, so after
            // setItemMap the edits land in the new map without the watcher being attached again.
            setTo(mItemMap, "remark", callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener etInvoiceMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemMap.get("invoice_money")
            //         is itemMap.put("invoice_money", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceMoney);
            // Stores the money field's text as a String under "invoice_money"; the next binding
            // pass reads that same entry back as the field's text.
            setTo(mItemMap, "invoice_money", callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemMap.get("email")
            //         is itemMap.put("email", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            setTo(mItemMap, "email", callbackArg_0);
        }
    };

    /**
     * mapBindings walks the layout under root and fills a 27-slot array: one slot for each bound
     * view, plus slot 26 for tvChooseInfo.
     */
    public InvoiceInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InvoiceInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, plus slot 22 (the money EditText) and slot 26 (the
        // tvChooseInfo view), which the superclass keeps as fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        // The layout's tags let mapBindings find these views; once each view is captured from the
        // array, its tag is cleared.
        this.etInvoiceMoney.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TableRow) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TableRow) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TableRow) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TableRow) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to root so the binding can be found from the view later.
        setRootTag(root);
        // Must run after all the fields are assigned: it sets bit 0x2 and requests a rebind, and
        // that bit makes the first executeBindings attach the three text watchers as well as fill
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in, so a pending 0x1 is dropped;
                // this loses nothing, because 0x2 alone passes the 0x3 test and also re-attaches
                // the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is left, that is, between a setItemMap or invalidateAll call and
        // the executeBindings pass that clears the bits.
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
        // Id 8 is the only variable accepted; any other id returns false and changes nothing. The
        // unchecked cast throws ClassCastException for a value that is not a Map, while null
        // passes and clears the map.
        if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // Assigns the map before raising bit 0x1, so the pass that consumes the bit finds the new
        // map in mItemMap. Bit 0x1 without 0x2 refreshes texts and visibilities but leaves the
        // watchers that are already attached as they are.
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed local fields, so there is nothing to react to;
        // changes made inside the map show only after the next setItemMap or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a setItemMap arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost; from here on only
        // the local copy changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapCompanyName = null;
        java.lang.Object itemMapIdCard = null;
        java.lang.Object itemMapCanInvoiceMoney = null;
        java.lang.Object itemMapTaxSn = null;
        java.lang.Object itemMapOpeningBank = null;
        java.lang.Object itemMapCompanyAddress = null;
        java.lang.Object itemMapBankAccount = null;
        java.lang.Object itemMapInvoiceMoney = null;
        java.lang.Object itemMapRemark = null;
        java.lang.Object itemMapUserName = null;
        java.lang.Object itemMapInvoiceType = null;
        java.lang.Object itemMapInvoiceInfoTitle = null;
        java.lang.Object itemMapCompanyPhone = null;
        java.lang.Object itemMapIsMultiple = null;
        java.lang.Object itemMapUserMobile = null;
        java.lang.Object itemMapEmail = null;
        java.lang.Object itemMapInvoiceAttribute = null;
        boolean itemMapCompanyNameJavaLangObjectNull = false;
        boolean itemMapIdCardJavaLangObjectNull = false;
        boolean itemMapTaxSnJavaLangObjectNull = false;
        boolean itemMapOpeningBankJavaLangObjectNull = false;
        boolean itemMapCompanyAddressJavaLangObjectNull = false;
        boolean itemMapBankAccountJavaLangObjectNull = false;
        boolean itemMapUserNameJavaLangObjectNull = false;
        boolean itemMapInvoiceInfoTitleJavaLangObjectNull = false;
        boolean itemMapCompanyPhoneJavaLangObjectNull = false;
        boolean itemMapUserMobileJavaLangObjectNull = false;
        boolean itemMapIsMultipleEquals1 = false;
        boolean booleanItemMapInvoiceAttributeEquals1 = false;
        java.lang.Object itemMapTaxSnJavaLangObjectNullString = null;
        java.lang.Object itemMapBankAccountJavaLangObjectNullString = null;
        java.lang.Object itemMapOpeningBankJavaLangObjectNullString = null;
        java.lang.Object itemMapCompanyAddressJavaLangObjectNullString = null;
        java.lang.Object itemMapInvoiceInfoTitleJavaLangObjectNullString = null;
        java.lang.Object itemMapUserNameText = null;
        java.lang.Object itemMapIdCardText = null;
        java.lang.Object itemMapUserMobileText = null;
        java.lang.Object itemMapCompanyPhoneText = null;
        java.lang.Object itemMapCompanyNameText = null;
        java.lang.String usersItemMapRemarkTextInvoiceInfoBankInfoCanInvoiceMoney = null;
        int boundViewMboundView2ViewVISIBLEViewGONE = 0;
        int boundViewMboundView10ViewVISIBLEViewGONE = 0;
        int boundViewMboundView23ViewVISIBLEViewGONE = 0;
        int boundViewMboundView25ViewVISIBLEViewGONE = 0;
        int boundViewMboundView8ViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works on one map even if mItemMap is replaced
        // meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Bit 0x1 (new map) or bit 0x2 (full invalidation) is enough to re-read every key.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map every read stays null, so each null test below is true and each
                // "1"/"2" comparison is false. The views then get empty texts, the default title,
                // every invoice_type row hidden, the remark row hidden and the prompt shown.
                if (itemMap != null) {
                    // read itemMap.get("company_name")
                    itemMapCompanyName = itemMap.get("company_name");
                    // read itemMap.get("id_card")
                    itemMapIdCard = itemMap.get("id_card");
                    // read itemMap.get("_canInvoiceMoney")
                    itemMapCanInvoiceMoney = itemMap.get("_canInvoiceMoney");
                    // read itemMap.get("tax_sn")
                    itemMapTaxSn = itemMap.get("tax_sn");
                    // read itemMap.get("opening_bank")
                    itemMapOpeningBank = itemMap.get("opening_bank");
                    // read itemMap.get("company_address")
                    itemMapCompanyAddress = itemMap.get("company_address");
                    // read itemMap.get("bank_account")
                    itemMapBankAccount = itemMap.get("bank_account");
                    // read itemMap.get("invoice_money")
                    itemMapInvoiceMoney = itemMap.get("invoice_money");
                    // read itemMap.get("remark")
                    itemMapRemark = itemMap.get("remark");
                    // read itemMap.get("user_name")
                    itemMapUserName = itemMap.get("user_name");
                    // read itemMap.get("invoice_type")
                    itemMapInvoiceType = itemMap.get("invoice_type");
                    // read itemMap.get("_invoiceInfoTitle")
                    itemMapInvoiceInfoTitle = itemMap.get("_invoiceInfoTitle");
                    // read itemMap.get("company_phone")
                    itemMapCompanyPhone = itemMap.get("company_phone");
                    // read itemMap.get("_isMultiple")
                    itemMapIsMultiple = itemMap.get("_isMultiple");
                    // read itemMap.get("user_mobile")
                    itemMapUserMobile = itemMap.get("user_mobile");
                    // read itemMap.get("email")
                    itemMapEmail = itemMap.get("email");
                }


                // read (itemMap.get("company_name")) == (null)
                itemMapCompanyNameJavaLangObjectNull = (itemMapCompanyName) == (null);
                // read (itemMap.get("id_card")) == (null)
                itemMapIdCardJavaLangObjectNull = (itemMapIdCard) == (null);
                // read "提示：当前最高可开 "+(itemMap.get("_canInvoiceMoney"))
                java.lang.String itemMapCanInvoiceMoneyJavaLangObjectNullString = "提示：当前最高可开 "+(itemMapCanInvoiceMoney);
                // read (itemMap.get("tax_sn")) == (null)
                itemMapTaxSnJavaLangObjectNull = (itemMapTaxSn) == (null);
                // read (itemMap.get("opening_bank")) == (null)
                itemMapOpeningBankJavaLangObjectNull = (itemMapOpeningBank) == (null);
                // read (itemMap.get("company_address")) == (null)
                itemMapCompanyAddressJavaLangObjectNull = (itemMapCompanyAddress) == (null);
                // read (itemMap.get("bank_account")) == (null)
                itemMapBankAccountJavaLangObjectNull = (itemMapBankAccount) == (null);
                // read (itemMap.get("user_name")) == (null)
                itemMapUserNameJavaLangObjectNull = (itemMapUserName) == (null);
                // read ("1".equals(itemMap.get("invoice_type")))
                boolean ItemMapInvoiceTypeJavaLangString1 = ("1".equals(itemMapInvoiceType));
                // read ("2".equals(itemMap.get("invoice_type")))
                boolean ItemMapInvoiceTypeJavaLangString2 = ("2".equals(itemMapInvoiceType));
                // read (itemMap.get("_invoiceInfoTitle")) == (null)
                itemMapInvoiceInfoTitleJavaLangObjectNull = (itemMapInvoiceInfoTitle) == (null);
                // read (itemMap.get("company_phone")) == (null)
                itemMapCompanyPhoneJavaLangObjectNull = (itemMapCompanyPhone) == (null);
                // read ("1".equals(itemMap.get("_isMultiple")))
                itemMapIsMultipleEquals1 = "1".equals(itemMapIsMultiple);
                // read (itemMap.get("user_mobile")) == (null)
                itemMapUserMobileJavaLangObjectNull = (itemMapUserMobile) == (null);
            // Each block records a branch choice as a bit in the local dirtyFlags only; these bits
            // never reach mDirtyFlags, and the only one tested later in this method is 0x200.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapCompanyNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapIdCardJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapTaxSnJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapOpeningBankJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapCompanyAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapBankAccountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapUserNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // invoice_type is compared with String.equals, so the entry must be the String "1"
                // or "2". An Integer 1, or any other value, shows neither the personal rows nor
                // the company rows.
                if(ItemMapInvoiceTypeJavaLangString1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemMapInvoiceTypeJavaLangString2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapInvoiceInfoTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapCompanyPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200 is set here only when _isMultiple is the String "1"; the block that
                // reads invoice_attribute depends on it.
                if(itemMapIsMultipleEquals1) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapUserMobileJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read "提示：当前最高可开 "+(itemMap.get("_canInvoiceMoney")) + " 元发票面额"
                usersItemMapRemarkTextInvoiceInfoBankInfoCanInvoiceMoney = itemMapCanInvoiceMoneyJavaLangObjectNullString + " 元发票面额";
                // read ("1".equals(itemMap.get("invoice_type"))) ? View.VISIBLE : View.GONE
                boundViewMboundView2ViewVISIBLEViewGONE = (ItemMapInvoiceTypeJavaLangString1) ? (View.VISIBLE) : (View.GONE);
                // read ("2".equals(itemMap.get("invoice_type"))) ? View.VISIBLE : View.GONE
                boundViewMboundView10ViewVISIBLEViewGONE = (ItemMapInvoiceTypeJavaLangString2) ? (View.VISIBLE) : (View.GONE);
                // read "1".equals(itemMap.get("_isMultiple")) ? View.VISIBLE : View.GONE
                boundViewMboundView23ViewVISIBLEViewGONE = (itemMapIsMultipleEquals1) ? (View.VISIBLE) : (View.GONE);
                // read "1".equals(itemMap.get("_isMultiple")) ? View.GONE : View.VISIBLE
                boundViewMboundView25ViewVISIBLEViewGONE = (itemMapIsMultipleEquals1) ? (View.GONE) : (View.VISIBLE);
        }
        // Null entries become an empty string, and a null _invoiceInfoTitle becomes the fixed
        // default title. invoice_money, remark and email are not mapped this way and reach their
        // editors as they are, including null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (itemMap.get("tax_sn")) == (null) ? "" : (itemMap.get("tax_sn"))
                itemMapTaxSnJavaLangObjectNullString = (itemMapTaxSnJavaLangObjectNull) ? ("") : (itemMapTaxSn);
                // read (itemMap.get("bank_account")) == (null) ? "" : (itemMap.get("bank_account"))
                itemMapBankAccountJavaLangObjectNullString = (itemMapBankAccountJavaLangObjectNull) ? ("") : (itemMapBankAccount);
                // read (itemMap.get("opening_bank")) == (null) ? "" : (itemMap.get("opening_bank"))
                itemMapOpeningBankJavaLangObjectNullString = (itemMapOpeningBankJavaLangObjectNull) ? ("") : (itemMapOpeningBank);
                // read (itemMap.get("company_address")) == (null) ? "" : (itemMap.get("company_address"))
                itemMapCompanyAddressJavaLangObjectNullString = (itemMapCompanyAddressJavaLangObjectNull) ? ("") : (itemMapCompanyAddress);
                // read (itemMap.get("_invoiceInfoTitle")) == (null) ? "开票信息" : (itemMap.get("_invoiceInfoTitle"))
                itemMapInvoiceInfoTitleJavaLangObjectNullString = (itemMapInvoiceInfoTitleJavaLangObjectNull) ? ("开票信息") : (itemMapInvoiceInfoTitle);
                // read (itemMap.get("user_name")) == (null) ? "" : (itemMap.get("user_name"))
                itemMapUserNameText = (itemMapUserNameJavaLangObjectNull) ? ("") : (itemMapUserName);
                // read (itemMap.get("id_card")) == (null) ? "" : (itemMap.get("id_card"))
                itemMapIdCardText = (itemMapIdCardJavaLangObjectNull) ? ("") : (itemMapIdCard);
                // read (itemMap.get("user_mobile")) == (null) ? "" : (itemMap.get("user_mobile"))
                itemMapUserMobileText = (itemMapUserMobileJavaLangObjectNull) ? ("") : (itemMapUserMobile);
                // read (itemMap.get("company_phone")) == (null) ? "" : (itemMap.get("company_phone"))
                itemMapCompanyPhoneText = (itemMapCompanyPhoneJavaLangObjectNull) ? ("") : (itemMapCompanyPhone);
                // read (itemMap.get("company_name")) == (null) ? "" : (itemMap.get("company_name"))
                itemMapCompanyNameText = (itemMapCompanyNameJavaLangObjectNull) ? ("") : (itemMapCompanyName);
        }
        // invoice_attribute is only read when "_isMultiple" is "1"
        if((dirtyFlags & 0x200L) != 0) {

                // Reached only when _isMultiple is "1"; otherwise invoice_attribute keeps its null
                // default and the comparison below is false.
                if (itemMap != null) {
                    // read itemMap.get("invoice_attribute")
                    itemMapInvoiceAttribute = itemMap.get("invoice_attribute");
                }


                // read ("1".equals(itemMap.get("invoice_attribute")))
                booleanItemMapInvoiceAttributeEquals1 = ("1".equals(itemMapInvoiceAttribute));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read "1".equals(itemMap.get("_isMultiple")) ? "1".equals(itemMap.get("invoice_attribute")) : false
                boolean itemMapIsMultipleAndInvoiceAttributeEquals1 = (itemMapIsMultipleEquals1) ? (booleanItemMapInvoiceAttributeEquals1) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapIsMultipleAndInvoiceAttributeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // _isMultiple "1" with invoice_attribute "1" shows mboundView8. _isMultiple "1"
                // with invoice_attribute "0", or _isMultiple "0" with any invoice_attribute, hides
                // it.
                boundViewMboundView8ViewVISIBLEViewGONE = (itemMapIsMultipleAndInvoiceAttributeEquals1) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceMoney, (java.lang.CharSequence) itemMapInvoiceMoney);
            // Every text and visibility here is applied on each pass carrying bit 0x1 or 0x2. The
            // casts require each non-null map value shown as text to be a CharSequence such as
            // String; any other type throws ClassCastException at this point.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapInvoiceInfoTitleJavaLangObjectNullString);
            // mboundView10 through mboundView20 share one visibility, so the company rows show or
            // hide together on invoice_type "2".
            this.mboundView10.setVisibility(boundViewMboundView10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, (java.lang.CharSequence) itemMapCompanyNameText);
            this.mboundView12.setVisibility(boundViewMboundView10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (java.lang.CharSequence) itemMapTaxSnJavaLangObjectNullString);
            this.mboundView14.setVisibility(boundViewMboundView10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, (java.lang.CharSequence) itemMapBankAccountJavaLangObjectNullString);
            this.mboundView16.setVisibility(boundViewMboundView10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, (java.lang.CharSequence) itemMapOpeningBankJavaLangObjectNullString);
            this.mboundView18.setVisibility(boundViewMboundView10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, (java.lang.CharSequence) itemMapCompanyAddressJavaLangObjectNullString);
            // mboundView2, mboundView4 and mboundView6 share the invoice_type "1" visibility.
            this.mboundView2.setVisibility(boundViewMboundView2ViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(boundViewMboundView10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, (java.lang.CharSequence) itemMapCompanyPhoneText);
            // mboundView23 and mboundView25 take opposite visibilities from _isMultiple, so
            // exactly one of the remark row and the limit prompt is shown.
            this.mboundView23.setVisibility(boundViewMboundView23ViewVISIBLEViewGONE);
            // When the new text differs from what the field shows and its watcher is attached,
            // setting it fires the watcher, which stores the field's text back under "remark".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, (java.lang.CharSequence) itemMapRemark);
            // The prompt is a fixed prefix, then String.valueOf of _canInvoiceMoney, then a fixed
            // suffix. A value of 500 puts "500" between them, and a missing entry is printed as
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, usersItemMapRemarkTextInvoiceInfoBankInfoCanInvoiceMoney);
            this.mboundView25.setVisibility(boundViewMboundView25ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapUserNameText);
            this.mboundView4.setVisibility(boundViewMboundView2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) itemMapIdCardText);
            this.mboundView6.setVisibility(boundViewMboundView2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) itemMapUserMobileText);
            this.mboundView8.setVisibility(boundViewMboundView8ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (java.lang.CharSequence) itemMapEmail);
        }
        // Only bit 0x2 (invalidateAll, and so the constructor) attaches the watchers. Running
        // after the texts are set, the first pass's setText calls do not echo values back into the
        // map. setTextWatcher replaces the watcher it added before, so repeated invalidateAll
        // calls do not stack watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvoiceMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
