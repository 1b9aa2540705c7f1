/*
 * Binds a screen that shows start and end addresses and fee details to a single String-keyed map.
 * setDetailMap stores the map, marks it dirty and schedules a rebind; executeBindings later reads
 * the map's entries and pushes the derived texts, clickability and visibilities onto the views.
 * The constructor gathers the layout's views through mapBindings into a 51-slot array, hands most
 * of them to the base class and keeps the rest as private fields, then invalidates everything so
 * the first pass runs. mDirtyFlags is shared between the setters and the binding pass and is
 * guarded by synchronized(this). The pass snapshots and clears it, then sets high bits on a local
 * copy to remember which branch-only values it still has to compute. The pick-up info,
 * self-arranged and self-to-park rows are shown or hidden according to the _onOff, pick_up_type
 * and _opType entries.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.util.NumUtil;

import java.util.Map;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding   {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each listed view id a fixed slot from 21 to 50 in the bindings array. The lower
        // slots are filled by mapBindings from the layout's binding tags, which is why the
        // constructor asks for 51 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBar, 21);
        sViewsWithIds.put(R.id.vBar, 22);
        sViewsWithIds.put(R.id.rlTitleBar, 23);
        sViewsWithIds.put(R.id.fivTopLeft, 24);
        sViewsWithIds.put(R.id.tvTopTitle, 25);
        sViewsWithIds.put(R.id.fivTopRight, 26);
        sViewsWithIds.put(R.id.vSpitGap, 27);
        sViewsWithIds.put(R.id.vStart, 28);
        sViewsWithIds.put(R.id.tvStartLabel, 29);
        sViewsWithIds.put(R.id.vEnd, 30);
        sViewsWithIds.put(R.id.tvEndLabel, 31);
        sViewsWithIds.put(R.id.tvDone, 32);
        sViewsWithIds.put(R.id.rl, 33);
        sViewsWithIds.put(R.id.mvCustomer, 34);
        sViewsWithIds.put(R.id.ivCurLocation, 35);
        sViewsWithIds.put(R.id.ivCurPoint, 36);
        sViewsWithIds.put(R.id.llTip, 37);
        sViewsWithIds.put(R.id.tvTipStartAddr, 38);
        sViewsWithIds.put(R.id.tvTipStartArea, 39);
        sViewsWithIds.put(R.id.rlPOI, 40);
        sViewsWithIds.put(R.id.vSpitLine, 41);
        sViewsWithIds.put(R.id.llSearch, 42);
        sViewsWithIds.put(R.id.etAddress, 43);
        sViewsWithIds.put(R.id.fivClear, 44);
        sViewsWithIds.put(R.id.btnHide, 45);
        sViewsWithIds.put(R.id.lvPOI, 46);
        sViewsWithIds.put(R.id.cvModifyAddressHint, 47);
        sViewsWithIds.put(R.id.cvFeeInfo, 48);
        sViewsWithIds.put(R.id.llModify, 49);
        sViewsWithIds.put(R.id.tvConfirm, 50);
    }
    /**
     * Starts with every bit set. Bit 0x1 means the map was replaced and 0x2 means a full refresh;
     * every view update in executeBindings is gated on either of them (mask 0x3). All other bits
     * are only ever set on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id are held by slot number, and each name matches the bindings index it is
     * read from.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated root and places each tagged or listed view into its slot. The
     * private constructor then unpacks that array.
     */
    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle. Each cast must match the layout's view type, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.EditText) bindings[43]
            , (cn.quadavan.customer.custom.FontIconView) bindings[44]
            , (cn.quadavan.customer.custom.FontIconView) bindings[24]
            , (cn.quadavan.customer.custom.FontIconView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ListView) bindings[46]
            , (com.baidu.mapapi.map.TextureMapView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[28]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no leftover tag once values are bound.
        this.llEnd.setTag(null);
        this.llStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCity.setTag(null);
        this.tvEnd.setTag(null);
        this.tvSelfToPark.setTag(null);
        this.tvStart.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // executeBindings so that every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 instead of OR-ing loses nothing, because every view-writing block tests
        // the 0x3 mask and a pending 0x1 is covered by the full refresh. requestRebind only
        // schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter call or invalidateAll until the next executeBindings clears
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted, and it is routed to setDetailMap. The unchecked cast
        // means a non-Map value fails with ClassCastException, while null is passed through. Any
        // other id changes nothing and returns false.
        boolean variableSet = true;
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
        // A null map is allowed; the next pass then reads no plain entries.
        // notifyPropertyChanged(5) informs listeners registered for id 5, and requestRebind
        // schedules executeBindings.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered, as the 0 passed to the base
        // constructor shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter call that lands during the pass
        // raises the flag again and schedules another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default, so later blocks can read it even when the
        // branch that would set it was skipped. For example, isPickUp2 stays false whenever _onOff
        // is not the boarding label.
        java.lang.Object startAddressTitle = null;
        java.lang.Object detailMapCalcFeeInvisibleTime = null;
        int boardingVisibility = 0;
        int selfArrangedVisibility = 0;
        boolean alightingAndNotPickUp3 = false;
        // The map reference is read once, and every lookup in this pass goes through this local.
        Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        boolean notPickUp3 = false;
        java.lang.Object detailMapCalcFeeAddressTitle = null;
        java.lang.Object searchCity = null;
        boolean notPickUp2 = false;
        boolean startClickable = false;
        java.lang.String creditHint = null;
        java.lang.String hintText = null;
        boolean boardingAndNotPickUp2 = false;
        java.lang.String startText = null;
        java.lang.String startCityNameStr = null;
        boolean retEndTitleStartsWithCity = false;
        java.lang.Object detailMapCalcFeeKmPickUpDistance = null;
        java.lang.String additionalMoneyText = null;
        java.lang.String startTitleOrCityPlusTitle = null;
        int pickUpInfoVisibility = 0;
        java.lang.String endCityPlusEndAddressTitle = null;
        boolean isBoarding = false;
        java.lang.Object onOff = null;
        boolean startAddressTitleNull = false;
        boolean isPickUp3 = false;
        java.lang.Object endCityName = null;
        int selfToParkVisibility = 0;
        boolean endClickable = false;
        java.lang.String endCityNameStr = null;
        boolean isAdd = false;
        java.lang.String hintBase = null;
        boolean isPickUp2 = false;
        java.lang.String startAddressTitleStr = null;
        boolean endAddressTitleNull = false;
        boolean retStartTitleStartsWithCity = false;
        boolean boardingAndPickUp2 = false;
        java.lang.Object startCityName = null;
        java.lang.Object detailMapCalcFeeAdditionalMoney = null;
        java.lang.Object isUseEndDefaultAddress = null;
        java.lang.Object detailMapCalcFeeKmPickUpTime = null;
        int creditVisibility = 0;
        java.lang.Object pickUpType = null;
        java.lang.Object isUseStartDefaultAddress = null;
        java.lang.Object endAddressTitle = null;
        java.lang.String onOffLabel = null;
        java.lang.Object calcFeeAddressText = null;
        java.lang.String pickUpTimeText = null;
        Spanned selfToParkHtml = null;
        boolean isAlighting = false;
        java.lang.Object opType = null;
        java.lang.String endAddressTitleStr = null;
        java.lang.String startCityPlusStartAddressTitle = null;
        java.lang.String pickUpDistanceText = null;
        java.lang.String endText = null;
        java.lang.String endTitleOrCityPlusTitle = null;
        boolean alightingAndPickUp3 = false;
        Spanned invisibleTimeHtml = null;
        java.lang.Object detailMapCalcFeeAdditionalMoneyRegion = null;
        boolean calcFeeAddressTitleNull = false;
        int gone = 8;
        boolean showByDefault = true;

        // Runs on the first pass and whenever the map was replaced. When detailMap is null, no
        // plain entries are read and the raw values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detailMap != null) {
                startAddressTitle = detailMap.get("start_address_title");
                detailMapCalcFeeInvisibleTime = detailMap.get("calcFee_invisible_time");
                detailMapCalcFeeAddressTitle = detailMap.get("calcFee_address_title");
                searchCity = detailMap.get("_searchCity");
                detailMapCalcFeeKmPickUpDistance = detailMap.get("calcFee_km_pick_up_distance");
                onOff = detailMap.get("_onOff");
                detailMapCalcFeeAdditionalMoney = detailMap.get("calcFee_additional_money");
                isUseEndDefaultAddress = detailMap.get("is_use_end_default_address");
                detailMapCalcFeeKmPickUpTime = detailMap.get("calcFee_km_pick_up_time");
                isUseStartDefaultAddress = detailMap.get("is_use_start_default_address");
                endAddressTitle = detailMap.get("end_address_title");
                detailMapCalcFeeAdditionalMoneyRegion = detailMap.get("calcFee_additional_money_region");
            }
            // Dotted keys such as calcFee_credit_grade.pick_up_fee_grade are resolved by
            // GsonHelper.getMapValue, which receives the map even when it is null.
            java.lang.String pickUpFeeGrade = GsonHelper.getMapValue(detailMap, "calcFee_credit_grade.pick_up_fee_grade");
            java.lang.String carParkName = GsonHelper.getMapValue(detailMap, "calcFee_car_park_info.car_park_name");
            java.lang.String addCredit = GsonHelper.getMapValue(detailMap, "calcFee_credit_grade.add_credit");
            startAddressTitleNull = startAddressTitle == null;
            java.lang.String invisibleTimePrefix = "\u53ef\u9884\u5b9a<font color='#FF4C4C'>" + detailMapCalcFeeInvisibleTime;
            calcFeeAddressTitleNull = detailMapCalcFeeAddressTitle == null;
            pickUpDistanceText = detailMapCalcFeeKmPickUpDistance + "km";
            // isBoarding is true only when the _onOff entry equals this exact label. The same
            // entry is also echoed into onOffLabel and hintPrefix, so it appears in both texts.
            isBoarding = "\u4e0a\u8f66".equals(onOff);
            onOffLabel = onOff + "\u5730\u70b9\uff1a";
            java.lang.String hintPrefix = "\u63d0\u793a\uff1a\u8bf7\u786e\u8ba4\u5730\u56fe\u4e0a\u4f60\u7684" + onOff;
            additionalMoneyText = "\u00a5" + detailMapCalcFeeAdditionalMoney;
            // These checks need the String "1". A numeric 1 or any other value leaves the matching
            // address row clickable.
            boolean useEndDefaultAddress = "1".equals(isUseEndDefaultAddress);
            pickUpTimeText = detailMapCalcFeeKmPickUpTime + "\u5206\u949f";
            boolean useStartDefaultAddress = "1".equals(isUseStartDefaultAddress);
            endAddressTitleNull = endAddressTitle == null;
            double pickUpFeeGradeValue = NumUtil.getDouble(pickUpFeeGrade);
            java.lang.String creditHintPrefix = "\u63a5\u9001\u8d39\u5927\u4e8e" + pickUpFeeGrade;
            java.lang.String selfToParkPrefix = "<u>\u9009\u62e9\u81ea\u884c\u524d\u5f80" + carParkName;
                // From here on, the local dirtyFlags records which side of each condition holds,
                // so later blocks compute branch-only values only when they will be shown. For
                // example, a null start_address_title sets 0x2000 and skips the 0x1000 block that
                // builds the city-prefixed start text.
                if((dirtyFlags & 0x3L)!= 0) {
                    if(startAddressTitleNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L)!= 0) {
                    if(calcFeeAddressTitleNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3L)!= 0) {
                    // The boarding bits 0x800 and 0x2000000 are the ones that later enable the
                    // pick_up_type "2" lookup.
                    if(isBoarding) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L)!= 0) {
                    if(endAddressTitleNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            java.lang.String invisibleTimeText = invisibleTimePrefix + "</font>\u5206\u949f\u540e\u884c\u7a0b";
            // The invisible-time line (mboundView19) is VISIBLE (0) only while boarding and GONE
            // (8) otherwise.
            if (isBoarding) {
                boardingVisibility = 0;
            }
            else {
                boardingVisibility = 8;
            }
            hintBase = hintPrefix + "\u5730\u5740\uff0c\u8ba2\u5355\u63d0\u4ea4\u540e\u4fee\u6539\u66f4\u8fdc\u8ddd\u79bb\u5730\u5740\u9700\u8865\u5dee\u989d\uff0c\u4fee\u6539\u6bd4\u539f\u5730\u5740\u8fd1\u7684\u4e0d\u9000\u5dee\u989d\uff0c\u53d1\u8f66\u524d2\u5c0f\u65f6\u5185\u4e0d\u53ef\u66f4\u6539\u5730\u5740\u3002";
            // addresses taken from defaults cannot be changed by tapping
            endClickable = !useEndDefaultAddress;
            startClickable = !useStartDefaultAddress;
            boolean noPickUpFeeGrade;
            // A grade whose NumUtil.getDouble value is exactly 0.0 hides the credit hint. Any
            // other value, for example 50, keeps the hint visible and builds it around that grade
            // and the add_credit value.
            if (pickUpFeeGradeValue == 0.0) {
                noPickUpFeeGrade = true;
            }
            else {
                noPickUpFeeGrade = false;
            }
            java.lang.String creditHintMiddle = creditHintPrefix + "\u5143\uff0c\u53ef\u591a\u4f7f\u7528";
            java.lang.String selfToParkText = selfToParkPrefix + "\u8f66\u573a</u>";
                if((dirtyFlags & 0x3L)!= 0) {
                    if(noPickUpFeeGrade) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            // Html.fromHtml turns the font color tag into a colored span around the minutes value
            // inside the sentence. Likewise, the u tag on the self-to-park text becomes an
            // underline.
            invisibleTimeHtml = Html.fromHtml(invisibleTimeText);
            creditVisibility = noPickUpFeeGrade ? 8 : 0;
            java.lang.String creditHintWithAmount = creditHintMiddle + addCredit;
            selfToParkHtml = Html.fromHtml(selfToParkText);
            creditHint = creditHintWithAmount + "\u79ef\u5206";
        }
        // Mask 0x42001800 combines the non-null start title bit (0x1000), the non-null end title
        // bit (0x40000000) and the two boarding bits (0x800, 0x2000000). If none of these lookups
        // is needed, the whole block is skipped.
        if ((dirtyFlags & 0x42001800L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (detailMap != null) {
                    startAddressTitle = detailMap.get("start_address_title");
                    startCityName = detailMap.get("start_city_name");
                }
                // Worked example: with city "Xcity", the title "Xcity Road 5" starts with the
                // city, sets 0x8000 and is shown as is. The title "Road 5" sets 0x4000 and is
                // shown as "XcityRoad 5", with no separator added.
                startAddressTitleStr = "" + startAddressTitle;
                startCityNameStr = "" + startCityName;
                if (startAddressTitleStr != null) {
                    retStartTitleStartsWithCity = startAddressTitleStr.startsWith(startCityNameStr);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (retStartTitleStartsWithCity) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Applies the same city-prefix test to the end address. It sets 0x200000000 when the
            // title already starts with the city and 0x100000000 when the city must be prepended.
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (detailMap != null) {
                    endCityName = detailMap.get("end_city_name");
                    endAddressTitle = detailMap.get("end_address_title");
                }
                endCityNameStr = "" + endCityName;
                endAddressTitleStr = "" + endAddressTitle;
                if (endAddressTitleStr != null) {
                    retEndTitleStartsWithCity = endAddressTitleStr.startsWith(endCityNameStr);
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (retEndTitleStartsWithCity) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // pick_up_type is compared with the String "2", so a numeric 2 does not count as type
            // 2. notPickUp2 is only filled in under 0x800, which is set only when boarding.
            if ((dirtyFlags & 0x2000800L) != 0) {
                if (detailMap != null) {
                    pickUpType = detailMap.get("pick_up_type");
                }
                isPickUp2 = "2".equals(pickUpType);
                if ((dirtyFlags & 0x800L) != 0) {
                    notPickUp2 = !isPickUp2;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing calcFee_address_title is shown as empty text.
            calcFeeAddressText = calcFeeAddressTitleNull ? "" : detailMapCalcFeeAddressTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both combined flags are false unless boarding, because isPickUp2 and notPickUp2 are
            // only filled in on that path.
            boardingAndNotPickUp2 = isBoarding ? notPickUp2 : false;
            boardingAndPickUp2 = isBoarding ? isPickUp2 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (boardingAndNotPickUp2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (boardingAndPickUp2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            // When boarding with pick-up type 2, a fixed notice is appended to the hint; otherwise
            // the hint ends with hintBase.
            java.lang.String pickUp2Notice = boardingAndPickUp2
                    ? "2\u5c0f\u65f6\u5185\u81ea\u884c\u6253\u8f66\u5230\u6ec7\u7ea6\u8f66\u573a\uff0c\u6216\u5230\u8fbe\u6ec7\u7ea6\u8f66\u573a\u524d2\u5c0f\u65f6\u9009\u62e9\u81ea\u884c\u56de\u53bb\u5c06\u4e0d\u9000\u63a5\u9001\u8d39\u3002"
                    : "";
            hintText = hintBase + pickUp2Notice;
        }
        // _opType matters only for the self-to-park row, so it is read only when boarding with
        // type 2 (bit 0x800000000).
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (detailMap != null) {
                opType = detailMap.get("_opType");
            }
            isAdd = "\u65b0\u589e".equals(opType);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            endCityPlusEndAddressTitle = endCityNameStr + endAddressTitle;
        }
        // isAlighting is needed when the boarding-and-not-type-2 case fails (0x10000) or the
        // boarding-and-type-2 case fails (0x400000). Each path then records whether _onOff equals
        // the alighting label, so that the type 3 lookup below runs only when alighting.
        if ((dirtyFlags & 0x410000L) != 0) {
            isAlighting = "\u4e0b\u8f66".equals(onOff);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (isAlighting) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (isAlighting) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Built only when the start title does not already begin with the city (bit 0x4000).
        if ((dirtyFlags & 0x4000L) != 0) {
            startCityPlusStartAddressTitle = startCityNameStr + startAddressTitle;
        }
        // Bit 0x1000 means the start title is non-null, so both candidate texts have already been
        // prepared above.
        if ((dirtyFlags & 0x1000L) != 0) {
            // avoid repeating the city when the title already starts with it
            startTitleOrCityPlusTitle = retStartTitleStartsWithCity ? startAddressTitleStr : startCityPlusStartAddressTitle;
        }
        // End-side counterpart: the title as is when it already begins with the city, otherwise
        // the city followed directly by the title.
        if ((dirtyFlags & 0x40000000L) != 0) {
            endTitleOrCityPlusTitle = retEndTitleStartsWithCity ? endAddressTitleStr : endCityPlusEndAddressTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The self-to-park link is VISIBLE only when all three hold: boarding, pick-up type 2,
            // and an _opType equal to the fixed add label. Any other combination hides it.
            boolean boardingPickUp2AndAdd = boardingAndPickUp2 ? isAdd : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (boardingPickUp2AndAdd) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if (boardingPickUp2AndAdd) {
                selfToParkVisibility = 0;
            }
            else {
                selfToParkVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null address title always gives empty text. In that case the combined title was
            // never built and is still null.
            startText = startAddressTitleNull ? "" : startTitleOrCityPlusTitle;
            endText = endAddressTitleNull ? "" : endTitleOrCityPlusTitle;
        }
        // Type 3 is looked up only on the alighting paths (0x200 or 0x2000000000). Like type 2, it
        // must be the String "3".
        if ((dirtyFlags & 0x2000000200L) != 0) {
            if (detailMap != null) {
                pickUpType = detailMap.get("pick_up_type");
            }
            isPickUp3 = "3".equals(pickUpType);
            if ((dirtyFlags & 0x200L) != 0) {
                notPickUp3 = !isPickUp3;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (isAlighting) {
                alightingAndNotPickUp3 = notPickUp3;
            }
            else {
                alightingAndNotPickUp3 = false;
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            alightingAndPickUp3 = isAlighting ? isPickUp3 : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: boarding with type 2 gives showPickUpInfo true and showSelfArranged
            // false. Alighting with type 1 gives showSelfArranged true and showPickUpInfo false.
            // An _onOff that matches neither label hides both rows.
            boolean showSelfArranged = boardingAndNotPickUp2 ? true : alightingAndNotPickUp3;
            boolean showPickUpInfo = !boardingAndPickUp2 ? alightingAndPickUp3 : showByDefault;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showSelfArranged) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showPickUpInfo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if (showSelfArranged) {
                selfArrangedVisibility = 0;
            }
            else {
                selfArrangedVisibility = 8;
            }
            pickUpInfoVisibility = showPickUpInfo ? 0 : gone;
        }
        // All view writes sit in one block behind the 0x3 mask, so a pass with neither the map bit
        // nor the full-refresh bit set leaves the screen unchanged. mboundView9, mboundView12 and
        // mboundView13 share one visibility value, so the pick-up info group shows and hides
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llEnd.setClickable(endClickable);
            this.llStart.setClickable(startClickable);
            TextViewBindingAdapter.setText(this.mboundView10, pickUpDistanceText);
            TextViewBindingAdapter.setText(this.mboundView11, additionalMoneyText);
            this.mboundView12.setVisibility(pickUpInfoVisibility);
            this.mboundView13.setVisibility(pickUpInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, pickUpTimeText);
            this.mboundView15.setVisibility(selfArrangedVisibility);
            // These casts require the region, address title and _searchCity entries to be a
            // CharSequence, such as a String, or null. Any other type throws ClassCastException
            // during binding.
            TextViewBindingAdapter.setText(this.mboundView16, (java.lang.CharSequence) detailMapCalcFeeAdditionalMoneyRegion);
            TextViewBindingAdapter.setText(this.mboundView17, additionalMoneyText);
            TextViewBindingAdapter.setText(this.mboundView18, creditHint);
            this.mboundView18.setVisibility(creditVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, invisibleTimeHtml);
            this.mboundView19.setVisibility(boardingVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, hintText);
            TextViewBindingAdapter.setText(this.mboundView7, onOffLabel);
            TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence) calcFeeAddressText);
            this.mboundView9.setVisibility(pickUpInfoVisibility);
            TextViewBindingAdapter.setText(this.tvCity, (java.lang.CharSequence) searchCity);
            TextViewBindingAdapter.setText(this.tvEnd, endText);
            TextViewBindingAdapter.setText(this.tvSelfToPark, selfToParkHtml);
            this.tvSelfToPark.setVisibility(selfToParkVisibility);
            TextViewBindingAdapter.setText(this.tvStart, startText);
        }
    }
}
