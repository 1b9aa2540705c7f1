/*
 * Binds a map of order details, keyed by String, onto the order-detail screen: each bind reads
 * values from the map, turns them into display text and visibility states, and writes them into
 * text views, table rows, layouts and action buttons. The constructor finds every view once from a
 * 50-slot bindings array and keeps it in a final field. setDetailMap stores the map, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears both dirty words under the object's lock, and if either of those two bits was set it
 * recomputes and applies every value. A few keys are read only after a computed branch, such as
 * the plate numbers and the paid or payable amount.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.NumUtil;

/**
 * Extends the layout's binding class, which holds the public view fields such as fivDriverMobile
 * and the tv* buttons; this subclass adds private fields for the views that bound expressions
 * write to.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry an id but no bound expression; these
     * take slots 41 to 49, after the expression-bound views at 0 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance; mapBindings only reads
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPredictTravel, 41);
        sViewsWithIds.put(R.id.llPassengerNotice, 42);
        sViewsWithIds.put(R.id.vStart, 43);
        sViewsWithIds.put(R.id.tvStart, 44);
        sViewsWithIds.put(R.id.vEnd, 45);
        sViewsWithIds.put(R.id.tvEnd, 46);
        sViewsWithIds.put(R.id.llPassengers, 47);
        sViewsWithIds.put(R.id.supplier_rv, 48);
        sViewsWithIds.put(R.id.llSeats, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView orderNameView;
    @NonNull
    private final android.widget.TextView startTimeView;
    @NonNull
    private final android.widget.TextView endTimeView;
    @NonNull
    private final android.widget.TextView startAddressView;
    @NonNull
    private final android.widget.TextView endAddressView;
    @NonNull
    private final android.widget.TextView passengerNameView;
    @NonNull
    private final android.view.View refundOrPendingDivider;
    @NonNull
    private final android.widget.TableRow refundOrPendingFirstRow;
    @NonNull
    private final android.widget.TextView driverNameView;
    @NonNull
    private final android.widget.TableRow refundOrPendingSecondRow;
    @NonNull
    private final android.widget.TextView kmDriverNameView;
    @NonNull
    private final android.widget.TextView orderNoView;
    @NonNull
    private final android.widget.TextView updateTimeView;
    @NonNull
    private final androidx.cardview.widget.CardView supplierCard;
    @NonNull
    private final android.widget.LinearLayout orderTypeLayout;
    @NonNull
    private final android.widget.LinearLayout additionalMoneyLayout;
    @NonNull
    private final android.widget.TextView additionalMoneyView;
    @NonNull
    private final android.widget.LinearLayout startAdditionalMoneyLayout;
    @NonNull
    private final android.widget.TextView startAdditionalMoneyRegionView;
    @NonNull
    private final android.widget.TextView startAdditionalMoneyView;
    @NonNull
    private final android.widget.LinearLayout endAdditionalMoneyLayout;
    @NonNull
    private final android.widget.TextView endAdditionalMoneyRegionView;
    @NonNull
    private final android.widget.TextView endAdditionalMoneyView;
    @NonNull
    private final android.widget.LinearLayout privilegeSchemeTwoLayout;
    @NonNull
    private final android.widget.TextView privilegeMoneyView;
    @NonNull
    private final android.widget.LinearLayout privilegeSchemeOneLayout;
    @NonNull
    private final android.widget.TextView privilegeMoneyTextView;
    @NonNull
    private final android.widget.TextView payLabelView;
    @NonNull
    private final android.widget.TextView payAmountView;
    @NonNull
    private final android.widget.TextView passengerRemarkView;
    @NonNull
    private final cn.quadavan.customer.custom.WarpLinearLayout buttonBar;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word, needed because executeBindings records one branch marker in it once the
     * first word's 64 bits are used.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 covers slot indexes 0 to 49, the largest being 49 for llSeats; mapBindings
        // walks the root view and fills each slot with the view it finds there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so callers go through the public constructor, which fills the bindings array; the
     * indexes used below must match those assigned while mapping the layout.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange below can always return false.
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[10]
            , (cn.quadavan.customer.custom.FontIconView) bindings[13]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[43]
            );
        // Each view's tag is cleared once mapBindings has located the view, so views with no tag
        // of their own keep none afterwards.
        this.fivDriverMobile.setTag(null);
        this.fivKMDriverMobile.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.orderNameView = (android.widget.TextView) bindings[1];
        this.orderNameView.setTag(null);
        this.refundOrPendingSecondRow = (android.widget.TableRow) bindings[11];
        this.refundOrPendingSecondRow.setTag(null);
        this.kmDriverNameView = (android.widget.TextView) bindings[12];
        this.kmDriverNameView.setTag(null);
        this.orderNoView = (android.widget.TextView) bindings[14];
        this.orderNoView.setTag(null);
        this.updateTimeView = (android.widget.TextView) bindings[15];
        this.updateTimeView.setTag(null);
        this.supplierCard = (androidx.cardview.widget.CardView) bindings[16];
        this.supplierCard.setTag(null);
        this.orderTypeLayout = (android.widget.LinearLayout) bindings[17];
        this.orderTypeLayout.setTag(null);
        this.additionalMoneyLayout = (android.widget.LinearLayout) bindings[18];
        this.additionalMoneyLayout.setTag(null);
        this.additionalMoneyView = (android.widget.TextView) bindings[19];
        this.additionalMoneyView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[2];
        this.startTimeView.setTag(null);
        this.startAdditionalMoneyLayout = (android.widget.LinearLayout) bindings[20];
        this.startAdditionalMoneyLayout.setTag(null);
        this.startAdditionalMoneyRegionView = (android.widget.TextView) bindings[21];
        this.startAdditionalMoneyRegionView.setTag(null);
        this.startAdditionalMoneyView = (android.widget.TextView) bindings[22];
        this.startAdditionalMoneyView.setTag(null);
        this.endAdditionalMoneyLayout = (android.widget.LinearLayout) bindings[23];
        this.endAdditionalMoneyLayout.setTag(null);
        this.endAdditionalMoneyRegionView = (android.widget.TextView) bindings[24];
        this.endAdditionalMoneyRegionView.setTag(null);
        this.endAdditionalMoneyView = (android.widget.TextView) bindings[25];
        this.endAdditionalMoneyView.setTag(null);
        this.privilegeSchemeTwoLayout = (android.widget.LinearLayout) bindings[26];
        this.privilegeSchemeTwoLayout.setTag(null);
        this.privilegeMoneyView = (android.widget.TextView) bindings[27];
        this.privilegeMoneyView.setTag(null);
        this.privilegeSchemeOneLayout = (android.widget.LinearLayout) bindings[28];
        this.privilegeSchemeOneLayout.setTag(null);
        this.privilegeMoneyTextView = (android.widget.TextView) bindings[29];
        this.privilegeMoneyTextView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[3];
        this.endTimeView.setTag(null);
        this.payLabelView = (android.widget.TextView) bindings[30];
        this.payLabelView.setTag(null);
        this.payAmountView = (android.widget.TextView) bindings[31];
        this.payAmountView.setTag(null);
        this.passengerRemarkView = (android.widget.TextView) bindings[32];
        this.passengerRemarkView.setTag(null);
        this.buttonBar = (cn.quadavan.customer.custom.WarpLinearLayout) bindings[33];
        this.buttonBar.setTag(null);
        this.startAddressView = (android.widget.TextView) bindings[4];
        this.startAddressView.setTag(null);
        this.endAddressView = (android.widget.TextView) bindings[5];
        this.endAddressView.setTag(null);
        this.passengerNameView = (android.widget.TextView) bindings[6];
        this.passengerNameView.setTag(null);
        this.refundOrPendingDivider = (android.view.View) bindings[7];
        this.refundOrPendingDivider.setTag(null);
        this.refundOrPendingFirstRow = (android.widget.TableRow) bindings[8];
        this.refundOrPendingFirstRow.setTag(null);
        this.driverNameView = (android.widget.TextView) bindings[9];
        this.driverNameView.setTag(null);
        this.tvChange.setTag(null);
        this.tvComment.setTag(null);
        this.tvComplain.setTag(null);
        this.tvModifyAddress.setTag(null);
        this.tvPay.setTag(null);
        this.tvRefund.setTag(null);
        this.tvUploadHealthCode.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the root
        // view.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show only what the layout file set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag words, which the UI thread and callers of setDetailMap or
        // invalidateAll may touch at different times.
        synchronized(this) {
                mDirtyFlags = 0x2L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true; 
            if (5 == variableId) {
                // An unchecked cast: a non-Map argument throws ClassCastException here, while null
                // passes through and binds every view as if every key were missing.
                setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
            }
            else {
                variableSet = false; 
            }
        return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Only the lock-guarded dirty bit is set here; the views change on the next
            // executeBindings, not in this call.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 5 to any listeners of this binding, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words in one locked step, so a setDetailMap that arrives during
        // this bind sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        // Every local starts as null, false or 0 so it is defined even when the map is null or a
        // branch below is skipped.
        java.lang.Object endAddress = null;
        java.lang.Object kmDriverName = null;
        java.lang.Object isShowComplaintBtn = null;
        java.lang.Object isShowHealthCodeBtn = null;
        java.lang.Object isPay = null;
        java.lang.Object orderName = null;
        java.lang.Object driverName = null;
        java.lang.Object orderType = null;
        java.lang.Object endAdditionalMoney = null;
        java.lang.Object passengerName = null;
        java.lang.Object isShowUpdateAddressBtn = null;
        java.lang.Object isShowRefundBtn = null;
        java.lang.Object startAdditionalMoneyRegion = null;
        java.lang.Object startAddress = null;
        java.lang.Object privilegeMoney = null;
        java.lang.Object passengerRemark = null;
        java.lang.Object startAdditionalMoney = null;
        java.lang.Object endAdditionalMoneyRegion = null;
        java.lang.Object driverMobile = null;
        java.lang.Object isShowChangeBtn = null;
        java.lang.Object privilegeScheme = null;
        java.lang.Object supplierIndex = null;
        java.lang.Object tabName = null;
        java.lang.Object kmDriverMobile = null;
        java.lang.Object startTime = null;
        java.lang.Object pickUpType = null;
        java.lang.Object orderNo = null;
        java.lang.Object updateTime = null;
        java.lang.Object isShowCommentBtn = null;
        java.lang.Object isShowPayBtn = null;
        java.lang.Object endTime = null;
        java.lang.Object passengerMobile = null;
        java.lang.Object carLicensePlateNum = null;
        java.lang.Object kmCarLicensePlateNum = null;
        java.lang.Object payMoney = null;
        java.lang.Object shouldPayMoney = null;
        java.lang.Object passengerRemarkText = null;
        boolean kmDriverNameEmpty = false;
        boolean driverNameEmpty = false;
        boolean complaintShown = false;
        boolean healthCodeShown = false;
        boolean isPaid = false;
        boolean updateAddressShown = false;
        boolean refundShown = false;
        boolean changeShown = false;
        boolean commentShown = false;
        boolean payBtnShown = false;
        boolean passengerRemarkNull = false;
        boolean pickUpTypeTwo = false;
        boolean pickUpTypeThree = false;
        boolean refundRecordTab = false;
        boolean pendingPayTab = false;
        boolean refundOrPayShown = false;
        boolean refundPayOrChangeShown = false;
        boolean refundToUpdateAddressShown = false;
        boolean refundToCommentShown = false;
        boolean refundToComplaintShown = false;
        android.text.Spanned driverMobileHtml = null;
        android.text.Spanned kmDriverMobileHtml = null;
        java.lang.String endAdditionalMoneyText = null;
        java.lang.String startAdditionalMoneyText = null;
        java.lang.String privilegeMoneyText = null;
        java.lang.String additionalMoneyText = null;
        java.lang.String payLabelText = null;
        java.lang.String payAmountText = null;
        java.lang.String updateTimeText = null;
        java.lang.String passengerText = null;
        java.lang.String driverNameWithPlate = null;
        java.lang.String kmDriverNameWithPlate = null;
        java.lang.String driverText = null;
        java.lang.String kmDriverText = null;
        int complaintVisibility = 0;
        int healthCodeVisibility = 0;
        int orderTypeVisibility = 0;
        int updateAddressVisibility = 0;
        int refundVisibility = 0;
        int driverMobileVisibility = 0;
        int kmDriverMobileVisibility = 0;
        int changeVisibility = 0;
        int privilegeSchemeOneVisibility = 0;
        int privilegeSchemeTwoVisibility = 0;
        int commentVisibility = 0;
        int payVisibility = 0;
        int supplierVisibility = 0;
        int startAdditionalMoneyVisibility = 0;
        int endAdditionalMoneyVisibility = 0;
        int additionalMoneyVisibility = 0;
        int refundOrPendingVisibility = 0;
        int buttonBarVisibility = 0;

        // Bit 0x1 comes from setDetailMap and 0x2 from invalidateAll, so either cause reruns the
        // whole derivation.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map every value stays null: the flag tests below give false, and text
            // built by concatenation holds the literal word null.
            if (detailMap != null) {
                endAddress = detailMap.get("end_address");
                kmDriverName = detailMap.get("km_driver_name");
                isShowComplaintBtn = detailMap.get("is_show_complaint_btn");
                isShowHealthCodeBtn = detailMap.get("is_show_health_code_btn");
                isPay = detailMap.get("is_pay");
                orderName = detailMap.get("order_name");
                driverName = detailMap.get("driver_name");
                orderType = detailMap.get("order_type");
                endAdditionalMoney = detailMap.get("end_additional_money");
                passengerName = detailMap.get("passenger_name");
                isShowUpdateAddressBtn = detailMap.get("is_show_update_address_btn");
                isShowRefundBtn = detailMap.get("is_show_refund_btn");
                startAdditionalMoneyRegion = detailMap.get("start_additional_money_region");
                startAddress = detailMap.get("start_address");
                privilegeMoney = detailMap.get("privilege_money");
                passengerRemark = detailMap.get("passenger_remark");
                startAdditionalMoney = detailMap.get("start_additional_money");
                endAdditionalMoneyRegion = detailMap.get("end_additional_money_region");
                driverMobile = detailMap.get("driver_mobile");
                isShowChangeBtn = detailMap.get("is_show_change_btn");
                privilegeScheme = detailMap.get("privilege_scheme");
                supplierIndex = detailMap.get("supplier_index");
                tabName = detailMap.get("_tabName");
                kmDriverMobile = detailMap.get("km_driver_mobile");
                startTime = detailMap.get("_start_time");
                pickUpType = detailMap.get("pick_up_type");
                orderNo = detailMap.get("order_no");
                updateTime = detailMap.get("update_time");
                isShowCommentBtn = detailMap.get("is_show_comment_btn");
                isShowPayBtn = detailMap.get("is_show_pay_btn");
                endTime = detailMap.get("_end_time");
                passengerMobile = detailMap.get("passenger_mobile");
            }

            // A null or missing driver name counts as empty here and later picks the fixed message
            // text instead of a name.
            kmDriverNameEmpty = MyHelper.isEmpty(kmDriverName);
            // Only a String exactly equal to "1" turns a button on; an Integer 1, "true" or null
            // all give false and hide it.
            complaintShown = "1".equals(isShowComplaintBtn);
            healthCodeShown = "1".equals(isShowHealthCodeBtn);
            isPaid = "1".equals(isPay);
            driverNameEmpty = MyHelper.isEmpty(driverName);
            boolean orderTypeFive = "5".equals(orderType);
            // String concatenation accepts any type; a missing value yields the word null followed
            // by the unit literal.
            endAdditionalMoneyText = endAdditionalMoney + "元";
            updateAddressShown = "1".equals(isShowUpdateAddressBtn);
            refundShown = "1".equals(isShowRefundBtn);
            privilegeMoneyText = privilegeMoney + "元";
            // Tested with == null, not MyHelper.isEmpty, so an empty string remark is still shown
            // as is.
            passengerRemarkNull = passengerRemark == null;
            startAdditionalMoneyText = startAdditionalMoney + "元";
            boolean driverMobileEmpty = MyHelper.isEmpty(driverMobile);
            // The closing underline tag is appended before fuzzMobile and the opening one is
            // prefixed afterwards, so the markup parsed below underlines the phone text.
            java.lang.String driverMobileUnderlineEnd = driverMobile + "</u>";
            changeShown = "1".equals(isShowChangeBtn);
            boolean privilegeSchemeOne = "1".equals(privilegeScheme);
            boolean privilegeSchemeTwo = "2".equals(privilegeScheme);
            // NumUtil.getInt converts the value to an int; a result of 0 later hides the supplier
            // card.
            int supplierIndexValue = NumUtil.getInt(supplierIndex);
            // The tab name is compared to one literal here and to a second literal at
            // pendingPayTab; either match hides the three refund-or-pending views.
            refundRecordTab = "退款记录".equals(tabName);
            boolean kmDriverMobileEmpty = MyHelper.isEmpty(kmDriverMobile);
            java.lang.String kmDriverMobileUnderlineEnd = kmDriverMobile + "</u>";
            pickUpTypeThree = "3".equals(pickUpType);
            pickUpTypeTwo = "2".equals(pickUpType);
            // Prefixing "" turns any value into a String for DateUtil; a null update_time becomes
            // the four-letter string null.
            java.lang.String updateTimeString = "" + updateTime;
            commentShown = "1".equals(isShowCommentBtn);
            payBtnShown = "1".equals(isShowPayBtn);
            java.lang.String passengerMobileString = "" + passengerMobile;
            // Each check below records in a flag bit which branch a boolean took; only some of
            // those bits are tested again later, to decide whether a dependent key is read.
            if((dirtyFlags & 0x3L) != 0) {
                // A non-empty kmDriverName sets 0x4000000, and that bit alone triggers reading
                // km_car_license_plate_num further down.
                if(kmDriverNameEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(complaintShown) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(healthCodeShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The paid branch sets 0x200000000000000 so pay_money is read; otherwise
                // 0x100000000000000 is set so should_pay_money is read, and exactly one amount is
                // fetched per bind.
                if(isPaid) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A non-empty driver name sets 0x40000000, which later causes
                // car_license_plate_num to be read and joined with the name.
                if(driverNameEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeFive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(updateAddressShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(refundShown) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(passengerRemarkNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(driverMobileEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(changeShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(privilegeSchemeOne) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(privilegeSchemeTwo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The else branch sets 0x400000000, the only bit that later lets pendingPayTab be
                // evaluated, so the second tab literal is compared only when the first did not
                // match.
                if(refundRecordTab) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverMobileEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpTypeTwo) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentShown) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(payBtnShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Each button uses GONE rather than INVISIBLE when hidden, so the button bar closes
            // the space and wraps its remaining buttons.
            complaintVisibility = (complaintShown) ? View.VISIBLE : View.GONE;
            healthCodeVisibility = (healthCodeShown) ? View.VISIBLE : View.GONE;
            // Picks one of two label literals from is_pay; the amount shown at payAmountText
            // follows the same choice.
            payLabelText = (isPaid) ? "实付：" : "应付：";
            // Inverted compared to the buttons: order_type "5" hides the order-type layout and
            // every other value, null included, shows it.
            orderTypeVisibility = (orderTypeFive) ? View.GONE : View.VISIBLE;
            updateAddressVisibility = (updateAddressShown) ? View.VISIBLE : View.GONE;
            refundVisibility = (refundShown) ? View.VISIBLE : View.GONE;
            driverMobileVisibility = (driverMobileEmpty) ? View.GONE : View.VISIBLE;
            // fuzzMobile receives the number with the closing tag already appended, so its result
            // still ends in that tag.
            java.lang.String fuzzDriverMobile = MyHelper.fuzzMobile(driverMobileUnderlineEnd);
            changeVisibility = (changeShown) ? View.VISIBLE : View.GONE;
            privilegeSchemeOneVisibility = (privilegeSchemeOne) ? View.VISIBLE : View.GONE;
            privilegeSchemeTwoVisibility = (privilegeSchemeTwo) ? View.VISIBLE : View.GONE;
            // Example: supplier_index giving 0 makes supplierIndexZero true and the supplier card
            // GONE; any other int, such as 2, shows it.
            boolean supplierIndexZero = supplierIndexValue == 0;
            kmDriverMobileVisibility = (kmDriverMobileEmpty) ? View.GONE : View.VISIBLE;
            java.lang.String fuzzKmDriverMobile = MyHelper.fuzzMobile(kmDriverMobileUnderlineEnd);
            boolean pickUpTypeNotThree = !pickUpTypeThree;
            boolean pickUpTypeNotTwo = !pickUpTypeTwo;
            // DateUtil.secondsS2S gets the text form of update_time and the pattern that fixes the
            // displayed layout, for example 2-digit month and 24-hour clock.
            updateTimeText = DateUtil.secondsS2S(updateTimeString, "yyyy-MM-dd HH:mm");
            commentVisibility = (commentShown) ? View.VISIBLE : View.GONE;
            payVisibility = (payBtnShown) ? View.VISIBLE : View.GONE;
            // The passenger's mobile, in text form, is passed through fuzzMobile and appended
            // right after the name in passengerText.
            java.lang.String fuzzPassengerMobile = MyHelper.fuzzMobile(passengerMobileString);
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierIndexZero) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // This marker goes into the second word, which executeBindings cleared at the start
            // along with the first.
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpTypeNotThree) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpTypeNotTwo) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            // Prefixes a character entity, a space and the opening underline tag, giving entity,
            // space, underlined number once Html.fromHtml parses it.
            java.lang.String driverMobileMarkup = "&#xe62b; <u>" + fuzzDriverMobile;
            supplierVisibility = (supplierIndexZero) ? View.GONE : View.VISIBLE;
            java.lang.String kmDriverMobileMarkup = "&#xe62b; <u>" + fuzzKmDriverMobile;
            // Example: pick_up_type "3" hides the end-money layout but keeps the start-money one;
            // "2" does the opposite at the next line, and any other value shows both.
            endAdditionalMoneyVisibility = (pickUpTypeNotThree) ? View.VISIBLE : View.GONE;
            startAdditionalMoneyVisibility = (pickUpTypeNotTwo) ? View.VISIBLE : View.GONE;
            // Name and mobile are joined with no separator; a null name gives the word null before
            // the number.
            passengerText = passengerName + fuzzPassengerMobile;
            // Html.fromHtml turns the u tags into an underline span and the entity into its
            // character, so the view receives a Spanned, not plain text.
            driverMobileHtml = Html.fromHtml(driverMobileMarkup);
            kmDriverMobileHtml = Html.fromHtml(kmDriverMobileMarkup);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: pick_up_type "2" selects start_additional_money, while "3" or any other
            // value selects end_additional_money for the combined line.
            java.lang.Object additionalMoney = (pickUpTypeTwo) ? startAdditionalMoney : endAdditionalMoney;
            // True for pick_up_type "2" or "3"; only then is the combined additional-money layout
            // shown.
            boolean pickUpTypeTwoOrThree = (pickUpTypeTwo) ? true : pickUpTypeThree;
            // Starts the OR chain that decides the button bar: refund or pay, then change, update
            // address, comment, complaint, and last health code.
            if (refundShown) {
                refundOrPayShown = true;
            }
            else {
                refundOrPayShown = payBtnShown;
            }
            // A null remark becomes an empty string, so the remark view is cleared instead of
            // keeping earlier text.
            passengerRemarkText = (passengerRemarkNull) ? "" : passengerRemark;
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpTypeTwoOrThree) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(refundOrPayShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Uses the value chosen above, so the combined line repeats either the start or the
            // end surcharge with the same unit suffix.
            additionalMoneyText = additionalMoney + "元";
            additionalMoneyVisibility = (pickUpTypeTwoOrThree) ? View.VISIBLE : View.GONE;
        }
        // Reached only when the driver name is non-empty; with a null map the plate stays null and
        // the text reads name(null).
        if((dirtyFlags & 0x40000000L) != 0) {
                if (detailMap != null) {
                    carLicensePlateNum = detailMap.get("car_license_plate_num");
                }
                // read driver_name + "(" + car_license_plate_num + ")"
                driverNameWithPlate = driverName + "(" + carLicensePlateNum + ")";
        }
        // Reads pay_money only in the paid case, so payMoney stays null otherwise and is not used.
        if((dirtyFlags & 0x200000000000000L) != 0 && detailMap != null) {
                payMoney = detailMap.get("pay_money");
        }
        // Same pattern as the driver above, reading km_car_license_plate_num only when
        // kmDriverName is not empty.
        if((dirtyFlags & 0x4000000L) != 0) {
                if (detailMap != null) {
                    kmCarLicensePlateNum = detailMap.get("km_car_license_plate_num");
                }
                // read km_driver_name + "(" + km_car_license_plate_num + ")"
                kmDriverNameWithPlate = kmDriverName + "(" + kmCarLicensePlateNum + ")";
        }
        // Reads should_pay_money only in the unpaid case marked earlier by isPaid.
        if((dirtyFlags & 0x100000000000000L) != 0 && detailMap != null) {
                shouldPayMoney = detailMap.get("should_pay_money");
        }
        // Skipped when refundRecordTab matched; pendingPayTab then stays false, which cannot
        // change the OR result at refundRecordOrPendingPayTab.
        if((dirtyFlags & 0x400000000L) != 0) {
                pendingPayTab = "待支付".equals(tabName);
        }
        // Example: driver_name "A" with car_license_plate_num "B1" gives driverText A(B1); an
        // empty name shows the fixed message literal instead.
        if ((dirtyFlags & 0x3L) != 0) {
            kmDriverText = (kmDriverNameEmpty)
                    ? "\u53d1\u73ed\u524d\u4e24\u5c0f\u65f6\u5c06\u4f1a\u4e3a\u60a8\u6307\u6d3e\u63a5\u9001\u60a8\u7684\u53f8\u673a,\u5230\u65f6\u8fd9\u91cc\u4f1a\u663e\u793a\u53f8\u673a\u624b\u673a\u53f7,\u5982\u679c\u6709\u7591\u95ee\u53ef\u76f4\u63a5\u548c\u53f8\u673a\u8054\u7cfb"
                    : kmDriverNameWithPlate;
            driverText = (driverNameEmpty)
                    ? "\u53d1\u73ed\u524d\u4e24\u5c0f\u65f6\u5c06\u4f1a\u4e3a\u60a8\u6307\u6d3e\u63a5\u9001\u60a8\u7684\u53f8\u673a,\u5230\u65f6\u8fd9\u91cc\u4f1a\u663e\u793a\u53f8\u673a\u624b\u673a\u53f7,\u5982\u679c\u6709\u7591\u95ee\u53ef\u76f4\u63a5\u548c\u53f8\u673a\u8054\u7cfb"
                    : driverNameWithPlate;
            boolean refundRecordOrPendingPayTab = (refundRecordTab) ? true : pendingPayTab;
            // read (isPay ? pay_money : should_pay_money)
            java.lang.Object payAmount = (isPaid) ? payMoney : shouldPayMoney;
            if((dirtyFlags & 0x3L) != 0) {
                if(refundRecordOrPendingPayTab) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // One value drives three views, the second row, the divider and the first row, so they
            // always show or hide together.
            refundOrPendingVisibility = (refundRecordOrPendingPayTab) ? View.GONE : View.VISIBLE;
            payAmountText = payAmount + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: every is_show flag "0" except is_show_comment_btn "1" gives false for
            // refund-or-pay, change and update address, then true from comment onward, so the bar
            // is visible.
            refundPayOrChangeShown = (refundOrPayShown) ? true : changeShown;
            if((dirtyFlags & 0x3L) != 0) {
                if(refundPayOrChangeShown) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each step ORs in one more button, so once a step is true every later step is true
            // too.
            refundToUpdateAddressShown = (refundPayOrChangeShown) ? true : updateAddressShown;
            if((dirtyFlags & 0x3L) != 0) {
                if(refundToUpdateAddressShown) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            refundToCommentShown = (refundToUpdateAddressShown) ? true : commentShown;
            if((dirtyFlags & 0x3L) != 0) {
                if(refundToCommentShown) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            refundToComplaintShown = (refundToCommentShown) ? true : complaintShown;
            if((dirtyFlags & 0x3L) != 0) {
                if(refundToComplaintShown) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        // The last step adds the health-code button; with all flags false the whole bar is GONE
        // and none of its buttons takes space.
        if ((dirtyFlags & 0x3L) != 0) {
            // the button bar is shown when any of its buttons is shown
            boolean buttonBarShown = (refundToComplaintShown) ? true : healthCodeShown;
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonBarShown) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            buttonBarVisibility = (buttonBarShown) ? View.VISIBLE : View.GONE;
        }
        // All views are written in one block using the values computed above, so a bind never
        // leaves the screen half updated from two different maps.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayout when a rebind changes nothing.
            TextViewBindingAdapter.setText(this.fivDriverMobile, driverMobileHtml);
            this.fivDriverMobile.setVisibility(driverMobileVisibility);
            TextViewBindingAdapter.setText(this.fivKMDriverMobile, kmDriverMobileHtml);
            this.fivKMDriverMobile.setVisibility(kmDriverMobileVisibility);
            // The direct casts require order_name, order_no, the times, the addresses, the
            // regions, privilege_money and the remark to be CharSequence or null; any other type
            // throws ClassCastException.
            TextViewBindingAdapter.setText(this.orderNameView, (java.lang.CharSequence) orderName);
            this.refundOrPendingSecondRow.setVisibility(refundOrPendingVisibility);
            TextViewBindingAdapter.setText(this.kmDriverNameView, kmDriverText);
            TextViewBindingAdapter.setText(this.orderNoView, (java.lang.CharSequence) orderNo);
            TextViewBindingAdapter.setText(this.updateTimeView, updateTimeText);
            this.supplierCard.setVisibility(supplierVisibility);
            this.orderTypeLayout.setVisibility(orderTypeVisibility);
            this.additionalMoneyLayout.setVisibility(additionalMoneyVisibility);
            TextViewBindingAdapter.setText(this.additionalMoneyView, additionalMoneyText);
            TextViewBindingAdapter.setText(this.startTimeView, (java.lang.CharSequence) startTime);
            this.startAdditionalMoneyLayout.setVisibility(startAdditionalMoneyVisibility);
            TextViewBindingAdapter.setText(this.startAdditionalMoneyRegionView, (java.lang.CharSequence) startAdditionalMoneyRegion);
            TextViewBindingAdapter.setText(this.startAdditionalMoneyView, startAdditionalMoneyText);
            this.endAdditionalMoneyLayout.setVisibility(endAdditionalMoneyVisibility);
            TextViewBindingAdapter.setText(this.endAdditionalMoneyRegionView, (java.lang.CharSequence) endAdditionalMoneyRegion);
            TextViewBindingAdapter.setText(this.endAdditionalMoneyView, endAdditionalMoneyText);
            this.privilegeSchemeTwoLayout.setVisibility(privilegeSchemeTwoVisibility);
            // privilege_money is cast and shown unchanged here, while privilegeMoneyTextView shows
            // the same value with the unit appended; each belongs to a layout shown for a
            // different privilege_scheme.
            TextViewBindingAdapter.setText(this.privilegeMoneyView, (java.lang.CharSequence) privilegeMoney);
            this.privilegeSchemeOneLayout.setVisibility(privilegeSchemeOneVisibility);
            TextViewBindingAdapter.setText(this.privilegeMoneyTextView, privilegeMoneyText);
            TextViewBindingAdapter.setText(this.endTimeView, (java.lang.CharSequence) endTime);
            TextViewBindingAdapter.setText(this.payLabelView, payLabelText);
            TextViewBindingAdapter.setText(this.payAmountView, payAmountText);
            TextViewBindingAdapter.setText(this.passengerRemarkView, (java.lang.CharSequence) passengerRemarkText);
            // The bar's visibility comes from the combined chain, while each button inside gets
            // its own flag in the lines after this.
            this.buttonBar.setVisibility(buttonBarVisibility);
            TextViewBindingAdapter.setText(this.startAddressView, (java.lang.CharSequence) startAddress);
            TextViewBindingAdapter.setText(this.endAddressView, (java.lang.CharSequence) endAddress);
            TextViewBindingAdapter.setText(this.passengerNameView, passengerText);
            this.refundOrPendingDivider.setVisibility(refundOrPendingVisibility);
            this.refundOrPendingFirstRow.setVisibility(refundOrPendingVisibility);
            TextViewBindingAdapter.setText(this.driverNameView, driverText);
            // Each button shows only when its is_show key equals "1"; this is the same set of
            // flags the button-bar chain combines.
            this.tvChange.setVisibility(changeVisibility);
            this.tvComment.setVisibility(commentVisibility);
            this.tvComplain.setVisibility(complaintVisibility);
            this.tvModifyAddress.setVisibility(updateAddressVisibility);
            this.tvPay.setVisibility(payVisibility);
            this.tvRefund.setVisibility(refundVisibility);
            this.tvUploadHealthCode.setVisibility(healthCodeVisibility);
        }
    }
}
