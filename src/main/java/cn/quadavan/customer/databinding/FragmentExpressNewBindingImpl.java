/*
 * Binds seven string-keyed maps (receiver, sender, data, detail, arrange, flow fee, main fee) onto
 * the views of a form layout, and writes two edited text fields back into the data map. Each
 * setter stores its map, ORs one bit into a dirty mask and requests a rebind. executeBindings
 * later copies and clears that mask, reads only the map entries whose bits are set, and derives
 * strings, colors and visibilities that it pushes onto the views. A second mask word and further
 * bits record which side of each conditional is needed, so optional values are computed only when
 * they will be shown. All mask access is guarded by the instance lock.
 */
package cn.quadavan.customer.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.NumUtil;

import com.selsaza.p.dycom.common.MyHelper;

import java.util.Map;

/**
 * Concrete binding for the layout. Views handed to the superclass (llAct, llCredit, tvCredit,
 * tvEndCity and others) are used here by name. The remaining bound views are kept in the private
 * mboundView fields, which only this class touches.
 */
public class FragmentExpressNewBindingImpl extends FragmentExpressNewBinding  {

    /**
     * Null because this layout declares no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 37 to 50 of the bindings array. Slots 0 to 36 are filled
        // for the other bound views, which is why the public constructor asks mapBindings for 51
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 37);
        sViewsWithIds.put(R.id.ivTransposition, 38);
        sViewsWithIds.put(R.id.llCarInfo, 39);
        sViewsWithIds.put(R.id.llSender, 40);
        sViewsWithIds.put(R.id.llReceiver, 41);
        sViewsWithIds.put(R.id.llGoodsContainer, 42);
        sViewsWithIds.put(R.id.llAddGoods2, 43);
        sViewsWithIds.put(R.id.llInsureService, 44);
        sViewsWithIds.put(R.id.llAgree, 45);
        sViewsWithIds.put(R.id.tvContract, 46);
        sViewsWithIds.put(R.id.tvProtocol, 47);
        sViewsWithIds.put(R.id.tvPay, 48);
        sViewsWithIds.put(R.id.wv, 49);
        sViewsWithIds.put(R.id.tvISee, 50);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], as the constructor assigns, so the number in a
     * name is the view's slot in that array. Slot 0 is the ConstraintLayout container.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.TextView mboundView20;
    private final androidx.cardview.widget.CardView mboundView21;
    private final cn.quadavan.customer.custom.FontIconView mboundView23;
    private final android.widget.EditText mboundView24;
    private final android.widget.TextView mboundView26;
    private final cn.quadavan.customer.custom.FontIconView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView30;
    private final cn.quadavan.customer.custom.FontIconView mboundView31;
    private final android.widget.TextView mboundView32;
    private final android.view.View mboundView34;
    private final androidx.cardview.widget.CardView mboundView35;
    private final android.widget.LinearLayout mboundView36;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        // Inverse binding for mboundView24. When that EditText's text changes, it copies the
        // current text into mDataMap under "cost_credits_quantity". It only mutates the map and
        // sets no dirty bit, so views derived from that key, such as tvCredit's credit text,
        // change only on a later rebind caused by a setter or invalidateAll.
        @Override
        public void onChange() {
            // Inverse of mDataMap.get("cost_credits_quantity")
            //         is mDataMap.put("cost_credits_quantity", (java.lang.Object) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
            // The field is read once into a local, so the null check and the put use the same map
            // even if setDataMap replaces the field meanwhile. With no data map set, the typed
            // text is dropped.
            java.util.Map<String, Object> dataMap = mDataMap;
            boolean dataMapJavaLangObjectNull = (dataMap) != (null);
            if (dataMapJavaLangObjectNull) {
                dataMap.put("cost_credits_quantity", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for mboundView30, storing its text under "passenger_remark". Apart from this
     * view's own setText, nothing in this class reads that key, so an edit here changes no other
     * view.
     */
    private InverseBindingListener mboundView30androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDataMap.get("passenger_remark")
            //         is mDataMap.put("passenger_remark", (java.lang.Object) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView30);
            java.util.Map<String, Object> dataMap = mDataMap;
            boolean dataMapJavaLangObjectNull = (dataMap) != (null);
            if (dataMapJavaLangObjectNull) {
                dataMap.put("passenger_remark", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    // dirty flag bits, split over two longs
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * In the first word, bits 0x1 to 0x40 mark which of the seven maps was set and 0x80 marks a
     * full rebind. Its higher bits record the branch each conditional took, and this second word
     * holds the branch bits that did not fit. Both words start with every bit set, but the
     * constructor's invalidateAll call overwrites them with just 0x80 and 0.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Public entry for an already inflated root. mapBindings walks the view tree and fills a
     * 51-slot array: slots 0 to 36 for the plainly bound views, and 37 to 50 from the ids in
     * sViewsWithIds. The array is then passed to the private constructor.
     */
    public FragmentExpressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type. A slot holding a view of a different class fails
     * with ClassCastException, so the layout and these casts must change together.
     */
    private FragmentExpressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-bearing views plus slots 1, 2, 15, 22, 25, 27 and 33, in
        // the order its constructor declares them. Swapping two arguments of the same type would
        // compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[49]
            );
        // Clears the tag on each view this class binds, after mapBindings has used it to place the
        // view in the array. The views in slots 37 to 50 that are only passed to the superclass
        // are not cleared.
        this.llAct.setTag(null);
        this.llAddGoods.setTag(null);
        this.llCredit.setTag(null);
        // Slot 0 is the top ConstraintLayout. Its tag is cleared like the others before setRootTag
        // runs below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (cn.quadavan.customer.custom.FontIconView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (cn.quadavan.customer.custom.FontIconView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (cn.quadavan.customer.custom.FontIconView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.cardview.widget.CardView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCredit.setTag(null);
        this.tvEndCity.setTag(null);
        this.tvFeeDetail.setTag(null);
        this.tvStartCity.setTag(null);
        // Attaches this binding to the root. Then invalidateAll marks everything, so the first
        // executeBindings pass sets every view and installs the two text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with only 0x80 rather than ORing into it, and clears the second word.
     * Every first-level test in executeBindings uses a mask that includes 0x80 (0x81, 0x82, 0x84,
     * 0x88, 0x8c, 0x90, 0xa0, 0xc0, 0x80), so this forces every map to be read and every view to
     * be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of binding at once, so several setter calls in a row
        // are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The fields receive bits only from the setters, invalidateAll and their initial value.
        // Branch bits are ORed into local copies inside executeBindings, so a non-zero field here
        // always means real pending work.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its setter; each id is the same one that setter passes to
        // notifyPropertyChanged. An id this layout does not declare returns false and changes
        // nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            // The raw cast accepts any Map. A non-Map value throws ClassCastException. A null
            // becomes a null map, which executeBindings treats like an empty one, because every
            // get stays null and the size stays 0.
            setReceiverMap((Map) variable);
        }
        else if (12 == variableId) {
            setSenderMap((Map) variable);
        }
        else if (4 == variableId) {
            setDataMap((Map) variable);
        }
        else if (5 == variableId) {
            setDetailMap((Map) variable);
        }
        else if (1 == variableId) {
            setArrangeMap((Map) variable);
        }
        else if (7 == variableId) {
            setFlowFeeMap((Map) variable);
        }
        else if (9 == variableId) {
            setMainFeeMap((Map) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given. Later edits made inside the same map are not seen until this
     * setter or invalidateAll runs again, because the maps themselves are not observed.
     */
    @Override
    public void setReceiverMap(Map<String, Object> ReceiverMap) {
        this.mReceiverMap = ReceiverMap;
        synchronized(this) {
            // Bit 0x1 selects the receiver work under mask 0x81 in executeBindings. The lock keeps
            // this OR from racing with the copy-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 11, then requests the pass. Each setter follows this same
        // order: field, bit, notification, rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSenderMap(Map<String, Object> SenderMap) {
        // Bit 0x2 drives the sender work under mask 0x82, which fills mboundView7 and mboundView8.
        this.mSenderMap = SenderMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDataMap(Map<String, Object> DataMap) {
        // Bit 0x4 is tested by mask 0x84 (scheme icons, privilege value, remark and credits input
        // text) and by 0x8c. Mask 0x8c re-derives the credit text and the two visibilities that
        // combine this map with the detail map.
        this.mDataMap = DataMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDetailMap(Map<String, Object> DetailMap) {
        // Bit 0x8 feeds masks 0x88 and 0x8c, which cover the credit and activity rows, the
        // insurance rows, the notice views, the agreement icon, the city names and the payable
        // amount.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setArrangeMap(Map<String, Object> ArrangeMap) {
        // Bit 0x10 feeds mask 0x90, which covers the run time, car type and car park texts and the
        // visibility of mboundView4.
        this.mArrangeMap = ArrangeMap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFlowFeeMap(Map<String, Object> FlowFeeMap) {
        // Bit 0x20 feeds mask 0xa0, which covers mboundView9, mboundView12, mboundView13 and
        // mboundView14.
        this.mFlowFeeMap = FlowFeeMap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMainFeeMap(Map<String, Object> MainFeeMap) {
        // Bit 0x40 feeds mask 0xc0, which covers the visibility of mboundView16 and the text of
        // mboundView17.
        this.mMainFeeMap = MainFeeMap;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Always false. No observable field is tracked, so only the setters and invalidateAll ever
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind fires. Phase one copies both mask words and zeroes them under
     * the lock, so a setter called during the pass marks the next pass instead of being lost.
     * Phase two reads map entries and computes values, ORing branch bits into the local copies
     * only. Phase three, after the "batch finished" marker, applies the values to views under the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each derived value starts as null, 0 or false. When its computing block is skipped, the
        // view-setting block under the same mask is skipped too, so these defaults never reach a
        // view.
        java.lang.Object receiverMapAddress = null;
        int javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        java.lang.Object flowFeeMapSuggestPickUpTimeJavaLangObjectNullJavaLangStringFlowFeeMapSuggestPickUpTime = null;
        int flowFeeMapSizeInt0ViewGONEViewVISIBLE = 0;
        int receiverMapSizeInt0ViewGONEViewVISIBLE = 0;
        Drawable javaLangString0EqualsDetailMapIsCreditEnableLlCreditAndroidDrawableDyBottomStroke05LightGreyLlCreditAndroidColorDyBgGrey2 = null;
        java.lang.String arrangeMapRunTimeFormatJavaLangString = null;
        java.lang.Object arrangeMapCarParkName = null;
        java.lang.Object senderMapUserMobile = null;
        int detailMapInsuredFeeCostJavaLangObjectNullMboundView18AndroidColorDyHintGreyMboundView18AndroidColorDyTextGreen2 = 0;
        java.lang.Object detailMapUserCredit = null;
        java.lang.String javaLangStringDataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue = null;
        java.lang.Object dataMapPassengerRemark = null;
        java.lang.Object senderMapAddress = null;
        java.lang.Object senderMapAddressJavaLangObjectNullJavaLangStringSenderMapAddress = null;
        java.lang.String javaLangStringDetailMapInsuredFeeCostJavaLangString = null;
        boolean receiverMapAddressJavaLangObjectNull = false;
        java.lang.Object detailMapIsAgreed = null;
        int mainFeeMapMainMoneyJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean myHelperIsEmptyArrangeMapRunTimeFormat = false;
        int detailMapInsuredFeeCostJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringDetailMapUserCreditJavaLangString = null;
        java.lang.Object receiverMapAddressJavaLangObjectNullJavaLangStringReceiverMapAddress = null;
        int javaLangString0EqualsDetailMapIsActivityEnableLlActAndroidColorWhiteLlActAndroidColorDyBgGrey2 = 0;
        int detailMapGoodsListSizeJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean javaLangString0EqualsDetailMapIsShowPrivilege = false;
        java.lang.String senderMapUserNameJavaLangStringSenderMapUserMobileJavaLangString = null;
        java.lang.String javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCreditJavaLangString = null;
        Spanned htmlFromHtmlJavaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = null;
        boolean detailMapShouldPayJavaLangObjectNull = false;
        int arrangeMapSizeInt0ViewGONEViewVISIBLE = 0;
        java.lang.Object detailMapIsCreditEnable = null;
        boolean javaLangString1EqualsDetailMapIsActivityEnable = false;
        java.lang.Object arrangeMapRunTimeFormat = null;
        java.lang.String javaLangStringDetailMapInsureFee = null;
        java.lang.Object detailMapIsShowNotice = null;
        java.lang.Object detailMapEndCityNameJavaLangObjectNullJavaLangStringDetailMapEndCityName = null;
        boolean javaLangString0EqualsDetailMapIsCreditEnable = false;
        // Each map field is copied once into a local, so the whole pass works on one consistent
        // set of maps even if a setter replaces a field on another thread.
        java.util.Map<String, Object> receiverMap = mReceiverMap;
        java.lang.Object detailMapIsActivityEnable = null;
        int javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        boolean detailMapStartCityNameJavaLangObjectNull = false;
        int javaLangString2EqualsDataMapPrivilegeSchemeMboundView23AndroidColorDyTextOrangeMboundView23AndroidColorDyHintGrey = 0;
        java.util.Map<String, Object> senderMap = mSenderMap;
        java.lang.Object dataMapCostCreditsQuantity = null;
        java.lang.Object flowFeeMapEndMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapEndMoneyDesc = null;
        int senderMapSizeInt0ViewGONEViewVISIBLE = 0;
        boolean javaLangString0EqualsDetailMapIsActivityEnable = false;
        int javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Object mainFeeMapMainMoney = null;
        java.util.Map<String, Object> dataMap = mDataMap;
        java.lang.Object flowFeeMapSuggestPickUpTime = null;
        java.lang.Object detailMapIsShowActivity = null;
        boolean flowFeeMapSuggestPickUpTimeJavaLangObjectNull = false;
        java.lang.Object detailMapIsShowPrivilege = null;
        java.lang.String javaLangStringArrangeMapCarParkNameJavaLangString = null;
        int javaLangString1EqualsDataMapPrivilegeSchemeMboundView28AndroidColorDyTextOrangeMboundView28AndroidColorDyHintGrey = 0;
        java.lang.Object flowFeeMapEndMoneyDesc = null;
        java.lang.Object senderMapUserName = null;
        java.util.Map<String, Object> detailMap = mDetailMap;
        int javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Object flowFeeMapStartMoneyDesc = null;
        java.util.Map<String, Object> arrangeMap = mArrangeMap;
        java.lang.String javaLangStringDetailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay = null;
        boolean detailMapInsuredFeeCostJavaLangObjectNull = false;
        boolean flowFeeMapRoutedMoneyJavaLangObjectNull = false;
        java.lang.Object detailMapIsShowCredit = null;
        Spanned htmlFromHtmlJavaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = null;
        java.lang.String flowFeeMapRoutedMoneyJavaLangObjectNullJavaLangStringJavaLangStringFlowFeeMapRoutedMoney = null;
        int javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE = 0;
        java.util.Map<String, Object> flowFeeMap = mFlowFeeMap;
        java.lang.Object flowFeeMapRoutedMoney = null;
        java.lang.Object detailMapInsureFee = null;
        java.lang.Object receiverMapUserName = null;
        java.lang.Object dataMapPrivilegeValue = null;
        int flowFeeMapSize = 0;
        boolean flowFeeMapEndMoneyDescJavaLangObjectNull = false;
        java.lang.Object detailMapShouldPay = null;
        Spanned htmlFromHtmlJavaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623 = null;
        boolean detailMapMaxCreditJavaLangObjectNull = false;
        boolean senderMapAddressJavaLangObjectNull = false;
        boolean javaLangString1EqualsDataMapPrivilegeScheme = false;
        java.lang.Object detailMapMaxCredit = null;
        java.lang.Object detailMapGoodsListSize = null;
        java.lang.String receiverMapUserNameJavaLangStringReceiverMapUserMobileJavaLangString = null;
        boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1 = false;
        java.lang.String javaLangStringMathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit = null;
        boolean dataMapPrivilegeValueJavaLangObjectNull = false;
        java.lang.Object detailMapPrivilegeSchemes = null;
        java.lang.Object flowFeeMapStartMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapStartMoneyDesc = null;
        boolean JavaLangString0EqualsDetailMapIsShowActivity1 = false;
        boolean detailMapEndCityNameJavaLangObjectNull = false;
        java.lang.Object detailMapInsuredFeeCost = null;
        int receiverMapSize = 0;
        boolean JavaLangString0EqualsDetailMapIsShowCredit1 = false;
        int arrangeMapSize = 0;
        java.lang.String javaLangStringFlowFeeMapRoutedMoney = null;
        int senderMapSize = 0;
        java.lang.Object dataMapPrivilegeScheme = null;
        java.util.Map<String, Object> mainFeeMap = mMainFeeMap;
        int javaLangString1EqualsDetailMapIsAgreedMboundView31AndroidColorDyTextYellowMboundView31AndroidColorDyTextGrey = 0;
        java.lang.Object detailMapStartCityNameJavaLangObjectNullJavaLangStringDetailMapStartCityName = null;
        java.lang.String javaLangStringMainFeeMapMainMoney = null;
        java.lang.String myHelperIsEmptyArrangeMapRunTimeFormatJavaLangStringArrangeMapRunTimeFormatJavaLangString = null;
        boolean javaLangString1EqualsDetailMapIsCreditEnable = false;
        boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2 = false;
        java.lang.Object detailMapEndCityName = null;
        java.lang.String javaLangStringArrangeMapCarTypeNameJavaLangString = null;
        boolean flowFeeMapStartMoneyDescJavaLangObjectNull = false;
        java.lang.Object arrangeMapCarTypeName = null;
        boolean javaLangString2EqualsDataMapPrivilegeScheme = false;
        java.lang.Object receiverMapUserMobile = null;
        boolean detailMapPrivilegeSchemesJavaLangObjectNull = false;
        int detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilegeViewGONEViewVISIBLE = 0;
        java.lang.String detailMapInsuredFeeCostJavaLangObjectNullJavaLangString5JavaLangStringDetailMapInsuredFeeCostJavaLangString = null;
        java.lang.Object detailMapStartCityName = null;

        // Receiver work, done when the receiver map was set or on a full rebind. With a null map
        // every entry stays null and the size stays 0, which gives the same output as an empty
        // map.
        if ((dirtyFlags & 0x81L) != 0) {
            if (receiverMap != null) {
                // read receiverMap.get("address")
                receiverMapAddress = receiverMap.get("address");
                // read receiverMap.get("user_name")
                receiverMapUserName = receiverMap.get("user_name");
                // read receiverMap.size()
                receiverMapSize = receiverMap.size();
                // read receiverMap.get("user_mobile")
                receiverMapUserMobile = receiverMap.get("user_mobile");
            }

            // read (null) == (receiverMap.get("address"))
            receiverMapAddressJavaLangObjectNull = (receiverMapAddress) == (null);
            // String concatenation turns a missing name or mobile into the text "null". A map
            // without those keys yields "null(null)", while user_name "abc" and user_mobile "123"
            // yield "abc(123)".
            java.lang.String receiverMapUserNameJavaLangString = (receiverMapUserName) + ("(");
            // read receiverMap.size() == 0
            boolean receiverMapSizeInt0 = (receiverMapSize) == (0);

            // The null test on the address is applied later under the same 0x81 mask, where a null
            // address becomes "" for mboundView10.
            if((dirtyFlags & 0x81L) != 0) {
                if(receiverMapAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(receiverMapSizeInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            java.lang.String receiverMapUserNameJavaLangStringReceiverMapUserMobile = (receiverMapUserNameJavaLangString) + (receiverMapUserMobile);
            // read receiverMap.size() == 0 ? View.GONE : View.VISIBLE
            receiverMapSizeInt0ViewGONEViewVISIBLE = ((receiverMapSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            receiverMapUserNameJavaLangStringReceiverMapUserMobileJavaLangString = (receiverMapUserNameJavaLangStringReceiverMapUserMobile) + (")");
        }
        // Sender work mirrors the receiver work. A null address becomes "", name and mobile are
        // joined as name(mobile), and an empty or missing sender map hides mboundView8.
        if ((dirtyFlags & 0x82L) != 0) {
            if (senderMap != null) {
                // read senderMap.get("user_mobile")
                senderMapUserMobile = senderMap.get("user_mobile");
                // read senderMap.get("address")
                senderMapAddress = senderMap.get("address");
                // read senderMap.get("user_name")
                senderMapUserName = senderMap.get("user_name");
                // read senderMap.size()
                senderMapSize = senderMap.size();
            }

            // read (null) == (senderMap.get("address"))
            senderMapAddressJavaLangObjectNull = (senderMapAddress) == (null);
            java.lang.String senderMapUserNameJavaLangString = (senderMapUserName) + ("(");
            // read senderMap.size() == 0
            boolean senderMapSizeInt0 = (senderMapSize) == (0);

            if((dirtyFlags & 0x82L) != 0) {
                if(senderMapAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(senderMapSizeInt0) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }

            java.lang.String senderMapUserNameJavaLangStringSenderMapUserMobile = (senderMapUserNameJavaLangString) + (senderMapUserMobile);
            // read senderMap.size() == 0 ? View.GONE : View.VISIBLE
            senderMapSizeInt0ViewGONEViewVISIBLE = ((senderMapSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            senderMapUserNameJavaLangStringSenderMapUserMobileJavaLangString = (senderMapUserNameJavaLangStringSenderMapUserMobile) + (")");
        }
        // Runs when either the data map (0x4) or the detail map (0x8) changed, or on a full
        // rebind. Both maps are involved because the credit text and two combined visibilities
        // read from each of them.
        if ((dirtyFlags & 0x8cL) != 0) {
            // Inner part for data-map changes (0x84) only. privilege_scheme is compared with
            // equals against "1" and "2", so only those exact strings match; an Integer 1 or the
            // string "01" counts as neither.
            if ((dirtyFlags & 0x84L) != 0) {
                if (dataMap != null) {
                    // read dataMap.get("passenger_remark")
                    dataMapPassengerRemark = dataMap.get("passenger_remark");
                    // read dataMap.get("privilege_value")
                    dataMapPrivilegeValue = dataMap.get("privilege_value");
                    // read dataMap.get("privilege_scheme")
                    dataMapPrivilegeScheme = dataMap.get("privilege_scheme");
                }

                // read (null) == (dataMap.get("privilege_value"))
                dataMapPrivilegeValueJavaLangObjectNull = (dataMapPrivilegeValue) == (null);
                // read ("1").equals(dataMap.get("privilege_scheme"))
                javaLangString1EqualsDataMapPrivilegeScheme = ("1").equals(dataMapPrivilegeScheme);
                // read ("2").equals(dataMap.get("privilege_scheme"))
                javaLangString2EqualsDataMapPrivilegeScheme = ("2").equals(dataMapPrivilegeScheme);

                if((dirtyFlags & 0x84L) != 0) {
                    if(dataMapPrivilegeValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(javaLangString1EqualsDataMapPrivilegeScheme) {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(javaLangString2EqualsDataMapPrivilegeScheme) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                // read ("1").equals(dataMap.get("privilege_scheme")) ? dy_text_orange : dy_hint_grey
                javaLangString1EqualsDataMapPrivilegeSchemeMboundView28AndroidColorDyTextOrangeMboundView28AndroidColorDyHintGrey = ((javaLangString1EqualsDataMapPrivilegeScheme) ? (getColorFromResource(mboundView28, R.color.dy_text_orange)) : (getColorFromResource(mboundView28, R.color.dy_hint_grey)));
                // Each icon text is one of two HTML character references, chosen by the scheme,
                // and Html.fromHtml turns it into the single character shown by the FontIconView.
                // Scheme "1" gives mboundView28 the first reference in orange, scheme "2" does the
                // same for mboundView23, and any other value leaves both with the second reference
                // in hint grey.
                java.lang.String javaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = ((javaLangString1EqualsDataMapPrivilegeScheme) ? ("&#xe617;") : ("&#xe623;"));
                java.lang.String javaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = ((javaLangString2EqualsDataMapPrivilegeScheme) ? ("&#xe617;") : ("&#xe623;"));
                // read ("2").equals(dataMap.get("privilege_scheme")) ? dy_text_orange : dy_hint_grey
                javaLangString2EqualsDataMapPrivilegeSchemeMboundView23AndroidColorDyTextOrangeMboundView23AndroidColorDyHintGrey = getColorFromResource(mboundView23, (javaLangString2EqualsDataMapPrivilegeScheme) ? (R.color.dy_text_orange) : (R.color.dy_hint_grey));
                htmlFromHtmlJavaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = Html.fromHtml(javaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
                htmlFromHtmlJavaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = Html.fromHtml(javaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
            }
            // cost_credits_quantity is read on any 0x8c pass, not only on data changes, because
            // the credit text must be rebuilt even when only the detail map changed.
            if (dataMap != null) {
                // read dataMap.get("cost_credits_quantity")
                dataMapCostCreditsQuantity = dataMap.get("cost_credits_quantity");
            }
            // isCreditEnable, isActivityEnable and maxCredit are read on either map's change. A
            // null detail map leaves all three null, so both "1" tests below are false.
            if (detailMap != null) {
                // read detailMap.get("isCreditEnable")
                detailMapIsCreditEnable = detailMap.get("isCreditEnable");
                // read detailMap.get("isActivityEnable")
                detailMapIsActivityEnable = detailMap.get("isActivityEnable");
                // read detailMap.get("maxCredit")
                detailMapMaxCredit = detailMap.get("maxCredit");
            }

            // NumUtil.getInt converts the raw map values to ints. Whatever it returns for null or
            // non-numeric input flows straight into the minimum below.
            int numUtilGetIntDataMapCostCreditsQuantity = NumUtil.getInt(dataMapCostCreditsQuantity);
            // read ("1").equals(detailMap.get("isCreditEnable"))
            javaLangString1EqualsDetailMapIsCreditEnable = ("1").equals(detailMapIsCreditEnable);
            // read ("1").equals(detailMap.get("isActivityEnable"))
            javaLangString1EqualsDetailMapIsActivityEnable = ("1").equals(detailMapIsActivityEnable);
            int numUtilGetIntDetailMapMaxCredit = NumUtil.getInt(detailMapMaxCredit);

            // A true isCreditEnable test sets 0x8000000000000, and a true isActivityEnable test
            // sets dirtyFlags_1 0x8. Those two bits later trigger a fresh read of
            // privilege_scheme.
            if((dirtyFlags & 0x8cL) != 0) {
                if(javaLangString1EqualsDetailMapIsCreditEnable) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x8cL) != 0) {
                if(javaLangString1EqualsDetailMapIsActivityEnable) {
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags_1 |= 0x4L;
                }
            }

            // credits used can never exceed the area's maximum
            int mathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit = Math.min(numUtilGetIntDataMapCostCreditsQuantity, numUtilGetIntDetailMapMaxCredit);
            // If NumUtil.getInt gives 30 for cost_credits_quantity and 20 for maxCredit, the
            // minimum is 20, and tvCredit shows "-", a fixed escaped character and then 20. With 5
            // and 20 it shows 5 instead.
            javaLangStringMathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit = ("-\u00a5") + (mathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit);
            // Detail-only part (0x88). The two booleans set here end up true for any value other
            // than "0", including null or a missing key.
            if ((dirtyFlags & 0x88L) != 0) {
                boolean JavaLangString0EqualsDetailMapIsCreditEnable1 = ("0").equals(detailMapIsCreditEnable);
                boolean JavaLangString0EqualsDetailMapIsActivityEnable1 = ("0").equals(detailMapIsActivityEnable);
                // read (null) == (detailMap.get("maxCredit"))
                detailMapMaxCreditJavaLangObjectNull = (detailMapMaxCredit) == (null);

                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapMaxCreditJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // These assignments invert the "0" tests, so the field names read the opposite of
                // their values. A detail map without isCreditEnable leaves llCredit clickable with
                // the stroke drawable background, and a missing isActivityEnable leaves llAct
                // clickable on white.
                javaLangString0EqualsDetailMapIsCreditEnable = !JavaLangString0EqualsDetailMapIsCreditEnable1;
                javaLangString0EqualsDetailMapIsActivityEnable = !JavaLangString0EqualsDetailMapIsActivityEnable1;

                if((dirtyFlags & 0x88L) != 0) {
                    if(javaLangString0EqualsDetailMapIsCreditEnable) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(javaLangString0EqualsDetailMapIsActivityEnable) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // llCredit gets a drawable resource as its background when its value is not "0".
                // Otherwise it gets the dy_bg_grey2 color wrapped as a drawable by Converters.
                // llAct instead stores a color int, either white or dy_bg_grey2, and is converted
                // to a drawable only when applied.
                javaLangString0EqualsDetailMapIsCreditEnableLlCreditAndroidDrawableDyBottomStroke05LightGreyLlCreditAndroidColorDyBgGrey2 = ((javaLangString0EqualsDetailMapIsCreditEnable) ? (AppCompatResources.getDrawable(llCredit.getContext(), R.drawable.dy_bottom_stroke05_light_grey)) : (Converters.convertColorToDrawable(getColorFromResource(llCredit, R.color.dy_bg_grey2))));
                javaLangString0EqualsDetailMapIsActivityEnableLlActAndroidColorWhiteLlActAndroidColorDyBgGrey2 = getColorFromResource(llAct, (javaLangString0EqualsDetailMapIsActivityEnable) ? (android.R.color.white) : (R.color.dy_bg_grey2));
            }
            // Reads the remaining detail keys. A null detail map leaves them all null, which
            // selects every fallback further down.
            if ((dirtyFlags & 0x88L) != 0) {
                if (detailMap != null) {
                    // read detailMap.get("userCredit")
                    detailMapUserCredit = detailMap.get("userCredit");
                    // read detailMap.get("isAgreed")
                    detailMapIsAgreed = detailMap.get("isAgreed");
                    // read detailMap.get("isShowNotice")
                    detailMapIsShowNotice = detailMap.get("isShowNotice");
                    // read detailMap.get("insureFee")
                    detailMapInsureFee = detailMap.get("insureFee");
                    // read detailMap.get("should_pay")
                    detailMapShouldPay = detailMap.get("should_pay");
                    // read detailMap.get("goodsListSize")
                    detailMapGoodsListSize = detailMap.get("goodsListSize");
                    // read detailMap.get("privilegeSchemes")
                    detailMapPrivilegeSchemes = detailMap.get("privilegeSchemes");
                    // read detailMap.get("insured_fee_cost")
                    detailMapInsuredFeeCost = detailMap.get("insured_fee_cost");
                    // read detailMap.get("endCityName")
                    detailMapEndCityName = detailMap.get("endCityName");
                    // read detailMap.get("startCityName")
                    detailMapStartCityName = detailMap.get("startCityName");
                }

                // Builds the credit summary for mboundView26 in pieces: a fixed escaped prefix
                // plus userCredit here, then a fixed escaped phrase. maxCredit (or "0" when null)
                // and a fixed escaped suffix are added later under mask 0x88. A missing userCredit
                // appears as the text "null".
                java.lang.String javaLangStringDetailMapUserCredit = ("\u603b\u79ef\u5206:") + (detailMapUserCredit);
                boolean javaLangString1EqualsDetailMapIsAgreed = ("1").equals(detailMapIsAgreed);
                boolean javaLangString1EqualsDetailMapIsShowNotice = ("1").equals(detailMapIsShowNotice);
                // insureFee gets a fixed escaped prefix with no null check, so a missing value
                // shows as that prefix followed by "null" on mboundView20.
                javaLangStringDetailMapInsureFee = ("\u00a5") + (detailMapInsureFee);
                detailMapShouldPayJavaLangObjectNull = (detailMapShouldPay) == (null);
                boolean detailMapGoodsListSizeJavaLangObjectNull = (detailMapGoodsListSize) == (null);
                java.lang.String javaLangStringDetailMapPrivilegeSchemes = (",") + (detailMapPrivilegeSchemes);
                detailMapPrivilegeSchemesJavaLangObjectNull = (detailMapPrivilegeSchemes) == (null);
                detailMapInsuredFeeCostJavaLangObjectNull = (detailMapInsuredFeeCost) == (null);
                detailMapEndCityNameJavaLangObjectNull = (detailMapEndCityName) == (null);
                detailMapStartCityNameJavaLangObjectNull = (detailMapStartCityName) == (null);

                // isAgreed "1" gives mboundView31 the first icon reference and dy_text_yellow. Any
                // other value, including null, gives the second reference and dy_text_grey.
                if((dirtyFlags & 0x88L) != 0) {
                    if(javaLangString1EqualsDetailMapIsAgreed) {
                            dirtyFlags_1 |= 0x20L;
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10L;
                            dirtyFlags_1 |= 0x1000L;
                    }
                }
                // Only the exact string "1" in isShowNotice shows mboundView34 and mboundView35.
                // Both views share this one visibility value.
                if((dirtyFlags & 0x88L) != 0) {
                    if(javaLangString1EqualsDetailMapIsShowNotice) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
                // A null should_pay is replaced by "0.0" before the prefix is added, so
                // mboundView32 never shows "null".
                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapShouldPayJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // This visibility is the reverse of most rows. llAddGoods is VISIBLE only while
                // goodsListSize is absent, and becomes GONE as soon as any value, even 0, is
                // present.
                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapGoodsListSizeJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapPrivilegeSchemesJavaLangObjectNull) {
                            dirtyFlags_1 |= 0x80000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40000L;
                    }
                }
                // One null test on insured_fee_cost drives three outputs. When null, mboundView19
                // is hidden and mboundView18 gets a fixed escaped fallback sentence in hint grey.
                // Otherwise mboundView19 is shown, mboundView18 turns green, and dirtyFlags_1
                // 0x400000 makes the text be built from the value.
                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapInsuredFeeCostJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags_1 |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags_1 |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapEndCityNameJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(detailMapStartCityNameJavaLangObjectNull) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                }

                javaLangStringDetailMapUserCreditJavaLangString = (javaLangStringDetailMapUserCredit) + ("\uff0c\u8be5\u5730\u533a\u6700\u591a\u4f7f\u7528");
                java.lang.String javaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623 = ((javaLangString1EqualsDetailMapIsAgreed) ? ("&#xe617;") : ("&#xe623;"));
                javaLangString1EqualsDetailMapIsAgreedMboundView31AndroidColorDyTextYellowMboundView31AndroidColorDyTextGrey = getColorFromResource(mboundView31, (javaLangString1EqualsDetailMapIsAgreed) ? (R.color.dy_text_yellow) : (R.color.dy_text_grey));
                // read ("1").equals(detailMap.get("isShowNotice")) ? View.VISIBLE : View.GONE
                javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE = ((javaLangString1EqualsDetailMapIsShowNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (null) == (detailMap.get("goodsListSize")) ? View.VISIBLE : View.GONE
                detailMapGoodsListSizeJavaLangObjectNullViewVISIBLEViewGONE = ((detailMapGoodsListSizeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                java.lang.String javaLangStringDetailMapPrivilegeSchemesJavaLangString = (javaLangStringDetailMapPrivilegeSchemes) + (",");
                detailMapInsuredFeeCostJavaLangObjectNullMboundView18AndroidColorDyHintGreyMboundView18AndroidColorDyTextGreen2 = ((detailMapInsuredFeeCostJavaLangObjectNull) ? (getColorFromResource(mboundView18, R.color.dy_hint_grey)) : (getColorFromResource(mboundView18, R.color.dy_text_green2)));
                // read (null) == (detailMap.get("insured_fee_cost")) ? View.GONE : View.VISIBLE
                detailMapInsuredFeeCostJavaLangObjectNullViewGONEViewVISIBLE = ((detailMapInsuredFeeCostJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                htmlFromHtmlJavaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623 = Html.fromHtml(javaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623);
                // The commas added before and after the value let a plain substring test match
                // whole list items. "1,2" becomes ",1,2,", which contains both ",1," and ",2,".
                // "12" becomes ",12," and contains neither, and a null value becomes ",null," and
                // also contains neither.
                if (javaLangStringDetailMapPrivilegeSchemesJavaLangString != null) {
                    // read ("," + detailMap.get("privilegeSchemes") + ",").contains(",1,")
                    javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1 = javaLangStringDetailMapPrivilegeSchemesJavaLangString.contains(",1,");
                    // read ("," + detailMap.get("privilegeSchemes") + ",").contains(",2,")
                    javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2 = javaLangStringDetailMapPrivilegeSchemesJavaLangString.contains(",2,");
                }

                // Finding ",1," sets dirtyFlags_1 0x80, which lets isShowActivity be read, and
                // finding ",2," sets 0x800 for isShowCredit. Each flag is therefore fetched only
                // when its row could become visible.
                if((dirtyFlags & 0x88L) != 0) {
                    if(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2) {
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400L;
                    }
                }
            }
        }
        // Arrange work (0x90). An empty or missing arrange map hides mboundView4, yet the texts
        // are still set from null values, so car type and car park show "null" between their fixed
        // escaped pieces.
        if ((dirtyFlags & 0x90L) != 0) {
            if (arrangeMap != null) {
                // read arrangeMap.get("car_park_name")
                arrangeMapCarParkName = arrangeMap.get("car_park_name");
                // read arrangeMap.get("run_time_format")
                arrangeMapRunTimeFormat = arrangeMap.get("run_time_format");
                // read arrangeMap.size()
                arrangeMapSize = arrangeMap.size();
                // read arrangeMap.get("car_type_name")
                arrangeMapCarTypeName = arrangeMap.get("car_type_name");
            }

            java.lang.String javaLangStringArrangeMapCarParkName = ("\u4ece") + (arrangeMapCarParkName);
            // read MyHelper.isEmpty(arrangeMap.get("run_time_format"))
            myHelperIsEmptyArrangeMapRunTimeFormat = MyHelper.isEmpty(arrangeMapRunTimeFormat);
            boolean arrangeMapSizeInt0 = (arrangeMapSize) == (0);
            java.lang.String javaLangStringArrangeMapCarTypeName = ("\u3010") + (arrangeMapCarTypeName);

            // When MyHelper.isEmpty reports the run time as empty, mboundView3 gets "". Otherwise
            // dirtyFlags_1 0x10000 is set and the run time plus a fixed escaped suffix is built
            // further down.
            if((dirtyFlags & 0x90L) != 0) {
                if(myHelperIsEmptyArrangeMapRunTimeFormat) {
                        dirtyFlags_1 |= 0x20000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(arrangeMapSizeInt0) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

            javaLangStringArrangeMapCarParkNameJavaLangString = (javaLangStringArrangeMapCarParkName) + ("\u51fa\u53d1");
            // read arrangeMap.size() == 0 ? View.GONE : View.VISIBLE
            arrangeMapSizeInt0ViewGONEViewVISIBLE = ((arrangeMapSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            javaLangStringArrangeMapCarTypeNameJavaLangString = (javaLangStringArrangeMapCarTypeName) + ("\u3011");
        }
        // Flow-fee work (0xa0). suggest_pick_up_time and routed_money fall back to a fixed escaped
        // placeholder, and both descriptions fall back to "". A map of size 0, or none, hides
        // mboundView9 and mboundView12 but leaves mboundView13 and mboundView14 showing their
        // placeholders.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (flowFeeMap != null) {
                // read flowFeeMap.get("suggest_pick_up_time")
                flowFeeMapSuggestPickUpTime = flowFeeMap.get("suggest_pick_up_time");
                // read flowFeeMap.get("end_money_desc")
                flowFeeMapEndMoneyDesc = flowFeeMap.get("end_money_desc");
                // read flowFeeMap.get("start_money_desc")
                flowFeeMapStartMoneyDesc = flowFeeMap.get("start_money_desc");
                // read flowFeeMap.get("routed_money")
                flowFeeMapRoutedMoney = flowFeeMap.get("routed_money");
                // read flowFeeMap.size()
                flowFeeMapSize = flowFeeMap.size();
            }

            flowFeeMapSuggestPickUpTimeJavaLangObjectNull = (flowFeeMapSuggestPickUpTime) == (null);
            flowFeeMapEndMoneyDescJavaLangObjectNull = (flowFeeMapEndMoneyDesc) == (null);
            flowFeeMapStartMoneyDescJavaLangObjectNull = (flowFeeMapStartMoneyDesc) == (null);
            flowFeeMapRoutedMoneyJavaLangObjectNull = (flowFeeMapRoutedMoney) == (null);
            boolean flowFeeMapSizeInt0 = (flowFeeMapSize) == (0);

            if((dirtyFlags & 0xa0L) != 0) {
                if(flowFeeMapSuggestPickUpTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(flowFeeMapEndMoneyDescJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(flowFeeMapStartMoneyDescJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x200L;
                }
                else {
                        dirtyFlags_1 |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(flowFeeMapRoutedMoneyJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(flowFeeMapSizeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read flowFeeMap.size() == 0 ? View.GONE : View.VISIBLE
            flowFeeMapSizeInt0ViewGONEViewVISIBLE = ((flowFeeMapSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null main_money hides mboundView16, while mboundView17 still gets the fixed escaped
        // prefix followed by "null".
        if ((dirtyFlags & 0xc0L) != 0) {
            if (mainFeeMap != null) {
                // read mainFeeMap.get("main_money")
                mainFeeMapMainMoney = mainFeeMap.get("main_money");
            }

            boolean mainFeeMapMainMoneyJavaLangObjectNull = (mainFeeMapMainMoney) == (null);
            javaLangStringMainFeeMapMainMoney = ("\u00a5") + (mainFeeMapMainMoney);

            if((dirtyFlags & 0xc0L) != 0) {
                if(mainFeeMapMainMoneyJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read (null) == (mainFeeMap.get("main_money")) ? View.GONE : View.VISIBLE
            mainFeeMapMainMoneyJavaLangObjectNullViewGONEViewVISIBLE = ((mainFeeMapMainMoneyJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The flow-fee fallbacks are chosen here from the null tests made above, under the same
        // 0xa0 mask, so both steps always run together.
        if ((dirtyFlags & 0xa0L) != 0) {
            flowFeeMapSuggestPickUpTimeJavaLangObjectNullJavaLangStringFlowFeeMapSuggestPickUpTime = ((flowFeeMapSuggestPickUpTimeJavaLangObjectNull) ? ("\u6682\u65e0") : (flowFeeMapSuggestPickUpTime));
            flowFeeMapEndMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapEndMoneyDesc = ((flowFeeMapEndMoneyDescJavaLangObjectNull) ? ("") : (flowFeeMapEndMoneyDesc));
            flowFeeMapStartMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapStartMoneyDesc = ((flowFeeMapStartMoneyDescJavaLangObjectNull) ? ("") : (flowFeeMapStartMoneyDesc));
        }
        // Reached only when the run time was found non-empty, so the empty case never builds this
        // string.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            arrangeMapRunTimeFormatJavaLangString = (arrangeMapRunTimeFormat) + (" \u53d1\u51fa\u7684\u8f66");
        }
        // A null sender address becomes "" so mboundView7 never shows "null".
        if ((dirtyFlags & 0x82L) != 0) {
            senderMapAddressJavaLangObjectNullJavaLangStringSenderMapAddress = ((senderMapAddressJavaLangObjectNull) ? ("") : (senderMapAddress));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            receiverMapAddressJavaLangObjectNullJavaLangStringReceiverMapAddress = ((receiverMapAddressJavaLangObjectNull) ? ("") : (receiverMapAddress));
        }
        // Detail fallbacks. For example, userCredit 100 with maxCredit null gives mboundView26 the
        // prefix, then 100, the phrase, "0" and the suffix. A null should_pay gives the prefix
        // plus "0.0" on mboundView32, and null city names give "" on tvStartCity and tvEndCity.
        if ((dirtyFlags & 0x88L) != 0) {
            java.lang.Object detailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay = ((detailMapShouldPayJavaLangObjectNull) ? ("0.0") : (detailMapShouldPay));
            java.lang.Object detailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit = ((detailMapMaxCreditJavaLangObjectNull) ? ("0") : (detailMapMaxCredit));
            detailMapEndCityNameJavaLangObjectNullJavaLangStringDetailMapEndCityName = ((detailMapEndCityNameJavaLangObjectNull) ? ("") : (detailMapEndCityName));
            detailMapStartCityNameJavaLangObjectNullJavaLangStringDetailMapStartCityName = ((detailMapStartCityNameJavaLangObjectNull) ? ("") : (detailMapStartCityName));
            javaLangStringDetailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay = ("\u00a5") + (detailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay);
            java.lang.String javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit = (javaLangStringDetailMapUserCreditJavaLangString) + (detailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit);
            javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCreditJavaLangString = (javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit) + ("\u79ef\u5206");
        }
        // A null privilege_value becomes "0". Then a minus sign and a fixed escaped character are
        // put in front for mboundView29.
        if ((dirtyFlags & 0x84L) != 0) {
            java.lang.Object dataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue = ((dataMapPrivilegeValueJavaLangObjectNull) ? ("0") : (dataMapPrivilegeValue));
            javaLangStringDataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue = ("-\u00a5") + (dataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue);
        }
        // Reached only when privilegeSchemes contains item 1. Any isShowActivity other than "0",
        // null included, keeps llAct eligible to show.
        if ((dirtyFlags_1 & 0x80L) != 0) {
            if (detailMap != null) {
                // read detailMap.get("isShowActivity")
                detailMapIsShowActivity = detailMap.get("isShowActivity");
            }
            JavaLangString0EqualsDetailMapIsShowActivity1 = !("0").equals(detailMapIsShowActivity);
        }
        // Reached only when privilegeSchemes is non-null. A null isShowPrivilege is not "0", so
        // mboundView21 stays visible.
        if ((dirtyFlags_1 & 0x40000L) != 0) {
            if (detailMap != null) {
                // read detailMap.get("isShowPrivilege")
                detailMapIsShowPrivilege = detailMap.get("isShowPrivilege");
            }
            javaLangString0EqualsDetailMapIsShowPrivilege = ("0").equals(detailMapIsShowPrivilege);
        }
        // Reached only when privilegeSchemes contains item 2. The result is negated, so only "0"
        // hides llCredit.
        if ((dirtyFlags_1 & 0x800L) != 0) {
            if (detailMap != null) {
                // read detailMap.get("isShowCredit")
                detailMapIsShowCredit = detailMap.get("isShowCredit");
            }
            boolean javaLangString0EqualsDetailMapIsShowCredit = ("0").equals(detailMapIsShowCredit);
            JavaLangString0EqualsDetailMapIsShowCredit1 = !javaLangString0EqualsDetailMapIsShowCredit;
        }
        // Built only for a non-null insured_fee_cost, which is placed between a fixed escaped
        // prefix and suffix for mboundView18.
        if ((dirtyFlags_1 & 0x400000L) != 0) {
            java.lang.String javaLangStringDetailMapInsuredFeeCost = ("\u6700\u591a\u53ef\u8d54\u4ed8") + (detailMapInsuredFeeCost);
            javaLangStringDetailMapInsuredFeeCostJavaLangString = (javaLangStringDetailMapInsuredFeeCost) + ("\u5143");
        }
        // Built only for a non-null routed_money. The null case uses the placeholder chosen
        // further down instead.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            javaLangStringFlowFeeMapRoutedMoney = ("\u00a5") + (flowFeeMapRoutedMoney);
        }
        // Re-reads privilege_scheme when isCreditEnable or isActivityEnable is "1". On a
        // detail-only pass (0x88 without 0x4) the data-map part above was skipped, so without this
        // read the scheme tests would keep their false defaults. The combined visibilities below
        // would then ignore an unchanged data map.
        if ((dirtyFlags & 0x8000000000000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
            if (dataMap != null) {
                // read dataMap.get("privilege_scheme")
                dataMapPrivilegeScheme = dataMap.get("privilege_scheme");
            }

            if ((dirtyFlags_1 & 0x8L) != 0) {
                // read ("1").equals(dataMap.get("privilege_scheme"))
                javaLangString1EqualsDataMapPrivilegeScheme = ("1").equals(dataMapPrivilegeScheme);
                if((dirtyFlags & 0x84L) != 0) {
                    if(javaLangString1EqualsDataMapPrivilegeScheme) {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                // read ("2").equals(dataMap.get("privilege_scheme"))
                javaLangString2EqualsDataMapPrivilegeScheme = ("2").equals(dataMapPrivilegeScheme);
                if((dirtyFlags & 0x84L) != 0) {
                    if(javaLangString2EqualsDataMapPrivilegeScheme) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
        }
        // tvCredit is VISIBLE only when isCreditEnable is "1" and privilege_scheme is "2".
        // mboundView29 is VISIBLE only when isActivityEnable is "1" and the scheme is "1".
        // Otherwise each becomes INVISIBLE, which keeps its layout space, unlike GONE. With both
        // enables "1" and scheme "1", mboundView29 shows and tvCredit is hidden.
        if ((dirtyFlags & 0x8cL) != 0) {
            boolean javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalse = ((javaLangString1EqualsDetailMapIsCreditEnable) ? (javaLangString2EqualsDataMapPrivilegeScheme) : (false));
            boolean javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalse = ((javaLangString1EqualsDetailMapIsActivityEnable) ? (javaLangString1EqualsDataMapPrivilegeScheme) : (false));

            if((dirtyFlags & 0x8cL) != 0) {
                if(javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalse) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x8cL) != 0) {
                if(javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = ((javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = ((javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A null routed_money shows the placeholder. Otherwise mboundView14 shows the prefixed
        // string built above.
        if ((dirtyFlags & 0xa0L) != 0) {
            flowFeeMapRoutedMoneyJavaLangObjectNullJavaLangStringJavaLangStringFlowFeeMapRoutedMoney = ((flowFeeMapRoutedMoneyJavaLangObjectNull) ? ("\u6682\u65e0") : (javaLangStringFlowFeeMapRoutedMoney));
        }
        // llAct needs item 1 in privilegeSchemes and an isShowActivity other than "0". llCredit
        // needs item 2 and an isShowCredit other than "0". mboundView21 is GONE when
        // privilegeSchemes is null or isShowPrivilege is "0". With privilegeSchemes "2" and no
        // show flags, llCredit and mboundView21 are visible and llAct is GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalse = ((javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1) ? (JavaLangString0EqualsDetailMapIsShowActivity1) : (false));
            boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalse = ((javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2) ? (JavaLangString0EqualsDetailMapIsShowCredit1) : (false));
            boolean detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilege = ((detailMapPrivilegeSchemesJavaLangObjectNull) ? (true) : (javaLangString0EqualsDetailMapIsShowPrivilege));
            detailMapInsuredFeeCostJavaLangObjectNullJavaLangString5JavaLangStringDetailMapInsuredFeeCostJavaLangString = ((detailMapInsuredFeeCostJavaLangObjectNull) ? ("\u672a\u4fdd\u4ef7\u7269\u54c1\u6700\u9ad8\u8d54\u4ed85\u500d\u8fd0\u8d39") : (javaLangStringDetailMapInsuredFeeCostJavaLangString));

            if((dirtyFlags & 0x88L) != 0) {
                if(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalse) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalse) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilege) {
                        dirtyFlags_1 |= 0x200000L;
                }
                else {
                        dirtyFlags_1 |= 0x100000L;
                }
            }

            javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalseViewVISIBLEViewGONE = ((javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalseViewVISIBLEViewGONE = ((javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilegeViewGONEViewVISIBLE = ((detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilege) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // An empty run time shows "" on mboundView3. Otherwise it shows the suffixed string built
        // earlier.
        if ((dirtyFlags & 0x90L) != 0) {
            myHelperIsEmptyArrangeMapRunTimeFormatJavaLangStringArrangeMapRunTimeFormatJavaLangString = ((myHelperIsEmptyArrangeMapRunTimeFormat) ? ("") : (arrangeMapRunTimeFormatJavaLangString));
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // Clickability of llAct and llCredit follows the not-"0" enable tests, while their
            // visibility follows privilegeSchemes and the show flags. A row can therefore be
            // visible but not clickable, in which case it has the dy_bg_grey2 background.
            this.llAct.setClickable(javaLangString0EqualsDetailMapIsActivityEnable);
            ViewBindingAdapter.setBackground(this.llAct, Converters.convertColorToDrawable(javaLangString0EqualsDetailMapIsActivityEnableLlActAndroidColorWhiteLlActAndroidColorDyBgGrey2));
            this.llAct.setVisibility(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalseViewVISIBLEViewGONE);
            this.llAddGoods.setVisibility(detailMapGoodsListSizeJavaLangObjectNullViewVISIBLEViewGONE);
            this.llCredit.setClickable(javaLangString0EqualsDetailMapIsCreditEnable);
            ViewBindingAdapter.setBackground(this.llCredit, javaLangString0EqualsDetailMapIsCreditEnableLlCreditAndroidDrawableDyBottomStroke05LightGreyLlCreditAndroidColorDyBgGrey2);
            this.llCredit.setVisibility(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalseViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView18, detailMapInsuredFeeCostJavaLangObjectNullJavaLangString5JavaLangStringDetailMapInsuredFeeCostJavaLangString);
            this.mboundView18.setTextColor(detailMapInsuredFeeCostJavaLangObjectNullMboundView18AndroidColorDyHintGreyMboundView18AndroidColorDyTextGreen2);
            this.mboundView19.setVisibility(detailMapInsuredFeeCostJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView20, javaLangStringDetailMapInsureFee);
            this.mboundView21.setVisibility(detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilegeViewGONEViewVISIBLE);
            // mboundView24 is enabled only when isCreditEnable is exactly "1", a stricter test
            // than llCredit's clickability. A null value therefore leaves the row clickable but
            // this input disabled.
            this.mboundView24.setEnabled(javaLangString1EqualsDetailMapIsCreditEnable);
            TextViewBindingAdapter.setText(this.mboundView26, javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCreditJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView31, htmlFromHtmlJavaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623);
            this.mboundView31.setTextColor(javaLangString1EqualsDetailMapIsAgreedMboundView31AndroidColorDyTextYellowMboundView31AndroidColorDyTextGrey);
            TextViewBindingAdapter.setText(this.mboundView32, javaLangStringDetailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay);
            this.mboundView34.setVisibility(javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE);
            this.mboundView35.setVisibility(javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE);
            // The casts to CharSequence require these map values to be strings or other
            // CharSequences. The "" fallback covers null, but a value of another type, such as a
            // Number, throws ClassCastException here.
            TextViewBindingAdapter.setText(this.tvEndCity, (java.lang.CharSequence) detailMapEndCityNameJavaLangObjectNullJavaLangStringDetailMapEndCityName);
            TextViewBindingAdapter.setText(this.tvStartCity, (java.lang.CharSequence) detailMapStartCityNameJavaLangObjectNullJavaLangStringDetailMapStartCityName);
        }
        // mboundView10 gets the receiver address or "", and mboundView11 gets name(mobile) and is
        // hidden for an empty or missing map.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, (java.lang.CharSequence) receiverMapAddressJavaLangObjectNullJavaLangStringReceiverMapAddress);
            TextViewBindingAdapter.setText(this.mboundView11, receiverMapUserNameJavaLangStringReceiverMapUserMobileJavaLangString);
            this.mboundView11.setVisibility(receiverMapSizeInt0ViewGONEViewVISIBLE);
        }
        // mboundView9 and mboundView12 share the size-based visibility. mboundView13 and
        // mboundView14 are always shown, with placeholders when their values are missing.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, (java.lang.CharSequence) flowFeeMapEndMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapEndMoneyDesc);
            this.mboundView12.setVisibility(flowFeeMapSizeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView13, (java.lang.CharSequence) flowFeeMapSuggestPickUpTimeJavaLangObjectNullJavaLangStringFlowFeeMapSuggestPickUpTime);
            TextViewBindingAdapter.setText(this.mboundView14, flowFeeMapRoutedMoneyJavaLangObjectNullJavaLangStringJavaLangStringFlowFeeMapRoutedMoney);
            TextViewBindingAdapter.setText(this.mboundView9, (java.lang.CharSequence) flowFeeMapStartMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapStartMoneyDesc);
            this.mboundView9.setVisibility(flowFeeMapSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView16.setVisibility(mainFeeMapMainMoneyJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView17, javaLangStringMainFeeMapMainMoney);
        }
        // mboundView24 and mboundView30 take their data-map values without a fallback. Null is
        // allowed by the cast, but any value that is not a CharSequence throws.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, htmlFromHtmlJavaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
            this.mboundView23.setTextColor(javaLangString2EqualsDataMapPrivilegeSchemeMboundView23AndroidColorDyTextOrangeMboundView23AndroidColorDyHintGrey);
            TextViewBindingAdapter.setText(this.mboundView24, (java.lang.CharSequence) dataMapCostCreditsQuantity);
            TextViewBindingAdapter.setText(this.mboundView28, htmlFromHtmlJavaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
            this.mboundView28.setTextColor(javaLangString1EqualsDataMapPrivilegeSchemeMboundView28AndroidColorDyTextOrangeMboundView28AndroidColorDyHintGrey);
            TextViewBindingAdapter.setText(this.mboundView29, javaLangStringDataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue);
            TextViewBindingAdapter.setText(this.mboundView30, (java.lang.CharSequence) dataMapPassengerRemark);
        }
        // Runs only on a full rebind (0x80), which the constructor triggers, so the two inverse
        // listeners are attached on the first pass. Plain setter calls do not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView24androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView30, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView30androidTextAttrChanged);
            // The label is constant, so it is parsed by Html.fromHtml for its underline and set
            // only on full rebinds.
            TextViewBindingAdapter.setText(this.tvFeeDetail, Html.fromHtml("<u>\u8d39\u7528\u660e\u7ec6</u>"));
        }
        // Applied on either map's change: mboundView29 and tvCredit get their combined
        // visibilities, and tvCredit gets its capped credit text.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.mboundView29.setVisibility(javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvCredit, javaLangStringMathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit);
            this.tvCredit.setVisibility(javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE);
        }
        // mboundView3 gets the run time text, mboundView4 the size-based visibility, and
        // mboundView5 and mboundView6 the bracketed car type and car park texts.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, myHelperIsEmptyArrangeMapRunTimeFormatJavaLangStringArrangeMapRunTimeFormatJavaLangString);
            this.mboundView4.setVisibility(arrangeMapSizeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringArrangeMapCarTypeNameJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringArrangeMapCarParkNameJavaLangString);
        }
        // mboundView7 gets the sender address or "", and mboundView8 gets name(mobile) and is
        // hidden for an empty or missing sender map.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) senderMapAddressJavaLangObjectNullJavaLangStringSenderMapAddress);
            TextViewBindingAdapter.setText(this.mboundView8, senderMapUserNameJavaLangStringSenderMapUserMobileJavaLangString);
            this.mboundView8.setVisibility(senderMapSizeInt0ViewGONEViewVISIBLE);
        }
    }
}
