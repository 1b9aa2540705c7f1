/*
 * Binds seven string-keyed maps (receiver, sender, data, detail, arrange, flow fee, main fee) to
 * the views of one layout, and copies two edited text fields back into the data map. Each setter
 * stores its map, raises that map's bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of the bits and recomputes only the groups of view values whose maps
 * changed. It then writes those values into the views, block by block, using the same masks. The
 * constructor resolves 52 views from the inflated tree and ends with invalidateAll. That call's
 * 0x80 bit makes the first pass compute every group and attach the two text watchers.
 */
package cn.quadavan.customer.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ActivityExpressBindingImpl extends ActivityExpressBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 38 to 51 in the bindings
        // array. Slots 0 to 37 hold the views the bindings write to, so the constructor casts
        // indexes from both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 38);
        sViewsWithIds.put(R.id.tvTransposition, 39);
        sViewsWithIds.put(R.id.llCarInfo, 40);
        sViewsWithIds.put(R.id.llSender, 41);
        sViewsWithIds.put(R.id.llReceiver, 42);
        sViewsWithIds.put(R.id.llGoodsContainer, 43);
        sViewsWithIds.put(R.id.llAddGoods2, 44);
        sViewsWithIds.put(R.id.llInsureService, 45);
        sViewsWithIds.put(R.id.llAgree, 46);
        sViewsWithIds.put(R.id.tvContract, 47);
        sViewsWithIds.put(R.id.tvProtocol, 48);
        sViewsWithIds.put(R.id.tvPay, 49);
        sViewsWithIds.put(R.id.wv, 50);
        sViewsWithIds.put(R.id.tvISee, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Each view field below is taken from a fixed slot of the bindings array in the private
     * constructor. It is written by executeBindings or, for the two EditText fields, also read by
     * the inverse listeners.
     */
    @NonNull
    private final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.TextView tvStartMoneyDesc;
    @NonNull
    private final android.widget.TextView tvReceiverAddress;
    @NonNull
    private final android.widget.TextView tvReceiverName;
    @NonNull
    private final android.widget.TextView tvEndMoneyDesc;
    @NonNull
    private final android.widget.TextView tvPickUpTime;
    @NonNull
    private final android.widget.TextView tvRoutedMoney;
    @NonNull
    private final android.widget.LinearLayout llMainFee;
    @NonNull
    private final android.widget.TextView tvMainMoney;
    @NonNull
    private final android.widget.TextView tvInsuredFeeCost;
    @NonNull
    private final android.widget.LinearLayout llInsuredFee;
    @NonNull
    private final android.widget.TextView tvInsureFee;
    @NonNull
    private final androidx.cardview.widget.CardView cvPrivilege;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView ivScheme2;
    /**
     * Two-way field: executeBindings writes cost_credits_quantity into it, and
     * etCostCreditsandroidTextAttrChanged stores the user's edits back under the same key.
     */
    @NonNull
    private final android.widget.EditText etCostCredits;
    @NonNull
    private final android.widget.TextView tvUserCredit;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView ivScheme1;
    @NonNull
    private final android.widget.TextView tvPrivilegeValue;
    @NonNull
    private final android.widget.EditText etPassengerRemark;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView ivAgree;
    @NonNull
    private final android.widget.TextView tvShouldPay;
    @NonNull
    private final android.view.View vDivider;
    @NonNull
    private final androidx.cardview.widget.CardView cvNotice;
    @NonNull
    private final android.widget.LinearLayout llNotice;
    @NonNull
    private final android.widget.TextView tvRunTime;
    @NonNull
    private final android.widget.LinearLayout llArrange;
    @NonNull
    private final android.widget.TextView tvCarType;
    @NonNull
    private final android.widget.TextView tvCarPark;
    @NonNull
    private final android.widget.TextView tvSenderAddress;
    @NonNull
    private final android.widget.TextView tvSenderName;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCostCreditsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into dataMap
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCostCredits);
            // The key matches the one executeBindings reads, so a later rebind shows the stored
            // edit. Storing raises no dirty bit, so tvCredit, which shows the smaller of this
            // quantity and maxCredit, is recomputed only after setDataMap or invalidateAll runs
            // again.
            setTo(mDataMap, "cost_credits_quantity", callbackArg_0);
        }
    };
    /**
     * Same round trip as the credits listener, for the passenger_remark key. It is attached to
     * etPassengerRemark only during a full refresh (bit 0x80).
     */
    private InverseBindingListener etPassengerRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassengerRemark);
            // Empty text is stored as the string the adapter returns for the field, so the map
            // entry is replaced rather than removed.
            setTo(mDataMap, "passenger_remark", callbackArg_0);
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of pending flags. In mDirtyFlags, bits 0x1 to 0x40 mark which of the seven maps
     * changed and 0x80 forces every group. executeBindings also records branch outcomes in the
     * higher bits of its local copy and in a local copy of this word. The all-ones start values
     * are replaced by invalidateAll at the end of construction.
     */
    private long mDirtyFlags1 = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view tree and fills a 52-slot array from the
     * bound views and from sViewsWithIds. The array is then handed to the private constructor.
     */
    public ActivityExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 38 to 51 come from sViewsWithIds and the rest from bound views. The super call
     * receives views of both kinds, while the fields below take only bound ones.
     */
    private ActivityExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The cast views fill the base type's view fields in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (cn.quadavan.customer.custom.FontIconView) bindings[39]
            , (android.webkit.WebView) bindings[50]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view, leaving the tag
        // free for other code.
        this.llAct.setTag(null);
        this.llAddGoods.setTag(null);
        this.llCredit.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[1];
        this.llTop.setTag(null);
        this.tvStartMoneyDesc = (android.widget.TextView) bindings[10];
        this.tvStartMoneyDesc.setTag(null);
        this.tvReceiverAddress = (android.widget.TextView) bindings[11];
        this.tvReceiverAddress.setTag(null);
        this.tvReceiverName = (android.widget.TextView) bindings[12];
        this.tvReceiverName.setTag(null);
        this.tvEndMoneyDesc = (android.widget.TextView) bindings[13];
        this.tvEndMoneyDesc.setTag(null);
        this.tvPickUpTime = (android.widget.TextView) bindings[14];
        this.tvPickUpTime.setTag(null);
        this.tvRoutedMoney = (android.widget.TextView) bindings[15];
        this.tvRoutedMoney.setTag(null);
        this.llMainFee = (android.widget.LinearLayout) bindings[17];
        this.llMainFee.setTag(null);
        this.tvMainMoney = (android.widget.TextView) bindings[18];
        this.tvMainMoney.setTag(null);
        this.tvInsuredFeeCost = (android.widget.TextView) bindings[19];
        this.tvInsuredFeeCost.setTag(null);
        this.llInsuredFee = (android.widget.LinearLayout) bindings[20];
        this.llInsuredFee.setTag(null);
        this.tvInsureFee = (android.widget.TextView) bindings[21];
        this.tvInsureFee.setTag(null);
        this.cvPrivilege = (androidx.cardview.widget.CardView) bindings[22];
        this.cvPrivilege.setTag(null);
        this.ivScheme2 = (cn.quadavan.customer.custom.FontIconView) bindings[24];
        this.ivScheme2.setTag(null);
        this.etCostCredits = (android.widget.EditText) bindings[25];
        this.etCostCredits.setTag(null);
        this.tvUserCredit = (android.widget.TextView) bindings[27];
        this.tvUserCredit.setTag(null);
        this.ivScheme1 = (cn.quadavan.customer.custom.FontIconView) bindings[29];
        this.ivScheme1.setTag(null);
        this.tvPrivilegeValue = (android.widget.TextView) bindings[30];
        this.tvPrivilegeValue.setTag(null);
        this.etPassengerRemark = (android.widget.EditText) bindings[31];
        this.etPassengerRemark.setTag(null);
        this.ivAgree = (cn.quadavan.customer.custom.FontIconView) bindings[32];
        this.ivAgree.setTag(null);
        this.tvShouldPay = (android.widget.TextView) bindings[33];
        this.tvShouldPay.setTag(null);
        this.vDivider = (android.view.View) bindings[35];
        this.vDivider.setTag(null);
        this.cvNotice = (androidx.cardview.widget.CardView) bindings[36];
        this.cvNotice.setTag(null);
        this.llNotice = (android.widget.LinearLayout) bindings[37];
        this.llNotice.setTag(null);
        this.tvRunTime = (android.widget.TextView) bindings[4];
        this.tvRunTime.setTag(null);
        this.llArrange = (android.widget.LinearLayout) bindings[5];
        this.llArrange.setTag(null);
        this.tvCarType = (android.widget.TextView) bindings[6];
        this.tvCarType.setTag(null);
        this.tvCarPark = (android.widget.TextView) bindings[7];
        this.tvCarPark.setTag(null);
        this.tvSenderAddress = (android.widget.TextView) bindings[8];
        this.tvSenderAddress.setTag(null);
        this.tvSenderName = (android.widget.TextView) bindings[9];
        this.tvSenderName.setTag(null);
        this.tvCredit.setTag(null);
        this.tvEndCity.setTag(null);
        this.tvFeeDetail.setTag(null);
        this.tvStartCity.setTag(null);
        // Stores this binding on the root, so lookups of a binding by its root view return this
        // object.
        setRootTag(root);
        // Schedules the first pass. Until it runs, no view shows map data and no text watcher is
        // attached.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80 and clears the second word. Every group mask in executeBindings includes
     * 0x80, so this recomputes all views. The text watchers are attached only in passes where 0x80
     * is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
                mDirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either flag word has any bit set. Both words are zeroed together
     * at the start of executeBindings, under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter: 11 receiver, 12 sender, 4 data, 5 detail, 1 arrange,
     * 7 flow fee, 9 main fee. The value must be a Map or null for the cast to succeed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setReceiverMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (12 == variableId) {
            setSenderMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (4 == variableId) {
            setDataMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (1 == variableId) {
            setArrangeMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (7 == variableId) {
            setFlowFeeMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (9 == variableId) {
            setMainFeeMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            // Unknown id: nothing is stored, no rebind is requested, and false tells the caller
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all seven setters: assign the field, raise the map's own bit (0x1 here)
     * under the lock, notify property listeners with the map's id (11), and request a rebind. Bit
     * 0x1 reruns only the receiver group, whose mask is 0x81.
     */
    @Override
    public void setReceiverMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ReceiverMap) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        // executeBindings copies and clears the flags under that same lock.
        this.mReceiverMap = ReceiverMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls in a row lead to one pass over the combined bits.
        super.requestRebind();
    }
    /**
     * Raises 0x2, which reruns only the sender group (mask 0x82).
     */
    @Override
    public void setSenderMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> SenderMap) {
        this.mSenderMap = SenderMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Raises 0x4. Data feeds its own group (0x84) and the combined group (0x8c), since tvCredit
     * and tvPrivilegeValue also depend on detail keys.
     */
    @Override
    public void setDataMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DataMap) {
        this.mDataMap = DataMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Raises 0x8, which reruns the detail-only group (0x88) and the combined data-and-detail group
     * (0x8c).
     */
    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Raises 0x10, which reruns the arrange group (mask 0x90).
     */
    @Override
    public void setArrangeMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ArrangeMap) {
        this.mArrangeMap = ArrangeMap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Raises 0x20, which reruns the flow-fee group (mask 0xa0).
     */
    @Override
    public void setFlowFeeMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> FlowFeeMap) {
        this.mFlowFeeMap = FlowFeeMap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Raises 0x40, which reruns the main-fee group (mask 0xc0).
     */
    @Override
    public void setMainFeeMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> MainFeeMap) {
        this.mMainFeeMap = MainFeeMap;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered. The maps are plain Map values, so
     * changing an entry inside a map refreshes no view until its setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes view values for each group whose mask intersects the pending bits. All
     * computation runs first, possibly adding branch bits to the local flag copies. All view
     * writes come after, grouped by the same masks as the computations that fed them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // The flags are copied and zeroed under the lock the setters use. A setter that runs while
        // this pass is applying values therefore raises fresh bits and leads to another pass,
        // instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Each local starts at null, 0 or false. A group whose mask does not match keeps these
        // defaults, but its views are not written in that pass either, so a skipped group's
        // defaults do not reach its views.
        Object receiverMapAddress = null;
        int javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        Object flowFeeMapSuggestPickUpTimeJavaLangObjectNullJavaLangStringFlowFeeMapSuggestPickUpTime = null;
        int flowFeeMapSizeInt0ViewGONEViewVISIBLE = 0;
        int receiverMapSizeInt0ViewGONEViewVISIBLE = 0;
        Drawable javaLangString0EqualsDetailMapIsCreditEnableLlCreditAndroidDrawableDyBottomStroke05LightGreyLlCreditAndroidColorDyBgGrey2 = null;
        String arrangeMapRunTimeFormatJavaLangString = null;
        Object arrangeMapCarParkName = null;
        Object senderMapUserMobile = null;
        Object detailMapUserCredit = null;
        String javaLangStringDataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue = null;
        Object dataMapPassengerRemark = null;
        Object senderMapAddress = null;
        int javaLangString2EqualsDataMapPrivilegeSchemeIvScheme2AndroidColorDyTextOrangeIvScheme2AndroidColorDyHintGrey = 0;
        Object senderMapAddressJavaLangObjectNullJavaLangStringSenderMapAddress = null;
        String javaLangStringDetailMapInsuredFeeCostJavaLangString = null;
        boolean receiverMapAddressJavaLangObjectNull = false;
        Object detailMapIsAgreed = null;
        int mainFeeMapMainMoneyJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean myHelperIsEmptyArrangeMapRunTimeFormat = false;
        int detailMapInsuredFeeCostJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String javaLangStringDetailMapUserCreditJavaLangString = null;
        Object receiverMapAddressJavaLangObjectNullJavaLangStringReceiverMapAddress = null;
        int javaLangString0EqualsDetailMapIsActivityEnableLlActAndroidColorWhiteLlActAndroidColorDyBgGrey2 = 0;
        int detailMapGoodsListSizeJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean javaLangString0EqualsDetailMapIsShowPrivilege = false;
        String senderMapUserNameJavaLangStringSenderMapUserMobileJavaLangString = null;
        String javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCreditJavaLangString = null;
        Spanned htmlFromHtmlJavaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = null;
        boolean detailMapShouldPayJavaLangObjectNull = false;
        int arrangeMapSizeInt0ViewGONEViewVISIBLE = 0;
        Object detailMapIsCreditEnable = null;
        boolean javaLangString1EqualsDetailMapIsActivityEnable = false;
        Object arrangeMapRunTimeFormat = null;
        String javaLangStringDetailMapInsureFee = null;
        Object detailMapIsShowNotice = null;
        Object detailMapEndCityNameJavaLangObjectNullJavaLangStringDetailMapEndCityName = null;
        boolean javaLangString0EqualsDetailMapIsCreditEnable = false;
        Map<String, Object> receiverMap = mReceiverMap;
        int detailMapInsuredFeeCostJavaLangObjectNullTvInsuredFeeCostAndroidColorDyHintGreyTvInsuredFeeCostAndroidColorDyTextGreen2 = 0;
        Object detailMapIsActivityEnable = null;
        int javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        boolean detailMapStartCityNameJavaLangObjectNull = false;
        Map<String, Object> senderMap = mSenderMap;
        Object dataMapCostCreditsQuantity = null;
        Object flowFeeMapEndMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapEndMoneyDesc = null;
        int senderMapSizeInt0ViewGONEViewVISIBLE = 0;
        boolean javaLangString0EqualsDetailMapIsActivityEnable = false;
        int javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalseViewVISIBLEViewGONE = 0;
        Object mainFeeMapMainMoney = null;
        Map<String, Object> dataMap = mDataMap;
        Object flowFeeMapSuggestPickUpTime = null;
        Object detailMapIsShowActivity = null;
        boolean flowFeeMapSuggestPickUpTimeJavaLangObjectNull = false;
        Object detailMapIsShowPrivilege = null;
        String javaLangStringArrangeMapCarParkNameJavaLangString = null;
        Object flowFeeMapEndMoneyDesc = null;
        Object senderMapUserName = null;
        Map<String, Object> detailMap = mDetailMap;
        int javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalseViewVISIBLEViewGONE = 0;
        Object flowFeeMapStartMoneyDesc = null;
        Map<String, Object> arrangeMap = mArrangeMap;
        String javaLangStringDetailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay = null;
        boolean detailMapInsuredFeeCostJavaLangObjectNull = false;
        boolean flowFeeMapRoutedMoneyJavaLangObjectNull = false;
        Object detailMapIsShowCredit = null;
        Spanned htmlFromHtmlJavaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = null;
        String flowFeeMapRoutedMoneyJavaLangObjectNullJavaLangStringJavaLangStringFlowFeeMapRoutedMoney = null;
        int javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE = 0;
        Map<String, Object> flowFeeMap = mFlowFeeMap;
        Object flowFeeMapRoutedMoney = null;
        Object detailMapInsureFee = null;
        Object receiverMapUserName = null;
        Object dataMapPrivilegeValue = null;
        int flowFeeMapSize = 0;
        boolean flowFeeMapEndMoneyDescJavaLangObjectNull = false;
        Object detailMapShouldPay = null;
        int javaLangString1EqualsDetailMapIsAgreedIvAgreeAndroidColorDyTextYellowIvAgreeAndroidColorDyTextGrey = 0;
        Spanned htmlFromHtmlJavaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623 = null;
        boolean detailMapMaxCreditJavaLangObjectNull = false;
        boolean senderMapAddressJavaLangObjectNull = false;
        boolean javaLangString1EqualsDataMapPrivilegeScheme = false;
        Object detailMapMaxCredit = null;
        Object detailMapGoodsListSize = null;
        String receiverMapUserNameJavaLangStringReceiverMapUserMobileJavaLangString = null;
        boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1 = false;
        String javaLangStringMathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit = null;
        boolean dataMapPrivilegeValueJavaLangObjectNull = false;
        Object detailMapPrivilegeSchemes = null;
        Object flowFeeMapStartMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapStartMoneyDesc = null;
        boolean JavaLangString0EqualsDetailMapIsShowActivity1 = false;
        boolean detailMapEndCityNameJavaLangObjectNull = false;
        Object detailMapInsuredFeeCost = null;
        int receiverMapSize = 0;
        boolean JavaLangString0EqualsDetailMapIsShowCredit1 = false;
        int arrangeMapSize = 0;
        String javaLangStringFlowFeeMapRoutedMoney = null;
        int senderMapSize = 0;
        Object dataMapPrivilegeScheme = null;
        Map<String, Object> mainFeeMap = mMainFeeMap;
        Object detailMapStartCityNameJavaLangObjectNullJavaLangStringDetailMapStartCityName = null;
        String javaLangStringMainFeeMapMainMoney = null;
        String myHelperIsEmptyArrangeMapRunTimeFormatJavaLangStringArrangeMapRunTimeFormatJavaLangString = null;
        boolean javaLangString1EqualsDetailMapIsCreditEnable = false;
        boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2 = false;
        Object detailMapEndCityName = null;
        String javaLangStringArrangeMapCarTypeNameJavaLangString = null;
        boolean flowFeeMapStartMoneyDescJavaLangObjectNull = false;
        Object arrangeMapCarTypeName = null;
        int javaLangString1EqualsDataMapPrivilegeSchemeIvScheme1AndroidColorDyTextOrangeIvScheme1AndroidColorDyHintGrey = 0;
        boolean javaLangString2EqualsDataMapPrivilegeScheme = false;
        Object receiverMapUserMobile = null;
        boolean detailMapPrivilegeSchemesJavaLangObjectNull = false;
        int detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilegeViewGONEViewVISIBLE = 0;
        String detailMapInsuredFeeCostJavaLangObjectNullJavaLangString5JavaLangStringDetailMapInsuredFeeCostJavaLangString = null;
        Object detailMapStartCityName = null;
        // Literal View.GONE, used only for cvPrivilege's visibility. Elsewhere the raw constants
        // 0, 4 and 8 stand for VISIBLE, INVISIBLE and GONE.
        int viewGone = 8;
        boolean booleanTrue = true;
        // Receiver group. A null map leaves address, name and mobile null and the size at 0. That
        // hides tvReceiverName (GONE) and gives the address view an empty string.
        if ((dirtyFlags & 0x81L) != 0) {
            if (receiverMap != null) {
                receiverMapAddress = receiverMap.get("address");
                receiverMapUserName = receiverMap.get("user_name");
                receiverMapSize = receiverMap.size();
                receiverMapUserMobile = receiverMap.get("user_mobile");
            }
            receiverMapAddressJavaLangObjectNull = receiverMapAddress == null;
            // The label is built as name + "(" + mobile + ")". With user_name "A" and user_mobile
            // "123" it reads A(123).
            String receiverMapUserNameJavaLangString = receiverMapUserName + "(";
            boolean receiverMapSizeInt0 = receiverMapSize == 0;
            // The bits set here record which side of each test was taken. They live only in the
            // local copy and are discarded when the pass ends.
            if ((dirtyFlags & 0x81L) != 0) {
                if (receiverMapAddressJavaLangObjectNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (receiverMapSizeInt0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            String receiverMapUserNameJavaLangStringReceiverMapUserMobile = receiverMapUserNameJavaLangString
                    + receiverMapUserMobile;
            // An empty or null receiver map gives 8 (GONE), and any entry at all gives 0
            // (VISIBLE), even if none of the three keys is present.
            receiverMapSizeInt0ViewGONEViewVISIBLE = receiverMapSizeInt0 ? 8 : 0;
            receiverMapUserNameJavaLangStringReceiverMapUserMobileJavaLangString = receiverMapUserNameJavaLangStringReceiverMapUserMobile
                    + ")";
        }
        // Sender group: the same steps as the receiver group, for the sender views and mask 0x82.
        if ((dirtyFlags & 0x82L) != 0) {
            if (senderMap != null) {
                senderMapUserMobile = senderMap.get("user_mobile");
                senderMapAddress = senderMap.get("address");
                senderMapUserName = senderMap.get("user_name");
                senderMapSize = senderMap.size();
            }
            senderMapAddressJavaLangObjectNull = senderMapAddress == null;
            String senderMapUserNameJavaLangString = senderMapUserName + "(";
            boolean senderMapSizeInt0 = senderMapSize == 0;
            if ((dirtyFlags & 0x82L) != 0) {
                if (senderMapAddressJavaLangObjectNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (senderMapSizeInt0) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            String senderMapUserNameJavaLangStringSenderMapUserMobile = senderMapUserNameJavaLangString
                    + senderMapUserMobile;
            senderMapSizeInt0ViewGONEViewVISIBLE = senderMapSizeInt0 ? 8 : 0;
            senderMapUserNameJavaLangStringSenderMapUserMobileJavaLangString = senderMapUserNameJavaLangStringSenderMapUserMobile
                    + ")";
        }
        // Combined group for values that depend on both dataMap and detailMap (mask 0x8c). The
        // inner 0x84 part runs only when dataMap changed or a full refresh is pending. The inner
        // 0x88 part runs only when detailMap changed or a full refresh is pending.
        if ((dirtyFlags & 0x8cL) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (dataMap != null) {
                    dataMapPassengerRemark = dataMap.get("passenger_remark");
                    dataMapPrivilegeValue = dataMap.get("privilege_value");
                    dataMapPrivilegeScheme = dataMap.get("privilege_scheme");
                }
                dataMapPrivilegeValueJavaLangObjectNull = dataMapPrivilegeValue == null;
                // privilege_scheme chooses between two options, "1" and "2". Both tests compare
                // the same value, so at most one of ivScheme1 and ivScheme2 gets the chosen glyph
                // and the orange colour. Any other value, or null, leaves both in dy_hint_grey.
                javaLangString1EqualsDataMapPrivilegeScheme = "1".equals(dataMapPrivilegeScheme);
                javaLangString2EqualsDataMapPrivilegeScheme = "2".equals(dataMapPrivilegeScheme);
                if ((dirtyFlags & 0x84L) != 0) {
                    if (dataMapPrivilegeValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (javaLangString1EqualsDataMapPrivilegeScheme) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags1 |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (javaLangString2EqualsDataMapPrivilegeScheme) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x20000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x10000000000L;
                    }
                }
                // Html.fromHtml below turns the numeric character reference into a single
                // character, which ivScheme1 displays. &#xe617; goes with the chosen scheme and
                // &#xe623; with the other.
                String javaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = javaLangString1EqualsDataMapPrivilegeScheme
                        ? "&#xe617;" : "&#xe623;";
                if (javaLangString1EqualsDataMapPrivilegeScheme) {
                    javaLangString1EqualsDataMapPrivilegeSchemeIvScheme1AndroidColorDyTextOrangeIvScheme1AndroidColorDyHintGrey = getColorFromResource(ivScheme1,
                            R.color.dy_text_orange);
                } else {
                    javaLangString1EqualsDataMapPrivilegeSchemeIvScheme1AndroidColorDyTextOrangeIvScheme1AndroidColorDyHintGrey = getColorFromResource(ivScheme1,
                            R.color.dy_hint_grey);
                }
                // ivScheme2 uses the same colour pair as ivScheme1, picked by the "2" test instead
                // of the "1" test.
                javaLangString2EqualsDataMapPrivilegeSchemeIvScheme2AndroidColorDyTextOrangeIvScheme2AndroidColorDyHintGrey = getColorFromResource(ivScheme2,
                        javaLangString2EqualsDataMapPrivilegeScheme ? R.color.dy_text_orange : R.color.dy_hint_grey);
                String javaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = javaLangString2EqualsDataMapPrivilegeScheme
                        ? "&#xe617;" : "&#xe623;";
                // fromHtml is applied to both references, so each scheme view receives a Spanned
                // holding one character.
                htmlFromHtmlJavaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = Html.fromHtml(javaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
                htmlFromHtmlJavaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623 = Html.fromHtml(javaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
            }
            // cost_credits_quantity is read outside the 0x84 test because a detailMap change alone
            // still needs it to recompute tvCredit.
            if (dataMap != null) {
                dataMapCostCreditsQuantity = dataMap.get("cost_credits_quantity");
            }
            if (detailMap != null) {
                detailMapIsCreditEnable = detailMap.get("isCreditEnable");
                detailMapIsActivityEnable = detailMap.get("isActivityEnable");
                detailMapMaxCredit = detailMap.get("maxCredit");
            }
            // NumUtil.getInt converts both values to int for the minimum below. How it treats null
            // or non-numeric input decides the amount shown.
            int numUtilGetIntDataMapCostCreditsQuantity = NumUtil.getInt(dataMapCostCreditsQuantity);
            javaLangString1EqualsDetailMapIsCreditEnable = "1".equals(detailMapIsCreditEnable);
            javaLangString1EqualsDetailMapIsActivityEnable = "1".equals(detailMapIsActivityEnable);
            int numUtilGetIntDetailMapMaxCredit = NumUtil.getInt(detailMapMaxCredit);
            if ((dirtyFlags & 0x8cL) != 0) {
                if (javaLangString1EqualsDetailMapIsCreditEnable) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (javaLangString1EqualsDetailMapIsActivityEnable) {
                    dirtyFlags1 |= 0x2L;
                } else {
                    dirtyFlags1 |= 0x1L;
                }
            }
            // tvCredit shows the smaller of the requested credits and maxCredit, so the displayed
            // deduction does not exceed the cap. If getInt yields 300 for the quantity and 200 for
            // maxCredit, the text is the fixed prefix followed by 200.
            int mathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit = Math.min(numUtilGetIntDataMapCostCreditsQuantity,
                    numUtilGetIntDetailMapMaxCredit);
            javaLangStringMathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit = "-\u00a5"
                    + mathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit;
            // Detail-derived enable state for llCredit and llAct. Only an exact "0" counts as
            // disabled.
            if ((dirtyFlags & 0x88L) != 0) {
                boolean JavaLangString0EqualsDetailMapIsCreditEnable1 = "0".equals(detailMapIsCreditEnable);
                boolean JavaLangString0EqualsDetailMapIsActivityEnable1 = "0".equals(detailMapIsActivityEnable);
                detailMapMaxCreditJavaLangObjectNull = detailMapMaxCredit == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapMaxCreditJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Negating the "0" test makes any value except "0", including null, count as
                // enabled. With isCreditEnable null, llCredit is clickable and gets the stroke
                // drawable.
                javaLangString0EqualsDetailMapIsCreditEnable = !JavaLangString0EqualsDetailMapIsCreditEnable1;
                javaLangString0EqualsDetailMapIsActivityEnable = !JavaLangString0EqualsDetailMapIsActivityEnable1;
                if ((dirtyFlags & 0x88L) != 0) {
                    if (javaLangString0EqualsDetailMapIsCreditEnable) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (javaLangString0EqualsDetailMapIsActivityEnable) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // llCredit's enabled background is a drawable resource and its disabled one is a
                // colour wrapped as a drawable. Both arms therefore yield a Drawable for
                // ViewBindingAdapter.setBackground.
                LinearLayout llCredit = this.llCredit;
                javaLangString0EqualsDetailMapIsCreditEnableLlCreditAndroidDrawableDyBottomStroke05LightGreyLlCreditAndroidColorDyBgGrey2 = javaLangString0EqualsDetailMapIsCreditEnable
                        ? AppCompatResources.getDrawable(llCredit.getContext(),
                        R.drawable.dy_bottom_stroke05_light_grey)
                        : Converters.convertColorToDrawable(getColorFromResource(llCredit, R.color.dy_bg_grey2));
                // llAct keeps only a colour int here, white when enabled and dy_bg_grey2 when
                // disabled. It is wrapped into a drawable when applied.
                javaLangString0EqualsDetailMapIsActivityEnableLlActAndroidColorWhiteLlActAndroidColorDyBgGrey2 = getColorFromResource(llAct,
                        javaLangString0EqualsDetailMapIsActivityEnable ? android.R.color.white : R.color.dy_bg_grey2);
            }
            // The remaining detail keys are read only for the 0x88 group, since no data-map value
            // enters these views.
            if ((dirtyFlags & 0x88L) != 0) {
                if (detailMap != null) {
                    detailMapUserCredit = detailMap.get("userCredit");
                    detailMapIsAgreed = detailMap.get("isAgreed");
                    detailMapIsShowNotice = detailMap.get("isShowNotice");
                    detailMapInsureFee = detailMap.get("insureFee");
                    detailMapShouldPay = detailMap.get("should_pay");
                    detailMapGoodsListSize = detailMap.get("goodsListSize");
                    detailMapPrivilegeSchemes = detailMap.get("privilegeSchemes");
                    detailMapInsuredFeeCost = detailMap.get("insured_fee_cost");
                    detailMapEndCityName = detailMap.get("endCityName");
                    detailMapStartCityName = detailMap.get("startCityName");
                }
                // tvUserCredit's text joins, in order: a fixed leading literal, userCredit, a
                // middle literal, maxCredit (or "0" when absent), and a trailing literal.
                String javaLangStringDetailMapUserCredit = "\u603b\u79ef\u5206:" + detailMapUserCredit;
                boolean javaLangString1EqualsDetailMapIsAgreed = "1".equals(detailMapIsAgreed);
                boolean javaLangString1EqualsDetailMapIsShowNotice = "1".equals(detailMapIsShowNotice);
                javaLangStringDetailMapInsureFee = "\u00a5" + detailMapInsureFee;
                detailMapShouldPayJavaLangObjectNull = detailMapShouldPay == null;
                boolean detailMapGoodsListSizeJavaLangObjectNull = detailMapGoodsListSize == null;
                // privilegeSchemes is wrapped in commas so that contains(",1,") matches a whole
                // entry. "1,2" becomes ",1,2," and matches both tests, while "12" becomes ",12,"
                // and matches neither. A null value becomes ",null," and also matches neither.
                String javaLangStringDetailMapPrivilegeSchemes = "," + detailMapPrivilegeSchemes;
                detailMapPrivilegeSchemesJavaLangObjectNull = detailMapPrivilegeSchemes == null;
                detailMapInsuredFeeCostJavaLangObjectNull = detailMapInsuredFeeCost == null;
                detailMapEndCityNameJavaLangObjectNull = detailMapEndCityName == null;
                detailMapStartCityNameJavaLangObjectNull = detailMapStartCityName == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    if (javaLangString1EqualsDetailMapIsAgreed) {
                        dirtyFlags1 = dirtyFlags1 | 0x8L | 0x20L;
                    } else {
                        dirtyFlags1 = dirtyFlags1 | 0x4L | 0x10L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (javaLangString1EqualsDetailMapIsShowNotice) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapShouldPayJavaLangObjectNull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapGoodsListSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapPrivilegeSchemesJavaLangObjectNull) {
                        dirtyFlags1 |= 0x80000L;
                    } else {
                        dirtyFlags1 |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapInsuredFeeCostJavaLangObjectNull) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000000L;
                        dirtyFlags1 |= 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000000L;
                        dirtyFlags1 |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapEndCityNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (detailMapStartCityNameJavaLangObjectNull) {
                        dirtyFlags1 |= 0x2000L;
                    } else {
                        dirtyFlags1 |= 0x1000L;
                    }
                }
                javaLangStringDetailMapUserCreditJavaLangString = javaLangStringDetailMapUserCredit
                        + "\uff0c\u8be5\u5730\u533a\u6700\u591a\u4f7f\u7528";
                String javaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623 = javaLangString1EqualsDetailMapIsAgreed
                        ? "&#xe617;" : "&#xe623;";
                javaLangString1EqualsDetailMapIsAgreedIvAgreeAndroidColorDyTextYellowIvAgreeAndroidColorDyTextGrey = getColorFromResource(ivAgree,
                        javaLangString1EqualsDetailMapIsAgreed ? R.color.dy_text_yellow : R.color.dy_text_grey);
                // The notice card and its divider are both shown only when isShowNotice is exactly
                // "1"; any other value or null gives GONE.
                javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE = javaLangString1EqualsDetailMapIsShowNotice
                        ? 0 : 8;
                // llAddGoods is VISIBLE when goodsListSize is absent (null), and GONE when the key
                // holds any value.
                detailMapGoodsListSizeJavaLangObjectNullViewVISIBLEViewGONE = detailMapGoodsListSizeJavaLangObjectNull
                        ? 0 : 8;
                String javaLangStringDetailMapPrivilegeSchemesJavaLangString = javaLangStringDetailMapPrivilegeSchemes
                        + ",";
                // A missing insured_fee_cost hides llInsuredFee and switches tvInsuredFeeCost to a
                // fixed literal in dy_hint_grey. A present value is shown between two literals in
                // dy_text_green2.
                detailMapInsuredFeeCostJavaLangObjectNullViewGONEViewVISIBLE = detailMapInsuredFeeCostJavaLangObjectNull
                        ? 8 : 0;
                detailMapInsuredFeeCostJavaLangObjectNullTvInsuredFeeCostAndroidColorDyHintGreyTvInsuredFeeCostAndroidColorDyTextGreen2 = detailMapInsuredFeeCostJavaLangObjectNull
                        ? getColorFromResource(tvInsuredFeeCost, R.color.dy_hint_grey)
                        : getColorFromResource(tvInsuredFeeCost, R.color.dy_text_green2);
                // Same glyph scheme as the privilege options: &#xe617; in dy_text_yellow when
                // isAgreed is exactly "1", otherwise &#xe623; in dy_text_grey.
                htmlFromHtmlJavaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623 = Html.fromHtml(javaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623);
                if (javaLangStringDetailMapPrivilegeSchemesJavaLangString != null) {
                    javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1 = javaLangStringDetailMapPrivilegeSchemesJavaLangString.contains(",1,");
                    javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2 = javaLangStringDetailMapPrivilegeSchemesJavaLangString.contains(",2,");
                }
                // Second-word bits 0x80 and 0x800, set when the list contains 1 or 2, gate the
                // later reads of isShowActivity and isShowCredit.
                if ((dirtyFlags & 0x88L) != 0) {
                    if (javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1) {
                        dirtyFlags1 |= 0x80L;
                    } else {
                        dirtyFlags1 |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2) {
                        dirtyFlags1 |= 0x800L;
                    } else {
                        dirtyFlags1 |= 0x400L;
                    }
                }
            }
        }
        // Arrange group (mask 0x90). llArrange is GONE when the map is null or empty.
        if ((dirtyFlags & 0x90L) != 0) {
            if (arrangeMap != null) {
                arrangeMapCarParkName = arrangeMap.get("car_park_name");
                arrangeMapRunTimeFormat = arrangeMap.get("run_time_format");
                arrangeMapSize = arrangeMap.size();
                arrangeMapCarTypeName = arrangeMap.get("car_type_name");
            }
            // car_park_name and car_type_name are each placed between two fixed literals.
            String javaLangStringArrangeMapCarParkName = "\u4ece" + arrangeMapCarParkName;
            // The MyHelper.isEmpty result selects second-word bit 0x8000 or 0x4000. Bit 0x4000
            // later allows the run-time sentence to be built.
            myHelperIsEmptyArrangeMapRunTimeFormat = MyHelper.isEmpty(arrangeMapRunTimeFormat);
            boolean arrangeMapSizeInt0 = arrangeMapSize == 0;
            String javaLangStringArrangeMapCarTypeName = "\u3010" + arrangeMapCarTypeName;
            if ((dirtyFlags & 0x90L) != 0) {
                if (myHelperIsEmptyArrangeMapRunTimeFormat) {
                    dirtyFlags1 |= 0x8000L;
                } else {
                    dirtyFlags1 |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (arrangeMapSizeInt0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            javaLangStringArrangeMapCarParkNameJavaLangString = javaLangStringArrangeMapCarParkName + "\u51fa\u53d1";
            arrangeMapSizeInt0ViewGONEViewVISIBLE = arrangeMapSizeInt0 ? 8 : 0;
            javaLangStringArrangeMapCarTypeNameJavaLangString = javaLangStringArrangeMapCarTypeName + "\u3011";
        }
        // Flow-fee group (mask 0xa0). Missing start and end descriptions become empty strings, and
        // a missing pick-up time or routed amount shows a fixed placeholder literal.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (flowFeeMap != null) {
                flowFeeMapSuggestPickUpTime = flowFeeMap.get("suggest_pick_up_time");
                flowFeeMapEndMoneyDesc = flowFeeMap.get("end_money_desc");
                flowFeeMapStartMoneyDesc = flowFeeMap.get("start_money_desc");
                flowFeeMapRoutedMoney = flowFeeMap.get("routed_money");
                flowFeeMapSize = flowFeeMap.size();
            }
            flowFeeMapSuggestPickUpTimeJavaLangObjectNull = flowFeeMapSuggestPickUpTime == null;
            flowFeeMapEndMoneyDescJavaLangObjectNull = flowFeeMapEndMoneyDesc == null;
            flowFeeMapStartMoneyDescJavaLangObjectNull = flowFeeMapStartMoneyDesc == null;
            flowFeeMapRoutedMoneyJavaLangObjectNull = flowFeeMapRoutedMoney == null;
            // Both description views are GONE when the map is null or has no entries, whatever
            // their own values are.
            boolean flowFeeMapSizeInt0 = flowFeeMapSize == 0;
            if ((dirtyFlags & 0xa0L) != 0) {
                if (flowFeeMapSuggestPickUpTimeJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (flowFeeMapEndMoneyDescJavaLangObjectNull) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (flowFeeMapStartMoneyDescJavaLangObjectNull) {
                    dirtyFlags1 |= 0x200L;
                } else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (flowFeeMapRoutedMoneyJavaLangObjectNull) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (flowFeeMapSizeInt0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            flowFeeMapSizeInt0ViewGONEViewVISIBLE = flowFeeMapSizeInt0 ? 8 : 0;
        }
        // Main-fee group (mask 0xc0). llMainFee is GONE when main_money is null, and tvMainMoney
        // gets main_money after a fixed prefix.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (mainFeeMap != null) {
                mainFeeMapMainMoney = mainFeeMap.get("main_money");
            }
            boolean mainFeeMapMainMoneyJavaLangObjectNull = mainFeeMapMainMoney == null;
            javaLangStringMainFeeMapMainMoney = "\u00a5" + mainFeeMapMainMoney;
            if ((dirtyFlags & 0xc0L) != 0) {
                if (mainFeeMapMainMoneyJavaLangObjectNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            mainFeeMapMainMoneyJavaLangObjectNullViewGONEViewVISIBLE = mainFeeMapMainMoneyJavaLangObjectNull ? 8 : 0;
        }
        // The pick-up time and the routed amount share the same placeholder literal when their
        // keys are missing.
        if ((dirtyFlags & 0xa0L) != 0) {
            flowFeeMapSuggestPickUpTimeJavaLangObjectNullJavaLangStringFlowFeeMapSuggestPickUpTime = flowFeeMapSuggestPickUpTimeJavaLangObjectNull
                    ? "\u6682\u65e0" : flowFeeMapSuggestPickUpTime;
            flowFeeMapEndMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapEndMoneyDesc = flowFeeMapEndMoneyDescJavaLangObjectNull
                    ? "" : flowFeeMapEndMoneyDesc;
            flowFeeMapStartMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapStartMoneyDesc = flowFeeMapStartMoneyDescJavaLangObjectNull
                    ? "" : flowFeeMapStartMoneyDesc;
        }
        // Built only when MyHelper.isEmpty reported a non-empty run time, so the fixed suffix is
        // not appended to an empty value.
        if ((dirtyFlags1 & 0x4000L) != 0) {
            arrangeMapRunTimeFormatJavaLangString = arrangeMapRunTimeFormat + " \u53d1\u51fa\u7684\u8f66";
        }
        if ((dirtyFlags & 0x82L) != 0) {
            senderMapAddressJavaLangObjectNullJavaLangStringSenderMapAddress = senderMapAddressJavaLangObjectNull ? ""
                    : senderMapAddress;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            receiverMapAddressJavaLangObjectNullJavaLangStringReceiverMapAddress = receiverMapAddressJavaLangObjectNull
                    ? "" : receiverMapAddress;
        }
        // Null fallbacks for the detail views: should_pay shows as "0.0" and maxCredit as "0",
        // each after its fixed text, and missing city names become empty strings.
        if ((dirtyFlags & 0x88L) != 0) {
            Object detailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay = detailMapShouldPayJavaLangObjectNull
                    ? "0.0" : detailMapShouldPay;
            Object detailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit = detailMapMaxCreditJavaLangObjectNull
                    ? "0" : detailMapMaxCredit;
            detailMapEndCityNameJavaLangObjectNullJavaLangStringDetailMapEndCityName = detailMapEndCityNameJavaLangObjectNull
                    ? "" : detailMapEndCityName;
            detailMapStartCityNameJavaLangObjectNullJavaLangStringDetailMapStartCityName = detailMapStartCityNameJavaLangObjectNull
                    ? "" : detailMapStartCityName;
            // With should_pay "12.5" the text is the fixed prefix followed by 12.5. With no
            // should_pay it is the prefix followed by 0.0.
            javaLangStringDetailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay = "\u00a5"
                    + detailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay;
            String javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit = javaLangStringDetailMapUserCreditJavaLangString
                    + detailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit;
            javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCreditJavaLangString = javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCredit
                    + "\u79ef\u5206";
        }
        // A missing privilege_value displays as 0 after the fixed prefix. A value of "5" becomes
        // the prefix followed by 5.
        if ((dirtyFlags & 0x84L) != 0) {
            Object dataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue = dataMapPrivilegeValueJavaLangObjectNull
                    ? "0" : dataMapPrivilegeValue;
            javaLangStringDataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue = "-\u00a5"
                    + dataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue;
        }
        // Read only when the schemes list contains 1. Any value except "0", including null, counts
        // as showing the activity section.
        if ((dirtyFlags1 & 0x80L) != 0) {
            if (detailMap != null) {
                detailMapIsShowActivity = detailMap.get("isShowActivity");
            }
            JavaLangString0EqualsDetailMapIsShowActivity1 = !"0".equals(detailMapIsShowActivity);
        }
        // Read only when privilegeSchemes is non-null. The result feeds cvPrivilege's visibility.
        if ((dirtyFlags1 & 0x40000L) != 0) {
            if (detailMap != null) {
                detailMapIsShowPrivilege = detailMap.get("isShowPrivilege");
            }
            javaLangString0EqualsDetailMapIsShowPrivilege = "0".equals(detailMapIsShowPrivilege);
        }
        // Read only when the schemes list contains 2. As with activity, only an exact "0" hides
        // the credit section.
        if ((dirtyFlags1 & 0x800L) != 0) {
            if (detailMap != null) {
                detailMapIsShowCredit = detailMap.get("isShowCredit");
            }
            boolean javaLangString0EqualsDetailMapIsShowCredit = "0".equals(detailMapIsShowCredit);
            JavaLangString0EqualsDetailMapIsShowCredit1 = !javaLangString0EqualsDetailMapIsShowCredit;
        }
        // Built only for a non-null insured_fee_cost (second-word bit 0x400000), with the value
        // placed between two fixed literals.
        if ((dirtyFlags1 & 0x400000L) != 0) {
            String javaLangStringDetailMapInsuredFeeCost = "\u6700\u591a\u53ef\u8d54\u4ed8" + detailMapInsuredFeeCost;
            javaLangStringDetailMapInsuredFeeCostJavaLangString = javaLangStringDetailMapInsuredFeeCost + "\u5143";
        }
        // The prefix is added only for a non-null routed_money. A null one is replaced by the
        // placeholder below.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            javaLangStringFlowFeeMapRoutedMoney = "\u00a5" + flowFeeMapRoutedMoney;
        }
        // Re-reads privilege_scheme for the combined visibility. When only detailMap changed, the
        // 0x84 part above was skipped and left both scheme tests false. Bit 0x8000000000000
        // (credit enabled) requests the "2" test, and second-word bit 0x2 (activity enabled)
        // requests the "1" test: exactly the operands the next block needs.
        if ((dirtyFlags & 0x8000000000000L) != 0 || (dirtyFlags1 & 0x2L) != 0) {
            if (dataMap != null) {
                dataMapPrivilegeScheme = dataMap.get("privilege_scheme");
            }
            if ((dirtyFlags1 & 0x2L) != 0) {
                javaLangString1EqualsDataMapPrivilegeScheme = "1".equals(dataMapPrivilegeScheme);
                if ((dirtyFlags & 0x84L) != 0) {
                    if (javaLangString1EqualsDataMapPrivilegeScheme) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags1 |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                javaLangString2EqualsDataMapPrivilegeScheme = "2".equals(dataMapPrivilegeScheme);
                if ((dirtyFlags & 0x84L) != 0) {
                    if (javaLangString2EqualsDataMapPrivilegeScheme) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x20000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x10000000000L;
                    }
                }
            }
        }
        // tvCredit is VISIBLE only when isCreditEnable is "1" and scheme 2 is chosen.
        // tvPrivilegeValue is VISIBLE only when isActivityEnable is "1" and scheme 1 is chosen.
        // Otherwise each becomes INVISIBLE (4) and keeps its space in the layout.
        if ((dirtyFlags & 0x8cL) != 0) {
            boolean javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalse = javaLangString1EqualsDetailMapIsCreditEnable
                    ? javaLangString2EqualsDataMapPrivilegeScheme : false;
            boolean javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalse = javaLangString1EqualsDetailMapIsActivityEnable
                    ? javaLangString1EqualsDataMapPrivilegeScheme : false;
            if ((dirtyFlags & 0x8cL) != 0) {
                if (javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalse) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalse
                    ? 0 : 4;
            javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE = javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalse
                    ? 0 : 4;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            flowFeeMapRoutedMoneyJavaLangObjectNullJavaLangStringJavaLangStringFlowFeeMapRoutedMoney = flowFeeMapRoutedMoneyJavaLangObjectNull
                    ? "\u6682\u65e0" : javaLangStringFlowFeeMapRoutedMoney;
        }
        // Section visibility from the schemes list. llAct needs ",1," in the list and
        // isShowActivity not "0"; llCredit needs ",2," and isShowCredit not "0". With
        // privilegeSchemes "1" and isShowActivity "0", llAct and llCredit are both GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalse = javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1
                    ? JavaLangString0EqualsDetailMapIsShowActivity1 : false;
            boolean javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalse = javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2
                    ? JavaLangString0EqualsDetailMapIsShowCredit1 : false;
            // The flag is true, meaning hide, when privilegeSchemes is null (the booleanTrue
            // fallback) or when isShowPrivilege equals "0".
            boolean detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilege = !detailMapPrivilegeSchemesJavaLangObjectNull
                    ? javaLangString0EqualsDetailMapIsShowPrivilege : booleanTrue;
            detailMapInsuredFeeCostJavaLangObjectNullJavaLangString5JavaLangStringDetailMapInsuredFeeCostJavaLangString = detailMapInsuredFeeCostJavaLangObjectNull
                    ? "\u672a\u4fdd\u4ef7\u7269\u54c1\u6700\u9ad8\u8d54\u4ed85\u500d\u8fd0\u8d39"
                    : javaLangStringDetailMapInsuredFeeCostJavaLangString;
            if ((dirtyFlags & 0x88L) != 0) {
                if (javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalse) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalse) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilege) {
                    dirtyFlags1 |= 0x200000L;
                } else {
                    dirtyFlags1 |= 0x100000L;
                }
            }
            javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalseViewVISIBLEViewGONE = javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalse
                    ? 0 : 8;
            javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalseViewVISIBLEViewGONE = javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalse
                    ? 0 : 8;
            // The hide flag is negated here, so false yields VISIBLE and true yields viewGone.
            detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilegeViewGONEViewVISIBLE = !detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilege
                    ? 0 : viewGone;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            myHelperIsEmptyArrangeMapRunTimeFormatJavaLangStringArrangeMapRunTimeFormatJavaLangString = myHelperIsEmptyArrangeMapRunTimeFormat
                    ? "" : arrangeMapRunTimeFormatJavaLangString;
        }
        // View writes start here. Each block uses the same mask as the computation that produced
        // its values.
        if ((dirtyFlags & 0x88L) != 0) {
            // Clickability and background follow the enable test, while visibility follows the
            // schemes list. A section can therefore be visible but not clickable.
            this.llAct.setClickable(javaLangString0EqualsDetailMapIsActivityEnable);
            ViewBindingAdapter.setBackground(this.llAct,
                    Converters.convertColorToDrawable(javaLangString0EqualsDetailMapIsActivityEnableLlActAndroidColorWhiteLlActAndroidColorDyBgGrey2));
            this.llAct.setVisibility(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString1JavaLangString0EqualsDetailMapIsShowActivityBooleanFalseViewVISIBLEViewGONE);
            this.llAddGoods.setVisibility(detailMapGoodsListSizeJavaLangObjectNullViewVISIBLEViewGONE);
            this.llCredit.setClickable(javaLangString0EqualsDetailMapIsCreditEnable);
            ViewBindingAdapter.setBackground(this.llCredit,
                    javaLangString0EqualsDetailMapIsCreditEnableLlCreditAndroidDrawableDyBottomStroke05LightGreyLlCreditAndroidColorDyBgGrey2);
            this.llCredit.setVisibility(javaLangStringDetailMapPrivilegeSchemesJavaLangStringContainsJavaLangString2JavaLangString0EqualsDetailMapIsShowCreditBooleanFalseViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvInsuredFeeCost,
                    detailMapInsuredFeeCostJavaLangObjectNullJavaLangString5JavaLangStringDetailMapInsuredFeeCostJavaLangString);
            this.tvInsuredFeeCost.setTextColor(detailMapInsuredFeeCostJavaLangObjectNullTvInsuredFeeCostAndroidColorDyHintGreyTvInsuredFeeCostAndroidColorDyTextGreen2);
            this.llInsuredFee.setVisibility(detailMapInsuredFeeCostJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvInsureFee, javaLangStringDetailMapInsureFee);
            this.cvPrivilege.setVisibility(detailMapPrivilegeSchemesJavaLangObjectNullBooleanTrueJavaLangString0EqualsDetailMapIsShowPrivilegeViewGONEViewVISIBLE);
            // The credits input is enabled only when isCreditEnable is exactly "1". llCredit's
            // clickability accepts anything except "0", so a null value leaves llCredit clickable
            // and this field disabled.
            this.etCostCredits.setEnabled(javaLangString1EqualsDetailMapIsCreditEnable);
            TextViewBindingAdapter.setText(this.tvUserCredit,
                    javaLangStringDetailMapUserCreditJavaLangStringDetailMapMaxCreditJavaLangObjectNullJavaLangString0DetailMapMaxCreditJavaLangString);
            TextViewBindingAdapter.setText(this.ivAgree,
                    htmlFromHtmlJavaLangString1EqualsDetailMapIsAgreedJavaLangStringXe617JavaLangStringXe623);
            this.ivAgree.setTextColor(javaLangString1EqualsDetailMapIsAgreedIvAgreeAndroidColorDyTextYellowIvAgreeAndroidColorDyTextGrey);
            TextViewBindingAdapter.setText(this.tvShouldPay,
                    javaLangStringDetailMapShouldPayJavaLangObjectNullJavaLangString00DetailMapShouldPay);
            this.vDivider.setVisibility(javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE);
            this.cvNotice.setVisibility(javaLangString1EqualsDetailMapIsShowNoticeViewVISIBLEViewGONE);
            // City names must be CharSequence values, or absent, for these casts to succeed; an
            // absent name is written as an empty string.
            TextViewBindingAdapter.setText(this.tvEndCity,
                    (CharSequence) detailMapEndCityNameJavaLangObjectNullJavaLangStringDetailMapEndCityName);
            TextViewBindingAdapter.setText(this.tvStartCity,
                    (CharSequence) detailMapStartCityNameJavaLangObjectNullJavaLangStringDetailMapStartCityName);
        }
        // Both description views share the map-empty visibility rather than their own null tests.
        // A non-empty map with a missing description therefore shows an empty, visible view.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartMoneyDesc,
                    (CharSequence) flowFeeMapStartMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapStartMoneyDesc);
            this.tvStartMoneyDesc.setVisibility(flowFeeMapSizeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvEndMoneyDesc,
                    (CharSequence) flowFeeMapEndMoneyDescJavaLangObjectNullJavaLangStringFlowFeeMapEndMoneyDesc);
            this.tvEndMoneyDesc.setVisibility(flowFeeMapSizeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPickUpTime,
                    (CharSequence) flowFeeMapSuggestPickUpTimeJavaLangObjectNullJavaLangStringFlowFeeMapSuggestPickUpTime);
            TextViewBindingAdapter.setText(this.tvRoutedMoney,
                    flowFeeMapRoutedMoneyJavaLangObjectNullJavaLangStringJavaLangStringFlowFeeMapRoutedMoney);
        }
        // Receiver views: only the name line follows the map-empty visibility, while the address
        // view stays as laid out.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiverAddress,
                    (CharSequence) receiverMapAddressJavaLangObjectNullJavaLangStringReceiverMapAddress);
            TextViewBindingAdapter.setText(this.tvReceiverName,
                    receiverMapUserNameJavaLangStringReceiverMapUserMobileJavaLangString);
            this.tvReceiverName.setVisibility(receiverMapSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.llMainFee.setVisibility(mainFeeMapMainMoneyJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvMainMoney, javaLangStringMainFeeMapMainMoney);
        }
        // Data-only views. The scheme glyphs and privilege value update here, but
        // tvPrivilegeValue's visibility also depends on detail and is applied in the 0x8c block.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.ivScheme2,
                    htmlFromHtmlJavaLangString2EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
            this.ivScheme2.setTextColor(javaLangString2EqualsDataMapPrivilegeSchemeIvScheme2AndroidColorDyTextOrangeIvScheme2AndroidColorDyHintGrey);
            // TextViewBindingAdapter.setText skips text equal to what the field shows, so an
            // unchanged value fires no watcher. On a full refresh the watchers are attached later
            // in this pass, so the first fill is not stored back into dataMap.
            TextViewBindingAdapter.setText(this.etCostCredits, (CharSequence) dataMapCostCreditsQuantity);
            TextViewBindingAdapter.setText(this.ivScheme1,
                    htmlFromHtmlJavaLangString1EqualsDataMapPrivilegeSchemeJavaLangStringXe617JavaLangStringXe623);
            this.ivScheme1.setTextColor(javaLangString1EqualsDataMapPrivilegeSchemeIvScheme1AndroidColorDyTextOrangeIvScheme1AndroidColorDyHintGrey);
            TextViewBindingAdapter.setText(this.tvPrivilegeValue,
                    javaLangStringDataMapPrivilegeValueJavaLangObjectNullJavaLangString0DataMapPrivilegeValue);
            TextViewBindingAdapter.setText(this.etPassengerRemark, (CharSequence) dataMapPassengerRemark);
        }
        // Runs only on a full refresh, so each invalidateAll attaches the watchers again.
        // tvFeeDetail gets a fixed label underlined through Html.fromHtml.
        if ((dirtyFlags & 0x80L) != 0) {
            EditText etCostCredits = this.etCostCredits;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which runs after each text change.
            TextViewBindingAdapter.setTextWatcher(etCostCredits, beforeTextChanged, onTextChanged, afterTextChanged,
                    etCostCreditsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassengerRemark, beforeTextChanged, onTextChanged, afterTextChanged,
                    etPassengerRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.tvFeeDetail, Html.fromHtml("<u>\u8d39\u7528\u660e\u7ec6</u>"));
        }
        // Applies the combined data-and-detail values: tvPrivilegeValue's visibility, and
        // tvCredit's text and visibility.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.tvPrivilegeValue.setVisibility(javaLangString1EqualsDetailMapIsActivityEnableJavaLangString1EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvCredit,
                    javaLangStringMathMinNumUtilGetIntDataMapCostCreditsQuantityNumUtilGetIntDetailMapMaxCredit);
            this.tvCredit.setVisibility(javaLangString1EqualsDetailMapIsCreditEnableJavaLangString2EqualsDataMapPrivilegeSchemeBooleanFalseViewVISIBLEViewINVISIBLE);
        }
        // Arrange views. tvRunTime is empty when MyHelper.isEmpty flagged the run time, and
        // llArrange hides the whole group for an empty map.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvRunTime,
                    myHelperIsEmptyArrangeMapRunTimeFormatJavaLangStringArrangeMapRunTimeFormatJavaLangString);
            this.llArrange.setVisibility(arrangeMapSizeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCarType, javaLangStringArrangeMapCarTypeNameJavaLangString);
            TextViewBindingAdapter.setText(this.tvCarPark, javaLangStringArrangeMapCarParkNameJavaLangString);
        }
        // Sender views mirror the receiver block: empty address on null, and a name line hidden
        // for an empty map.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderAddress,
                    (CharSequence) senderMapAddressJavaLangObjectNullJavaLangStringSenderMapAddress);
            TextViewBindingAdapter.setText(this.tvSenderName,
                    senderMapUserNameJavaLangStringSenderMapUserMobileJavaLangString);
            this.tvSenderName.setVisibility(senderMapSizeInt0ViewGONEViewVISIBLE);
        }
    }
}
