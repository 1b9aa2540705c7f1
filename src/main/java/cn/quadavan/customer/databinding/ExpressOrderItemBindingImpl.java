/*
 * Binds one order record, held as a string-keyed map, to a card layout of twenty views, and sends
 * taps on seven of those views to a shared item-click listener. The setters and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads each key it needs from the map, builds the display texts, turns "1" flags into VISIBLE or
 * GONE, and writes the results to the views. Click listeners are attached only on a full rebind,
 * and each tap reads the current listener and map when it happens. Every access to the dirty bits
 * runs under the instance monitor.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.common.MyHelper;

/**
 * The dirty bits mean: 0x1 the click listener changed, 0x2 the item map changed, 0x4 a full rebind
 * is needed. Higher bits are set only on executeBindings' local copy. They record which way each
 * condition went and decide which later lookups run.
 */
public class ExpressOrderItemBindingImpl extends ExpressOrderItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so the layout has no included layouts and no views captured only by id;
     * mapBindings collects every view here through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows order_name_str unchanged. Each mboundView field is named after the array slot it is
     * cast from in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown only when km_driver_name is non-empty and _tabName matches neither fixed tab string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Gets a click listener but no bound text or visibility, so its look comes from the layout
     * alone; its taps report code 0.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown only when km_driver_name is empty and _tabName matches neither fixed tab string, which
     * is the reverse driver-name case of mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this object with a source id from 1 to 7. _internalCallbackOnClick turns
     * that id into the code handed to the click listener. The numeric suffixes of these fields do
     * not match those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ExpressOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and gathers the 20 tagged views into an array
        // indexed by binding slot, with the root CardView at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExpressOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once the view has been picked up from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback16 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback14 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback19 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback17 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback20 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback18 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        // Starts with a full rebind pending, so the first executeBindings fills every view and
        // attaches all seven click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which replaces the initial -1 and drops any pending 0x1
     * or 0x2. Nothing is lost, because 0x4 passes every test in executeBindings that 0x2 passes,
     * and no test there checks 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still owed, including the initial -1 if nothing
            // has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the click listener and id 8 the item map, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false so the caller knows it was not taken. A
     * value of the wrong class for either id throws ClassCastException, and the map's generic
     * types are not checked.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // The field is written before the bit is set. Taps read mClick directly, so a new listener
        // applies to the next tap even before any rebind.
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so a listener change alone rewrites no
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // Bit 0x2 falls in the 0x6 mask, so the next pass recomputes every text and visibility
        // from this map. Listeners are not reattached, since taps already read mItemMap
        // themselves.
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and zeroing the field under the lock means a setter that runs
            // during this pass sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value read from the map is kept as Object. It becomes text only by string
        // concatenation or by the CharSequence casts at setText time.
        java.lang.Object itemMapPassengerName = null;
        java.lang.Object itemMapLineName = null;
        java.lang.Object itemMapStartAddress = null;
        java.lang.Object itemMapIsShowCommentBtn = null;
        java.lang.Object itemMapSendUserName = null;
        java.lang.Object itemMapTabName = null;
        java.lang.Object itemMapKmDriverMobile = null;
        java.lang.Object itemMapFormatStartTime = null;
        java.lang.Object itemMapIsShowRefundBtn = null;
        java.lang.Object itemMapOrderStatusStr = null;
        java.lang.Object itemMapKmCarLicensePlateNum = null;
        java.lang.Object itemMapEndAddress = null;
        java.lang.Object itemMapOrderNameStr = null;
        java.lang.Object itemMapShouldPayMoney = null;
        java.lang.Object itemMapIsShowPayBtn = null;
        java.lang.Object itemMapKmDriverName = null;
        java.lang.Object itemMapPassengerMobile = null;
        java.lang.Object itemMapOrderName = null;
        java.lang.Object itemMapIsShowUpdateAddressBtn = null;
        java.lang.Object itemMapIsShowDelBtn = null;
        java.lang.Object itemMapSendUserMobile = null;
        // Snapshots of the two fields; the rest of the pass uses only these copies, even if a
        // setter changes the fields meanwhile.
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // These locals keep their false, null or 0 defaults when the 0x6 bits are clear, and in
        // that case none of them is written to a view.
        boolean itemMapStartAddressIsNull = false;
        boolean itemMapEndAddressIsNull = false;
        boolean itemMapOrderNameIsNull = false;
        boolean isKmDriverNameEmpty = false;
        boolean isKmDriverNameNotEmpty = false;
        boolean tabNameIsRefundRecord = false;
        boolean tabNameIsUnpaid = false;
        boolean kmDriverNameNotEmptyOrRefundRecord = false;
        boolean kmDriverNameEmptyOrRefundRecord = false;
        java.lang.String itemMapPassengerNameAndMobile = null;
        java.lang.String itemMapSendUserNameAndMobile = null;
        java.lang.String itemMapLineNameAndFormatStartTime = null;
        java.lang.String itemMapShouldPayMoneyYuan = null;
        java.lang.String itemMapKmDriverNameAndLicensePlateNum = null;
        Spanned itemMapKmDriverMobileHtml = null;
        java.lang.Object itemMapStartAddressOrEmpty = null;
        java.lang.Object itemMapEndAddressOrEmpty = null;
        java.lang.Object itemMapOrderNameOrEmpty = null;
        // A default of 0 equals View.VISIBLE, but these values are applied only after being
        // computed under the 0x6 test.
        int ifIsShowCommentBtnVISIBLEGONE = 0;
        int ifIsShowRefundBtnVISIBLEGONE = 0;
        int ifIsShowPayBtnVISIBLEGONE = 0;
        int ifIsShowUpdateAddressBtnVISIBLEGONE = 0;
        int ifIsShowDelBtnVISIBLEGONE = 0;
        int mboundView9Visibility = 0;
        int mboundView10Visibility = 0;

        // Texts and visibilities depend only on the map, so they are rebuilt on a map change (0x2)
        // or a full rebind (0x4), never on a listener change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map every value stays null: the addresses and order name fall back
                // to empty strings, the five flag tests are false so their buttons are GONE, and
                // the joined texts show the word null in place of each missing part.
                if (itemMap != null) {
                    // read itemMap.get("passenger_name")
                    itemMapPassengerName = itemMap.get("passenger_name");
                    // read itemMap.get("line_name")
                    itemMapLineName = itemMap.get("line_name");
                    // read itemMap.get("start_address")
                    itemMapStartAddress = itemMap.get("start_address");
                    // read itemMap.get("is_show_comment_btn")
                    itemMapIsShowCommentBtn = itemMap.get("is_show_comment_btn");
                    // read itemMap.get("send_user_name")
                    itemMapSendUserName = itemMap.get("send_user_name");
                    // read itemMap.get("km_driver_mobile")
                    itemMapKmDriverMobile = itemMap.get("km_driver_mobile");
                    // read itemMap.get("format_start_time")
                    itemMapFormatStartTime = itemMap.get("format_start_time");
                    // read itemMap.get("is_show_refund_btn")
                    itemMapIsShowRefundBtn = itemMap.get("is_show_refund_btn");
                    // read itemMap.get("order_status_str")
                    itemMapOrderStatusStr = itemMap.get("order_status_str");
                    // read itemMap.get("km_car_license_plate_num")
                    itemMapKmCarLicensePlateNum = itemMap.get("km_car_license_plate_num");
                    // read itemMap.get("end_address")
                    itemMapEndAddress = itemMap.get("end_address");
                    // read itemMap.get("order_name_str")
                    itemMapOrderNameStr = itemMap.get("order_name_str");
                    // read itemMap.get("should_pay_money")
                    itemMapShouldPayMoney = itemMap.get("should_pay_money");
                    // read itemMap.get("is_show_pay_btn")
                    itemMapIsShowPayBtn = itemMap.get("is_show_pay_btn");
                    // read itemMap.get("km_driver_name")
                    itemMapKmDriverName = itemMap.get("km_driver_name");
                    // read itemMap.get("passenger_mobile")
                    itemMapPassengerMobile = itemMap.get("passenger_mobile");
                    // read itemMap.get("order_name")
                    itemMapOrderName = itemMap.get("order_name");
                    // read itemMap.get("is_show_update_address_btn")
                    itemMapIsShowUpdateAddressBtn = itemMap.get("is_show_update_address_btn");
                    // read itemMap.get("is_show_del_btn")
                    itemMapIsShowDelBtn = itemMap.get("is_show_del_btn");
                    // read itemMap.get("send_user_mobile")
                    itemMapSendUserMobile = itemMap.get("send_user_mobile");
                }

                // read (start_address) == (null)
                itemMapStartAddressIsNull = (itemMapStartAddress) == (null);
                // read ("1").equals(is_show_comment_btn)
                boolean isShowCommentBtn = ("1").equals(itemMapIsShowCommentBtn);
                // read "" + km_driver_mobile
                java.lang.String itemMapKmDriverMobileString = "" + itemMapKmDriverMobile;
                // read ("1").equals(is_show_refund_btn)
                boolean isShowRefundBtn = ("1").equals(itemMapIsShowRefundBtn);
                // read (end_address) == (null)
                itemMapEndAddressIsNull = (itemMapEndAddress) == (null);
                // read should_pay_money + "\u5143"
                itemMapShouldPayMoneyYuan = itemMapShouldPayMoney + "\u5143";
                // read ("1").equals(is_show_pay_btn)
                boolean isShowPayBtn = ("1").equals(itemMapIsShowPayBtn);
                // read MyHelper.isEmpty(km_driver_name)
                isKmDriverNameEmpty = MyHelper.isEmpty(itemMapKmDriverName);
                // read (order_name) == (null)
                itemMapOrderNameIsNull = (itemMapOrderName) == (null);
                // read ("1").equals(is_show_update_address_btn)
                boolean isShowUpdateAddressBtn = ("1").equals(itemMapIsShowUpdateAddressBtn);
                // read ("1").equals(is_show_del_btn)
                boolean isShowDelBtn = ("1").equals(itemMapIsShowDelBtn);

                // the flag bits below record which branch each condition took
                if((dirtyFlags & 0x6L) != 0) {
                    // Each pair of branch bits records one condition's outcome on the local copy
                    // only, and mDirtyFlags itself is not touched. The 0x6 tests repeated here are
                    // always true inside this block, because OR-ing in more bits never clears 0x2
                    // or 0x4.
                    if(itemMapStartAddressIsNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowCommentBtn) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowRefundBtn) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMapEndAddressIsNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowPayBtn) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x2000 (driver name not empty) is one half of the 0x2008 mask that later
                    // decides whether _tabName is read.
                    if(isKmDriverNameEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMapOrderNameIsNull) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowUpdateAddressBtn) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowDelBtn) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // read line_name + " " + format_start_time
                itemMapLineNameAndFormatStartTime = itemMapLineName + " " + itemMapFormatStartTime;
                // Each "1" flag becomes VISIBLE, anything else GONE, never INVISIBLE, so a hidden
                // button gives up its layout space. ("1").equals is true only for a String equal
                // to "1"; an Integer 1, "true" or null all give GONE.
                ifIsShowCommentBtnVISIBLEGONE = isShowCommentBtn ? android.view.View.VISIBLE : android.view.View.GONE;
                ifIsShowRefundBtnVISIBLEGONE = isShowRefundBtn ? android.view.View.VISIBLE : android.view.View.GONE;
                ifIsShowPayBtnVISIBLEGONE = isShowPayBtn ? android.view.View.VISIBLE : android.view.View.GONE;
                isKmDriverNameNotEmpty = !isKmDriverNameEmpty;
                ifIsShowUpdateAddressBtnVISIBLEGONE = isShowUpdateAddressBtn ? android.view.View.VISIBLE : android.view.View.GONE;
                ifIsShowDelBtnVISIBLEGONE = isShowDelBtn ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x6L) != 0) {
                    if(isKmDriverNameNotEmpty) {
                        // Bit 0x8 marks an empty driver name. Exactly one of 0x8 and 0x2000 is set
                        // in every pass that reaches here, so the 0x2008-guarded _tabName read
                        // always runs alongside this block.
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read passenger_name + " (" + passenger_mobile + ")"
                itemMapPassengerNameAndMobile = itemMapPassengerName + " (" + itemMapPassengerMobile + ")";
                // read send_user_name + " (" + send_user_mobile + ")"
                itemMapSendUserNameAndMobile = itemMapSendUserName + " (" + itemMapSendUserMobile + ")";
                // read km_driver_name + "(" + km_car_license_plate_num + ")"
                itemMapKmDriverNameAndLicensePlateNum = itemMapKmDriverName + "(" + itemMapKmCarLicensePlateNum + ")";
                // read Html.fromHtml("<u>" + MyHelper.fuzzMobile("" + km_driver_mobile) + "</u>")
                itemMapKmDriverMobileHtml = Html.fromHtml("<u>" + MyHelper.fuzzMobile(itemMapKmDriverMobileString) + "</u>");
        }
        // These null checks only replace null with "". Any non-null value is passed on as is and
        // must be a CharSequence when cast for setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemMapStartAddressIsNull) {
                // read ""
                itemMapStartAddressOrEmpty = "";
            } else {
                // read (start_address)
                itemMapStartAddressOrEmpty = itemMapStartAddress;
            }
            if (itemMapEndAddressIsNull) {
                // read ""
                itemMapEndAddressOrEmpty = "";
            } else {
                // read (end_address)
                itemMapEndAddressOrEmpty = itemMapEndAddress;
            }
            if (itemMapOrderNameIsNull) {
                // read ""
                itemMapOrderNameOrEmpty = "";
            } else {
                // read (order_name)
                itemMapOrderNameOrEmpty = itemMapOrderName;
            }
        }
        // _tabName is needed only where the driver-name test leaves an OR undecided. 0x8 (empty
        // name) leaves the not-empty chain open, and 0x2000 (non-empty name) leaves the empty
        // chain open. Example: name "abc" sets 0x2000, so the tab is read for
        // kmDriverNameEmptyOrRefundRecord.
        if ((dirtyFlags & 0x2008L) != 0) {
            if(itemMap != null) {
                // read itemMap.get("_tabName")
                itemMapTabName = itemMap.get("_tabName");
            }
            // Compares a fixed string with equals, so a null or non-String _tabName gives false.
            tabNameIsRefundRecord = ("\u9000\u6b3e\u8bb0\u5f55").equals(itemMapTabName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Each ternary is an OR. With a non-empty name the first is already true and the
                // second depends on the tab test; with an empty name it is the other way round.
                kmDriverNameNotEmptyOrRefundRecord = isKmDriverNameNotEmpty ? true : tabNameIsRefundRecord;
                kmDriverNameEmptyOrRefundRecord = isKmDriverNameEmpty ? true : tabNameIsRefundRecord;
                if((dirtyFlags & 0x6L) != 0) {
                    if(kmDriverNameNotEmptyOrRefundRecord) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(kmDriverNameEmptyOrRefundRecord) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

        }
        // 0x200000 and 0x8000000 mark the two ORs that came out false, the only cases where a
        // second tab test can change a result. If _tabName matched the first string, both ORs are
        // true, neither bit is set, and tabNameIsUnpaid stays false without being read.
        if ((dirtyFlags & 0x8200000L) != 0) {
            if(itemMap != null) {
                // read itemMap.get("_tabName")
                itemMapTabName = itemMap.get("_tabName");
            }
            // Same equals rule as the first tab test, against a second fixed string.
            tabNameIsUnpaid = ("\u5f85\u652f\u4ed8").equals(itemMapTabName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Worked case: empty name and a _tabName matching neither string. The not-empty
                // chain ends false, so mboundView9 is VISIBLE, while the empty chain is true at
                // once, so mboundView10 is GONE. A non-empty name swaps the two, and a matching
                // tab makes both GONE.
                boolean kmDriverNameNotEmptyOrRefundRecordOrUnpaid = kmDriverNameNotEmptyOrRefundRecord ? true : tabNameIsUnpaid;
                boolean kmDriverNameEmptyOrRefundRecordOrUnpaid = kmDriverNameEmptyOrRefundRecord ? true : tabNameIsUnpaid;
                if((dirtyFlags & 0x6L) != 0) {
                    if(kmDriverNameNotEmptyOrRefundRecordOrUnpaid) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(kmDriverNameEmptyOrRefundRecordOrUnpaid) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A true chain hides the view. The two chains differ only in their first test, and
                // one of those tests is always true, so mboundView9 and mboundView10 are never
                // both VISIBLE.
                mboundView9Visibility = kmDriverNameNotEmptyOrRefundRecordOrUnpaid ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView10Visibility = kmDriverNameEmptyOrRefundRecordOrUnpaid ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapOrderNameStr);
            // All texts and visibilities are written under the same 0x6 test that computed them,
            // so each pass shows values from one map snapshot.
            this.mboundView10.setVisibility(mboundView10Visibility);
            // Driver name and plate are joined with no space before the parenthesis, unlike the
            // passenger and sender texts, which have one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemMapKmDriverNameAndLicensePlateNum);
            // The Spanned from Html.fromHtml is set as is, so its underline markup shows; this
            // view also raises click source 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemMapKmDriverMobileHtml);
            // Shows order_name with "" for null, separate from order_name_str in mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (java.lang.CharSequence) itemMapOrderNameOrEmpty);
            // Views 14 to 18 follow is_show_del_btn, is_show_refund_btn,
            // is_show_update_address_btn, is_show_pay_btn and is_show_comment_btn, in that order.
            this.mboundView14.setVisibility(ifIsShowDelBtnVISIBLEGONE);
            this.mboundView15.setVisibility(ifIsShowRefundBtnVISIBLEGONE);
            this.mboundView16.setVisibility(ifIsShowUpdateAddressBtnVISIBLEGONE);
            this.mboundView17.setVisibility(ifIsShowPayBtnVISIBLEGONE);
            this.mboundView18.setVisibility(ifIsShowCommentBtnVISIBLEGONE);
            // order_status_str must be a CharSequence or null, or the cast throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapOrderStatusStr);
            // Example: line_name "A" and format_start_time "08:00" give "A 08:00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMapLineNameAndFormatStartTime);
            // should_pay_money is concatenated with a fixed suffix whatever its type, so a Double
            // 12.5 gives "12.5" plus the suffix, and a missing value gives "null" plus the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMapShouldPayMoneyYuan);
            // Example: send_user_name "abc" and send_user_mobile "123" give "abc (123)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMapSendUserNameAndMobile);
            // Start and end addresses go to views 6 and 8, with the passenger text between them in
            // view 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) itemMapStartAddressOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemMapPassengerNameAndMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence) itemMapEndAddressOrEmpty);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Listeners are attached only on a full rebind, that is after construction or a later
        // invalidateAll. Map and listener changes need no reattachment, because each tap reads
        // mItemMap and mClick itself.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView12.setOnClickListener(mCallback14);
            this.mboundView14.setOnClickListener(mCallback15);
            this.mboundView15.setOnClickListener(mCallback16);
            this.mboundView16.setOnClickListener(mCallback17);
            this.mboundView17.setOnClickListener(mCallback18);
            this.mboundView18.setOnClickListener(mCallback19);
            this.mboundView19.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // ItemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;

        // Each case passes the tapped view, the current map (which may be null) and a fixed code.
        // With no listener set the tap is ignored, and an unknown source id matches no case.
        switch(sourceId) {
            // Source 1 comes from mboundView12, the underlined driver mobile text.
            case 1: {
            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 7);
                }
                break;
            }
            // Source 2 comes from mboundView14, whose visibility follows is_show_del_btn.
            case 2: {
                            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            // Source 3 comes from mboundView15, whose visibility follows is_show_refund_btn.
            case 3: {
                            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            // Source 4 comes from mboundView16, whose visibility follows
            // is_show_update_address_btn.
            case 4: {
                            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 5);
                }
                break;
            }
            // Source 5 comes from mboundView17, whose visibility follows is_show_pay_btn.
            case 5: {
                            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 8);
                }
                break;
            }
            // Source 6 comes from mboundView18, whose visibility follows is_show_comment_btn.
            case 6: {
                            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            // Source 7 comes from mboundView19, the one clickable view with no bound visibility.
            case 7: {
                            clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Click != null && .onItemClick(...)
                    click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
        }
    }
}
