/*
 * Binds a string-keyed detail map to an address-entry form: name, mobile and id-card edit fields,
 * a contact row and label, an address title and an address line. setDetailMap stores the map, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears the dirty flags under the instance lock, reads the map's keys, works out
 * enabled states, colours, visibility and texts, and pushes them into the views. The three inverse
 * listeners run the other way, copying each edited field's text back into the same map under the
 * key it was read from.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public class ActivityFillinAddressBindingImpl extends ActivityFillinAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddress, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility follows whether the map has an "id": shown with tvContact when it is
     * absent, hidden when it is present.
     */
    @NonNull
    private final android.widget.TableRow mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private InverseBindingListener idCardTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to detailMap["id_card"]
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            ActivityFillinAddressBindingImpl.setTo(ActivityFillinAddressBindingImpl.this.mDetailMap, "id_card", text);
        }
    };
    /**
     * Registered on etMobile only in a pass where bit 0x2 is set; it reads the current text with
     * getTextString and stores it through setTo.
     */
    private InverseBindingListener mobileTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to detailMap["user_mobile"]
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            ActivityFillinAddressBindingImpl.setTo(ActivityFillinAddressBindingImpl.this.mDetailMap, "user_mobile", text);
        }
    };
    /**
     * Same pattern for etName; the listener is attached even when the field is disabled, so it
     * only fires on text changes that do reach the view.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to detailMap["user_name"]
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            ActivityFillinAddressBindingImpl.setTo(ActivityFillinAddressBindingImpl.this.mDetailMap, "user_name", text);
        }
    };

    public ActivityFillinAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indices 0 to 9) from the tagged views under root plus
        // the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFillinAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 1 are the id-card, mobile and name edit fields, 8 and 9 the looked-up
        // layout and confirm text, 2 the contact label; the local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once each view has been mapped, since they were needed only for the
        // lookup.
        this.etIdCard.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContact.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x2; the 0x3
                // masks in executeBindings still match it, so every value is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while setDetailMap or invalidateAll has queued work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the detailMap variable; any other id returns false so the caller knows
        // the variable was not handled here.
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
        // The field is set before the dirty bit so the next pass reads the new map;
        // notifyPropertyChanged(5) then tells listeners of this binding about the change.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the map, including those written by
        // the inverse listeners, do not trigger a rebind; views change only after setDetailMap or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setDetailMap call during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapGetAddressType = null;
        java.lang.Object detailMapVerifyIdcard = null;
        boolean addressTypeStart = false;
        java.lang.Object detailMapGetUserMobile = null;
        java.lang.Object detailMapGetUserName = null;
        int etNameTextColor = 0;
        java.lang.Object detailMapAddress = null;
        int etIdCardTextColor = 0;
        java.lang.String addressTitle = null;
        java.lang.Object detailMapShowAddress = null;
        java.lang.Object detailMapIdCard = null;
        java.lang.Object detailMapGetId = null;
        boolean etIdCardEnabled = false;
        int contactVisibility = 0;
        boolean detailMapIdNull = false;
        boolean detailMapShowAddressJavaLangObjectNull = false;
        boolean detailMapVerifyIdcardEq = false;
        java.lang.Object displayAddress = null;
        boolean displayAddressNull = false;
        java.lang.Object showAddressText = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map every read stays null, so the title uses the non-"start" text,
                // the id card stays editable, the name field is enabled, the contact views are
                // visible and the address line is empty.
                if (detailMap != null) {
                    // read detailMap.get("address_type")
                    detailMapGetAddressType = detailMap.get("address_type");
                    // read detailMap.get("verify_idcard")
                    detailMapVerifyIdcard = detailMap.get("verify_idcard");
                    // read detailMap.get("user_mobile")
                    detailMapGetUserMobile = detailMap.get("user_mobile");
                    // read detailMap.get("user_name")
                    detailMapGetUserName = detailMap.get("user_name");
                    // read detailMap.get("showAddress")
                    detailMapShowAddress = detailMap.get("showAddress");
                    // read detailMap.get("id_card")
                    detailMapIdCard = detailMap.get("id_card");
                    // read detailMap.get("id")
                    detailMapGetId = detailMap.get("id");
                }

                // equals is called on the literal, so a missing or non-String value simply gives
                // false.
                addressTypeStart = "start".equals(detailMapGetAddressType);
                // Only the String "1" counts; an Integer 1 would not be equal to it.
                detailMapVerifyIdcardEq = "1".equals(detailMapVerifyIdcard);
                detailMapShowAddressJavaLangObjectNull = (detailMapShowAddress) == (null);
                detailMapIdNull = (detailMapGetId) == (null);
            // The bits from 0x100 to 0x2000 record which branch each condition took; of these,
            // only 0x400 and 0x800 are read later, to pick which address key to read.
            if ((dirtyFlags & 0x3L) != 0) {
                if(addressTypeStart) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(detailMapShowAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(detailMapIdNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10L;
                }
            }
                // The title is one of two fixed strings, chosen only by whether address_type
                // equals "start".
                addressTitle = addressTypeStart ? "\u53d1\u8d27\u5730\u5740" : "\u6536\u8d27\u5730\u5740";
                // the id card can only be edited while it is not verified
                etIdCardEnabled = !detailMapVerifyIdcardEq;
                // The name is grey when an id exists, matching the field being disabled at
                // setEnabled(detailMapIdNull), and black when there is no id.
                etNameTextColor = getColorFromResource(etName, !detailMapIdNull ? R.color.ml_text_grey4 : R.color.ml_text_black2);
                // Example: a map without "id" gives an enabled black name field with the contact
                // row and label VISIBLE; a map with an id gives a disabled grey field and GONE.
                contactVisibility = detailMapIdNull ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if(etIdCardEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Black while the id card is editable, grey once verify_idcard is "1".
                etIdCardTextColor = getColorFromResource(this.etIdCard, etIdCardEnabled ? R.color.ml_text_black2 : R.color.ml_text_grey4);
        }
        // Bit 0x800 (showAddress null) reads "address"; bit 0x400 reads showAddress again, so
        // exactly one key supplies the address line.
        if ((dirtyFlags & 0xc00L) != 0) {
                if ((dirtyFlags & 0x800L) != 0 && detailMap != null) {
                    // read detailMap.get("address")
                    detailMapAddress = detailMap.get("address");
                }
                if ((dirtyFlags & 0x400L) != 0 && detailMap != null) {
                    // read detailMap.get("showAddress")
                    detailMapShowAddress = detailMap.get("showAddress");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // falls back to "address" when "showAddress" is missing
                displayAddress = detailMapShowAddressJavaLangObjectNull ? detailMapAddress : detailMapShowAddress;
                displayAddressNull = (displayAddress) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(displayAddressNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // When both keys are missing, the address line gets an empty string.
                showAddressText = displayAddressNull ? "" : displayAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etIdCard.setEnabled(etIdCardEnabled);
            // These casts require the values under id_card, user_mobile and user_name to be
            // CharSequence or null; any other type throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, (java.lang.CharSequence) detailMapIdCard);
            this.etIdCard.setTextColor(etIdCardTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, (java.lang.CharSequence) detailMapGetUserMobile);
            // The name can be edited only when the map has no "id".
            this.etName.setEnabled(detailMapIdNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, (java.lang.CharSequence) detailMapGetUserName);
            this.etName.setTextColor(etNameTextColor);
            this.mboundView4.setVisibility(contactVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) showAddressText);
            this.tvContact.setVisibility(contactVisibility);
        }
        // Bit 0x2 comes only from invalidateAll; in the first pass the texts are set above before
        // the watchers exist, so the initial fill is not written back into the map.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
    flag mapping end*/
}
