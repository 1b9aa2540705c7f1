/*
 * Binds one Map<String, Object> of order details onto the views of an order-confirmation layout,
 * and writes two edited text fields back into that map. A caller hands over the map through
 * setDetailMap, or through setVariable with id 5; that marks a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the dirty bits, reads each key it needs, derives
 * texts, colours, visibility and checked states, and pushes them to the views. Dirty state lives
 * in two long bit words guarded by synchronized(this): bit 0x1 means a new map, and bit 0x2 means
 * a full invalidation, which also installs the text watchers and the fixed underlined labels.
 * Changes made inside the map are not observed, so the views refresh only after the map is set
 * again or the binding is invalidated.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.NumUtil;

import com.selsaza.p.dycom.common.MyHelper;

import java.util.Map;

/**
 * Views that carry binding expressions but are not declared in this class, such as etCredit,
 * rbAct, tvShouldPay and vChoiceStartAddress, arrive through the super constructor call. The
 * remaining expression-bound views are held in the final fields below, each filled from its slot
 * in the bindings array.
 */
public class ConfirmOrderBindingImpl extends ConfirmOrderBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them and only tagged
     * views and the ids listed below fill the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapping each view id to the array
     * slot it must fill. Slots 46 through 56 are all handed to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 45 belong to views found through their binding tags, and slots 46 to 56 are
        // added here, which is why mapBindings is asked for 57 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.wllSeats, 46);
        sViewsWithIds.put(cn.quadavan.customer.R.id.clStartAddressCircle, 47);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llStartAddress, 48);
        sViewsWithIds.put(cn.quadavan.customer.R.id.vAddressSpitLine, 49);
        sViewsWithIds.put(cn.quadavan.customer.R.id.clEndAddressCircle, 50);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llEndAddress, 51);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvSelectPassenger, 52);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llPassengers, 53);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llAct, 54);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llCredit, 55);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvPay, 56);
    }
    /**
     * Bit 0x1 marks a replaced map and bit 0x2 a full invalidation, and executeBindings acts on
     * either through the mask 0x3. The starting value of all ones never reaches a bind, because
     * the constructor's invalidateAll overwrites it with 0x2 first.
     */
    private long mDirtyFlags = -1L;
    /**
     * This second word is written only as all ones here and as zero by invalidateAll and
     * executeBindings. The extra bits executeBindings sets go into its local copy, not into this
     * field.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llStartAdditionalHint;
    @NonNull
    private final android.widget.TextView tvStartAdditionalHint;
    @NonNull
    private final android.widget.TextView tvStartAdditionalLabel;
    @NonNull
    private final android.widget.TextView tvStartAdditionalMoney;
    @NonNull
    private final android.widget.TextView tvEndShowAddress;
    @NonNull
    private final android.widget.LinearLayout llEndAdditionalHint;
    @NonNull
    private final android.widget.TextView tvEndAdditionalHint;
    @NonNull
    private final android.widget.TextView tvEndAdditionalLabel;
    @NonNull
    private final android.widget.LinearLayout llPickUpType;
    @NonNull
    private final android.widget.TextView tvEndAdditionalMoney;
    @NonNull
    private final android.widget.LinearLayout llCustomPickUpTime;
    @NonNull
    private final android.widget.TextView tvPickUpName;
    @NonNull
    private final android.widget.TextView tvCustomPickUpTime;
    @NonNull
    private final android.widget.TextView tvFlightNoLabel;
    @NonNull
    private final android.widget.LinearLayout llFlightNo;
    @NonNull
    private final android.widget.EditText etFlightNo;
    /**
     * Runs when etFlightNo's text changes once the watcher from executeBindings is attached, and
     * stores the current text under "flight_no". The put goes straight into the map without
     * setting a dirty bit, so it schedules no rebind.
     */
    private androidx.databinding.InverseBindingListener etFlightNoTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to detailMap["flight_no"]
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFlightNo);
            // localize variables for thread safety
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            // If no map has been set yet, the typed text stays in the EditText but is recorded in
            // no map.
            if (detailMap != null) {
                detailMap.put("flight_no", ((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final android.widget.TextView tvRunTime;
    @NonNull
    private final android.widget.TableLayout tlContact;
    @NonNull
    private final android.widget.TextView tvContactName;
    @NonNull
    private final android.widget.TextView tvContactMobile;
    @NonNull
    private final android.widget.TextView tvNoPrivilegeTime;
    @NonNull
    private final android.widget.LinearLayout llPrivilegePrice;
    @NonNull
    private final android.widget.TextView tvActivityName;
    @NonNull
    private final android.widget.TextView tvActivityDiscount;
    @NonNull
    private final android.widget.RadioButton rbCredit;
    @NonNull
    private final android.widget.LinearLayout llCarModel;
    @NonNull
    private final android.widget.TextView tvUserCredit;
    @NonNull
    private final android.widget.TextView tvCreditGrade;
    @NonNull
    private final android.widget.TextView tvCreditDeduction;
    @NonNull
    private final android.widget.EditText etPassengerRemark;
    /**
     * Mirrors the flight-number listener for etPassengerRemark and key "passenger_remark". That
     * field's hint comes from a different key, "remark_placeholder", so editing the remark never
     * changes the hint.
     */
    private androidx.databinding.InverseBindingListener etPassengerRemarkTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to detailMap["passenger_remark"]
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassengerRemark);
            // localize variables for thread safety
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            if (detailMap != null) {
                detailMap.put("passenger_remark", ((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final android.widget.TextView tvCarModelNumber;
    @NonNull
    private final android.widget.TextView tvRunTimeS;
    @NonNull
    private final android.widget.TextView tvStartShowAddress;

    /**
     * mapBindings walks the inflated view tree and fills a 57-slot array from tagged views and the
     * ids in sViewsWithIds. The private constructor then picks views out of that array by index.
     */
    public ConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here tells the base class that no observable fields are tracked, which
        // matches onFieldChange always returning false. Each cast below requires its slot to hold
        // a view of exactly that type, or inflation fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.EditText) bindings[39]
            , (cn.quadavan.customer.custom.FontIconView) bindings[21]
            , (cn.quadavan.customer.custom.FontIconView) bindings[14]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[46]
            );
        // Each bound view's tag was only needed by mapBindings to find the view. Once its
        // reference is stored, the tag is reset to null.
        this.etCredit.setTag(null);
        this.fivEndAddress.setTag(null);
        this.fivStartAddress.setTag(null);
        this.llSupplier.setTag(null);
        // Slot 0 is the root LinearLayout; the following fields are the expression-bound views
        // that this class owns itself.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llStartAdditionalHint = (android.widget.LinearLayout) bindings[10];
        this.llStartAdditionalHint.setTag(null);
        this.tvStartAdditionalHint = (android.widget.TextView) bindings[11];
        this.tvStartAdditionalHint.setTag(null);
        this.tvStartAdditionalLabel = (android.widget.TextView) bindings[12];
        this.tvStartAdditionalLabel.setTag(null);
        this.tvStartAdditionalMoney = (android.widget.TextView) bindings[13];
        this.tvStartAdditionalMoney.setTag(null);
        this.tvEndShowAddress = (android.widget.TextView) bindings[16];
        this.tvEndShowAddress.setTag(null);
        this.llEndAdditionalHint = (android.widget.LinearLayout) bindings[17];
        this.llEndAdditionalHint.setTag(null);
        this.tvEndAdditionalHint = (android.widget.TextView) bindings[18];
        this.tvEndAdditionalHint.setTag(null);
        this.tvEndAdditionalLabel = (android.widget.TextView) bindings[19];
        this.tvEndAdditionalLabel.setTag(null);
        this.llPickUpType = (android.widget.LinearLayout) bindings[2];
        this.llPickUpType.setTag(null);
        this.tvEndAdditionalMoney = (android.widget.TextView) bindings[20];
        this.tvEndAdditionalMoney.setTag(null);
        this.llCustomPickUpTime = (android.widget.LinearLayout) bindings[22];
        this.llCustomPickUpTime.setTag(null);
        this.tvPickUpName = (android.widget.TextView) bindings[23];
        this.tvPickUpName.setTag(null);
        this.tvCustomPickUpTime = (android.widget.TextView) bindings[24];
        this.tvCustomPickUpTime.setTag(null);
        this.tvFlightNoLabel = (android.widget.TextView) bindings[26];
        this.tvFlightNoLabel.setTag(null);
        this.llFlightNo = (android.widget.LinearLayout) bindings[27];
        this.llFlightNo.setTag(null);
        this.etFlightNo = (android.widget.EditText) bindings[28];
        this.etFlightNo.setTag(null);
        this.tvRunTime = (android.widget.TextView) bindings[3];
        this.tvRunTime.setTag(null);
        this.tlContact = (android.widget.TableLayout) bindings[30];
        this.tlContact.setTag(null);
        this.tvContactName = (android.widget.TextView) bindings[31];
        this.tvContactName.setTag(null);
        this.tvContactMobile = (android.widget.TextView) bindings[32];
        this.tvContactMobile.setTag(null);
        this.tvNoPrivilegeTime = (android.widget.TextView) bindings[33];
        this.tvNoPrivilegeTime.setTag(null);
        this.llPrivilegePrice = (android.widget.LinearLayout) bindings[34];
        this.llPrivilegePrice.setTag(null);
        this.tvActivityName = (android.widget.TextView) bindings[36];
        this.tvActivityName.setTag(null);
        this.tvActivityDiscount = (android.widget.TextView) bindings[37];
        this.tvActivityDiscount.setTag(null);
        this.rbCredit = (android.widget.RadioButton) bindings[38];
        this.rbCredit.setTag(null);
        this.llCarModel = (android.widget.LinearLayout) bindings[4];
        this.llCarModel.setTag(null);
        this.tvUserCredit = (android.widget.TextView) bindings[40];
        this.tvUserCredit.setTag(null);
        this.tvCreditGrade = (android.widget.TextView) bindings[41];
        this.tvCreditGrade.setTag(null);
        this.tvCreditDeduction = (android.widget.TextView) bindings[42];
        this.tvCreditDeduction.setTag(null);
        this.etPassengerRemark = (android.widget.EditText) bindings[43];
        this.etPassengerRemark.setTag(null);
        this.tvCarModelNumber = (android.widget.TextView) bindings[5];
        this.tvCarModelNumber.setTag(null);
        this.tvRunTimeS = (android.widget.TextView) bindings[6];
        this.tvRunTimeS.setTag(null);
        this.tvStartShowAddress = (android.widget.TextView) bindings[9];
        this.tvStartShowAddress.setTag(null);
        // These inherited views also carried lookup tags and are cleared the same way after the
        // super constructor stored them.
        this.rbAct.setTag(null);
        this.tvDetail.setTag(null);
        this.tvFeeDetail.setTag(null);
        this.tvPassengerNotice.setTag(null);
        this.tvSelectContact.setTag(null);
        this.tvShouldPay.setTag(null);
        this.vChoiceEndAddress.setTag(null);
        this.vChoiceStartAddress.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last, because
        // every view field must already be assigned before the first executeBindings it schedules.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets both words instead of OR-ing, which drops a pending 0x1 bit. Nothing is lost, because
     * 0x2 runs every step that 0x1 runs plus the watcher and static-label steps.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone selects both the map-driven block, through the 0x3 mask, and the
                // one-time block that tests 0x2 only.
                mDirtyFlags = 0x2L;
                mDirtyFlags_1 = 0x0L;
        }
        // The rebind request is made outside the lock, so the lock is held only for the flag
        // update.
        requestRebind();
    }

    /**
     * Reports true from a setDetailMap or invalidateAll call until the next executeBindings clears
     * both words under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout exposes a single variable. Any other id returns false and changes no state, so
     * the caller can tell the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id setDetailMap passes to notifyPropertyChanged. The cast checks only
        // that the object is a Map, so a non-Map throws ClassCastException, while keys and values
        // of other types pass until a value is read.
        if (5 == variableId) {
            setDetailMap((java.util.Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null map is accepted: executeBindings then skips the per-key reads and every key local
     * stays null. The helper calls and string building that follow still run with those null
     * values.
     */
    @Override
    public void setDetailMap(@Nullable java.util.Map<String, Object> DetailMap) {
        // The field is written before the lock is taken. executeBindings reads it once, after
        // taking its flag snapshot, so a map set during a pass is shown by the pass that this call
        // schedules.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full invalidation followed by a new map still
            // installs the watchers and static labels.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 5 on this binding first, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * With no observed fields registered, nothing inside the map can mark this binding dirty. That
     * includes the writes made by the two inverse listeners, so after mutating the map a caller
     * must call setDetailMap again to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages under the combined mask 0x3: read the keys, derive the display values,
     * write the views. A last stage under 0x2 alone attaches the text watchers and sets the fixed
     * labels.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshotting and clearing under the lock means a bit set by another thread during this
        // pass is kept for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every local written to a view is assigned inside a 0x3-guarded block and read only under
        // the same mask, so these defaults never reach the screen.
        boolean javaLangStringEqualsDetailMapDiscountType = false;
        int detailMapContactMobileJavaLangObjectNullViewGONEViewVISIBLE = 0;
        Object detailMapTakeMinutesEarly = null;
        boolean detailMapContactNameJavaLangObjectNull = false;
        Object detailMapIsPrivilegePrice = null;
        boolean detailMapRemarkPlaceholderJavaLangObjectNull = false;
        boolean javaLangString1EqualsDetailMapIsUseStartDefaultAddressNot = false;
        Object detailMapPickUpName = null;
        int numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditInt0ViewVISIBLEViewGONE = 0;
        Object detailMapOnOffStartShowAddressJavaLangObjectNullJavaLangStringDetailMapOnOffStartShowAddress = null;
        Object detailMapFlightNo = null;
        Object detailMapStartAdditionalHint = null;
        Object detailMapContactNameJavaLangObjectNullJavaLangStringDetailMapContactName = null;
        Object detailMapNoPrivilegeTime = null;
        Object detailMapEndAdditionalLabel = null;
        Object detailMapUserCredit = null;
        Object detailMapRemarkPlaceholder = null;
        String dateUtilSecondsS2SDetailMapCustomPickUpTimeJavaLangStringJavaLangStringMMDdHHMm = null;
        Object detailMapRunTimeSJavaLangObjectNullJavaLangStringDetailMapRunTimeS = null;
        boolean javaLangString1EqualsDetailMapIsUseEndDefaultAddressNot = false;
        Object detailMapOnOffStartShowAddress = null;
        int javaLangString1EqualsDetailMapIsShowFlightViewVISIBLEViewGONE = 0;
        boolean detailMapEndAdditionalHintJavaLangObjectNull = false;
        Object detailMapIsUseEndDefaultAddress = null;
        Spanned htmlFromHtmlDetailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHintJavaLangString = null;
        boolean detailMapEndAdditionalLabelJavaLangObjectNull = false;
        Object detailMapPickUpNameJavaLangObjectNullJavaLangStringDetailMapPickUpName = null;
        String javaLangStringDetailMapStartAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapStartAdditionalMoney = null;
        boolean detailMapPickUpNameJavaLangObjectNull = false;
        int detailMapEndAdditionalHintJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String javaLangStringDetailMapEndAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapEndAdditionalMoney = null;
        Object detailMapIsUseStartDefaultAddress = null;
        Object detailMapEndAdditionalMoney = null;
        Object detailMapCostCreditsQuantity = null;
        int javaLangString2EqualsDetailMapPickUpTypeViewGONEViewVISIBLE = 0;
        int detailMapCarModelNumberJavaLangObjectNullViewGONEViewVISIBLE = 0;
        Object detailMapCarModelNumber = null;
        Object detailMapContactMobileJavaLangObjectNullJavaLangStringDetailMapContactMobile = null;
        boolean detailMapOnOffEndShowAddressJavaLangObjectNull = false;
        Object detailMapActivityName = null;
        boolean detailMapCostCreditsQuantityJavaLangObjectNull = false;
        String javaLangStringDetailMapShouldPay = null;
        int detailMapStartAdditionalHintJavaLangObjectNullViewGONEViewVISIBLE = 0;
        Object detailMapMaxUseCreditNum = null;
        int detailMapCustomPickUpTimeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        Spanned htmlFromHtmlDetailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHintJavaLangString = null;
        int javaLangStringEqualsDetailMapDiscountTypeViewVISIBLEViewGONE = 0;
        Object detailMapOnOffEndShowAddressJavaLangObjectNullJavaLangStringDetailMapOnOffEndShowAddress = null;
        String detailMapCostCreditsQuantityJavaLangString = null;
        boolean detailMapStartAdditionalMoneyJavaLangObjectNull = false;
        int myHelperIsEmptyDetailMapCustomPickUpTimeViewINVISIBLEViewVISIBLE = 0;
        Object detailMapRemarkPlaceholderJavaLangObjectNullJavaLangStringDetailMapRemarkPlaceholder = null;
        boolean detailMapEndAdditionalMoneyJavaLangObjectNull = false;
        // The map is read into a local once, so the whole pass works from one map even if
        // setDetailMap replaces the field meanwhile.
        Map<String, Object> detailMap = mDetailMap;
        int numUtilGetIntDetailMapSupplierIndexInt0ViewGONEViewVISIBLE = 0;
        String javaLangStringDetailMapNoPrivilegeTimeJavaLangString = null;
        Object detailMapPassengerRemark = null;
        Object detailMapDiscountType = null;
        boolean detailMapStartAdditionalHintJavaLangObjectNull = false;
        Object detailMapStartAdditionalMoney = null;
        boolean javaLangStringEqualsDetailMapDiscountType1 = false;
        Object detailMapContactName = null;
        int javaLangString1EqualsDetailMapIsUseStartDefaultAddressTvStartShowAddressAndroidColorDyTextGrey2TvStartShowAddressAndroidColorDyTextBlack = 0;
        String javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxUseCreditNumJavaLangString = null;
        Object detailMapShouldPay = null;
        Object detailMapRunTimeS = null;
        Object detailMapSupplierIndex = null;
        String javaLangStringDetailMapTotalActivityDiscount = null;
        int javaLangStringEqualsDetailMapDiscountTypeViewVISIBLEViewGONE1 = 0;
        int javaLangString1EqualsDetailMapIsPrivilegePriceViewGONEViewVISIBLE = 0;
        Object detailMapOnOffEndShowAddress = null;
        boolean detailMapContactMobileJavaLangObjectNull = false;
        int javaLangString1EqualsDetailMapIsUseEndDefaultAddressViewINVISIBLEViewVISIBLE = 0;
        Object detailMapContactMobile = null;
        Object detailMapEndAdditionalHint = null;
        String javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditJavaLangString = null;
        String detailMapEndAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapEndAdditionalLabelJavaLangString = null;
        Object detailMapPickUpType = null;
        String javaLangStringDetailMapCostCreditsQuantityJavaLangObjectNullJavaLangString0DetailMapCostCreditsQuantity = null;
        Object detailMapTotalActivityDiscount = null;
        Object detailMapCustomPickUpTime = null;
        int javaLangString1EqualsDetailMapIsUseStartDefaultAddressViewINVISIBLEViewVISIBLE = 0;
        Object detailMapCustomPickUpTime1 = null;
        boolean detailMapRunTimeSJavaLangObjectNull = false;
        int javaLangString1EqualsDetailMapIsUseEndDefaultAddressTvEndShowAddressAndroidColorDyTextGrey2TvEndShowAddressAndroidColorDyTextBlack = 0;
        String dateUtilSecondsS2SJavaLangStringNumUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarlyJavaLangStringYyyyMMDdHHMm = null;
        Object detailMapStartAdditionalLabel = null;
        String detailMapStartAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapStartAdditionalLabelJavaLangString = null;
        String detailMapContactMobileJavaLangObjectNullJavaLangStringJavaLangStringJavaLangString = null;
        boolean detailMapOnOffStartShowAddressJavaLangObjectNull = false;
        boolean detailMapStartAdditionalLabelJavaLangObjectNull = false;
        int javaLangString1EqualsDetailMapIsPrivilegePriceViewVISIBLEViewGONE = 0;
        Object detailMapRunTime = null;
        Object detailMapIsShowFlight = null;

        // True after setDetailMap (0x1) or invalidateAll (0x2); every key-dependent value is
        // recomputed in this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map all of these reads are skipped and each local keeps null, which the
            // null checks below turn into hidden sections and empty or "0" fallbacks.
            if (detailMap != null) {
                detailMapTakeMinutesEarly = detailMap.get("take_minutes_early");
                detailMapIsPrivilegePrice = detailMap.get("isPrivilegePrice");
                detailMapPickUpName = detailMap.get("pick_up_name");
                detailMapFlightNo = detailMap.get("flight_no");
                detailMapStartAdditionalHint = detailMap.get("_start_additional_hint");
                detailMapNoPrivilegeTime = detailMap.get("no_privilege_time");
                detailMapEndAdditionalLabel = detailMap.get("_end_additional_label");
                detailMapUserCredit = detailMap.get("user_credit");
                detailMapRemarkPlaceholder = detailMap.get("remark_placeholder");
                detailMapOnOffStartShowAddress = detailMap.get("onOff_start_showAddress");
                detailMapIsUseEndDefaultAddress = detailMap.get("is_use_end_default_address");
                detailMapIsUseStartDefaultAddress = detailMap.get("is_use_start_default_address");
                detailMapEndAdditionalMoney = detailMap.get("end_additional_money");
                detailMapCostCreditsQuantity = detailMap.get("cost_credits_quantity");
                detailMapCarModelNumber = detailMap.get("car_model_number");
                detailMapActivityName = detailMap.get("activity_name");
                detailMapMaxUseCreditNum = detailMap.get("max_use_credit_num");
                detailMapPassengerRemark = detailMap.get("passenger_remark");
                detailMapDiscountType = detailMap.get("_discountType");
                detailMapStartAdditionalMoney = detailMap.get("start_additional_money");
                detailMapContactName = detailMap.get("contact_name");
                detailMapShouldPay = detailMap.get("should_pay");
                detailMapRunTimeS = detailMap.get("runTimeS");
                detailMapSupplierIndex = detailMap.get("supplier_index");
                detailMapOnOffEndShowAddress = detailMap.get("onOff_end_showAddress");
                detailMapContactMobile = detailMap.get("contact_mobile");
                detailMapEndAdditionalHint = detailMap.get("_end_additional_hint");
                detailMapPickUpType = detailMap.get("pick_up_type");
                detailMapTotalActivityDiscount = detailMap.get("totalActivityDiscount");
                detailMapCustomPickUpTime = detailMap.get("custom_pick_up_time");
                detailMapCustomPickUpTime1 = detailMap.get("customPickUpTime");
                detailMapStartAdditionalLabel = detailMap.get("_start_additional_label");
                detailMapRunTime = detailMap.get("run_time");
                detailMapIsShowFlight = detailMap.get("isShowFlight");
            }
            // Both credit-grade values come from GsonHelper.getMapValue with a dotted key rather
            // than a direct get. The add_credit string is used twice: once parsed as a number for
            // visibility and once appended as text.
            String gsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit = GsonHelper.getMapValue(detailMap, "credit_grade.add_credit");
            String gsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGrade = GsonHelper.getMapValue(detailMap, "credit_grade.pick_up_fee_grade");
            // NumUtil.getLong turns the stored Object into a long for the time arithmetic further
            // down.
            long numUtilGetLongDetailMapTakeMinutesEarly = NumUtil.getLong(detailMapTakeMinutesEarly);
            // The flag is true only when the value is a String equal to "1". An Integer 1 or a
            // Double 1.0 compares false, because String.equals needs a String argument. The same
            // rule holds for the default-address flags, isShowFlight and the "2" test on
            // pick_up_type.
            boolean javaLangString1EqualsDetailMapIsPrivilegePrice = "1".equals(detailMapIsPrivilegePrice);
            detailMapPickUpNameJavaLangObjectNull = detailMapPickUpName == null;
            detailMapStartAdditionalHintJavaLangObjectNull = detailMapStartAdditionalHint == null;
            // String concatenation turns a missing no_privilege_time into the text null. For
            // example, a value of 30 gives the prefix, then 30, then the fixed suffix added below.
            String javaLangStringDetailMapNoPrivilegeTime = "\u51fa\u53d1\u524d" + detailMapNoPrivilegeTime;
            detailMapEndAdditionalLabelJavaLangObjectNull = detailMapEndAdditionalLabel == null;
            // The credit line is built in four pieces: this prefix with user_credit, a fixed
            // middle part, max_use_credit_num, and a fixed suffix. For example, 120 and 50 give
            // the prefix, 120, the middle part, 50, and the suffix.
            String javaLangStringDetailMapUserCredit = "\u603b\u79ef\u5206" + detailMapUserCredit;
            detailMapRemarkPlaceholderJavaLangObjectNull = detailMapRemarkPlaceholder == null;
            detailMapOnOffStartShowAddressJavaLangObjectNull = detailMapOnOffStartShowAddress == null;
            boolean javaLangString1EqualsDetailMapIsUseEndDefaultAddress = "1".equals(detailMapIsUseEndDefaultAddress);
            boolean javaLangString1EqualsDetailMapIsUseStartDefaultAddress = "1".equals(detailMapIsUseStartDefaultAddress);
            detailMapEndAdditionalMoneyJavaLangObjectNull = detailMapEndAdditionalMoney == null;
            detailMapCostCreditsQuantityJavaLangObjectNull = detailMapCostCreditsQuantity == null;
            // etCredit gets cost_credits_quantity through plain concatenation, so an absent value
            // shows as null there. tvCreditDeduction gets the same key with a "0" fallback
            // instead.
            detailMapCostCreditsQuantityJavaLangString = "" + detailMapCostCreditsQuantity;
            boolean detailMapCarModelNumberJavaLangObjectNull = detailMapCarModelNumber == null;
            // discountType is compared against two different literals. At most one flag can be
            // true, and any other value, including null, leaves both false, so both radio buttons
            // are unchecked and both detail views are hidden.
            javaLangStringEqualsDetailMapDiscountType = "\u6d3b\u52a8".equals(detailMapDiscountType);
            javaLangStringEqualsDetailMapDiscountType1 = "\u79ef\u5206".equals(detailMapDiscountType);
            detailMapStartAdditionalMoneyJavaLangObjectNull = detailMapStartAdditionalMoney == null;
            detailMapContactNameJavaLangObjectNull = detailMapContactName == null;
            // should_pay has no null fallback, so an absent value is shown after the prefix as the
            // text null.
            javaLangStringDetailMapShouldPay = "\u00a5" + detailMapShouldPay;
            detailMapRunTimeSJavaLangObjectNull = detailMapRunTimeS == null;
            // A supplier_index that NumUtil.getInt reads as 0 hides llSupplier, and any other
            // value shows it.
            int numUtilGetIntDetailMapSupplierIndex = NumUtil.getInt(detailMapSupplierIndex);
            detailMapOnOffEndShowAddressJavaLangObjectNull = detailMapOnOffEndShowAddress == null;
            detailMapContactMobileJavaLangObjectNull = detailMapContactMobile == null;
            detailMapEndAdditionalHintJavaLangObjectNull = detailMapEndAdditionalHint == null;
            boolean javaLangString2EqualsDetailMapPickUpType = "2".equals(detailMapPickUpType);
            // The prefix ends in a hyphen, so a totalActivityDiscount of 12.5 renders as the
            // prefix character, a hyphen and 12.5.
            javaLangStringDetailMapTotalActivityDiscount = "\u00a5-" + detailMapTotalActivityDiscount;
            boolean detailMapCustomPickUpTimeJavaLangObjectNull = detailMapCustomPickUpTime == null;
            // Two distinct keys drive the custom pick-up time. custom_pick_up_time only decides
            // whether llCustomPickUpTime is shown, while customPickUpTime supplies the text and
            // the inner view's visibility.
            boolean myHelperIsEmptyDetailMapCustomPickUpTime = MyHelper.isEmpty(detailMapCustomPickUpTime1);
            // The value is stringified first and then passed to DateUtil.secondsS2S with the
            // pattern "MM-dd HH:mm".
            String detailMapCustomPickUpTimeJavaLangString = "" + detailMapCustomPickUpTime1;
            detailMapStartAdditionalLabelJavaLangObjectNull = detailMapStartAdditionalLabel == null;
            long numUtilGetLongDetailMapRunTime = NumUtil.getLong(detailMapRunTime);
            boolean javaLangString1EqualsDetailMapIsShowFlight = "1".equals(detailMapIsShowFlight);
            // add_credit is parsed as a double and only a value above zero shows tvCreditGrade.
            // For example, "5" gives 5.0 and the view is shown, while "0" gives 0.0 and it is
            // hidden.
            double numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit = NumUtil.getDouble(gsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit);
            // tvCreditGrade's text is assembled from this prefix with pick_up_fee_grade, a fixed
            // middle part, the raw add_credit string and a fixed closing suffix. For example, 100
            // and 5 give the prefix, 100, the middle part, 5, and the suffix.
            String javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGrade = "(\u63a5\u9001\u8d39\u5927\u4e8e" + gsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGrade;

            // Each block below records which way one condition went by setting one of a pair of
            // bits in the local dirty copies. The fields were already cleared, so these bits last
            // only for this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangString1EqualsDetailMapIsPrivilegePrice) {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags_1 |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags_1 |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapPickUpNameJavaLangObjectNull) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapStartAdditionalHintJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapEndAdditionalLabelJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapRemarkPlaceholderJavaLangObjectNull) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapOnOffStartShowAddressJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangString1EqualsDetailMapIsUseEndDefaultAddress) {
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags_1 |= 0x2L;
                }
                else {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags_1 |= 0x1L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangString1EqualsDetailMapIsUseStartDefaultAddress) {
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapEndAdditionalMoneyJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapCostCreditsQuantityJavaLangObjectNull) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapCarModelNumberJavaLangObjectNull) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringEqualsDetailMapDiscountType) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringEqualsDetailMapDiscountType1) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapStartAdditionalMoneyJavaLangObjectNull) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapContactNameJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapRunTimeSJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapOnOffEndShowAddressJavaLangObjectNull) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapContactMobileJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapEndAdditionalHintJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangString2EqualsDetailMapPickUpType) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapCustomPickUpTimeJavaLangObjectNull) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myHelperIsEmptyDetailMapCustomPickUpTime) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapStartAdditionalLabelJavaLangObjectNull) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangString1EqualsDetailMapIsShowFlight) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // take_minutes_early is given in minutes, run_time in seconds
            long longInt60lNumUtilGetLongDetailMapTakeMinutesEarly = ViewDataBinding.safeUnbox(Long.valueOf(60L)) * numUtilGetLongDetailMapTakeMinutesEarly;
            // The two results are opposites, so exactly one of tvNoPrivilegeTime and
            // llPrivilegePrice is visible. isPrivilegePrice "1" shows the privilege price row, and
            // anything else shows the no-privilege notice.
            javaLangString1EqualsDetailMapIsPrivilegePriceViewGONEViewVISIBLE = (javaLangString1EqualsDetailMapIsPrivilegePrice) ? (View.GONE) : (View.VISIBLE);
            javaLangString1EqualsDetailMapIsPrivilegePriceViewVISIBLEViewGONE = (javaLangString1EqualsDetailMapIsPrivilegePrice) ? (View.VISIBLE) : (View.GONE);
            detailMapStartAdditionalHintJavaLangObjectNullViewGONEViewVISIBLE = (detailMapStartAdditionalHintJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            // Completes the no-privilege notice by appending a fixed suffix to the prefix and
            // value built earlier.
            javaLangStringDetailMapNoPrivilegeTimeJavaLangString = javaLangStringDetailMapNoPrivilegeTime + "\u5206\u949f\u5185\u8ba2\u5ea7\u65e0\u4f18\u60e0";
            String javaLangStringDetailMapUserCreditJavaLangString = javaLangStringDetailMapUserCredit + "\uff0c\u6700\u591a\u4f7f\u7528";
            javaLangString1EqualsDetailMapIsUseEndDefaultAddressNot = !javaLangString1EqualsDetailMapIsUseEndDefaultAddress;
            // INVISIBLE rather than GONE keeps the arrow icon's space, so the address row keeps
            // its layout when a default end address is in use.
            javaLangString1EqualsDetailMapIsUseEndDefaultAddressViewINVISIBLEViewVISIBLE = (javaLangString1EqualsDetailMapIsUseEndDefaultAddress) ? (View.INVISIBLE) : (View.VISIBLE);
            // A default end address is drawn in dy_text_grey2, otherwise dy_text_black. The colour
            // is resolved against tvEndShowAddress, so the view's own resources and theme apply.
            javaLangString1EqualsDetailMapIsUseEndDefaultAddressTvEndShowAddressAndroidColorDyTextGrey2TvEndShowAddressAndroidColorDyTextBlack = (javaLangString1EqualsDetailMapIsUseEndDefaultAddress) ? (getColorFromResource(tvEndShowAddress, R.color.dy_text_grey2)) : (getColorFromResource(tvEndShowAddress, R.color.dy_text_black));
            javaLangString1EqualsDetailMapIsUseStartDefaultAddressNot = !javaLangString1EqualsDetailMapIsUseStartDefaultAddress;
            // Same rule as the end address, but the resource id is chosen before the single
            // getColorFromResource call; the result is identical.
            javaLangString1EqualsDetailMapIsUseStartDefaultAddressTvStartShowAddressAndroidColorDyTextGrey2TvStartShowAddressAndroidColorDyTextBlack = getColorFromResource(tvStartShowAddress, (javaLangString1EqualsDetailMapIsUseStartDefaultAddress) ? (R.color.dy_text_grey2) : (R.color.dy_text_black));
            javaLangString1EqualsDetailMapIsUseStartDefaultAddressViewINVISIBLEViewVISIBLE = (javaLangString1EqualsDetailMapIsUseStartDefaultAddress) ? (View.INVISIBLE) : (View.VISIBLE);
            detailMapCarModelNumberJavaLangObjectNullViewGONEViewVISIBLE = (detailMapCarModelNumberJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            javaLangStringEqualsDetailMapDiscountTypeViewVISIBLEViewGONE = (javaLangStringEqualsDetailMapDiscountType) ? (View.VISIBLE) : (View.GONE);
            javaLangStringEqualsDetailMapDiscountTypeViewVISIBLEViewGONE1 = (javaLangStringEqualsDetailMapDiscountType1) ? (View.VISIBLE) : (View.GONE);
            // This comparison decides llSupplier's visibility and one of two local marker bits
            // below.
            boolean numUtilGetIntDetailMapSupplierIndexInt0 = numUtilGetIntDetailMapSupplierIndex == 0;
            detailMapContactMobileJavaLangObjectNullViewGONEViewVISIBLE = (detailMapContactMobileJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            // tvSelectContact's prefix depends only on whether contact_mobile is null. tlContact's
            // visibility uses the same test, so a contact name without a mobile number keeps the
            // contact table hidden.
            String detailMapContactMobileJavaLangObjectNullJavaLangStringJavaLangString = (detailMapContactMobileJavaLangObjectNull) ? ("\u9009\u62e9") : ("\u66f4\u6539");
            detailMapEndAdditionalHintJavaLangObjectNullViewGONEViewVISIBLE = (detailMapEndAdditionalHintJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            // Only a pick_up_type of "2" hides llPickUpType; null and every other value show it.
            javaLangString2EqualsDetailMapPickUpTypeViewGONEViewVISIBLE = (javaLangString2EqualsDetailMapPickUpType) ? (View.GONE) : (View.VISIBLE);
            detailMapCustomPickUpTimeJavaLangObjectNullViewGONEViewVISIBLE = (detailMapCustomPickUpTimeJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            // An empty customPickUpTime makes the time text INVISIBLE but keeps its space, while
            // the surrounding row's visibility is decided by the other key.
            myHelperIsEmptyDetailMapCustomPickUpTimeViewINVISIBLEViewVISIBLE = (myHelperIsEmptyDetailMapCustomPickUpTime) ? (View.INVISIBLE) : (View.VISIBLE);
            dateUtilSecondsS2SDetailMapCustomPickUpTimeJavaLangStringJavaLangStringMMDdHHMm = DateUtil.secondsS2S(detailMapCustomPickUpTimeJavaLangString, "MM-dd HH:mm");
            // isShowFlight "1" shows both the flight-number label and its input row together; any
            // other value hides both with GONE.
            javaLangString1EqualsDetailMapIsShowFlightViewVISIBLEViewGONE = (javaLangString1EqualsDetailMapIsShowFlight) ? (View.VISIBLE) : (View.GONE);
            boolean numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditInt0 = numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit > 0.0;
            String javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangString = javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGrade + "\u5143\uff0c\u53ef\u591a\u4f7f\u7528";

            // Recorded only after the supplier test is computed, since it depends on the
            // NumUtil.getInt result.
            if ((dirtyFlags & 0x3L) != 0) {
                if (numUtilGetIntDetailMapSupplierIndexInt0) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditInt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Worked example: run_time 7200 and take_minutes_early 30 give 30 × 60 = 1800, and
            // 7200 − 1800 leaves 5400.
            long numUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarly = numUtilGetLongDetailMapRunTime - longInt60lNumUtilGetLongDetailMapTakeMinutesEarly;
            // Adds max_use_credit_num directly; no null fallback applies, so an absent value
            // appears as null in the credit line.
            String javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxUseCreditNum = javaLangStringDetailMapUserCreditJavaLangString + detailMapMaxUseCreditNum;
            numUtilGetIntDetailMapSupplierIndexInt0ViewGONEViewVISIBLE = (numUtilGetIntDetailMapSupplierIndexInt0) ? (View.GONE) : (View.VISIBLE);
            detailMapContactMobileJavaLangObjectNullJavaLangStringJavaLangStringJavaLangString = detailMapContactMobileJavaLangObjectNullJavaLangStringJavaLangString + "\u4e58\u8f66\u8054\u7cfb\u4eba";
            numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditInt0ViewVISIBLEViewGONE = (numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditInt0) ? (View.VISIBLE) : (View.GONE);
            String javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit = javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangString + gsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit;
            // The difference is turned back into a decimal string, because DateUtil.secondsS2S
            // takes a string.
            String javaLangStringNumUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarly = "" + numUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarly;
            javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxUseCreditNumJavaLangString = javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxUseCreditNum + "\u79ef\u5206";
            javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditJavaLangString = javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCredit + "\u79ef\u5206)";
            // The adjusted value, 5400 in the example, is formatted with "yyyy-MM-dd HH:mm" for
            // tvRunTime. tvRunTimeS instead shows runTimeS unchanged.
            dateUtilSecondsS2SJavaLangStringNumUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarlyJavaLangStringYyyyMMDdHHMm = DateUtil.secondsS2S(javaLangStringNumUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarly, "yyyy-MM-dd HH:mm");
        }
        // Fallbacks for missing keys: text fields become "" and money or credit amounts become
        // "0". All are applied before any prefix or suffix is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            detailMapOnOffStartShowAddressJavaLangObjectNullJavaLangStringDetailMapOnOffStartShowAddress = (detailMapOnOffStartShowAddressJavaLangObjectNull) ? ("") : (detailMapOnOffStartShowAddress);
            detailMapContactNameJavaLangObjectNullJavaLangStringDetailMapContactName = (detailMapContactNameJavaLangObjectNull) ? ("") : (detailMapContactName);
            // A missing end_additional_money becomes "0", so tvEndAdditionalMoney shows the prefix
            // followed by 0 rather than null.
            Object detailMapEndAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapEndAdditionalMoney = (detailMapEndAdditionalMoneyJavaLangObjectNull) ? ("0") : (detailMapEndAdditionalMoney);
            Object detailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHint = (detailMapStartAdditionalHintJavaLangObjectNull) ? ("") : (detailMapStartAdditionalHint);
            detailMapRunTimeSJavaLangObjectNullJavaLangStringDetailMapRunTimeS = (detailMapRunTimeSJavaLangObjectNull) ? ("") : (detailMapRunTimeS);
            Object detailMapEndAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapEndAdditionalLabel = (detailMapEndAdditionalLabelJavaLangObjectNull) ? ("") : (detailMapEndAdditionalLabel);
            Object detailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHint = (detailMapEndAdditionalHintJavaLangObjectNull) ? ("") : (detailMapEndAdditionalHint);
            detailMapPickUpNameJavaLangObjectNullJavaLangStringDetailMapPickUpName = (detailMapPickUpNameJavaLangObjectNull) ? ("") : (detailMapPickUpName);
            Object detailMapStartAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapStartAdditionalLabel = (detailMapStartAdditionalLabelJavaLangObjectNull) ? ("") : (detailMapStartAdditionalLabel);
            detailMapContactMobileJavaLangObjectNullJavaLangStringDetailMapContactMobile = (detailMapContactMobileJavaLangObjectNull) ? ("") : (detailMapContactMobile);
            detailMapOnOffEndShowAddressJavaLangObjectNullJavaLangStringDetailMapOnOffEndShowAddress = (detailMapOnOffEndShowAddressJavaLangObjectNull) ? ("") : (detailMapOnOffEndShowAddress);
            detailMapRemarkPlaceholderJavaLangObjectNullJavaLangStringDetailMapRemarkPlaceholder = (detailMapRemarkPlaceholderJavaLangObjectNull) ? ("") : (detailMapRemarkPlaceholder);
            Object detailMapCostCreditsQuantityJavaLangObjectNullJavaLangString0DetailMapCostCreditsQuantity = (detailMapCostCreditsQuantityJavaLangObjectNull) ? ("0") : (detailMapCostCreditsQuantity);
            Object detailMapStartAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapStartAdditionalMoney = (detailMapStartAdditionalMoneyJavaLangObjectNull) ? ("0") : (detailMapStartAdditionalMoney);
            // The money texts are built only from the fallback values, so each always has the
            // prefix followed by either the stored value or 0.
            javaLangStringDetailMapEndAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapEndAdditionalMoney = "\u00a5" + detailMapEndAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapEndAdditionalMoney;
            // A missing hint becomes "" and then an empty Spanned, while its container is already
            // set to GONE.
            String detailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHintJavaLangString = "" + detailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHint;
            // A missing label still gets the fixed suffix, so the label view shows that suffix
            // alone.
            detailMapEndAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapEndAdditionalLabelJavaLangString = detailMapEndAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapEndAdditionalLabel + "\uff1a";
            String detailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHintJavaLangString = "" + detailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHint;
            detailMapStartAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapStartAdditionalLabelJavaLangString = detailMapStartAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapStartAdditionalLabel + "\uff1a";
            javaLangStringDetailMapCostCreditsQuantityJavaLangObjectNullJavaLangString0DetailMapCostCreditsQuantity = "\u00a5-" + detailMapCostCreditsQuantityJavaLangObjectNullJavaLangString0DetailMapCostCreditsQuantity;
            javaLangStringDetailMapStartAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapStartAdditionalMoney = "\u00a5" + detailMapStartAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapStartAdditionalMoney;
            // Html.fromHtml parses the hint's markup, so tags stored in the map are shown as
            // formatting and not as literal text.
            htmlFromHtmlDetailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHintJavaLangString = Html.fromHtml(detailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHintJavaLangString);
            htmlFromHtmlDetailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHintJavaLangString = Html.fromHtml(detailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHintJavaLangString);
        }
        // Every view write that depends on the map happens in this one block, after all values are
        // derived, so each pass updates every such view together.
        if ((dirtyFlags & 0x3L) != 0) {
            // etCredit is editable only when discountType matches the second literal. The same
            // flag checks rbCredit and shows tvCreditDeduction.
            this.etCredit.setEnabled(javaLangStringEqualsDetailMapDiscountType1);
            TextViewBindingAdapter.setText(this.etCredit, detailMapCostCreditsQuantityJavaLangString);
            // The end and start arrow icons go INVISIBLE when the matching default address is in
            // use; the choice views below lose clickability in the same case.
            this.fivEndAddress.setVisibility(javaLangString1EqualsDetailMapIsUseEndDefaultAddressViewINVISIBLEViewVISIBLE);
            this.fivStartAddress.setVisibility(javaLangString1EqualsDetailMapIsUseStartDefaultAddressViewINVISIBLEViewVISIBLE);
            // Hidden with GONE when supplier_index reads as 0, so no space is kept for the
            // supplier row.
            this.llSupplier.setVisibility(numUtilGetIntDetailMapSupplierIndexInt0ViewGONEViewVISIBLE);
            this.llStartAdditionalHint.setVisibility(detailMapStartAdditionalHintJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvStartAdditionalHint, htmlFromHtmlDetailMapStartAdditionalHintJavaLangObjectNullJavaLangStringDetailMapStartAdditionalHintJavaLangString);
            TextViewBindingAdapter.setText(this.tvStartAdditionalLabel, detailMapStartAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapStartAdditionalLabelJavaLangString);
            TextViewBindingAdapter.setText(this.tvStartAdditionalMoney, javaLangStringDetailMapStartAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapStartAdditionalMoney);
            // Each (CharSequence) cast here and below needs the map value to be a CharSequence or
            // null, otherwise the cast throws ClassCastException. Values such as flight_no,
            // activity_name, car_model_number and passenger_remark get no "" fallback, so they are
            // passed as stored.
            TextViewBindingAdapter.setText(this.tvEndShowAddress, (CharSequence) detailMapOnOffEndShowAddressJavaLangObjectNullJavaLangStringDetailMapOnOffEndShowAddress);
            this.tvEndShowAddress.setTextColor(javaLangString1EqualsDetailMapIsUseEndDefaultAddressTvEndShowAddressAndroidColorDyTextGrey2TvEndShowAddressAndroidColorDyTextBlack);
            this.llEndAdditionalHint.setVisibility(detailMapEndAdditionalHintJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvEndAdditionalHint, htmlFromHtmlDetailMapEndAdditionalHintJavaLangObjectNullJavaLangStringDetailMapEndAdditionalHintJavaLangString);
            TextViewBindingAdapter.setText(this.tvEndAdditionalLabel, detailMapEndAdditionalLabelJavaLangObjectNullJavaLangStringDetailMapEndAdditionalLabelJavaLangString);
            // llPickUpType uses GONE, unlike the address icons, so its space collapses when
            // pick_up_type is "2".
            this.llPickUpType.setVisibility(javaLangString2EqualsDetailMapPickUpTypeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvEndAdditionalMoney, javaLangStringDetailMapEndAdditionalMoneyJavaLangObjectNullJavaLangString0DetailMapEndAdditionalMoney);
            // Outer visibility of the custom pick-up row, keyed on custom_pick_up_time being
            // present at all.
            this.llCustomPickUpTime.setVisibility(detailMapCustomPickUpTimeJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPickUpName, (CharSequence) detailMapPickUpNameJavaLangObjectNullJavaLangStringDetailMapPickUpName);
            TextViewBindingAdapter.setText(this.tvCustomPickUpTime, dateUtilSecondsS2SDetailMapCustomPickUpTimeJavaLangStringJavaLangStringMMDdHHMm);
            // Inner visibility, keyed on customPickUpTime being empty. The row can therefore be
            // visible while its time text is INVISIBLE.
            this.tvCustomPickUpTime.setVisibility(myHelperIsEmptyDetailMapCustomPickUpTimeViewINVISIBLEViewVISIBLE);
            // The label and the input row share one visibility value, so they always appear or
            // vanish together.
            this.tvFlightNoLabel.setVisibility(javaLangString1EqualsDetailMapIsShowFlightViewVISIBLEViewGONE);
            this.llFlightNo.setVisibility(javaLangString1EqualsDetailMapIsShowFlightViewVISIBLEViewGONE);
            // On the first pass this text is set before the watcher is attached in the 0x2 block,
            // so it is not echoed back. On later passes the watcher is attached, and any text
            // change this call makes is written back into the map.
            TextViewBindingAdapter.setText(this.etFlightNo, (CharSequence) detailMapFlightNo);
            TextViewBindingAdapter.setText(this.tvRunTime, dateUtilSecondsS2SJavaLangStringNumUtilGetLongDetailMapRunTimeLongInt60lNumUtilGetLongDetailMapTakeMinutesEarlyJavaLangStringYyyyMMDdHHMm);
            this.tlContact.setVisibility(detailMapContactMobileJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvContactName, (CharSequence) detailMapContactNameJavaLangObjectNullJavaLangStringDetailMapContactName);
            TextViewBindingAdapter.setText(this.tvContactMobile, (CharSequence) detailMapContactMobileJavaLangObjectNullJavaLangStringDetailMapContactMobile);
            TextViewBindingAdapter.setText(this.tvNoPrivilegeTime, javaLangStringDetailMapNoPrivilegeTimeJavaLangString);
            // With the next line, applies the paired privilege visibilities computed earlier, so
            // the notice and the price row never show at the same time.
            this.tvNoPrivilegeTime.setVisibility(javaLangString1EqualsDetailMapIsPrivilegePriceViewGONEViewVISIBLE);
            this.llPrivilegePrice.setVisibility(javaLangString1EqualsDetailMapIsPrivilegePriceViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvActivityName, (CharSequence) detailMapActivityName);
            TextViewBindingAdapter.setText(this.tvActivityDiscount, javaLangStringDetailMapTotalActivityDiscount);
            this.tvActivityDiscount.setVisibility(javaLangStringEqualsDetailMapDiscountTypeViewVISIBLEViewGONE);
            // rbCredit and rbAct are driven by two different literal matches, so at most one of
            // them is checked by this binding.
            CompoundButtonBindingAdapter.setChecked(this.rbCredit, javaLangStringEqualsDetailMapDiscountType1);
            this.llCarModel.setVisibility(detailMapCarModelNumberJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvUserCredit, javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxUseCreditNumJavaLangString);
            TextViewBindingAdapter.setText(this.tvCreditGrade, javaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradePickUpFeeGradeJavaLangStringGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditJavaLangString);
            // Shown only when add_credit parses to a value above zero; the text is set either way.
            this.tvCreditGrade.setVisibility(numUtilGetDoubleGsonHelperGetMapValueDetailMapJavaLangStringCreditGradeAddCreditInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCreditDeduction, javaLangStringDetailMapCostCreditsQuantityJavaLangObjectNullJavaLangString0DetailMapCostCreditsQuantity);
            // Visible only in the same case that checks rbCredit and enables etCredit.
            this.tvCreditDeduction.setVisibility(javaLangStringEqualsDetailMapDiscountTypeViewVISIBLEViewGONE1);
            // The hint falls back to "" when remark_placeholder is missing. The text comes from
            // passenger_remark, which the remark watcher keeps in step with user edits.
            this.etPassengerRemark.setHint((CharSequence) detailMapRemarkPlaceholderJavaLangObjectNullJavaLangStringDetailMapRemarkPlaceholder);
            TextViewBindingAdapter.setText(this.etPassengerRemark, (CharSequence) detailMapPassengerRemark);
            // llCarModel is already hidden when car_model_number is null, so a null text here is
            // never seen.
            TextViewBindingAdapter.setText(this.tvCarModelNumber, (CharSequence) detailMapCarModelNumber);
            TextViewBindingAdapter.setText(this.tvRunTimeS, (CharSequence) detailMapRunTimeSJavaLangObjectNullJavaLangStringDetailMapRunTimeS);
            TextViewBindingAdapter.setText(this.tvStartShowAddress, (CharSequence) detailMapOnOffStartShowAddressJavaLangObjectNullJavaLangStringDetailMapOnOffStartShowAddress);
            this.tvStartShowAddress.setTextColor(javaLangString1EqualsDetailMapIsUseStartDefaultAddressTvStartShowAddressAndroidColorDyTextGrey2TvStartShowAddressAndroidColorDyTextBlack);
            CompoundButtonBindingAdapter.setChecked(this.rbAct, javaLangStringEqualsDetailMapDiscountType);
            // Uses the prefix chosen by whether contact_mobile is null, followed by a fixed
            // suffix.
            TextViewBindingAdapter.setText(this.tvSelectContact, detailMapContactMobileJavaLangObjectNullJavaLangStringJavaLangStringJavaLangString);
            TextViewBindingAdapter.setText(this.tvShouldPay, javaLangStringDetailMapShouldPay);
            // The end and start choice views accept clicks only when the matching default-address
            // flag is not "1", together with the INVISIBLE arrow icon and the grey text.
            this.vChoiceEndAddress.setClickable(javaLangString1EqualsDetailMapIsUseEndDefaultAddressNot);
            this.vChoiceStartAddress.setClickable(javaLangString1EqualsDetailMapIsUseStartDefaultAddressNot);
        }
        // Runs only on a full invalidation, which means after construction and after any later
        // invalidateAll, never on setDetailMap alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse-binding argument is given, so each watcher's sole job is to call
            // the listener that copies the text into the map.
            TextViewBindingAdapter.setTextWatcher(this.etFlightNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etFlightNoTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassengerRemark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPassengerRemarkTextAttrChanged);
            // These labels never depend on the map, so they are set only on invalidation. Each
            // literal is wrapped in <u> tags, so Html.fromHtml turns it into underlined text.
            TextViewBindingAdapter.setText(this.tvDetail, Html.fromHtml("<u>\u9884\u8ba1\u884c\u7a0b</u>"));
            TextViewBindingAdapter.setText(this.tvFeeDetail, Html.fromHtml("<u>\u8d39\u7528\u660e\u7ec6</u>"));
            TextViewBindingAdapter.setText(this.tvPassengerNotice, Html.fromHtml("<u>\u4e58\u8f66\u987b\u77e5</u>"));
        }
    }
}
