/*
 * Binds a map of string keys to an invoice-info form. executeBindings copies the map's values into
 * the text inputs. It shows either the company rows or the person rows according to the map's
 * invoice_type, and colours two toggle icons to match. One inverse listener per input writes each
 * edit back into the same map. mDirtyFlags is the shared state, guarded by synchronized(this):
 * invalidateAll sets bit 0x2, setDetailMap sets bit 0x1, and executeBindings takes and clears
 * them. A pass with either bit refreshes every view, only a pass with bit 0x2 attaches the text
 * watchers, and edits made directly inside the map are not observed until setDetailMap or
 * invalidateAll is called.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;

import java.util.Map;

public class ActivityAddInvoiceInfoBindingImpl extends ActivityAddInvoiceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with no binding expression are found by id and placed at slots 23, 24 and 25
        // of the bindings array, after the tagged views that the constructor reads from slots 0 to
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPerson, 23);
        sViewsWithIds.put(R.id.llCompany, 24);
        sViewsWithIds.put(R.id.tvConfirm, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FontIconView iconOne;
    @NonNull
    private final TableRow companyNameRow;
    @NonNull
    private final EditText companyNameInput;
    @NonNull
    private final TableRow taxSnRow;
    @NonNull
    private final EditText taxSnInput;
    @NonNull
    private final TableRow openingBankRow;
    @NonNull
    private final EditText openingBankInput;
    @NonNull
    private final TableRow bankAccountRow;
    @NonNull
    private final EditText bankAccountInput;
    @NonNull
    private final TableRow companyAddressRow;
    @NonNull
    private final EditText companyAddressInput;
    @NonNull
    private final FontIconView iconTwo;
    @NonNull
    private final TableRow companyPhoneRow;
    @NonNull
    private final EditText companyPhoneInput;
    @NonNull
    private final EditText emailInput;
    @NonNull
    private final TableRow typeOneRowFirst;
    @NonNull
    private final TableRow typeOneRowSecond;
    @NonNull
    private final TableRow typeOneRowThird;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etIdCard once executeBindings has attached this listener as
        // its text watcher, and stores the current text under the same key that executeBindings
        // reads back into that input.
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("id_card")
            //         is mDetailMap.put("id_card", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            // The map is read once into a local, so the null check and the put act on the same map
            // even if setDetailMap swaps it meanwhile.
            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            // With no map set the edit is dropped; nothing is kept for a map supplied later.
            if (mDetailMapJavaLangObjectNull) {
                // The text is stored as a String, which passes the CharSequence cast when
                // executeBindings later reads the value back.
                mDetailMap.put("id_card", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the id_card listener, for etMobile and the user_mobile key.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("user_mobile")
            //         is mDetailMap.put("user_mobile", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("user_mobile", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for etName and the user_name key.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("user_name")
            //         is mDetailMap.put("user_name", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("user_name", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for companyNameInput and company_name; this input sits in one of the company
     * rows that are hidden unless invoice_type is "2".
     */
    private InverseBindingListener companyNameInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("company_name")
            //         is mDetailMap.put("company_name", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("company_name", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for taxSnInput and tax_sn.
     */
    private InverseBindingListener taxSnInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("tax_sn")
            //         is mDetailMap.put("tax_sn", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(taxSnInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("tax_sn", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for openingBankInput and opening_bank.
     */
    private InverseBindingListener openingBankInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("opening_bank")
            //         is mDetailMap.put("opening_bank", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(openingBankInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("opening_bank", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for bankAccountInput and bank_account.
     */
    private InverseBindingListener bankAccountInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("bank_account")
            //         is mDetailMap.put("bank_account", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bankAccountInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("bank_account", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for companyAddressInput and company_address.
     */
    private InverseBindingListener companyAddressInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("company_address")
            //         is mDetailMap.put("company_address", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyAddressInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("company_address", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for companyPhoneInput and company_phone.
     */
    private InverseBindingListener companyPhoneInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("company_phone")
            //         is mDetailMap.put("company_phone", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyPhoneInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("company_phone", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for emailInput and email; unlike the company inputs, its visibility is never
     * changed here.
     */
    private InverseBindingListener emailInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetailMap.get("email")
            //         is mDetailMap.put("email", (java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // mDetailMap
            java.util.Map<java.lang.String, java.lang.Object> mDetailMap = ActivityAddInvoiceInfoBindingImpl.this.mDetailMap;
            // mDetailMap != null
            boolean mDetailMapJavaLangObjectNull = false;

            mDetailMapJavaLangObjectNull = (mDetailMap) != (null);
            if (mDetailMapJavaLangObjectNull) {
                mDetailMap.put("email", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };

    public ActivityAddInvoiceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 26 binding slots, and mapBindings walks the root view to fill an array of
        // that size with the tagged views and the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven slots go to the parent as its views, and the 0 is the count of observed fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Tags served only to find these views during mapBindings, so each is reset to null once
        // its reference is held.
        this.etIdCard.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconOne = (cn.quadavan.customer.custom.FontIconView) bindings[1];
        this.iconOne.setTag(null);
        this.companyNameRow = (android.widget.TableRow) bindings[10];
        this.companyNameRow.setTag(null);
        this.companyNameInput = (android.widget.EditText) bindings[11];
        this.companyNameInput.setTag(null);
        this.taxSnRow = (android.widget.TableRow) bindings[12];
        this.taxSnRow.setTag(null);
        this.taxSnInput = (android.widget.EditText) bindings[13];
        this.taxSnInput.setTag(null);
        this.openingBankRow = (android.widget.TableRow) bindings[14];
        this.openingBankRow.setTag(null);
        this.openingBankInput = (android.widget.EditText) bindings[15];
        this.openingBankInput.setTag(null);
        this.bankAccountRow = (android.widget.TableRow) bindings[16];
        this.bankAccountRow.setTag(null);
        this.bankAccountInput = (android.widget.EditText) bindings[17];
        this.bankAccountInput.setTag(null);
        this.companyAddressRow = (android.widget.TableRow) bindings[18];
        this.companyAddressRow.setTag(null);
        this.companyAddressInput = (android.widget.EditText) bindings[19];
        this.companyAddressInput.setTag(null);
        this.iconTwo = (cn.quadavan.customer.custom.FontIconView) bindings[2];
        this.iconTwo.setTag(null);
        this.companyPhoneRow = (android.widget.TableRow) bindings[20];
        this.companyPhoneRow.setTag(null);
        this.companyPhoneInput = (android.widget.EditText) bindings[21];
        this.companyPhoneInput.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[22];
        this.emailInput.setTag(null);
        this.typeOneRowFirst = (android.widget.TableRow) bindings[3];
        this.typeOneRowFirst.setTag(null);
        this.typeOneRowSecond = (android.widget.TableRow) bindings[6];
        this.typeOneRowSecond.setTag(null);
        this.typeOneRowThird = (android.widget.TableRow) bindings[8];
        this.typeOneRowThird.setTag(null);
        this.tvContact.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass with bit 0x2, which is also the pass that attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending 0x1 bit and
                // the initial all-ones value, since 0x2 alone already makes every view refresh.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll or setDetailMap call until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised, and it is routed to setDetailMap with an unchecked
        // cast; any other id returns false, so the caller learns that this layout has no such
        // variable.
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
        // The reference is written before the lock is taken; executeBindings reads mDetailMap
        // once, so a single pass always sees one map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the first pass still attaches the
            // watchers; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can reach this binding and it
        // never schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setDetailMap that lands afterwards
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object detailMapCompanyName = null;
        int companyVisibility = 0;
        Object detailMapTaxSn = null;
        int iconOneVIconColor = 0;
        Map<String, Object> detailMap = mDetailMap;
        Object detailMapCompanyAddress = null;
        Object detailMapOpeningBank = null;
        Object detailMapCompanyPhone = null;
        Spanned iconOneVIconCodeFromHtml = null;
        int intentVisibilityType = 0;
        Object detailMapUserMobile = null;
        Object detailMapUserName = null;
        Spanned iconTwoVIconCodeFromHtml = null;
        Object detailMapInvoiceType = null;
        Object detailMapBankAccount = null;
        Object detailMapIdCard = null;
        Object detailMapId = null;
        Object detailMapEmail = null;
        int iconTwoColor = 0;
        int tvContactVisibility = 0;

        // Example: after setDetailMap alone the flags are 0x1; 0x1 & 0x3 is non-zero, so values
        // refresh, but 0x1 & 0x2 is zero, so the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map every value stays null: the inputs are cleared, neither invoice
                // type matches, and the contact row shows.
                if (detailMap != null) {
                    detailMapCompanyName = detailMap.get("company_name");
                    detailMapTaxSn = detailMap.get("tax_sn");
                    detailMapCompanyAddress = detailMap.get("company_address");
                    detailMapOpeningBank = detailMap.get("opening_bank");
                    detailMapCompanyPhone = detailMap.get("company_phone");
                    detailMapUserMobile = detailMap.get("user_mobile");
                    detailMapUserName = detailMap.get("user_name");
                    detailMapInvoiceType = detailMap.get("invoice_type");
                    detailMapBankAccount = detailMap.get("bank_account");
                    detailMapIdCard = detailMap.get("id_card");
                    detailMapId = detailMap.get("id");
                    detailMapEmail = detailMap.get("email");
                }
            // invoice type "2" is a company invoice, "1" a personal one
            boolean isCompanyType = ("2").equals(detailMapInvoiceType);
            // equals compares Strings, so an invoice_type stored as a number, or any value other
            // than "1" or "2", matches neither type, and both the company rows and the person rows
            // are hidden.
            boolean isPersonType = ("1").equals(detailMapInvoiceType);
            boolean detailMapIdNull = detailMapId == null;

            if ((dirtyFlags & 0x3L) != 0) {
                if(isCompanyType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPersonType) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(detailMapIdNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: invoice_type "2" gives VISIBLE here and GONE for the person rows; "1" gives
            // the reverse.
            companyVisibility = ((isCompanyType) ? (View.VISIBLE) : (View.GONE));
            // The first icon is blue only for a person invoice and grey otherwise.
            iconOneVIconColor = isPersonType ? getColorFromResource(iconOne, R.color.ml_text_blue) : getColorFromResource(iconOne, R.color.ml_text_grey4);
            intentVisibilityType = ((isPersonType) ? (View.VISIBLE) : (View.GONE));
            // The second icon follows the inverse test, so for "2", null or any value but "1" the
            // second icon is the blue one and the first is grey.
            boolean notPersonType = !isPersonType;
            // The two icons swap the same pair of glyph entities, so exactly one of them shows the
            // first entity at any time.
            String iconOneCode = ((isPersonType) ? ("&#xe637;") : ("&#xe623;"));
            // the contact row is only shown for a new entry
            tvContactVisibility = ((detailMapIdNull) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if(notPersonType) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            String iconTwoCode = ((notPersonType) ? ("&#xe637;") : ("&#xe623;"));
            // Same colour choice as the first icon but inverted, with the ternary applied to the
            // resource id instead of the colour.
            iconTwoColor = getColorFromResource(iconTwo, notPersonType ? R.color.ml_text_blue : R.color.ml_text_grey4);
            // Html.fromHtml decodes each entity string into a Spanned holding one character, which
            // becomes the icon's text.
            iconOneVIconCodeFromHtml = Html.fromHtml(iconOneCode);
            iconTwoVIconCodeFromHtml = Html.fromHtml(iconTwoCode);
        }
        // Every view is rewritten on each value pass, whichever key changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each map value is cast to CharSequence, so a value of another type, such as an
            // Integer, throws ClassCastException here, while null clears the field. The adapter
            // skips text equal to what is already shown, so values that came from the inverse
            // listeners do not trigger them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, (java.lang.CharSequence) detailMapIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, (java.lang.CharSequence) detailMapUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, (java.lang.CharSequence) detailMapUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconOne, iconOneVIconCodeFromHtml);
            this.iconOne.setTextColor(iconOneVIconColor);
            // All five company rows, from name to phone, share this one visibility.
            this.companyNameRow.setVisibility(companyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameInput, (java.lang.CharSequence) detailMapCompanyName);
            this.taxSnRow.setVisibility(companyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxSnInput, (java.lang.CharSequence) detailMapTaxSn);
            this.openingBankRow.setVisibility(companyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingBankInput, (java.lang.CharSequence) detailMapOpeningBank);
            this.bankAccountRow.setVisibility(companyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountInput, (java.lang.CharSequence) detailMapBankAccount);
            this.companyAddressRow.setVisibility(companyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddressInput, (java.lang.CharSequence) detailMapCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTwo, iconTwoVIconCodeFromHtml);
            this.iconTwo.setTextColor(iconTwoColor);
            this.companyPhoneRow.setVisibility(companyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPhoneInput, (java.lang.CharSequence) detailMapCompanyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, (java.lang.CharSequence) detailMapEmail);
            // The three person rows share one visibility, the opposite of the company rows when
            // invoice_type is "1" or "2".
            this.typeOneRowFirst.setVisibility(intentVisibilityType);
            this.typeOneRowSecond.setVisibility(intentVisibilityType);
            this.typeOneRowThird.setVisibility(intentVisibilityType);
            // Not tied to the invoice type: only the presence of an id decides this row.
            this.tvContact.setVisibility(tvContactVisibility);
        }
        // Watchers are attached on the first pass and again after any later invalidateAll, never
        // on a setDetailMap alone; the adapter replaces a view's earlier watcher rather than
        // adding a second one.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxSnInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxSnInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.openingBankInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, openingBankInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankAccountInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyAddressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyAddressInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyPhoneInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputTextChanged);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
