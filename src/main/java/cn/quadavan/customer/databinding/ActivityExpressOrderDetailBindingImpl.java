/*
 * Binds an express order detail screen to one Map of string keys to loose values, turning each
 * entry into text, colour, gravity and visibility on the layout's views. A caller hands the map in
 * through setDetailMap or setVariable with id 5. That sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those
 * bits under the object's lock. When either bit is set, it reads the map, derives every display
 * value in stages and writes all of them to the views in one final pass, using extra local bits to
 * decide whether a few keys are read at all.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.util.DateUtil;

/**
 * Keeps direct references to the layout's bound views and a long of pending-change bits. The base
 * class supplies the mDetailMap field and eight more views, which are passed to its constructor.
 */
public class ActivityExpressOrderDetailBindingImpl extends ActivityExpressOrderDetailBinding  {

    /**
     * Stays null because the layout maps no included sub-layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of four views that carry ids but no bound expressions to their
        // slots 34 to 37 in the bindings array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDriverMobile, 34);
        sViewsWithIds.put(R.id.llKMDriverMobile, 35);
        sViewsWithIds.put(R.id.tvChange, 36);
        sViewsWithIds.put(R.id.tvModifyAddress, 37);
    }
    // views
    private final android.widget.LinearLayout llHeader;
    /**
     * Each view field is fixed once in the constructor from its slot in the bindings array, and
     * only executeBindings writes to it after that.
     */
    private final android.widget.TextView tvTabName;
    private final android.widget.TextView tvBaseMoney;
    private final android.widget.LinearLayout llStartMoney;
    private final android.widget.TextView tvAdditionalMoney;
    private final android.widget.LinearLayout llStartMoneyRegion;
    private final android.widget.TextView tvStartMoneyRegion;
    private final android.widget.TextView tvStartMoney;
    private final android.widget.LinearLayout llEndMoney;
    private final android.widget.TextView tvEndMoneyRegion;
    private final android.widget.TextView tvEndMoney;
    private final android.widget.TextView tvShouldPayMoney;
    private final android.widget.TextView tvStartAddress;
    private final android.widget.TextView tvPayMoney;
    private final android.widget.TextView tvDriverName;
    private final android.widget.LinearLayout llDriverMobileRow;
    private final android.widget.TextView tvDriverMobile;
    private final androidx.cardview.widget.CardView cardKmDriver;
    private final android.widget.TextView tvKmDriverName;
    private final android.widget.LinearLayout llKmDriverMobileRow;
    private final android.widget.TextView tvKmDriverMobile;
    private final android.widget.TextView tvPassengerRemark;
    private final android.widget.LinearLayout llOperations;
    private final android.widget.TextView tvSendUser;
    private final android.widget.TextView tvEndAddress;
    private final android.widget.TextView tvPassenger;
    private final android.widget.TextView tvCreateTime;
    private final android.widget.TextView tvLineName;
    private final android.widget.TextView tvOrderName;
    private final android.widget.TextView tvOrderNo;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityExpressOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 38-slot array, with sViewsWithIds placing the four
        // id-only views, and hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityExpressOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 30 to 37 go to the base class, which keeps them as its own fields, and this class
        // later reads four of them back as tvComment, tvComplain, tvPay and tvRefund.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Slots 0 to 29 become this class's own view fields, and each tag is cleared right after
        // the view is taken from the array.
        this.llHeader = (android.widget.LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.tvTabName = (android.widget.TextView) bindings[1];
        this.tvTabName.setTag(null);
        this.tvBaseMoney = (android.widget.TextView) bindings[10];
        this.tvBaseMoney.setTag(null);
        this.llStartMoney = (android.widget.LinearLayout) bindings[11];
        this.llStartMoney.setTag(null);
        this.tvAdditionalMoney = (android.widget.TextView) bindings[12];
        this.tvAdditionalMoney.setTag(null);
        this.llStartMoneyRegion = (android.widget.LinearLayout) bindings[13];
        this.llStartMoneyRegion.setTag(null);
        this.tvStartMoneyRegion = (android.widget.TextView) bindings[14];
        this.tvStartMoneyRegion.setTag(null);
        this.tvStartMoney = (android.widget.TextView) bindings[15];
        this.tvStartMoney.setTag(null);
        this.llEndMoney = (android.widget.LinearLayout) bindings[16];
        this.llEndMoney.setTag(null);
        this.tvEndMoneyRegion = (android.widget.TextView) bindings[17];
        this.tvEndMoneyRegion.setTag(null);
        this.tvEndMoney = (android.widget.TextView) bindings[18];
        this.tvEndMoney.setTag(null);
        this.tvShouldPayMoney = (android.widget.TextView) bindings[19];
        this.tvShouldPayMoney.setTag(null);
        this.tvStartAddress = (android.widget.TextView) bindings[2];
        this.tvStartAddress.setTag(null);
        this.tvPayMoney = (android.widget.TextView) bindings[20];
        this.tvPayMoney.setTag(null);
        this.tvDriverName = (android.widget.TextView) bindings[21];
        this.tvDriverName.setTag(null);
        this.llDriverMobileRow = (android.widget.LinearLayout) bindings[22];
        this.llDriverMobileRow.setTag(null);
        this.tvDriverMobile = (android.widget.TextView) bindings[23];
        this.tvDriverMobile.setTag(null);
        this.cardKmDriver = (androidx.cardview.widget.CardView) bindings[24];
        this.cardKmDriver.setTag(null);
        this.tvKmDriverName = (android.widget.TextView) bindings[25];
        this.tvKmDriverName.setTag(null);
        this.llKmDriverMobileRow = (android.widget.LinearLayout) bindings[26];
        this.llKmDriverMobileRow.setTag(null);
        this.tvKmDriverMobile = (android.widget.TextView) bindings[27];
        this.tvKmDriverMobile.setTag(null);
        this.tvPassengerRemark = (android.widget.TextView) bindings[28];
        this.tvPassengerRemark.setTag(null);
        this.llOperations = (android.widget.LinearLayout) bindings[29];
        this.llOperations.setTag(null);
        this.tvSendUser = (android.widget.TextView) bindings[3];
        this.tvSendUser.setTag(null);
        this.tvEndAddress = (android.widget.TextView) bindings[4];
        this.tvEndAddress.setTag(null);
        this.tvPassenger = (android.widget.TextView) bindings[5];
        this.tvPassenger.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[6];
        this.tvCreateTime.setTag(null);
        this.tvLineName = (android.widget.TextView) bindings[7];
        this.tvLineName.setTag(null);
        this.tvOrderName = (android.widget.TextView) bindings[8];
        this.tvOrderName.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[9];
        this.tvOrderNo.setTag(null);
        // The four base-class views are cleared the same way, and executeBindings later only shows
        // or hides them.
        this.tvComment.setTag(null);
        this.tvComplain.setTag(null);
        this.tvPay.setTag(null);
        this.tvRefund.setTag(null);
        // Links the root view to this binding so the binding can be found from the view
        // afterwards.
        setRootTag(root);
        // Schedules a first bind even if setDetailMap is never called; in that case mDetailMap is
        // null, every key reads as null, and the text and visibility fall to their missing-value
        // branches.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, a bit that every binding block tests through the 0x3
     * mask, then schedules a rebind. A pending 0x1 is overwritten, but the rebind still reads the
     * current mDetailMap, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. mDirtyFlags only ever holds -1, 0x1, 0x2, their
     * combination or 0, so this is true from construction until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends variable id 5 to setDetailMap and returns false for any other id, so the caller learns
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // Only the Map type is checked at runtime, and a value that is not a Map throws
            // ClassCastException; the String and Object type arguments are not checked.
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the map before raising bit 0x1, so a bind triggered by the request sees the new
     * reference. Notifying property 5 informs listeners on this binding, and requestRebind leaves
     * the view updates to executeBindings. The map is kept by reference, so later edits to its
     * contents reach the views only after another setDetailMap or invalidateAll.
     */
    @Override
    public void setDetailMap(java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // The lock guards only the flag update, so the field write above it is not part of the
            // locked section.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so any field-change callback is ignored and never
     * starts a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a setDetailMap arriving during a bind
     * sets fresh bits and causes another pass instead of being lost. Views are written only when
     * bit 0x1 or 0x2 was set. The higher bits are added to the local copy only, never to
     * mDirtyFlags, and serve to pick which optional keys are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single map, even if setDetailMap replaces it in
        // the meantime.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object endAddress = null;
        java.lang.Object kmDriverName = null;
        java.lang.Object startAddress = null;
        java.lang.Object passengerRemark = null;
        java.lang.Object startAdditionalMoney = null;
        java.lang.Object endAdditionalMoneyRegion = null;
        java.lang.Object sendUserName = null;
        java.lang.Object isShowComplaintBtn = null;
        java.lang.Object shouldPayMoney = null;
        java.lang.Object driverMobile = null;
        java.lang.Object orderName = null;
        java.lang.Object lineName = null;
        java.lang.Object tabName = null;
        java.lang.Object driverName = null;
        java.lang.Object kmDriverMobile = null;
        java.lang.Object pickUpType = null;
        java.lang.Object endAdditionalMoney = null;
        java.lang.Object orderNo = null;
        java.lang.Object isShowCommentBtn = null;
        java.lang.Object createTime = null;
        java.lang.Object passengerName = null;
        java.lang.Object baseMoney = null;
        java.lang.Object sendUserMobile = null;
        java.lang.Object isShowRefundBtn = null;
        java.lang.Object isShowPayBtn = null;
        java.lang.Object startAdditionalMoneyRegion = null;
        java.lang.Object passengerMobile = null;
        java.lang.Object kmCarLicensePlateNum = null;
        java.lang.Object carLicensePlateNum = null;
        java.lang.Object isShowChangeBtn = null;
        java.lang.Object isShowUpdateAddressBtn = null;

        boolean endAddressIsNull = false;
        boolean kmDriverNameEmpty = false;
        boolean startAddressIsNull = false;
        boolean passengerRemarkIsNull = false;
        boolean showComplaintBtn = false;
        boolean orderNameIsNull = false;
        boolean lineNameIsNull = false;
        boolean tabNameIsNull = false;
        boolean driverNameEmpty = false;
        boolean pickUpType3 = false;
        boolean pickUpType2 = false;
        boolean orderNoIsNull = false;
        boolean showCommentBtn = false;
        boolean showRefundBtn = false;
        boolean showPayBtn = false;
        boolean showChangeBtn = false;
        boolean showUpdateAddressBtn = false;
        boolean showRefundOrPay = false;
        boolean showRefundOrPayOrChange = false;
        boolean showRefundOrPayOrChangeOrUpdate = false;
        boolean showRefundOrPayOrChangeOrUpdateOrComment = false;

        java.lang.Object tabNameText = null;
        java.lang.Object startAddressText = null;
        java.lang.Object endAddressText = null;
        java.lang.Object lineNameText = null;
        java.lang.Object orderNameText = null;
        java.lang.Object orderNoText = null;
        java.lang.Object passengerRemarkText = null;
        java.lang.String startAdditionalMoneyText = null;
        java.lang.String shouldPayMoneyText = null;
        java.lang.String endAdditionalMoneyText = null;
        java.lang.String baseMoneyText = null;
        java.lang.String additionalMoneyText = null;
        java.lang.String sendUserText = null;
        java.lang.String passengerText = null;
        java.lang.String driverMobileText = null;
        java.lang.String kmDriverMobileText = null;
        java.lang.String createTimeText = null;
        java.lang.String driverWithPlate = null;
        java.lang.String kmDriverWithPlate = null;
        java.lang.String driverText = null;
        java.lang.String kmDriverText = null;

        // Visibility and gravity ints keep these defaults only until the first stage assigns them;
        // they are written to views only under the same 0x3 condition.
        int complainVisibility = 0;
        int commentVisibility = 0;
        int refundVisibility = 0;
        int payVisibility = 0;
        int driverMobileVisibility = 0;
        int kmDriverMobileVisibility = 0;
        int startRegionVisibility = 0;
        int endRegionVisibility = 0;
        int additionalMoneyVisibility = 0;
        int operationsVisibility = 0;
        int driverNameGravity = 0;
        int kmDriverNameGravity = 0;
        int driverNameColor = 0;
        int kmDriverNameColor = 0;

        // First stage: a new map or a full invalidate. With a null map every key stays null, and
        // each derived flag falls to its missing-value branch.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailMap != null) {
                    endAddress = detailMap.get("end_address");
                    kmDriverName = detailMap.get("km_driver_name");
                    startAddress = detailMap.get("start_address");
                    passengerRemark = detailMap.get("passenger_remark");
                    startAdditionalMoney = detailMap.get("start_additional_money");
                    endAdditionalMoneyRegion = detailMap.get("end_additional_money_region");
                    sendUserName = detailMap.get("send_user_name");
                    isShowComplaintBtn = detailMap.get("is_show_complaint_btn");
                    shouldPayMoney = detailMap.get("should_pay_money");
                    driverMobile = detailMap.get("driver_mobile");
                    orderName = detailMap.get("order_name");
                    lineName = detailMap.get("line_name");
                    tabName = detailMap.get("_tabName");
                    driverName = detailMap.get("driver_name");
                    kmDriverMobile = detailMap.get("km_driver_mobile");
                    pickUpType = detailMap.get("pick_up_type");
                    endAdditionalMoney = detailMap.get("end_additional_money");
                    orderNo = detailMap.get("order_no");
                    isShowCommentBtn = detailMap.get("is_show_comment_btn");
                    createTime = detailMap.get("create_time");
                    passengerName = detailMap.get("passenger_name");
                    baseMoney = detailMap.get("base_money");
                    sendUserMobile = detailMap.get("send_user_mobile");
                    isShowRefundBtn = detailMap.get("is_show_refund_btn");
                    isShowPayBtn = detailMap.get("is_show_pay_btn");
                    startAdditionalMoneyRegion = detailMap.get("start_additional_money_region");
                    passengerMobile = detailMap.get("passenger_mobile");
                }

                // For addresses, remark, line, tab and order fields only null counts as missing,
                // and an empty string passes through as empty text. Driver names and mobiles are
                // tested with MyHelper.isEmpty instead.
                endAddressIsNull = endAddress == null;
                kmDriverNameEmpty = MyHelper.isEmpty(kmDriverName);
                startAddressIsNull = startAddress == null;
                passengerRemarkIsNull = passengerRemark == null;
                // Money values get a currency-sign prefix through string concatenation, so each
                // amount is shown in the value's own string form with no number formatting.
                startAdditionalMoneyText = "\u00a5" + startAdditionalMoney;
                java.lang.String sendUserNamePrefix = sendUserName + "(";
                // Button flags compare against the String "1", so an Integer 1 or Boolean true in
                // the map counts as hidden.
                showComplaintBtn = "1".equals(isShowComplaintBtn);
                shouldPayMoneyText = "\u00a5" + shouldPayMoney;
                // Concatenating with an empty string gives MyHelper.fuzzMobile a String, even when
                // the map holds a number.
                java.lang.String driverMobileString = "" + driverMobile;
                boolean driverMobileEmpty = MyHelper.isEmpty(driverMobile);
                orderNameIsNull = orderName == null;
                lineNameIsNull = lineName == null;
                tabNameIsNull = tabName == null;
                driverNameEmpty = MyHelper.isEmpty(driverName);
                java.lang.String kmDriverMobileString = "" + kmDriverMobile;
                boolean kmDriverMobileEmpty = MyHelper.isEmpty(kmDriverMobile);
                // The pick-up type must be the String "2" or "3" to match, and any other value, a
                // numeric 2 included, takes the default layout.
                pickUpType3 = "3".equals(pickUpType);
                pickUpType2 = "2".equals(pickUpType);
                endAdditionalMoneyText = "\u00a5" + endAdditionalMoney;
                orderNoIsNull = orderNo == null;
                showCommentBtn = "1".equals(isShowCommentBtn);
                java.lang.String createTimeString = "" + createTime;
                java.lang.String passengerNamePrefix = passengerName + "(";
                baseMoneyText = "\u00a5" + baseMoney;
                showRefundBtn = "1".equals(isShowRefundBtn);
                showPayBtn = "1".equals(isShowPayBtn);
            // Each of these checks records the branch its condition took as a bit in the local
            // dirtyFlags. Later blocks test some of these bits to decide whether more keys are
            // read.
            if((dirtyFlags & 0x3L) != 0) {
                if(endAddressIsNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // A present km driver name sets 0x40000000000, which later enables reading
            // km_car_license_plate_num for the name-and-plate text.
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverNameEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(startAddressIsNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(passengerRemarkIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showComplaintBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(driverMobileEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderNameIsNull) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(lineNameIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tabNameIsNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A present driver name sets 0x10000000000000, which later enables reading
            // car_license_plate_num.
            if((dirtyFlags & 0x3L) != 0) {
                if(driverNameEmpty) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverMobileEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpType3) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpType2) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderNoIsNull) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCommentBtn) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // These branch bits only gate later reads and set no view themselves; the refund and
            // pay results are combined again in the second stage.
            if((dirtyFlags & 0x3L) != 0) {
                if(showRefundBtn) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPayBtn) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // an unassigned driver is shown as a grey, left-aligned hint
                kmDriverNameColor = kmDriverNameEmpty
                        ? getColorFromResource(this.tvKmDriverName, R.color.ml_hint_grey)
                        : getColorFromResource(this.tvKmDriverName, R.color.ml_text_black);
                // The same empty test drives the km driver name's alignment, so placeholder text
                // sits left and a real name sits right.
                kmDriverNameGravity = kmDriverNameEmpty ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT;
                // Builds the sender text as "name(mobile)": send_user_name A and send_user_mobile
                // 123 give A(123) once the closing bracket is added below.
                java.lang.String sendUserWithMobile = sendUserNamePrefix + sendUserMobile;
                complainVisibility = showComplaintBtn ? View.VISIBLE : View.GONE;
                // The mobile is shown only after MyHelper.fuzzMobile, and its whole row is hidden
                // when the raw value is empty.
                driverMobileText = MyHelper.fuzzMobile(driverMobileString);
                driverMobileVisibility = driverMobileEmpty ? View.GONE : View.VISIBLE;
                driverNameGravity = driverNameEmpty ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT;
                // The main driver name follows the same grey-or-black rule as the km driver, with
                // the choice made inside a single resource lookup.
                driverNameColor = getColorFromResource(this.tvDriverName,
                        driverNameEmpty ? R.color.ml_hint_grey : R.color.ml_text_black);
                kmDriverMobileText = MyHelper.fuzzMobile(kmDriverMobileString);
                kmDriverMobileVisibility = kmDriverMobileEmpty ? View.GONE : View.VISIBLE;
                // Type "3" hides the end surcharge row and type "2" hides the start surcharge row;
                // any other type shows both.
                endRegionVisibility = pickUpType3 ? View.GONE : View.VISIBLE;
                startRegionVisibility = pickUpType2 ? View.GONE : View.VISIBLE;
                commentVisibility = showCommentBtn ? View.VISIBLE : View.GONE;
                // The create time is turned into a String and passed to DateUtil.secondsS2S with a
                // year-month-day hours:minutes pattern.
                createTimeText = DateUtil.secondsS2S(createTimeString, "yyyy-MM-dd HH:mm");
                java.lang.String passengerWithMobile = passengerNamePrefix + passengerMobile;
                refundVisibility = showRefundBtn ? View.VISIBLE : View.GONE;
                payVisibility = showPayBtn ? View.VISIBLE : View.GONE;
                sendUserText = sendUserWithMobile + ")";
                passengerText = passengerWithMobile + ")";
        }
        // Second stage: combines first-stage flags and replaces null text values with empty
        // strings, so a missing field shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
                showRefundOrPay = showRefundBtn ? true : showPayBtn;
                passengerRemarkText = passengerRemarkIsNull ? "" : passengerRemark;
                lineNameText = lineNameIsNull ? "" : lineName;
                // pick-up type 2 charges the start surcharge, otherwise the end surcharge
                java.lang.Object additionalMoney = pickUpType2 ? startAdditionalMoney : endAdditionalMoney;
                tabNameText = tabNameIsNull ? "" : tabName;
                startAddressText = startAddressIsNull ? "" : startAddress;
                // Types "2" and "3" both show the single surcharge row and the km driver card. For
                // type "3" the start region stays visible, the end region is hidden and the
                // surcharge comes from end_additional_money. For type "1" the card and the
                // surcharge row are hidden and both region rows stay visible.
                boolean pickUpType2Or3 = pickUpType2 ? true : pickUpType3;
                orderNoText = orderNoIsNull ? "" : orderNo;
                endAddressText = endAddressIsNull ? "" : endAddress;
                orderNameText = orderNameIsNull ? "" : orderName;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRefundOrPay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pickUpType2Or3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // With type "2" and start_additional_money 5, this text is the currency sign
                // followed by 5.
                additionalMoneyText = "\u00a5" + additionalMoney;
                additionalMoneyVisibility = pickUpType2Or3 ? View.VISIBLE : View.GONE;
        }
        // Runs only when a km driver name is present, reading the plate and building
        // "name(plate)": km_driver_name B with plate P1 gives B(P1). Without a name the plate key
        // is never read.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                if (detailMap != null) {
                    kmCarLicensePlateNum = detailMap.get("km_car_license_plate_num");
                }
                java.lang.String kmDriverNamePrefix = kmDriverName + "(";
                java.lang.String kmDriverNameWithPlate = kmDriverNamePrefix + kmCarLicensePlateNum;
                kmDriverWithPlate = kmDriverNameWithPlate + ")";
        }
        // Same construction for the main driver, using car_license_plate_num; without a driver
        // name it is skipped.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (detailMap != null) {
                    carLicensePlateNum = detailMap.get("car_license_plate_num");
                }
                java.lang.String driverNamePrefix = driverName + "(";
                java.lang.String driverNameWithPlate = driverNamePrefix + carLicensePlateNum;
                driverWithPlate = driverNameWithPlate + ")";
        }
        // An unnamed driver shows one fixed hint string in place of name and plate, and both
        // driver cards use that same text.
        if ((dirtyFlags & 0x3L) != 0) {
                kmDriverText = kmDriverNameEmpty
                        ? "\u53d1\u73ed\u524d\u4e24\u5c0f\u65f6\u5c06\u4f1a\u4e3a\u60a8\u6307\u6d3e\u63a5\u9001\u60a8\u7684\u53f8\u673a,\u5230\u65f6\u8fd9\u91cc\u4f1a\u663e\u793a\u53f8\u673a\u624b\u673a\u53f7,\u5982\u679c\u6709\u7591\u95ee\u53ef\u76f4\u63a5\u548c\u53f8\u673a\u8054\u7cfb"
                        : kmDriverWithPlate;
                driverText = driverNameEmpty
                        ? "\u53d1\u73ed\u524d\u4e24\u5c0f\u65f6\u5c06\u4f1a\u4e3a\u60a8\u6307\u6d3e\u63a5\u9001\u60a8\u7684\u53f8\u673a,\u5230\u65f6\u8fd9\u91cc\u4f1a\u663e\u793a\u53f8\u673a\u624b\u673a\u53f7,\u5982\u679c\u6709\u7591\u95ee\u53ef\u76f4\u63a5\u548c\u53f8\u673a\u8054\u7cfb"
                        : driverWithPlate;
        }
        // The change flag is looked up only when refund and pay are both hidden, because otherwise
        // the combined OR is already true.
        if ((dirtyFlags & 0x400L) != 0) {
                if (detailMap != null) {
                    isShowChangeBtn = detailMap.get("is_show_change_btn");
                }
                showChangeBtn = "1".equals(isShowChangeBtn);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Extends the running OR of operation buttons with the change flag, which stays
                // false whenever its key was not read.
                showRefundOrPayOrChange = showRefundOrPay ? true : showChangeBtn;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRefundOrPayOrChange) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        // Likewise, the address-update flag is read only when refund, pay and change are all
        // hidden.
        if ((dirtyFlags & 0x100000000000L) != 0) {
                if (detailMap != null) {
                    isShowUpdateAddressBtn = detailMap.get("is_show_update_address_btn");
                }
                showUpdateAddressBtn = "1".equals(isShowUpdateAddressBtn);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                showRefundOrPayOrChangeOrUpdate = showRefundOrPayOrChange ? true : showUpdateAddressBtn;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRefundOrPayOrChangeOrUpdate) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A shown comment button also counts toward the operations bar.
                showRefundOrPayOrChangeOrUpdateOrComment = showRefundOrPayOrChangeOrUpdate ? true : showCommentBtn;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRefundOrPayOrChangeOrUpdateOrComment) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Worked case: only is_show_complaint_btn is "1". Every earlier OR is false, so the bar's
        // visibility falls back to showComplaintBtn and the bar appears with only the complain
        // view shown. The change and address-update flags affect nothing in this class except this
        // bar.
        if ((dirtyFlags & 0x3L) != 0) {
                // the operations bar is shown when any of its buttons is shown
                boolean showAnyOperation = !showRefundOrPayOrChangeOrUpdateOrComment ? showComplaintBtn : true;
            if((dirtyFlags & 0x3L) != 0) {
                if(showAnyOperation) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                operationsVisibility = showAnyOperation ? View.VISIBLE : View.GONE;
        }
        // Writes every view on each bind, so values from a previous map are always overwritten.
        // The casts to CharSequence require these map values to be text whenever they are present.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTabName, (java.lang.CharSequence) tabNameText);
            TextViewBindingAdapter.setText(this.tvBaseMoney, baseMoneyText);
            this.llStartMoney.setVisibility(additionalMoneyVisibility);
            TextViewBindingAdapter.setText(this.tvAdditionalMoney, additionalMoneyText);
            this.llStartMoneyRegion.setVisibility(startRegionVisibility);
            TextViewBindingAdapter.setText(this.tvStartMoneyRegion, (java.lang.CharSequence) startAdditionalMoneyRegion);
            TextViewBindingAdapter.setText(this.tvStartMoney, startAdditionalMoneyText);
            this.llEndMoney.setVisibility(endRegionVisibility);
            TextViewBindingAdapter.setText(this.tvEndMoneyRegion, (java.lang.CharSequence) endAdditionalMoneyRegion);
            TextViewBindingAdapter.setText(this.tvEndMoney, endAdditionalMoneyText);
            TextViewBindingAdapter.setText(this.tvShouldPayMoney, shouldPayMoneyText);
            TextViewBindingAdapter.setText(this.tvStartAddress, (java.lang.CharSequence) startAddressText);
            // The amount due appears in two places, both fed from the same text.
            TextViewBindingAdapter.setText(this.tvPayMoney, shouldPayMoneyText);
            this.tvDriverName.setGravity(driverNameGravity);
            TextViewBindingAdapter.setText(this.tvDriverName, driverText);
            // Colour is set after the text, so the placeholder and a real name each get their own
            // colour on every bind.
            this.tvDriverName.setTextColor(driverNameColor);
            this.llDriverMobileRow.setVisibility(driverMobileVisibility);
            TextViewBindingAdapter.setText(this.tvDriverMobile, driverMobileText);
            // The km driver card shares the surcharge row's visibility, so it appears only for
            // pick-up types "2" and "3".
            this.cardKmDriver.setVisibility(additionalMoneyVisibility);
            this.tvKmDriverName.setGravity(kmDriverNameGravity);
            TextViewBindingAdapter.setText(this.tvKmDriverName, kmDriverText);
            this.tvKmDriverName.setTextColor(kmDriverNameColor);
            this.llKmDriverMobileRow.setVisibility(kmDriverMobileVisibility);
            TextViewBindingAdapter.setText(this.tvKmDriverMobile, kmDriverMobileText);
            TextViewBindingAdapter.setText(this.tvPassengerRemark, (java.lang.CharSequence) passengerRemarkText);
            // The operations bar is hidden as a whole when no button flag is "1", whatever the
            // visibility of its children.
            this.llOperations.setVisibility(operationsVisibility);
            TextViewBindingAdapter.setText(this.tvSendUser, sendUserText);
            TextViewBindingAdapter.setText(this.tvEndAddress, (java.lang.CharSequence) endAddressText);
            TextViewBindingAdapter.setText(this.tvPassenger, passengerText);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvLineName, (java.lang.CharSequence) lineNameText);
            TextViewBindingAdapter.setText(this.tvOrderName, (java.lang.CharSequence) orderNameText);
            TextViewBindingAdapter.setText(this.tvOrderNo, (java.lang.CharSequence) orderNoText);
            // Only these four base-class views get visibility from their own button flags; each is
            // visible exactly when its key holds "1".
            this.tvComment.setVisibility(commentVisibility);
            this.tvComplain.setVisibility(complainVisibility);
            this.tvPay.setVisibility(payVisibility);
            this.tvRefund.setVisibility(refundVisibility);
        }
    }

}
