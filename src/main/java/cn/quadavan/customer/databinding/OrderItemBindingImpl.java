/*
 * Binds one order, held as a string-keyed map, to the views of an order card and sends clicks on
 * that card back to a shared item listener. Setting the map or the listener sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads the map once, works out texts and
 * visibilities, and pushes them to the views. Clicks arrive through numbered OnClickListener
 * wrappers in _internalCallbackOnClick, which reads the current listener and map at click time and
 * passes an action code for each view. The setters and the binding pass touch the shared flags
 * only under the instance lock.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;
import cn.quadavan.customer.util.NumUtil;

import java.util.Map;

public class OrderItemBindingImpl extends OrderItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views collected only by id are registered, so mapBindings has no
     * extra views to gather beyond the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * mboundView1 is the card body; a click on it reports action code 0.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * mboundView12 and mboundView15 are the driver and km driver rows, and mboundView7 is the
     * order item row; each is shown or hidden as a whole.
     */
    @NonNull
    private final TableRow mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TableRow mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TableRow mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each wrapper carries a source id from 1 to 10 that _internalCallbackOnClick turns into an
     * action code; a field's number is 20 above its id, so mCallback30 has id 10.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback22;

    /**
     * Bit 0x1 marks a new listener, 0x2 a new item map and 0x4 a full rebind. Starting with all
     * bits set makes the binding count as pending until the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the number of bound views, indexes 0 to 24, which the private constructor reads
        // back out of the returned array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Each view's tag was cleared after it was mapped; setRootTag then records this binding on
        // the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 7);
        mCallback30 = new OnClickListener(this, 10);
        mCallback28 = new OnClickListener(this, 8);
        mCallback25 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 9);
        mCallback22 = new OnClickListener(this, 2);
        // invalidateAll runs last, so the first binding pass sees every view and wrapper already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them in. 0x4 alone selects the listener-wiring
        // block and, through the 0x6 mask, the data block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including 0x1 for a listener change that updates no view, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 are the same ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setClick((OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OnRvItemClickListener Click) {
        // Bit 0x1 is in neither mask of executeBindings, so a new listener changes no view; the
        // click handlers read mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        // Bit 0x2 falls inside the 0x6 mask, so a new map recomputes every text and visibility but
        // does not rewire the click listeners.
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null map leaves every lookup null. That gives empty address, seat, time and name
        // texts, GONE buttons and a GONE order item row.
        Map<String, Object> itemMap = mItemMap;
        Object itemMapOrderNameStr = null;
        Object itemMapOrderStatusStr = null;
        Object endAddressText = null;
        Object startAddressText = null;
        Object seatsText = null;
        Object formatStartTimeText = null;
        Object orderNameText = null;
        String driverText = null;
        String kmDriverText = null;
        String shouldPayMoneyText = null;
        Spanned driverMobileHtml = null;
        Spanned kmDriverMobileHtml = null;
        // A default of 0 equals View.VISIBLE. These defaults are never applied, because the apply
        // block uses the same mask as the block that assigns them all.
        int driverMobileVisibility = 0;
        int driverRowVisibility = 0;
        int kmDriverRowVisibility = 0;
        int refundBtnVisibility = 0;
        int payBtnVisibility = 0;
        int changeBtnVisibility = 0;
        int complaintBtnVisibility = 0;
        int commentBtnVisibility = 0;
        int shouldPayMoneyVisibility = 0;
        int orderItemRowVisibility = 0;

        // This block runs on a new map (0x2) or a full rebind (0x4), not on a listener change
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            Object itemMapOrderType = null;
            Object itemMapStartAddress = null;
            Object itemMapIsShowCommentBtn = null;
            Object itemMapIsShowChangeBtn = null;
            Object itemMapSeats = null;
            Object itemMapKmDriverMobile = null;
            Object itemMapFormatStartTime = null;
            Object itemMapIsShowRefundBtn = null;
            Object itemMapCarLicensePlateNum = null;
            Object itemMapKmCarLicensePlateNum = null;
            Object itemMapEndAddress = null;
            Object itemMapDriverName = null;
            Object itemMapOrderItemName = null;
            Object itemMapShouldPayMoney = null;
            Object itemMapIsShowPayBtn = null;
            Object itemMapKmDriverName = null;
            Object itemMapOrderName = null;
            Object itemMapDriverMobile = null;
            Object itemMapIsShowComplaintBtn = null;
            if (itemMap != null) {
                itemMapOrderType = itemMap.get("order_type");
                itemMapStartAddress = itemMap.get("start_address");
                itemMapIsShowCommentBtn = itemMap.get("is_show_comment_btn");
                itemMapIsShowChangeBtn = itemMap.get("is_show_change_btn");
                itemMapSeats = itemMap.get("_seats");
                itemMapKmDriverMobile = itemMap.get("km_driver_mobile");
                itemMapFormatStartTime = itemMap.get("format_start_time");
                itemMapIsShowRefundBtn = itemMap.get("is_show_refund_btn");
                itemMapCarLicensePlateNum = itemMap.get("car_license_plate_num");
                itemMapOrderStatusStr = itemMap.get("order_status_str");
                itemMapKmCarLicensePlateNum = itemMap.get("km_car_license_plate_num");
                itemMapEndAddress = itemMap.get("end_address");
                itemMapOrderNameStr = itemMap.get("order_name_str");
                itemMapDriverName = itemMap.get("driver_name");
                itemMapOrderItemName = itemMap.get("order_item_name");
                itemMapShouldPayMoney = itemMap.get("should_pay_money");
                itemMapIsShowPayBtn = itemMap.get("is_show_pay_btn");
                itemMapKmDriverName = itemMap.get("km_driver_name");
                itemMapOrderName = itemMap.get("order_name");
                itemMapDriverMobile = itemMap.get("driver_mobile");
                itemMapIsShowComplaintBtn = itemMap.get("is_show_complaint_btn");
            }

            boolean isOrderType7 = NumUtil.getInt(itemMapOrderType) == 7;
            boolean driverNameEmpty = MyHelper.isEmpty(itemMapDriverName);
            boolean kmDriverNameEmpty = MyHelper.isEmpty(itemMapKmDriverName);

            // Null values become empty strings, so these views get empty text rather than null;
            // the values are cast to CharSequence when applied.
            startAddressText = itemMapStartAddress == null ? "" : itemMapStartAddress;
            seatsText = itemMapSeats == null ? "" : itemMapSeats;
            formatStartTimeText = itemMapFormatStartTime == null ? "" : itemMapFormatStartTime;
            endAddressText = itemMapEndAddress == null ? "" : itemMapEndAddress;
            orderNameText = itemMapOrderName == null ? "" : itemMapOrderName;

            // For example, driver_name "A" with car_license_plate_num "B123" gives "A(B123)"; the
            // km driver text is built the same way from the km keys.
            driverText = itemMapDriverName + "(" + itemMapCarLicensePlateNum + ")";
            kmDriverText = itemMapKmDriverName + "(" + itemMapKmCarLicensePlateNum + ")";
            // For example, should_pay_money "12.5" gives "12.5" followed by the currency suffix.
            shouldPayMoneyText = itemMapShouldPayMoney + "元";
            // Each mobile goes through MyHelper.fuzzMobile and is wrapped in <u>, so Html.fromHtml
            // returns underlined text for views 17 and 14, which also take clicks.
            kmDriverMobileHtml = Html.fromHtml("<u>" + MyHelper.fuzzMobile("" + itemMapKmDriverMobile) + "</u>");
            driverMobileHtml = Html.fromHtml("<u>" + MyHelper.fuzzMobile("" + itemMapDriverMobile) + "</u>");

            // A button shows only when its flag equals the String "1". An Integer 1, "0" or a
            // missing key all give GONE.
            refundBtnVisibility = "1".equals(itemMapIsShowRefundBtn) ? View.VISIBLE : View.GONE;
            payBtnVisibility = "1".equals(itemMapIsShowPayBtn) ? View.VISIBLE : View.GONE;
            changeBtnVisibility = "1".equals(itemMapIsShowChangeBtn) ? View.VISIBLE : View.GONE;
            complaintBtnVisibility = "1".equals(itemMapIsShowComplaintBtn) ? View.VISIBLE : View.GONE;
            commentBtnVisibility = "1".equals(itemMapIsShowCommentBtn) ? View.VISIBLE : View.GONE;

            // a free order of type 7 hides its amount but keeps the space
            boolean isFreeType7 = isOrderType7 && NumUtil.getDouble(itemMapShouldPayMoney) == 0.0;
            // Worked cases: order_type 7 with amount 0 gives INVISIBLE; order_type 7 with amount 5
            // gives VISIBLE; order_type 3 with amount 0 gives VISIBLE.
            shouldPayMoneyVisibility = isFreeType7 ? View.INVISIBLE : View.VISIBLE;

            // This test compares the raw order_type with the String "7". For example, a name "X"
            // with order_type "3" shows the row, while an empty name hides it.
            boolean hideOrderItem = itemMapOrderItemName == null
                    || "".equals(itemMapOrderItemName)
                    || "7".equals(itemMapOrderType);
            orderItemRowVisibility = hideOrderItem ? View.GONE : View.VISIBLE;

            // _tabName is not among the keys fetched above, so it is read here directly, again
            // guarded against a null map.
            Object itemMapTabName = itemMap != null ? itemMap.get("_tabName") : null;
            boolean isRefundTab = "退款记录".equals(itemMapTabName);
            // On the tab that isRefundTab matches, all three flags are true, so every driver view
            // ends up GONE whatever the names hold.
            boolean driverEmptyOrRefund = driverNameEmpty || isRefundTab;
            boolean driverPresentOrRefund = !driverNameEmpty || isRefundTab;
            boolean kmDriverEmptyOrRefund = kmDriverNameEmpty || isRefundTab;

            boolean isPendingPayTab = false;
            // Outside the refund tab, driverEmptyOrRefund and driverPresentOrRefund always differ,
            // so one is false and the tab name is checked. On the refund tab the check is skipped
            // and isPendingPayTab stays false, which changes nothing there.
            if (!driverEmptyOrRefund || !driverPresentOrRefund || !kmDriverEmptyOrRefund) {
                if (itemMap != null) {
                    itemMapTabName = itemMap.get("_tabName");
                }
                isPendingPayTab = "待支付".equals(itemMapTabName);
            }
            // The driver mobile and driver row share one rule: GONE when there is no driver name,
            // on the refund tab, or on the pending-pay tab. For example, a driver name on the
            // pending-pay tab still gives GONE.
            driverMobileVisibility = (driverEmptyOrRefund || isPendingPayTab) ? View.GONE : View.VISIBLE;
            driverRowVisibility = (driverEmptyOrRefund || isPendingPayTab) ? View.GONE : View.VISIBLE;
            // The km driver row follows the same rule but tests km_driver_name, so it can show
            // while the driver row is hidden.
            kmDriverRowVisibility = (kmDriverEmptyOrRefund || isPendingPayTab) ? View.GONE : View.VISIBLE;
        }
        // Wiring happens only on a full rebind because the wrappers are final and never change; a
        // later setItemMap leaves the attached listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView14.setOnClickListener(mCallback22);
            this.mboundView17.setOnClickListener(mCallback23);
            this.mboundView18.setOnClickListener(mCallback24);
            this.mboundView19.setOnClickListener(mCallback25);
            this.mboundView20.setOnClickListener(mCallback26);
            this.mboundView21.setOnClickListener(mCallback27);
            this.mboundView22.setOnClickListener(mCallback28);
            this.mboundView23.setOnClickListener(mCallback29);
            this.mboundView24.setOnClickListener(mCallback30);
        }
        // The results above are applied to the views. Visibility is set for five of the buttons,
        // mboundView19 to mboundView23; mboundView24 and mboundView18 only take clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, (CharSequence) endAddressText);
            this.mboundView11.setVisibility(driverMobileVisibility);
            this.mboundView12.setVisibility(driverRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, driverText);
            TextViewBindingAdapter.setText(this.mboundView14, driverMobileHtml);
            this.mboundView15.setVisibility(kmDriverRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, kmDriverText);
            TextViewBindingAdapter.setText(this.mboundView17, kmDriverMobileHtml);
            this.mboundView19.setVisibility(refundBtnVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemMapOrderNameStr);
            this.mboundView20.setVisibility(payBtnVisibility);
            this.mboundView21.setVisibility(changeBtnVisibility);
            this.mboundView22.setVisibility(complaintBtnVisibility);
            this.mboundView23.setVisibility(commentBtnVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) itemMapOrderStatusStr);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) orderNameText);
            TextViewBindingAdapter.setText(this.mboundView5, shouldPayMoneyText);
            // mboundView5 gets both text and visibility, so an INVISIBLE zero amount still holds
            // its text and its space.
            this.mboundView5.setVisibility(shouldPayMoneyVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) formatStartTimeText);
            this.mboundView7.setVisibility(orderItemRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, (CharSequence) seatsText);
            TextViewBindingAdapter.setText(this.mboundView9, (CharSequence) startAddressText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mClick and mItemMap at click time, so a click reports the map bound most
        // recently, and a null listener makes the click do nothing. Source ids map to action codes
        // 1 to 0, 2 to 6, 3 to 7, 4 to 10, 5 to 3, 6 to 8, 7 to 4, 8 to 9, 9 to 2 and 10 to 0.
        switch(sourceId) {
            case 1: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            // Source 2 is the driver mobile text, mboundView14.
            case 2: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 6);
                }
                break;
            }
            // Source 3 is the km driver mobile text, mboundView17.
            case 3: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 7);
                }
                break;
            }
            // Source 4 is mboundView18, which is clickable but has no bound text or visibility.
            case 4: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 10);
                }
                break;
            }
            // Sources 5 to 9 are the refund, pay, change, complaint and comment buttons,
            // mboundView19 to mboundView23, in that order.
            case 5: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 6: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 8);
                }
                break;
            }
            case 7: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
            case 8: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 9);
                }
                break;
            }
            case 9: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            // Source 10 is mboundView24 and reports the same code 0 as the card body, so the
            // listener cannot tell these two clicks apart by code.
            case 10: {
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            // Ids outside 1 to 10 are ignored.
            default:
                break;
        }
    }
}
