/*
 * Fills a detail screen from one Map of string keys, such as "order_no", "line_name" and the
 * "is_show_*_btn" flags, by writing text and visibility into the views of an inflated layout. The
 * constructor collects the views through mapBindings and then marks everything dirty. setDetailMap
 * stores a new map, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the dirty bits under the object lock, reads the map, and pushes the results to the views. The
 * long mDirtyFlags field is the only state shared between the setter and the binding pass.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.util.DateUtil;
import cn.quadavan.customer.util.NumUtil;

/**
 * Keeps the layout's bound views in final fields and holds the current detail map in the inherited
 * mDetailMap, which setDetailMap writes and executeBindings reads.
 */
public class ActivityCharterDetailBindingImpl extends ActivityCharterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the five views that have ids but no bound values, so mapBindings places them
        // at slots 24 to 28 of the bindings array; the constructor then passes slots 24 to 28 to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl, 24);
        sViewsWithIds.put(R.id.vStart, 25);
        sViewsWithIds.put(R.id.tvStart, 26);
        sViewsWithIds.put(R.id.vEnd, 27);
        sViewsWithIds.put(R.id.tvEnd, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TableRow mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bit 0x1 means a new map was set and bit 0x2 means a full invalidate; executeBindings only
     * does work when one of these (mask 0x3) is present. Higher bits are set only inside
     * executeBindings, where they select which optional flags to read. The starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Sizes the bindings array at 29 so that every index cast below, 0 through 28, exists.
     */
    public ActivityCharterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to the view type its index is declared with. A layout whose views
     * do not match these types fails here with ClassCastException.
     */
    private ActivityCharterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[24]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried so that mapBindings could find it; every bound view
        // below gets the same step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.trCarInfo.setTag(null);
        this.tvComment.setTag(null);
        this.tvComplain.setTag(null);
        this.tvDel.setTag(null);
        this.tvPay.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first binding
        // pass, so the views are filled even before a map is set; with a null map every text comes
        // out empty or from the null-handling rules in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2, which is inside the 0x3 mask and therefore
     * forces every view to be rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; reading under the lock keeps it
     * consistent with setDetailMap and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and routed to setDetailMap; any other id returns false and
     * leaves the binding untouched. The cast is unchecked, so a non-Map value fails only when the
     * map is read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The map itself is not observed, and onFieldChange reports no changes. Changing entries in a
     * map already set does not refresh the views; call this method again with the map to rebind.
     */
    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        // The lock makes the OR atomic with the read-and-clear in executeBindings, so a map set
        // during a pass is not lost: its bit survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts, so listeners on that property hear about
        // the new map before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returning false means no tracked field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every displayed value from one snapshot of mDetailMap and then applies all view
     * updates together, only when bit 0x1 or 0x2 was pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; anything set after this point belongs to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses the same map even if
        // setDetailMap runs meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapEndAddressObject = null;
        java.lang.Object detailMapStartAddressObject = null;
        java.lang.Object detailMapPassengerRemark = null;
        java.lang.Object detailMapIsShowDelBtnObject = null;
        java.lang.Object detailMapStartTimeText = null;
        java.lang.Object detailMapIsShowComplaintBtnObject = null;
        java.lang.Object detailMapShouldPayMoney = null;
        java.lang.Object detailMapRentCarTypeTextObject = null;
        java.lang.Object detailMapRentCarStatusText = null;
        java.lang.Object detailMapOrderName = null;
        java.lang.Object detailMapLineName = null;
        java.lang.Object detailMapOrderNoObject = null;
        java.lang.Object detailMapUpdateTimeObject = null;
        java.lang.Object detailMapIsShowCommentBtnObject = null;
        java.lang.Object detailMapPassengerNameObject = null;
        java.lang.Object detailMapIsShowPayBtnObject = null;
        java.lang.Object detailMapRentCarTypeObject = null;
        java.lang.Object detailMapUpdateTimeTextObject = null;
        java.lang.Object detailMapCarsCount = null;
        java.lang.Object detailMapPassengerMobile = null;
        java.lang.Object detailMapIsShowRefundBtnObject = null;
        java.lang.Object detailMapIsShowChangeBtnObject = null;
        java.lang.Object detailMapIsShowUpdateAddressBtnObject = null;
        java.lang.Object detailMapPassengerRemarkOrEmpty = null;
        java.lang.Object detailMapLineNameOrEmpty = null;
        java.lang.Object detailMapRentCarTypeTextOrEmpty = null;
        java.lang.Object detailMapOrderNameOrEmpty = null;
        java.lang.Object detailMapRentCarStatusTextOrEmpty = null;
        boolean detailMapPassengerRemarkJavaLangObjectNull = false;
        boolean detailMapLineNameJavaLangObjectNull = false;
        boolean detailMapRentCarTypeTextJavaLangObjectNull = false;
        boolean detailMapOrderNameJavaLangObjectNull = false;
        boolean detailMapRentCarStatusTextJavaLangObjectNull = false;
        boolean showDelBtn = false;
        boolean showComplaintBtn = false;
        boolean showCommentBtn = false;
        boolean showPayBtn = false;
        boolean showRefundBtn = false;
        boolean showChangeBtn = false;
        boolean showUpdateAddressBtn = false;
        boolean delOrRefundBtn = false;
        boolean delToPayBtn = false;
        boolean delToChangeBtn = false;
        boolean delToUpdateAddressBtn = false;
        boolean delToCommentBtn = false;
        int tvDelVisibility = 0;
        int tvComplainVisibility = 0;
        int tvCommentVisibility = 0;
        int tvPayVisibility = 0;
        int mboundView5Visibility = 0;
        int payMoneyVisibility = 0;
        int trCarInfoVisibility = 0;
        int mboundView19Visibility = 0;
        java.lang.String updateTimeFormatted = null;
        java.lang.String shouldPayMoneyText = null;
        java.lang.String startTimeLabel = null;
        java.lang.String endTimeLabel = null;
        Spanned passengerNameAndMobile = null;

        // With a null map every lookup below stays null, so flags read as false, the "OrEmpty"
        // texts become "" and numeric fields go through NumUtil with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailMap != null) {
                    detailMapEndAddressObject = detailMap.get("end_address");
                    detailMapStartAddressObject = detailMap.get("start_address");
                    detailMapPassengerRemark = detailMap.get("passenger_remark");
                    detailMapIsShowDelBtnObject = detailMap.get("is_show_del_btn");
                    detailMapStartTimeText = detailMap.get("start_time_text");
                    detailMapIsShowComplaintBtnObject = detailMap.get("is_show_complaint_btn");
                    detailMapShouldPayMoney = detailMap.get("should_pay_money");
                    detailMapRentCarTypeTextObject = detailMap.get("rent_car_type_text");
                    detailMapRentCarStatusText = detailMap.get("rent_car_status_text");
                    detailMapOrderName = detailMap.get("order_name");
                    detailMapLineName = detailMap.get("line_name");
                    detailMapOrderNoObject = detailMap.get("order_no");
                    detailMapUpdateTimeObject = detailMap.get("update_time");
                    detailMapIsShowCommentBtnObject = detailMap.get("is_show_comment_btn");
                    detailMapPassengerNameObject = detailMap.get("passenger_name");
                    detailMapIsShowPayBtnObject = detailMap.get("is_show_pay_btn");
                    detailMapRentCarTypeObject = detailMap.get("rent_car_type");
                    detailMapUpdateTimeTextObject = detailMap.get("update_time_text");
                    detailMapCarsCount = detailMap.get("_carsCount");
                    detailMapPassengerMobile = detailMap.get("passenger_mobile");
                }

                // Records null-ness for the five texts that are later replaced by "" when missing;
                // the other texts are passed through as they are.
                detailMapPassengerRemarkJavaLangObjectNull = (detailMapPassengerRemark) == (null);
                // A button flag counts as set only when the map value equals the String "1". An
                // Integer 1 or the String "true" reads as false, because String.equals needs
                // another String with the same characters.
                showDelBtn = ("1").equals((detailMapIsShowDelBtnObject));
                showComplaintBtn = ("1").equals((detailMapIsShowComplaintBtnObject));
                // Only this parsed number decides whether the amount views are shown. The text
                // shown is built from the raw map value, not from this number.
                double shouldPayMoneyValue = NumUtil.getDouble(detailMapShouldPayMoney);
                // String concatenation turns the raw value into text after a fixed prefix, so a
                // value of 12.5 shows as the prefix followed by "12.5" exactly as the map holds
                // it, with no rounding.
                shouldPayMoneyText = ("\u00a5") + (detailMapShouldPayMoney);
                detailMapRentCarTypeTextJavaLangObjectNull = (detailMapRentCarTypeTextObject) == (null);
                detailMapRentCarStatusTextJavaLangObjectNull = (detailMapRentCarStatusText) == (null);
                detailMapOrderNameJavaLangObjectNull = (detailMapOrderName) == (null);
                detailMapLineNameJavaLangObjectNull = (detailMapLineName) == (null);
                // Concatenating with "" turns any value, such as a Long, into a String before the
                // date formatting call.
                java.lang.String updateTimeString = ("") + (detailMapUpdateTimeObject);
                showCommentBtn = ("1").equals((detailMapIsShowCommentBtnObject));
                // Adds two spaces after the name so that it is separated from the mobile text
                // appended later.
                java.lang.String passengerNameString = (detailMapPassengerNameObject) + ("  ");
                showPayBtn = ("1").equals((detailMapIsShowPayBtnObject));
                boolean rentCarTypeIs1 = ("1").equals((detailMapRentCarTypeObject));
                boolean rentCarTypeIs3 = ("3").equals((detailMapRentCarTypeObject));
                int carsCount = NumUtil.getInt(detailMapCarsCount);
                java.lang.String passengerMobileString = ("") + (detailMapPassengerMobile);
            // These branch bits mark which side of each test was taken. Only 0x40000, 0x4000 and
            // 0x4 are read again later in this method, to decide whether an optional flag must be
            // fetched.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapPassengerRemarkJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(showDelBtn) {
                        dirtyFlags |= 0x80000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x10000000L;
                }
                if(showComplaintBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(detailMapRentCarTypeTextJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                if(detailMapRentCarStatusTextJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                if(detailMapOrderNameJavaLangObjectNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                if(detailMapLineNameJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(showCommentBtn) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(showPayBtn) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if(rentCarTypeIs1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if(rentCarTypeIs3) {
                        dirtyFlags |= 0x800000L | 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L | 0x40000000000L;
                }
            }

                // A button is VISIBLE only when its flag is "1"; otherwise it is GONE, so it takes
                // no space in the button bar.
                tvDelVisibility = showDelBtn ? View.VISIBLE : View.GONE;
                tvComplainVisibility = showComplaintBtn ? View.VISIBLE : View.GONE;
                // Exact comparison with 0.0: if NumUtil.getDouble returns 0.0, the amount and its
                // separator are hidden, and any other value, including a negative one, keeps them
                // visible.
                boolean shouldPayMoneyIsZero = shouldPayMoneyValue == 0.0;
                // Formats the "update_time" value with the pattern "yyyy-MM-dd HH:mm" for the view
                // at slot 14; the view at slot 7 instead shows the separate "update_time_text"
                // value as given.
                updateTimeFormatted = DateUtil.secondsS2S(updateTimeString, "yyyy-MM-dd HH:mm");
                tvCommentVisibility = showCommentBtn ? View.VISIBLE : View.GONE;
                tvPayVisibility = showPayBtn ? View.VISIBLE : View.GONE;
                // Row 5 holds the second time line and is hidden only when "rent_car_type" is the
                // String "1". Any other value, including a missing one, shows it.
                mboundView5Visibility = rentCarTypeIs1 ? View.GONE : View.VISIBLE;
                // Picks one of two fixed labels for the first time line; "rent_car_type" equal to
                // "3" selects the first label, and every other value selects the second. The end
                // label below follows the same rule.
                startTimeLabel = rentCarTypeIs3 ? "\u5f00\u59cb\u7528\u8f66\u65f6\u95f4\uff1a" : "\u63a5\u4f60\u7684\u65f6\u95f4\uff1a";
                endTimeLabel = rentCarTypeIs3 ? "\u7ed3\u675f\u7528\u8f66\u65f6\u95f4\uff1a" : "\u8fd4\u7a0b\u65f6\u95f4\uff1a";
                // trCarInfo is shown only when the car count is zero. A count of 2, for example,
                // hides it.
                boolean carsCountIsZero = carsCount == 0;
                // Hands the mobile text to MyHelper.fuzzMobile, and the result is appended after
                // the name.
                java.lang.String fuzzedMobile = MyHelper.fuzzMobile(passengerMobileString);
            if((dirtyFlags & 0x3L) != 0) {
                if(shouldPayMoneyIsZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                if(carsCountIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                payMoneyVisibility = shouldPayMoneyIsZero ? View.GONE : View.VISIBLE;
                trCarInfoVisibility = carsCountIsZero ? View.VISIBLE : View.GONE;
                // The joined name and mobile string is parsed as HTML, so markup characters in
                // either value are interpreted, not shown literally.
                passengerNameAndMobile = Html.fromHtml(passengerNameString + fuzzedMobile);
        }
        // Applies the empty-string fallback for the five texts whose null-ness was recorded above.
        // For example, a missing "line_name" clears the view at slot 1 instead of leaving older
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                detailMapPassengerRemarkOrEmpty = detailMapPassengerRemarkJavaLangObjectNull ? "" : detailMapPassengerRemark;
                detailMapLineNameOrEmpty = detailMapLineNameJavaLangObjectNull ? "" : detailMapLineName;
                detailMapRentCarTypeTextOrEmpty = detailMapRentCarTypeTextJavaLangObjectNull ? "" : detailMapRentCarTypeTextObject;
                detailMapOrderNameOrEmpty = detailMapOrderNameJavaLangObjectNull ? "" : detailMapOrderName;
                detailMapRentCarStatusTextOrEmpty = detailMapRentCarStatusTextJavaLangObjectNull ? "" : detailMapRentCarStatusText;
        }
        // the refund flag is only read when the delete button is hidden
        if ((dirtyFlags & 0x40000L) != 0) {
            if (detailMap != null) {
                detailMapIsShowRefundBtnObject = detailMap.get("is_show_refund_btn");
            }
            // When the delete button is shown, showRefundBtn stays false; this does not matter,
            // because the OR chain below is already true.
            showRefundBtn = ("1").equals((detailMapIsShowRefundBtnObject));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Starts a short-circuit OR over the button flags in a fixed order: delete, refund,
            // pay, change, update address, comment, complaint. Each later flag is fetched from the
            // map only if the chain is still false.
            delOrRefundBtn = showDelBtn ? true : showRefundBtn;
            if ((dirtyFlags & 0x3L) != 0) {
                if (delOrRefundBtn) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When this result is false, bit 0x4000 is set, and only then is "is_show_change_btn"
            // read.
            delToPayBtn = delOrRefundBtn ? true : showPayBtn;
            if ((dirtyFlags & 0x3L) != 0) {
                if (delToPayBtn) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // Example: delete "0", refund "0", pay "1" makes delToPayBtn true, so this block is
        // skipped and showChangeBtn stays false while the chain stays true.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (detailMap != null) {
                detailMapIsShowChangeBtnObject = detailMap.get("is_show_change_btn");
            }
            showChangeBtn = ("1").equals((detailMapIsShowChangeBtnObject));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When this result is false, bit 0x4 is set, which is the only way
            // "is_show_update_address_btn" gets read in the next block.
            delToChangeBtn = delToPayBtn ? true : showChangeBtn;
            if ((dirtyFlags & 0x3L) != 0) {
                if (delToChangeBtn) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The update-address flag has no button of its own in this class. It only affects whether
        // the button bar at slot 19 is shown.
        if ((dirtyFlags & 0x4L) != 0) {
            if (detailMap != null) {
                detailMapIsShowUpdateAddressBtnObject = detailMap.get("is_show_update_address_btn");
            }
            showUpdateAddressBtn = ("1").equals((detailMapIsShowUpdateAddressBtnObject));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The comment flag is already known from the first block, so no further lookup is
            // needed from here on.
            delToUpdateAddressBtn = delToChangeBtn ? true : showUpdateAddressBtn;
            if ((dirtyFlags & 0x3L) != 0) {
                if (delToUpdateAddressBtn) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            delToCommentBtn = delToUpdateAddressBtn ? true : showCommentBtn;
            if ((dirtyFlags & 0x3L) != 0) {
                if (delToCommentBtn) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // After this step, the bar at slot 19 is hidden only when all seven flags are not "1".
        if ((dirtyFlags & 0x3L) != 0) {
            // the button bar is shown when any of its buttons is shown
            boolean anyButtonShown = delToCommentBtn ? true : showComplaintBtn;
            if ((dirtyFlags & 0x3L) != 0) {
                if (anyButtonShown) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            mboundView19Visibility = anyButtonShown ? View.VISIBLE : View.GONE;
        }
        // Writes every view in one pass, so each text and visibility reflects the same map
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) detailMapLineNameOrEmpty);
            // The raw values passed here, such as "end_address" and "order_no", must be a
            // CharSequence or null; any other type, such as a Long, throws ClassCastException at
            // this cast.
            TextViewBindingAdapter.setText(this.mboundView10, (java.lang.CharSequence) detailMapEndAddressObject);
            TextViewBindingAdapter.setText(this.mboundView11, passengerNameAndMobile);
            TextViewBindingAdapter.setText(this.mboundView12, (java.lang.CharSequence) detailMapOrderNoObject);
            TextViewBindingAdapter.setText(this.mboundView13, (java.lang.CharSequence) detailMapOrderNameOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView14, updateTimeFormatted);
            // The separator view and the amount text share one visibility, so they are shown or
            // hidden together.
            this.mboundView16.setVisibility(payMoneyVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, shouldPayMoneyText);
            this.mboundView17.setVisibility(payMoneyVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, (java.lang.CharSequence) detailMapPassengerRemarkOrEmpty);
            this.mboundView19.setVisibility(mboundView19Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) detailMapRentCarTypeTextOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, startTimeLabel);
            TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) detailMapStartTimeText);
            // Sets visibility on the whole row, which also hides the end-time label and value
            // placed inside it.
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, endTimeLabel);
            TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) detailMapUpdateTimeTextObject);
            TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence) detailMapRentCarStatusTextOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, (java.lang.CharSequence) detailMapStartAddressObject);
            // The individual buttons get their own visibility here, while their container at slot
            // 19 was set above from the combined chain.
            this.trCarInfo.setVisibility(trCarInfoVisibility);
            this.tvComment.setVisibility(tvCommentVisibility);
            this.tvComplain.setVisibility(tvComplainVisibility);
            this.tvDel.setVisibility(tvDelVisibility);
            this.tvPay.setVisibility(tvPayVisibility);
        }
    }
}
