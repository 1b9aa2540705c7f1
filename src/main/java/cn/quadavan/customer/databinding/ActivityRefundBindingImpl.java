/*
 * Binds a refund screen's layout to one String-keyed detail map. The constructor locates the
 * views, setDetailMap stores the map and marks bit 0x1 dirty, and invalidateAll marks bit 0x2. A
 * later executeBindings pass copies and clears those bits under the lock, reads the map once, and
 * derives display text and visibilities from it: currency prefixes, zero defaults, a formatted
 * start time, and choices driven by the refund type and two button flags. Which of the two
 * paid-amount keys is read depends on the refund type, and the underlined detail text is written
 * only on a full invalidation.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.DateUtil;

/**
 * Apart from the views, the only state is mDetailMap, which is inherited, and the dirty-flag word;
 * each view field is cast once in the constructor and never reassigned.
 */
public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvRefundRule, 21);
        sViewsWithIds.put(R.id.tlSeats, 22);
        sViewsWithIds.put(R.id.ll_refund_reason, 23);
        sViewsWithIds.put(R.id.refund_reason, 24);
        sViewsWithIds.put(R.id.ll_other, 25);
        sViewsWithIds.put(R.id.describe, 26);
        sViewsWithIds.put(R.id.tvConfirmRefund, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array, and N matches the index cast in the
     * constructor; slots 12 and 19 to 27 go to the base class instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers indices 0 to 27 used below, and the resulting array goes to the
        // private constructor so that the view fields can be final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle; each cast fixes a base-class view's type, so changing a view's type in the
        // layout means changing the matching cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TableLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag free once binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These three base-class views receive bound values in executeBindings, so their markers
        // are cleared like the local ones.
        this.tvDetail.setTag(null);
        this.tvRefundAll.setTag(null);
        this.tvRefundPart.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind; it has to come after every field is assigned because executeBindings reads
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so during construction the all-ones initial value becomes 0x2;
        // bit 0x2 alone makes executeBindings run both the map-derived block (mask 0x3) and the
        // static detail text.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and anything else returns false; a non-Map argument fails
        // at this cast with ClassCastException, while a Map with unexpected value types passes and
        // can fail later in executeBindings.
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
        // The field is written before the lock is taken; bit 0x1 then makes the next pass
        // recompute every map-derived view, and notifyPropertyChanged uses the same id 5 that
        // setVariable accepts.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setDetailMap call during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object orderPayMoney = null;
        java.lang.Object lineName = null;
        java.lang.Object seatsMoney = null;
        java.lang.Object useCreditsNumOrZero = null;
        int partRefundVisibility = 0;
        java.lang.Object orderTotal = null;
        java.lang.Object orderCreditOrZero = null;
        java.lang.Object payMoney = null;
        // Read once into a local so the whole pass uses one map even if setDetailMap replaces it
        // in the meantime.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.String orderTotalText = null;
        boolean refundFeeIsNull = false;
        java.lang.Object isShowPartRefundBtn = null;
        java.lang.Object useCreditsNum = null;
        java.lang.Object orderNo = null;
        java.lang.Object orderCredit = null;
        java.lang.Object startTime = null;
        boolean actualRefundFeeIsNull = false;
        int fullRefundVisibility = 0;
        int refundAllBtnVisibility = 0;
        java.lang.String seatsMoneyText = null;
        java.lang.String actualRefundFeeText = null;
        boolean seatsMoneyIsNull = false;
        boolean orderCreditIsNull = false;
        java.lang.Object refundType = null;
        java.lang.String paidMoneyText = null;
        java.lang.Object isShowAllRefundBtn = null;
        int refundPartBtnVisibility = 0;
        java.lang.Object actualRefundFee = null;
        int notPartRefundVisibility = 0;
        java.lang.String startTimeText = null;
        boolean useCreditsNumIsNull = false;
        java.lang.Object refundFee = null;
        java.lang.String refundFeeText = null;
        boolean isFullRefund = false;

        // Entered for either bit 0x1 (new map) or bit 0x2 (full invalidation); with a null map
        // every lookup stays null and the zero defaults below apply.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detailMap != null) {
                    lineName = detailMap.get("line_name");
                    seatsMoney = detailMap.get("_seats_money");
                    orderTotal = detailMap.get("order_total");
                    isShowPartRefundBtn = detailMap.get("is_show_part_refund_btn");
                    useCreditsNum = detailMap.get("use_credits_num");
                    orderNo = detailMap.get("order_no");
                    orderCredit = detailMap.get("order_credit");
                    startTime = detailMap.get("start_time");
                    refundType = detailMap.get("_refundType");
                    isShowAllRefundBtn = detailMap.get("is_show_all_refund_btn");
                    actualRefundFee = detailMap.get("actual_refund_fee");
                    refundFee = detailMap.get("refund_fee");
                }

                // The null checks are recorded here so the zero defaults later can be applied
                // without reading the map again.
                seatsMoneyIsNull = (seatsMoney) == (null);
                orderTotalText = ("¥") + (orderTotal);
                // A button flag counts only when its value equals the String "1"; an Integer 1 or
                // any other object compares unequal and hides the button.
                boolean showPartRefundBtn = ("1").equals(isShowPartRefundBtn);
                useCreditsNumIsNull = (useCreditsNum) == (null);
                orderCreditIsNull = (orderCredit) == (null);
                java.lang.String startTimeString = ("") + (startTime);
                // Both refund-type checks use exact String equality, so a type matching neither
                // literal leaves both false: the slot-7 row and the slot-5 and slot-10 sections
                // are hidden, and the slot-18 card is shown.
                boolean isPartRefund = ("部分退款").equals(refundType);
                isFullRefund = ("全部退款").equals(refundType);
                boolean showAllRefundBtn = ("1").equals(isShowAllRefundBtn);
                actualRefundFeeIsNull = (actualRefundFee) == (null);
                refundFeeIsNull = (refundFee) == (null);
            // These branch bits are ORed only into the local copy and last for this pass only; of
            // them, just 0x800 and 0x400 are tested again, to guard the two paid-amount lookups.
            if((dirtyFlags & 0x3L) != 0) {
                if(seatsMoneyIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPartRefundBtn) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(useCreditsNumIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderCreditIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPartRefund) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A full-refund type sets 0x800, which later selects order_pay_money; any other
                // type sets 0x400, which selects pay_money.
                if(isFullRefund) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showAllRefundBtn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(actualRefundFeeIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(refundFeeIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                refundPartBtnVisibility = (showPartRefundBtn) ? (View.VISIBLE) : (View.GONE);
                // start_time is given in seconds
                java.lang.String formattedStartTime = DateUtil.secondsS2S(startTimeString, "yyyy-MM-dd HH:mm");
                // partRefundVisibility and notPartRefundVisibility are always opposite, so the
                // slot-5 and slot-10 sections never show together with the slot-18 card.
                partRefundVisibility = (isPartRefund) ? (View.VISIBLE) : (View.GONE);
                notPartRefundVisibility = (isPartRefund) ? (View.GONE) : (View.VISIBLE);
                fullRefundVisibility = (isFullRefund) ? (View.VISIBLE) : (View.GONE);
                refundAllBtnVisibility = (showAllRefundBtn) ? (View.VISIBLE) : (View.GONE);
                startTimeText = ("发车时间：") + (formattedStartTime);
        }

        // order_pay_money is only shown for a full refund
        if ((dirtyFlags & 0x800L) != 0) {

                // The map is null-checked again because this block is guarded by 0x800 alone, a
                // bit that only the 0x3 block above can set.
                if (detailMap != null) {
                    orderPayMoney = detailMap.get("order_pay_money");
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Missing amounts fall back to the String "0": no refund_fee gives "-¥0", while a
                // refund_fee of "12.5" gives "-¥12.5".
                useCreditsNumOrZero = (useCreditsNumIsNull) ? ("0") : (useCreditsNum);
                java.lang.Object seatsMoneyOrZero = (seatsMoneyIsNull) ? ("0") : (seatsMoney);
                orderCreditOrZero = (orderCreditIsNull) ? ("0") : (orderCredit);
                java.lang.Object refundFeeOrZero = (refundFeeIsNull) ? ("0") : (refundFee);
                java.lang.Object actualRefundFeeOrZero = (actualRefundFeeIsNull) ? ("0") : (actualRefundFee);
                seatsMoneyText = ("¥") + (seatsMoneyOrZero);
                refundFeeText = ("-¥") + (refundFeeOrZero);
                actualRefundFeeText = ("¥") + (actualRefundFeeOrZero);
        }

        // pay_money is only shown for any other refund type
        if ((dirtyFlags & 0x400L) != 0) {

                // Runs only when 0x400 was set, meaning the refund type did not match the
                // full-refund literal.
                if (detailMap != null) {
                    payMoney = detailMap.get("pay_money");
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Only one of orderPayMoney and payMoney was fetched, matching isFullRefund, and
                // the other stays null; for example a full refund with order_pay_money "30" shows
                // "¥30".
                java.lang.Object paidMoney = (isFullRefund) ? (orderPayMoney) : (payMoney);
                paidMoneyText = ("¥") + (paidMoney);
        }

        // Views are written only when the map-derived values were recomputed; the CharSequence
        // casts require use_credits_num, order_credit, order_no and line_name to be Strings or
        // other CharSequences when present, otherwise the pass throws ClassCastException.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView10.setVisibility(partRefundVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, seatsMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, refundFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, actualRefundFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, (java.lang.CharSequence) useCreditsNumOrZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, (java.lang.CharSequence) orderCreditOrZero);
            this.mboundView18.setVisibility(notPartRefundVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) lineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, startTimeText);
            this.mboundView5.setVisibility(partRefundVisibility);
            this.mboundView7.setVisibility(fullRefundVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paidMoneyText);
            this.tvRefundAll.setVisibility(refundAllBtnVisibility);
            this.tvRefundPart.setVisibility(refundPartBtnVisibility);
        }
        // Bit 0x2 is set only by invalidateAll, so this static underlined text is written on the
        // first bind and on later full invalidations, never when only the map changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, Html.fromHtml("<u>查看详情</u>"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
