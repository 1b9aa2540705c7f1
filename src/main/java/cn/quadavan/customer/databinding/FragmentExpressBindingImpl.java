/*
 * Shows an order-detail map, keyed by strings, on the views of an express form, and sends the
 * form's taps and remark edits back to the caller. setDetailMap and setClick store their value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads the map, works out texts, colours and visibilities, and writes them to the views. On a
 * full invalidate (bit 0x4) it also attaches the text watcher and the click listeners. Each tap
 * reaches _internalCallbackOnClick with a source id and is passed to the listener's onItemClick
 * with the current map and a fixed code. Each edit of the remark field is written back into the
 * same map under "passenger_remark".
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.NumUtil;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Implements the Listener interface so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentExpressBindingImpl extends FragmentExpressBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no bound expression their slots 31 to 36 in the bindings
        // array. mapBindings puts them there, and the super constructor reads them back from those
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcrStart, 31);
        sViewsWithIds.put(R.id.fivStart, 32);
        sViewsWithIds.put(R.id.rcrEnd, 33);
        sViewsWithIds.put(R.id.fivEnd, 34);
        sViewsWithIds.put(R.id.llCarInfo, 35);
        sViewsWithIds.put(R.id.wv, 36);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each name is the view's index in the bindings array. These views are bound
     * here but have no id of their own.
     */
    private final android.widget.TextView mboundView12;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    private final android.widget.TextView mboundView16;
    private final android.widget.FrameLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.view.View mboundView23;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView29;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView30;
    private final androidx.cardview.widget.CardView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // click callbacks
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Each listener holds this object and a source id that is 107 less than the number in its
     * name, so mCallback108 carries id 1 and mCallback118 carries id 11.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the text from the remark EditText on each change and stores it in the shared map.
        // No dirty bit is set, so an edit alone does not cause a rebind. When the map is later
        // rebound with the same text, TextViewBindingAdapter.setText leaves the field unchanged.
        @Override
        public void onChange() {
            // Inverse of detailMap["passenger_remark"]
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // setTo stores nothing when mDetailMap is null. Otherwise it writes into the caller's
            // map, so the map passed to onItemClick holds the latest remark.
            FragmentExpressBindingImpl.setTo(mDetailMap, "passenger_remark", (java.lang.Object) callbackArg0);
        }
    };

    /**
     * 37 is the size of the bindings array, which covers indices 0 to 36. The largest index used
     * is the WebView at 36.
     */
    public FragmentExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields this binding watches, which matches
     * onFieldChange returning false. The views are passed in the order the parent binding's fields
     * expect.
     */
    private FragmentExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[26]
            , (cn.quadavan.customer.custom.FontIconView) bindings[34]
            , (cn.quadavan.customer.custom.FontIconView) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[33]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[8]
            , (android.webkit.WebView) bindings[36]
            );
        // Clears the binding tags that mapBindings used to find each view, after the view has been
        // stored in a field.
        this.etRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCargoInfo.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndArea.setTag(null);
        this.tvEndCity.setTag(null);
        this.tvExpressRule.setTag(null);
        this.tvFeeDetail.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartArea.setTag(null);
        this.tvStartCity.setTag(null);
        this.wllParks.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback112 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        mCallback108 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback113 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback109 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback118 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 11);
        mCallback110 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback111 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback116 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 9);
        mCallback117 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 10);
        mCallback114 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback115 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 8);
        // Sets bit 0x4 so the first executeBindings fills the views from the map and also attaches
        // listeners and the fixed fee-detail text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. Any branch bits are set only inside
                // executeBindings, so nothing that is still pending is lost. Because 0x4 is part
                // of the 0x5 test, every map-derived value is recomputed.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no included bindings whose state would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailMap(java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // Stores the reference only, and the map is not observed. Later changes to the same map
        // object appear on screen only after another call that sets a dirty bit, such as this
        // setter or invalidateAll.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClick(cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // Bit 0x2 is not tested by any block in executeBindings, so setting the listener changes
        // no view. Each callback reads mClick when the tap happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags while holding the lock. A setter that runs during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Map<String, Object> detailMap = mDetailMap;
        // These defaults stay in place when their block does not run. If only 0x2 is set, no block
        // runs and no view is touched.
        Object detailMapStartAddressId = null;
        Object detailMapEndAddress = null;
        Object detailMapEndUserName = null;
        Object detailMapTotalFee = null;
        Object detailMapStartAddress = null;
        Object detailMapPassengerRemark = null;
        Object detailMapSuggestPickUpTime = null;
        Object detailMapStartAdditionalMoney = null;
        Object detailMapEndAdditionalMoney = null;
        Object detailMapStartAdditionalMoneyRegion = null;
        Object detailMapEndAdditionalMoneyRegion = null;
        Object detailMapStartUserMobile = null;
        Object detailMapEndUserMobile = null;
        Object detailMapStartCityName = null;
        Object detailMapEndCityName = null;
        Object detailMapCarParkName = null;
        Object detailMapKmPickUpDistance = null;
        Object detailMapCargoFee = null;
        Object detailMapPickUpType = null;
        Object detailMapCarInfo = null;
        Object detailMapCargoInfo = null;
        Object detailMapEndAddressId = null;
        Object detailMapCalcFree = null;
        Object detailMapStartUserName = null;
        Object detailMapParkCount = null;
        boolean cargoInfoNull = false;
        boolean carInfoNull = false;
        boolean startAddressNull = false;
        boolean endAddressNull = false;
        boolean startCityNull = false;
        boolean endCityNull = false;
        boolean totalFeeNull = false;
        boolean pickUpType2 = false;
        boolean pickUpType3 = false;
        boolean calcFree = false;
        Object cargoInfoText = null;
        Object startCityText = null;
        Object endCityText = null;
        Object startAddressText = null;
        Object endAddressText = null;
        Object startAreaText = null;
        Object endAreaText = null;
        String cargoFeeText = null;
        String totalFeeText = null;
        String startUserText = null;
        String endUserText = null;
        String carParkDistanceText = null;
        String pickUpTimeText = null;
        String additionalMoneySumText = null;
        String additionalMoneyText = null;
        BigDecimal additionalMoneySum = null;
        Spanned carInfoHtml = null;
        Spanned pickUpTimeHtml = null;
        int startAddressIdVisibility = 0;
        int endAddressIdVisibility = 0;
        int cargoFeeVisibility = 0;
        int areaVisibility = 0;
        int wllParksVisibility = 0;
        int additionalMoneyColor = 0;
        int pickUpTimeColor = 0;

        // Runs when the map was replaced (0x1) or everything was invalidated (0x4). Together these
        // form the 0x5 mask used by the later blocks.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null map, every value stays null and each derived flag is computed from null.
            if (detailMap != null) {
                detailMapStartAddressId = detailMap.get("start_address_id");
                detailMapEndAddress = detailMap.get("end_address");
                detailMapEndUserName = detailMap.get("end_user_name");
                detailMapTotalFee = detailMap.get("_totalFee");
                detailMapStartAddress = detailMap.get("start_address");
                detailMapPassengerRemark = detailMap.get("passenger_remark");
                detailMapStartUserMobile = detailMap.get("start_user_mobile");
                detailMapEndCityName = detailMap.get("_endCityName");
                detailMapCargoFee = detailMap.get("_cargoFee");
                detailMapEndUserMobile = detailMap.get("end_user_mobile");
                detailMapPickUpType = detailMap.get("pick_up_type");
                detailMapCarInfo = detailMap.get("_carInfo");
                detailMapCargoInfo = detailMap.get("_cargoInfo");
                detailMapEndAddressId = detailMap.get("end_address_id");
                detailMapCalcFree = detailMap.get("_calcFree");
                detailMapStartUserName = detailMap.get("start_user_name");
                detailMapStartCityName = detailMap.get("_startCityName");
                detailMapParkCount = detailMap.get("_parkCount");
            }

            // MyHelper.isEmpty decides whether the start contact line (mboundView12) is shown. The
            // end check below does the same for mboundView16.
            boolean isEmptyDetailMapStartAddressId = MyHelper.isEmpty(detailMapStartAddressId);
            endAddressNull = detailMapEndAddress == null;
            // Builds the contact line in three steps: name and "(", then the mobile, then ")". For
            // example, name A and mobile 123 give "A(123)".
            String endUserNamePrefix = detailMapEndUserName + "(";
            totalFeeNull = detailMapTotalFee == null;
            startAddressNull = detailMapStartAddress == null;
            endCityNull = detailMapEndCityName == null;
            // Prefixes the raw value with the yuan sign, so 12.5 becomes "¥12.5". The row that
            // shows it is hidden when the value is null.
            cargoFeeText = "¥" + detailMapCargoFee;
            boolean cargoFeeNull = detailMapCargoFee == null;
            // Uses String.equals, so only a String value "3" or "2" matches. An Integer stored
            // under pick_up_type matches neither.
            pickUpType3 = "3".equals(detailMapPickUpType);
            pickUpType2 = "2".equals(detailMapPickUpType);
            carInfoNull = detailMapCarInfo == null;
            cargoInfoNull = detailMapCargoInfo == null;
            boolean isEmptyDetailMapEndAddressId = MyHelper.isEmpty(detailMapEndAddressId);
            // calcFree is true only for the String "1". It controls the area labels, the colours,
            // the extra-charge sum and the pick-up time.
            calcFree = "1".equals(detailMapCalcFree);
            String startUserNamePrefix = detailMapStartUserName + "(";
            startCityNull = detailMapStartCityName == null;
            int parkCount = NumUtil.getInt(detailMapParkCount);

            // Each of these blocks records which side of a condition was taken by setting one of
            // two bits in the local dirtyFlags. The blocks further down test some of these bits to
            // decide whether to read extra map keys.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isEmptyDetailMapStartAddressId) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (startAddressNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (endAddressNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (endCityNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (totalFeeNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x10 (type 3) later builds the car-park text. Bit 0x8 (any other type) reads
                // end_additional_money_region.
                if (pickUpType3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x100000 (type 2) later builds the car-park text. Bit 0x80000 (any other
                // type) reads start_additional_money_region.
                if (pickUpType2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (cargoInfoNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (carInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isEmptyDetailMapEndAddressId) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (cargoFeeNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Of the bits set when calcFree is true, 0x400 enables the extra-charge sum and
                // 0x4000000000 enables the pick-up-time text further down.
                if (calcFree) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (startCityNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            startAddressIdVisibility = isEmptyDetailMapStartAddressId ? View.GONE : View.VISIBLE;
            String endUserNameMobile = endUserNamePrefix + detailMapEndUserMobile;
            cargoFeeVisibility = cargoFeeNull ? View.GONE : View.VISIBLE;
            endAddressIdVisibility = isEmptyDetailMapEndAddressId ? View.GONE : View.VISIBLE;
            // The colour is resolved through the view's context: red for the extra charge when
            // calcFree is true, grey otherwise. The pick-up time uses black2 or grey.
            additionalMoneyColor = getColorFromResource(this.mboundView20,
                    calcFree ? R.color.ml_text_red : R.color.ml_text_grey);
            pickUpTimeColor = getColorFromResource(this.mboundView19,
                    calcFree ? R.color.ml_text_black2 : R.color.ml_text_grey);
            // The start and end area labels are shown only when calcFree is true. Otherwise they
            // are GONE even if text was computed for them.
            areaVisibility = calcFree ? View.VISIBLE : View.GONE;
            String startUserNameMobile = startUserNamePrefix + detailMapStartUserMobile;
            // A park count of 0 or 1 hides the park card, its row and wllParks. A count of 2 or
            // more shows all three.
            boolean fewParks = parkCount < 2;

            if ((dirtyFlags & 0x5L) != 0) {
                if (fewParks) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            endUserText = endUserNameMobile + ")";
            startUserText = startUserNameMobile + ")";
            wllParksVisibility = fewParks ? View.GONE : View.VISIBLE;
        }
        // Replaces null values with empty text. A null total fee falls back to "0", so the total
        // shows "¥0".
        if ((dirtyFlags & 0x5L) != 0) {
            cargoInfoText = cargoInfoNull ? "" : detailMapCargoInfo;
            Object carInfoText = carInfoNull ? "" : detailMapCarInfo;
            endCityText = endCityNull ? "" : detailMapEndCityName;
            Object totalFeeValue = totalFeeNull ? "0" : detailMapTotalFee;
            startCityText = startCityNull ? "" : detailMapStartCityName;
            startAddressText = startAddressNull ? "" : detailMapStartAddress;
            endAddressText = endAddressNull ? "" : detailMapEndAddress;
            // Turns the value into a String by concatenation, then parses it as HTML so that tags
            // in the car info are rendered as styled text.
            String carInfoString = "" + carInfoText;
            totalFeeText = "¥" + totalFeeValue;
            carInfoHtml = Html.fromHtml(carInfoString);
        }
        // Runs only when calcFree was true in this pass, because only that branch sets bit
        // 0x4000000000.
        if ((dirtyFlags & 0x4000000000L) != 0) {

            if (detailMap != null) {
                detailMapSuggestPickUpTime = detailMap.get("suggest_pick_up_time");
            }

            // The raw value is turned into a String before DateUtil formats it with the patterns
            // "MM-dd" and "HH:mm".
            String suggestPickUpTime = "" + detailMapSuggestPickUpTime;
            String timeOfDay = DateUtil.secondsS2S(suggestPickUpTime, "HH:mm");
            String monthDay = DateUtil.secondsS2S(suggestPickUpTime, "MM-dd");
            String section = DateUtil.secondsS2Section(suggestPickUpTime);
            // Puts the month-day and the time in bold around the section text, for example
            // "<strong>MM-dd</strong>section<strong>HH:mm</strong>", which is parsed as HTML
            // below.
            pickUpTimeText = "<strong>" + monthDay + "</strong>" + section + "<strong>" + timeOfDay + "</strong>";
        }
        // Runs only when calcFree is true, through bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

            if (detailMap != null) {
                detailMapStartAdditionalMoney = detailMap.get("start_additional_money");
                detailMapEndAdditionalMoney = detailMap.get("end_additional_money");
            }

            BigDecimal startAdditionalMoney = NumUtil.getBigDecimal(detailMapStartAdditionalMoney);
            BigDecimal endAdditionalMoney = NumUtil.getBigDecimal(detailMapEndAdditionalMoney);
            // The sum is computed only when the start amount is non-null. BigDecimal.add keeps the
            // larger scale, so 5.00 plus 3.50 gives 8.50, shown as "¥8.50".
            if (startAdditionalMoney != null) {
                additionalMoneySum = startAdditionalMoney.add(endAdditionalMoney);
            }
            additionalMoneySumText = "¥" + additionalMoneySum;
        }
        // The end region is read only when the pick-up type is not "3", which is the only case
        // where the end area shows it.
        if ((dirtyFlags & 0x8L) != 0 && detailMap != null) {
            detailMapEndAdditionalMoneyRegion = detailMap.get("end_additional_money_region");
        }
        // 0x100010 joins bit 0x10 (type 3) and bit 0x100000 (type 2). For example, park P at 1.2
        // gives "距P 1.2km".
        if ((dirtyFlags & 0x100010L) != 0) {

            if (detailMap != null) {
                detailMapCarParkName = detailMap.get("car_park_name");
                detailMapKmPickUpDistance = detailMap.get("km_pick_up_distance");
            }

            carParkDistanceText = "距" + detailMapCarParkName + " " + detailMapKmPickUpDistance + "km";
        }
        // The start region is read only when the pick-up type is not "2".
        if ((dirtyFlags & 0x80000L) != 0 && detailMap != null) {
            detailMapStartAdditionalMoneyRegion = detailMap.get("start_additional_money_region");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Type "3" puts the car-park text on the end area and type "2" puts it on the start
            // area. A type cannot equal both, so the text goes to at most one area. When it is
            // neither, both areas show their region values.
            endAreaText = pickUpType3 ? carParkDistanceText : detailMapEndAdditionalMoneyRegion;
            additionalMoneyText = calcFree ? additionalMoneySumText : "暂无";
            startAreaText = pickUpType2 ? carParkDistanceText : detailMapStartAdditionalMoneyRegion;
            // The "暂无" placeholder is also passed through Html.fromHtml, so the pick-up-time view
            // gets a Spanned in both cases.
            pickUpTimeHtml = Html.fromHtml(calcFree ? pickUpTimeText : "暂无");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The map value is cast to CharSequence, so passenger_remark must be null or a
            // CharSequence, or the cast throws ClassCastException. The same holds for the cargo,
            // address and city values below.
            TextViewBindingAdapter.setText(this.etRemark, (CharSequence) detailMapPassengerRemark);
            TextViewBindingAdapter.setText(this.mboundView12, startUserText);
            this.mboundView12.setVisibility(startAddressIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, endUserText);
            this.mboundView16.setVisibility(endAddressIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, carInfoHtml);
            TextViewBindingAdapter.setText(this.mboundView19, pickUpTimeHtml);
            this.mboundView19.setTextColor(pickUpTimeColor);
            TextViewBindingAdapter.setText(this.mboundView20, additionalMoneyText);
            this.mboundView20.setTextColor(additionalMoneyColor);
            this.mboundView23.setVisibility(cargoFeeVisibility);
            this.mboundView24.setVisibility(cargoFeeVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, cargoFeeText);
            TextViewBindingAdapter.setText(this.mboundView27, totalFeeText);
            // The single park-count visibility is applied to mboundView5, mboundView6 and wllParks
            // together.
            this.mboundView5.setVisibility(wllParksVisibility);
            this.mboundView6.setVisibility(wllParksVisibility);
            TextViewBindingAdapter.setText(this.tvCargoInfo, (CharSequence) cargoInfoText);
            TextViewBindingAdapter.setText(this.tvEndAddress, (CharSequence) endAddressText);
            TextViewBindingAdapter.setText(this.tvEndArea, (CharSequence) endAreaText);
            this.tvEndArea.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(this.tvEndCity, (CharSequence) endCityText);
            TextViewBindingAdapter.setText(this.tvStartAddress, (CharSequence) startAddressText);
            TextViewBindingAdapter.setText(this.tvStartArea, (CharSequence) startAreaText);
            this.tvStartArea.setVisibility(areaVisibility);
            TextViewBindingAdapter.setText(this.tvStartCity, (CharSequence) startCityText);
            this.wllParks.setVisibility(wllParksVisibility);
        }
        // Runs only on a full invalidate (0x4), which includes the constructor. setDetailMap sets
        // only 0x1, so the listeners and the fixed text are not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the afterChanged slot is filled, with the inverse listener, so each edit
            // reaches onChange, which writes the text into the map.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            // Source id to view: 7 mboundView13, 8 mboundView17, 9 mboundView21, 11 mboundView29,
            // 3 mboundView3, 5 mboundView7, 6 mboundView9, 4 tvEndCity, 1 tvExpressRule, 10
            // tvFeeDetail, 2 tvStartCity.
            this.mboundView13.setOnClickListener(mCallback114);
            this.mboundView17.setOnClickListener(mCallback115);
            this.mboundView21.setOnClickListener(mCallback116);
            this.mboundView29.setOnClickListener(mCallback118);
            this.mboundView3.setOnClickListener(mCallback110);
            this.mboundView7.setOnClickListener(mCallback112);
            this.mboundView9.setOnClickListener(mCallback113);
            this.tvEndCity.setOnClickListener(mCallback111);
            this.tvExpressRule.setOnClickListener(mCallback108);
            this.tvFeeDetail.setOnClickListener(mCallback117);
            // The fixed label is underlined through the <u> tag and parsed once, during the
            // full-invalidate pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeDetail, android.text.Html.fromHtml("<u>费用明细</u>"));
            this.tvStartCity.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick and mDetailMap when the tap happens. A null listener means the
        // tap is ignored. The third argument is a fixed code chosen by the source id.
        switch(sourceId) {
            // Source id 1 comes from tvExpressRule and sends code 14.
            case 1: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 14);
                }
                break;
            }
            // Source id 5 comes from mboundView7 and sends code 3.
            case 5: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 3);
                }
                break;
            }
            // Source id 3 comes from the image mboundView3 and sends code 10.
            case 3: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 10);
                }
                break;
            }
            // Source id 6 comes from mboundView9 and sends code 4.
            case 6: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 4);
                }
                break;
            }
            // Source id 2 comes from tvStartCity and sends code 1.
            case 2: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 1);
                }
                break;
            }
            // Source id 11 comes from mboundView29 and sends code 9.
            case 11: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 9);
                }
                break;
            }
            // Source id 9 comes from mboundView21 and sends code 7.
            case 9: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 7);
                }
                break;
            }
            // Source id 4 comes from tvEndCity and sends code 2.
            case 4: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 2);
                }
                break;
            }
            // Source id 10 comes from tvFeeDetail and sends code 8.
            case 10: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 8);
                }
                break;
            }
            // Source id 8 comes from mboundView17 and sends code 6.
            case 8: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 6);
                }
                break;
            }
            // Source id 7 comes from mboundView13 and sends code 5.
            case 7: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> detailMap = mDetailMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, detailMap, 5);
                }
                break;
            }
            // An id outside 1 to 11 matches no view and does nothing.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
