/*
 * Keeps the views of a ride-ordering layout in step with a single TaxiData object, turning its
 * numeric progress stage and its fare, driver, car and passenger fields into text, text colour and
 * visibility. The constructor resolves every view into a 70-slot array once, hands most slots to
 * the superclass and keeps a few privately. setTaxiData and invalidateAll only raise bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads the data once, derives every value, then writes them all to the views in one
 * block. Changes made inside a TaxiData that is already set reach the views only after another
 * setTaxiData or invalidateAll call.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.TaxiData;

/**
 * Binds one layout's views; the view fields it passes on are declared by FragmentTaxiBinding,
 * while views that only this class updates are kept as private finals below.
 */
public class FragmentTaxiBindingImpl extends FragmentTaxiBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array, from 22 to 69. Slots 0 to 21 are
     * filled by mapBindings from the layout's own binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBar, 22);
        sViewsWithIds.put(R.id.mvCustomer, 23);
        sViewsWithIds.put(R.id.flCurLocation, 24);
        sViewsWithIds.put(R.id.ivCurPoint, 25);
        sViewsWithIds.put(R.id.ivCurPointPlaceholder, 26);
        sViewsWithIds.put(R.id.llTip, 27);
        sViewsWithIds.put(R.id.tvTipStartAddr, 28);
        sViewsWithIds.put(R.id.tvTipStartArea, 29);
        sViewsWithIds.put(R.id.tvGetOnTime, 30);
        sViewsWithIds.put(R.id.llStartAddress, 31);
        sViewsWithIds.put(R.id.llEndAddress, 32);
        sViewsWithIds.put(R.id.tvEnd, 33);
        sViewsWithIds.put(R.id.llCall, 34);
        sViewsWithIds.put(R.id.llCallFareRule, 35);
        sViewsWithIds.put(R.id.tvOriginalFare, 36);
        sViewsWithIds.put(R.id.llTaxiTaker, 37);
        sViewsWithIds.put(R.id.btnCall, 38);
        sViewsWithIds.put(R.id.rlPOI, 39);
        sViewsWithIds.put(R.id.tvBar2, 40);
        sViewsWithIds.put(R.id.etAddress, 41);
        sViewsWithIds.put(R.id.btnHide, 42);
        sViewsWithIds.put(R.id.lvPOI, 43);
        sViewsWithIds.put(R.id.tvCarNum, 44);
        sViewsWithIds.put(R.id.llCalling, 45);
        sViewsWithIds.put(R.id.tvCallingTime, 46);
        sViewsWithIds.put(R.id.llOrder, 47);
        sViewsWithIds.put(R.id.cvDriverLPN, 48);
        sViewsWithIds.put(R.id.llCarInfo, 49);
        sViewsWithIds.put(R.id.ivCar, 50);
        sViewsWithIds.put(R.id.clDriver, 51);
        sViewsWithIds.put(R.id.llCallService, 52);
        sViewsWithIds.put(R.id.llDriver, 53);
        sViewsWithIds.put(R.id.cvStartHint, 54);
        sViewsWithIds.put(R.id.cvEndHint, 55);
        sViewsWithIds.put(R.id.llComment, 56);
        sViewsWithIds.put(R.id.ibCommentClose, 57);
        sViewsWithIds.put(R.id.ibStar1, 58);
        sViewsWithIds.put(R.id.ibStar2, 59);
        sViewsWithIds.put(R.id.ibStar3, 60);
        sViewsWithIds.put(R.id.ibStar4, 61);
        sViewsWithIds.put(R.id.ibStar5, 62);
        sViewsWithIds.put(R.id.tvStarTip, 63);
        sViewsWithIds.put(R.id.btnCommentItem1, 64);
        sViewsWithIds.put(R.id.btnCommentItem2, 65);
        sViewsWithIds.put(R.id.btnCommentItem3, 66);
        sViewsWithIds.put(R.id.btnCommentItem4, 67);
        sViewsWithIds.put(R.id.etCommentOther, 68);
        sViewsWithIds.put(R.id.btnComment, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The private views from here down are written by executeBindings but are not exposed through
     * the superclass; each comes from a tagged slot below 22 and is assigned once in the
     * constructor.
     */
    @NonNull
    private final android.widget.TextView driverOrderCountView;
    @NonNull
    private final android.view.View notPickedView;
    @NonNull
    private final android.view.View pickedView;
    @NonNull
    private final android.widget.LinearLayout pickedLayout;
    @NonNull
    private final android.widget.TextView startTipView;
    @NonNull
    private final android.widget.TextView startTipHintView;
    @NonNull
    private final android.widget.TextView takerPhoneView;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView statusIcon;

    /**
     * Pending-change bits, read and written only inside synchronized(this): 0x1 means a new
     * TaxiData was set and 0x2 means a full invalidate. The field starts with all bits set, but
     * the constructor's invalidateAll overwrites it with 0x2 before any bind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTaxiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view tree into 70 slots, 22 to 69 through sViewsWithIds and the
        // lower ones through view tags; the array lives only for the length of construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout whose view at a slot has a different type
     * fails here with ClassCastException.
     */
    private FragmentTaxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has work to do; the remaining arguments must stay in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[68]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.ImageButton) bindings[61]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TableRow) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.TableRow) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (cn.quadavan.customer.custom.BubbleFrameLayout) bindings[27]
            , (android.widget.ListView) bindings[43]
            , (com.baidu.mapapi.map.TextureMapView) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the layout binding tags that located these views during mapping, leaving each
        // view's tag unset for other code.
        this.btnCancelCalling.setTag(null);
        this.btnCancelOrder.setTag(null);
        this.cvAddress.setTag(null);
        this.cvCallingHint.setTag(null);
        this.fivCancel.setTag(null);
        this.ivDriverPhoto.setTag(null);
        // rootLayout and the other private views are assigned from their slots here, since the
        // superclass does not hold them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.driverOrderCountView = (android.widget.TextView) bindings[16];
        this.driverOrderCountView.setTag(null);
        this.notPickedView = (android.view.View) bindings[18];
        this.notPickedView.setTag(null);
        this.pickedView = (android.view.View) bindings[20];
        this.pickedView.setTag(null);
        this.pickedLayout = (android.widget.LinearLayout) bindings[21];
        this.pickedLayout.setTag(null);
        this.startTipView = (android.widget.TextView) bindings[4];
        this.startTipView.setTag(null);
        this.startTipHintView = (android.widget.TextView) bindings[6];
        this.startTipHintView.setTag(null);
        this.takerPhoneView = (android.widget.TextView) bindings[8];
        this.takerPhoneView.setTag(null);
        this.statusIcon = (cn.quadavan.customer.custom.FontIconView) bindings[9];
        this.statusIcon.setTag(null);
        this.tvDriverLPN.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvDriverProgress.setTag(null);
        this.tvDriverTip.setTag(null);
        this.tvFare.setTag(null);
        this.tvServiceScore.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Must come last: it marks everything dirty and requests the first bind only after every
        // field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped; this changes nothing because every
        // step of executeBindings tests the combined mask 0x3, and either bit alone triggers the
        // same full recompute.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter call or invalidateAll until executeBindings takes the flags and
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, the same id setTaxiData reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding untouched. A
        // non-null value of another type throws ClassCastException in the cast.
        if (13 == variableId) {
            setTaxiData((TaxiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxiData(@Nullable TaxiData TaxiData) {
        // The field is written outside the lock; the bit raised next is what makes executeBindings
        // pick it up.
        this.mTaxiData = TaxiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 13 changed, then schedules the rebind that
        // applies the new data.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields no change callback is registered, so nothing
        // inside TaxiData triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes the shared field under the lock. A setter that runs
        // while the views are being written then raises a fresh bit and schedules another pass,
        // instead of having its bit erased at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carLicenseNoText = null;
        boolean driverNameIsNull = false;
        int statusIconBindingAdapterColor = 0;
        java.lang.String sumFare = null;
        java.lang.String serviceScoreText = null;
        int cvAddressBindingAdapterVisibility = 0;
        int progress = 0;
        boolean driverOrderCountIsEmpty = false;
        java.lang.String driverOrderCountText = null;
        // Read once, so every value below comes from the same object even if setTaxiData runs
        // during this pass.
        cn.quadavan.customer.bean.TaxiData taxiData = mTaxiData;
        java.lang.String progressDesc = null;
        java.lang.String fareDriverOrderCount = null;
        int tvStartBindingAdapterV = 0;
        java.lang.String driverAvatar = null;
        java.lang.String driverNameText = null;
        boolean progressAfterEndChosen = false;
        java.lang.String carLicenseNo = null;
        int fivCancelVisibility = 0;
        java.lang.String driverName = null;
        boolean takerPhoneIsEmpty = false;
        java.lang.String fareText = null;
        boolean progressDescIsNull = false;
        android.text.Spanned progressDescHtml = null;
        boolean carLicenseNoIsNull = false;
        java.lang.String serviceScore = null;
        int pickedViewBindingAdapterVisibility = 0;
        java.lang.String takerPhone = null;
        boolean progressNotCallingCar = false;
        java.lang.String driverOrderCount = null;
        java.lang.String progressTitle = null;
        java.lang.String startTipText = null;
        java.lang.String take_Hint = null;
        int callingCarVisibility = 0;
        int notPickedViewBindingAdapterVisibility = 0;
        // Both the new-data bit and the invalidate bit lead into the same full recompute of every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no data every string stays null and progress stays 0, so cvAddress and
                // btnCancelOrder end up VISIBLE while pickedView is GONE. sumFare and serviceScore
                // are concatenated as they are, so a null value shows as the word null after ¥ or
                // before 分.
                if (taxiData != null) {
                    // read taxiData.sumFare
                    sumFare = taxiData.getSumFare();
                    // read taxiData.progress
                    progress = taxiData.getProgress();
                    // read taxiData.progressDesc
                    progressDesc = taxiData.getProgressDesc();
                    // read taxiData.driverAvatar
                    driverAvatar = taxiData.getDriverAvatar();
                    // read taxiData.carLicenseNo
                    carLicenseNo = taxiData.getCarLicenseNo();
                    // read taxiData.driverName
                    driverName = taxiData.getDriverName();
                    // read taxiData.serviceScore
                    serviceScore = taxiData.getServiceScore();
                    // read taxiData.takerPhone
                    takerPhone = taxiData.getTakerPhone();
                    // read taxiData.driverOrderCount
                    driverOrderCount = taxiData.getDriverOrderCount();
                    // read taxiData.progressTitle
                    progressTitle = taxiData.getProgressTitle();
                }


                // read ("¥")  + (taxiData.sumFare)
                fareText = ("¥") + (sumFare);
            // read taxiData.progress == 9
            boolean progressPassengerPicked = (progress) == (9);
            // read taxiData.progress == 1
            boolean progressChoosingStartAddress = (progress) == (1);
            // read taxiData.progress < 9
            boolean progressBeforePassengerPicked = (progress) < (9);
            // read taxiData.progress == 6
            boolean progressCallingCar = (progress) == (6);
            // read taxiData.progress > 4
            progressAfterEndChosen = (progress) > (4);
            // read taxiData.progress < 4
            boolean progressBeforeEndChosen = (progress) < (4);
            // read taxiData.progressDesc == null
            progressDescIsNull = (progressDesc) == (null);
            // read taxiData.carLicenseNo == null
            carLicenseNoIsNull = (carLicenseNo) == (null);
            // read taxiData.driverName == null
            driverNameIsNull = (driverName) == (null);
            // read (taxiData.serviceScore)  + (" 分")
            serviceScoreText = (serviceScore) + (" 分");
            // read android.text.TextUtils.isEmpty(taxiData.takerPhone)
            takerPhoneIsEmpty = android.text.TextUtils.isEmpty(takerPhone);
            // read android.text.TextUtils.isEmpty(taxiData.driverOrderCount)
            driverOrderCountIsEmpty = android.text.TextUtils.isEmpty(driverOrderCount);

            // Each of these blocks records, in the local copy only, which side of one condition
            // was taken; the bits never go back to mDirtyFlags, and only 0x100 and 0x2000 are
            // tested later, to gate values that are built on demand.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressPassengerPicked) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Progress value 1 alone selects the yellow status colour, hides tvStart and
            // startTipHintView, and sets the start tip to 正在获取上车地址; every other value gives
            // purple, VISIBLE and 你将从.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressChoosingStartAddress) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // Progress below 9 shows notPickedView and btnCancelOrder, while exactly 9 shows
            // pickedView and pickedLayout; values above 9 hide all four.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressBeforePassengerPicked) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Only progress 6 makes btnCancelCalling and cvCallingHint VISIBLE; both share one
            // computed value.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressCallingCar) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Bit 0x2000, set only when progress is above 4, is what lets progressNotCallingCar be
            // computed further down; otherwise it keeps its default of false.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressAfterEndChosen) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Progress 4 passes neither this test nor the one above, so at 4 cvAddress is GONE and
            // fivCancel is INVISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressBeforeEndChosen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A null progressDesc, carLicenseNo or driverName becomes an empty string below rather
            // than reaching the views as null.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressDescIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(carLicenseNoIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(driverNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Empty means null or zero length by TextUtils.isEmpty, so both cases show the 选乘车人
            // hint in place of the phone.
            if((dirtyFlags & 0x3L) != 0) {
                if(takerPhoneIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Bit 0x100, set only for a non-empty count, gates building the count-with-unit text
            // further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(driverOrderCountIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read taxiData.progress == 9 ? android.view.View.VISIBLE : android.view.View.GONE
                pickedViewBindingAdapterVisibility = ((progressPassengerPicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taxiData.progress == 1 ? @color/ml_text_yellow : @color/ml_text_purple
                statusIconBindingAdapterColor = ((progressChoosingStartAddress) ? (getColorFromResource(statusIcon, R.color.ml_text_yellow)) : (getColorFromResource(statusIcon, R.color.ml_text_purple)));
                // read taxiData.progress == 1 ? android.view.View.GONE : android.view.View.VISIBLE
                tvStartBindingAdapterV = ((progressChoosingStartAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read taxiData.progress == 1 ? "正在获取上车地址" : "你将从"
                startTipText = ((progressChoosingStartAddress) ? ("正在获取上车地址") : ("你将从"));
                // read taxiData.progress < 9 ? android.view.View.VISIBLE : android.view.View.GONE
                notPickedViewBindingAdapterVisibility = ((progressBeforePassengerPicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taxiData.progress == 6 ? android.view.View.VISIBLE : android.view.View.GONE
                callingCarVisibility = ((progressCallingCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taxiData.progress < 4 ? android.view.View.VISIBLE : android.view.View.GONE
                cvAddressBindingAdapterVisibility = ((progressBeforeEndChosen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // progressDesc is parsed as HTML, so its markup becomes styled text in tvDriverTip; a null
        // description reaches the parser as an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read taxiData.carLicenseNo == null ? "" : taxiData.carLicenseNo
                carLicenseNoText = ((carLicenseNoIsNull) ? ("") : (carLicenseNo));
                // read taxiData.progressDesc == null ? "" : taxiData.progressDesc
                java.lang.String progressDescStringTaxiDataProgressDesc = ((progressDescIsNull) ? ("") : (progressDesc));
                // read taxiData.driverName == null ? "" : taxiData.driverName
                driverNameText = ((driverNameIsNull) ? ("") : (driverName));
                // read taxiData.takerPhone is empty ? "选乘车人" : taxiData.takerPhone
                take_Hint = ((takerPhoneIsEmpty) ? ("选乘车人") : (takerPhone));
                // read android.text.Html.fromHtml(progressDesc)
                progressDescHtml = android.text.Html.fromHtml(progressDescStringTaxiDataProgressDesc);
        }

            // Example: a count of "12" yields "12 单"; with an empty count this is skipped and
            // driverOrderCountText falls back to "".
            if((dirtyFlags & 0x100L) != 0) {
                // read (taxiData.driverOrderCount) + (" 单")
                fareDriverOrderCount = (driverOrderCount) + (" 单");
            }

            // Example: progress 5 gives true here and fivCancel becomes VISIBLE; progress 6 gives
            // false and it is INVISIBLE, as is any value of 4 or below, where this line is
            // skipped.
            if((dirtyFlags & 0x2000L) != 0) {
                // read taxiData.progress != 6
                progressNotCallingCar = (progress) != (6);
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // read taxiData.driverOrderCount is empty ? "" : (taxiData.driverOrderCount) + (" 单")
                driverOrderCountText = ((driverOrderCountIsEmpty) ? ("") : (fareDriverOrderCount));
                // shown only after the end address is chosen and no car is being called
                boolean fivCancelShown = ((progressAfterEndChosen) ? (progressNotCallingCar) : (false));
                if((dirtyFlags & 0x3L) != 0) {
                    if(fivCancelShown) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // INVISIBLE rather than GONE, so fivCancel keeps its space in the layout when
                // hidden.
                fivCancelVisibility = ((fivCancelShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // All view writes happen together after every value is derived; notPickedView and
        // btnCancelOrder share one visibility, as do pickedView and pickedLayout, and tvStart and
        // startTipHintView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancelCalling.setVisibility(callingCarVisibility);
            this.btnCancelOrder.setVisibility(notPickedViewBindingAdapterVisibility);
            this.cvAddress.setVisibility(cvAddressBindingAdapterVisibility);
            this.cvCallingHint.setVisibility(callingCarVisibility);
            this.fivCancel.setVisibility(fivCancelVisibility);
            // driverAvatar is passed as read, so with no TaxiData a null avatar reaches
            // BindAttr.loadImage.
            cn.quadavan.customer.common.BindAttr.loadImage(this.ivDriverPhoto, driverAvatar);
            // TextViewBindingAdapter.setText returns without change when the new text equals the
            // current one, so repeated binds with the same data do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverOrderCountView, driverOrderCountText);
            this.notPickedView.setVisibility(notPickedViewBindingAdapterVisibility);
            this.pickedView.setVisibility(pickedViewBindingAdapterVisibility);
            this.pickedLayout.setVisibility(pickedViewBindingAdapterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTipView, startTipText);
            this.startTipHintView.setVisibility(tvStartBindingAdapterV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takerPhoneView, take_Hint);
            // The colour was resolved earlier from statusIcon's resources, choosing between
            // ml_text_yellow and ml_text_purple.
            this.statusIcon.setTextColor(statusIconBindingAdapterColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverLPN, carLicenseNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, driverNameText);
            // progressTitle is set as read, so with no TaxiData the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverProgress, progressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverTip, progressDescHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, fareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceScore, serviceScoreText);
            // tvStart shares the visibility computed for startTipHintView and is GONE only when
            // progress is 1.
            this.tvStart.setVisibility(tvStartBindingAdapterV);
        }
    }
}
