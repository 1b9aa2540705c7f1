/*
 * Binds an express refund screen's views to one map of order details. Construction maps the 17
 * views of the inflated layout into fields and calls invalidateAll. setDetailMap, or setVariable
 * with id 5, stores a map, marks it dirty and asks for a rebind. executeBindings later reads and
 * clears the shared dirty flags, pulls fourteen keys from the map, turns missing values into empty
 * text or a zero amount, and writes the results into twelve TextViews plus a fixed underlined
 * label. Bit 0x1 means the map changed; bit 0x2 means everything must be rebound.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.DateUtil;

import java.util.Map;

/**
 *       DataBindingUtil绑定实现类
 */
public class ActivityExpressRefundBindingImpl extends ActivityExpressRefundBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2;
     * it is read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions; mapBindings puts them at indices 15 and
        // 16 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRefundRule, 15);
        sViewsWithIds.put(R.id.tvConfirmRefund, 16);
    }

    /**
     * Views that are reached by their index in the bindings array; the two LinearLayouts only have
     * their tags cleared, while each TextView gets text in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 17 is the size of the bindings array: indices 0 to 14 come from views with expressions, and
     * 15 and 16 come from sViewsWithIds.
     */
    public ActivityExpressRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExpressRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives indices 16, 12 and 15; index 12 is later treated as tvDetail,
        // and 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDetail.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first full pass, which fills every TextView even when no map has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is replaced, but 0x2 already
                // covers everything that 0x1 would rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a map change, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only id this binding accepts; any other id returns false and leaves the state
        // unchanged. A value that is not a Map fails the cast.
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
        // The map is stored before the flag is set, so any pass that sees 0x1 also reads this map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 5 that it changed, then requests a rebind so the views catch
        // up.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a map set while the pass runs
            // leaves 0x1 behind for a new pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object endAddress = null;
        Object lineName = null;
        String createTimeText = null;
        String passengerText = null;
        Object startAddress = null;
        String senderText = null;
        Object startAddressText = null;
        Object payMoney = null;
        // The map is read once, so a map swapped in partway through cannot mix values from two
        // maps.
        Map<String, Object> detailMap = mDetailMap;
        boolean startAddressIsNull = false;
        boolean endAddressIsNull = false;
        boolean originMoneyIsNull = false;
        boolean refundFeeIsNull = false;
        Object orderNoText = null;
        Object orderNo = null;
        Object endAddressText = null;
        boolean actualRefundFeeIsNull = false;
        String actualRefundFeeText = null;
        boolean orderNameIsNull = false;
        boolean lineNameIsNull = false;
        Object createTime = null;
        Object passengerName = null;
        boolean orderNoIsNull = false;
        Object sendUserName = null;
        Object lineNameText = null;
        String payMoneyText = null;
        Object sendUserMobile = null;
        Object actualRefundFee = null;
        String originMoneyText = null;
        Object orderNameText = null;
        Object originMoney = null;
        Object refundFee = null;
        boolean payMoneyIsNull = false;
        String refundFeeText = null;
        Object passengerMobile = null;
        Object orderName = null;

        // 0x3 holds when the map changed or a full rebind was asked for; both cases recompute
        // every map-driven text.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map, every value stays null, so the texts become "" or "¥0", and the
            // passenger line becomes "null (null)".
            if (detailMap != null) {
                endAddress = detailMap.get("end_address");
                lineName = detailMap.get("line_name");
                startAddress = detailMap.get("start_address");
                payMoney = detailMap.get("pay_money");
                orderNo = detailMap.get("order_no");
                createTime = detailMap.get("create_time");
                passengerName = detailMap.get("passenger_name");
                sendUserName = detailMap.get("send_user_name");
                sendUserMobile = detailMap.get("send_user_mobile");
                actualRefundFee = detailMap.get("actual_refund_fee");
                originMoney = detailMap.get("origin_money");
                refundFee = detailMap.get("refund_fee");
                passengerMobile = detailMap.get("passenger_mobile");
                orderName = detailMap.get("order_name");
            }
            endAddressIsNull = endAddress == null;
            lineNameIsNull = lineName == null;
            startAddressIsNull = startAddress == null;
            payMoneyIsNull = payMoney == null;
            orderNoIsNull = orderNo == null;
            // Concatenation turns a missing create_time into the string "null" before it is handed
            // to DateUtil.
            String createTimeString = "" + createTime;
            String passengerNamePrefix = passengerName + " (";
            String sendUserNamePrefix = sendUserName + " (";
            actualRefundFeeIsNull = actualRefundFee == null;
            originMoneyIsNull = originMoney == null;
            refundFeeIsNull = refundFee == null;
            orderNameIsNull = orderName == null;
            // Each check sets one of a pair of bits in the local copy only, chosen by whether the
            // value is null: for example, a null end_address sets 0x200 and a present one sets
            // 0x100.
            if ((dirtyFlags & 0x3L) != 0) {
                if (endAddressIsNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lineNameIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (startAddressIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (payMoneyIsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderNoIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (actualRefundFeeIsNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (originMoneyIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (refundFeeIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderNameIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The create_time string is formatted with the pattern year-month-day hour:minute.
            createTimeText = DateUtil.secondsS2S(createTimeString, "yyyy-MM-dd HH:mm");
            // For example, passenger_name "A" and passenger_mobile "123" give "A (123" here and "A
            // (123)" after the closing bracket is added; a missing mobile gives "A (null)".
            String passengerNameMobile = passengerNamePrefix + passengerMobile;
            String sendUserNameMobile = sendUserNamePrefix + sendUserMobile;
            passengerText = passengerNameMobile + ")";
            senderText = sendUserNameMobile + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Missing address, order and line values show as empty text rather than "null".
            startAddressText = startAddressIsNull ? "" : startAddress;
            Object refundFeeOrZero;
            // A missing refund_fee shows as "-¥0"; a value of 5 shows as "-¥5". Money values of
            // any type work, because they are only concatenated.
            if (refundFeeIsNull) {
                refundFeeOrZero = "0";
            }
            else {
                refundFeeOrZero = refundFee;
            }
            orderNoText = orderNoIsNull ? "" : orderNo;
            endAddressText = endAddressIsNull ? "" : endAddress;
            Object originMoneyOrZero;
            if (originMoneyIsNull) {
                originMoneyOrZero = "0";
            }
            else {
                originMoneyOrZero = originMoney;
            }
            lineNameText = lineNameIsNull ? "" : lineName;
            Object payMoneyOrZero = payMoneyIsNull ? "0" : payMoney;
            orderNameText = orderNameIsNull ? "" : orderName;
            Object actualRefundFeeOrZero = actualRefundFeeIsNull ? "0" : actualRefundFee;
            refundFeeText = "-¥" + refundFeeOrZero;
            originMoneyText = "¥" + originMoneyOrZero;
            payMoneyText = "¥" + payMoneyOrZero;
            actualRefundFeeText = "¥" + actualRefundFeeOrZero;
        }

        // Every map-driven TextView is written in the same pass, so all of them always reflect the
        // same map.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, senderText);
            TextViewBindingAdapter.setText(this.mboundView10, originMoneyText);
            TextViewBindingAdapter.setText(this.mboundView11, payMoneyText);
            TextViewBindingAdapter.setText(this.mboundView13, refundFeeText);
            TextViewBindingAdapter.setText(this.mboundView14, actualRefundFeeText);
            // These values are cast, not concatenated, so each of them must be a CharSequence or
            // null, or the cast throws.
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) startAddressText);
            TextViewBindingAdapter.setText(this.mboundView3, passengerText);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) endAddressText);
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) orderNoText);
            TextViewBindingAdapter.setText(this.mboundView7, createTimeText);
            TextViewBindingAdapter.setText(this.mboundView8, (CharSequence) lineNameText);
            TextViewBindingAdapter.setText(this.mboundView9, (CharSequence) orderNameText);
        }
        // The label is constant, so it is set only on a full rebind, not when just the map
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail,Html.fromHtml("<u>查看详情</u>"));
        }
    }
}
