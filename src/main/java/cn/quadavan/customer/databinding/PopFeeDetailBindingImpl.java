/*
 * Fills a fee-detail popup's text views and table rows from a single string-keyed map of order
 * values, using Android data binding. setDetailMap stores the map and marks it dirty;
 * requestRebind then leads to executeBindings, which snapshots the dirty bits and reads the map
 * keys. It turns the values into display text, zero defaults and VISIBLE/GONE states, and pushes
 * them onto the cached views. Two flags drive most layout decisions: whether "_isChange" is "1",
 * and whether "pick_up_type" is "2" or "3". The dirty-flag word is shared state guarded by
 * synchronizing on this, so bindings can be requested from any thread while the view writes happen
 * in executeBindings.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;

import java.util.Map;

/**
 * Binds one variable, the detail map, to a layout of 25 views; of these, only the close icon and
 * the done text view are exposed through the parent class.
 */
public class PopFeeDetailBindingImpl extends PopFeeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that need fields on the parent class to their slots (23 and 24) in the
     * array built by mapBindings; all other views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fivClose, 23);
        sViewsWithIds.put(R.id.tvDone, 24);
    }
    /**
     * Bit 0x1 means the detail map changed and bit 0x2 means a full rebind was requested; higher
     * bits are only set on the local copy inside executeBindings. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView lineNameView;
    private final android.widget.TextView startAdditionalMoneyView;
    private final android.widget.TableRow pickUpThreeRow;
    private final android.widget.TextView endAddressView;
    private final android.widget.TextView endAdditionalMoneyView;
    private final android.widget.TableRow pointsRow;
    private final android.widget.TextView costCreditsView;
    private final android.widget.TableRow activityRow;
    private final android.widget.TextView totalActivityDiscountView;
    private final android.widget.TableRow seatMoneyRow;
    private final android.widget.TextView seatMoneyView;
    private final android.widget.TextView pickUpRouteView;
    private final android.widget.TableRow arrangeSeatRow;
    private final android.widget.TextView arrangeSeatTotalMoneyView;
    private final android.widget.TextView differenceOrShouldPayView;
    private final android.widget.TextView noChangeLabelView;
    private final android.widget.TableRow noChangeRow;
    private final android.widget.TextView totalSeatMoneyView;
    private final android.widget.TableRow pickUpAdditionalRow;
    private final android.widget.TextView pickUpAdditionalMoneyView;
    private final android.widget.TableRow highlightRow;
    private final android.widget.TextView startAddressView;

    /**
     * Public entry point: mapBindings walks the root view once and returns a 25-slot array, which
     * the private constructor then unpacks into fields.
     */
    public PopFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The order is fixed: super gets the two id-mapped views first, then each tagged view is
     * cached and its tag cleared, and only then is the first bind scheduled.
     */
    private PopFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker left by the layout, so later code cannot
        // mistake the view for one that is still unbound.
        this.contentLayout.setTag(null);
        this.lineNameView = (android.widget.TextView) bindings[1];
        this.lineNameView.setTag(null);
        this.startAdditionalMoneyView = (android.widget.TextView) bindings[10];
        this.startAdditionalMoneyView.setTag(null);
        this.pickUpThreeRow = (android.widget.TableRow) bindings[11];
        this.pickUpThreeRow.setTag(null);
        this.endAddressView = (android.widget.TextView) bindings[12];
        this.endAddressView.setTag(null);
        this.endAdditionalMoneyView = (android.widget.TextView) bindings[13];
        this.endAdditionalMoneyView.setTag(null);
        this.pointsRow = (android.widget.TableRow) bindings[14];
        this.pointsRow.setTag(null);
        this.costCreditsView = (android.widget.TextView) bindings[15];
        this.costCreditsView.setTag(null);
        this.activityRow = (android.widget.TableRow) bindings[16];
        this.activityRow.setTag(null);
        this.totalActivityDiscountView = (android.widget.TextView) bindings[17];
        this.totalActivityDiscountView.setTag(null);
        this.seatMoneyRow = (android.widget.TableRow) bindings[18];
        this.seatMoneyRow.setTag(null);
        this.seatMoneyView = (android.widget.TextView) bindings[19];
        this.seatMoneyView.setTag(null);
        this.pickUpRouteView = (android.widget.TextView) bindings[2];
        this.pickUpRouteView.setTag(null);
        this.arrangeSeatRow = (android.widget.TableRow) bindings[20];
        this.arrangeSeatRow.setTag(null);
        this.arrangeSeatTotalMoneyView = (android.widget.TextView) bindings[21];
        this.arrangeSeatTotalMoneyView.setTag(null);
        this.differenceOrShouldPayView = (android.widget.TextView) bindings[22];
        this.differenceOrShouldPayView.setTag(null);
        this.noChangeLabelView = (android.widget.TextView) bindings[3];
        this.noChangeLabelView.setTag(null);
        this.noChangeRow = (android.widget.TableRow) bindings[4];
        this.noChangeRow.setTag(null);
        this.totalSeatMoneyView = (android.widget.TextView) bindings[5];
        this.totalSeatMoneyView.setTag(null);
        this.pickUpAdditionalRow = (android.widget.TableRow) bindings[6];
        this.pickUpAdditionalRow.setTag(null);
        this.pickUpAdditionalMoneyView = (android.widget.TextView) bindings[7];
        this.pickUpAdditionalMoneyView.setTag(null);
        this.highlightRow = (android.widget.TableRow) bindings[8];
        this.highlightRow.setTag(null);
        this.startAddressView = (android.widget.TextView) bindings[9];
        this.startAddressView.setTag(null);
        // Tags the root view with this binding so it can later be looked up from the root.
        setRootTag(root);
        // Schedules the first executeBindings; without it, the views keep their layout defaults
        // until setDetailMap is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any pending map-only bit 0x1 is replaced by 0x2,
                // which still passes every 0x3 mask in executeBindings, so a full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before scheduling the rebind, so observers hear about
        // the new map even though the views update later.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null map leaves every value below null. The views then show "0" for amounts, and the
        // change and discount tests are all false.
        Map<String, Object> detailMap = mDetailMap;
        Object endAddress = null;
        Object arrangeSeatTotalMoney = null;
        Object startAddress = null;
        Object discountType = null;
        Object totalSeatMoney = null;
        Object startAdditionalMoney = null;
        Object endAdditionalMoneyRegion = null;
        Object kmPickUpDistance = null;
        Object lineName = null;
        Object pickUpType = null;
        Object endAdditionalMoney = null;
        Object costCreditsQuantity = null;
        Object totalActivityDiscount = null;
        Object seatMoney = null;
        Object isChangeValue = null;
        Object startAdditionalMoneyRegion = null;
        Object shouldPay = null;
        Object differenceMoney = null;
        String endAddressText = null;
        String startAddressText = null;
        boolean arrangeSeatTotalMoneyNull = false;
        boolean isActivityDiscount = false;
        boolean isPointsDiscount = false;
        boolean totalSeatMoneyNull = false;
        boolean startAdditionalMoneyNull = false;
        boolean endAdditionalMoneyRegionNull = false;
        boolean kmPickUpDistanceNull = false;
        boolean isPickUpType2 = false;
        boolean endAdditionalMoneyNull = false;
        boolean costCreditsQuantityNull = false;
        boolean totalActivityDiscountNull = false;
        boolean seatMoneyNull = false;
        boolean isChange = false;
        boolean startAdditionalMoneyRegionNull = false;
        boolean notPickUpType2 = false;
        boolean isPickUpType3 = false;
        boolean notPickUpType3 = false;
        boolean notChange = false;
        boolean pickUpAdditionalMoneyNull = false;
        boolean payAmountNull = false;
        String lineNameText = null;
        String pickUpRoutePrefix = null;
        int changeVisibility = 0;
        int noChangeVisibility = 0;
        Object seatMoneyOrZero = null;
        Object arrangeSeatTotalMoneyOrZero = null;
        Object totalSeatMoneyOrZero = null;
        String costCreditsText = null;
        String activityDiscountText = null;
        String startAdditionalLabel = null;
        String endAdditionalLabel = null;
        Spanned pickUpRouteText = null;
        int highlightRowVisibility = 0;
        Object endAdditionalMoneyOrZero = null;
        Object pickUpAdditionalMoney = null;
        Object payAmount = null;
        Object startAdditionalMoneyOrZero = null;
        int pickUpThreeRowVisibility = 0;
        int pointsRowVisibility = 0;
        int activityRowVisibility = 0;
        int highlightRowColor = 0;
        int pickUpVisibility = 0;
        Object pickUpAdditionalMoneyOrZero = null;
        Object payAmountOrZero = null;

        // Bits above 0x2 record which branch each condition took; later reads depend on them.
        if ((dirtyFlags & 0x3L) != 0) {
                // Reads every key that the first-pass decisions need. The later guarded reads of a
                // few of these keys repeat lookups that this block has already made.
                if (detailMap != null) {
                    // read detailMap.get("end_address")
                    endAddress = detailMap.get("end_address");
                    // read detailMap.get("arrange_seat_total_money")
                    arrangeSeatTotalMoney = detailMap.get("arrange_seat_total_money");
                    // read detailMap.get("start_address")
                    startAddress = detailMap.get("start_address");
                    // read detailMap.get("_discountType")
                    discountType = detailMap.get("_discountType");
                    // read detailMap.get("totalSeatMoney")
                    totalSeatMoney = detailMap.get("totalSeatMoney");
                    // read detailMap.get("start_additional_money")
                    startAdditionalMoney = detailMap.get("start_additional_money");
                    // read detailMap.get("end_additional_money_region")
                    endAdditionalMoneyRegion = detailMap.get("end_additional_money_region");
                    // read detailMap.get("km_pick_up_distance")
                    kmPickUpDistance = detailMap.get("km_pick_up_distance");
                    // read detailMap.get("line_name")
                    lineName = detailMap.get("line_name");
                    // read detailMap.get("pick_up_type")
                    pickUpType = detailMap.get("pick_up_type");
                    // read detailMap.get("end_additional_money")
                    endAdditionalMoney = detailMap.get("end_additional_money");
                    // read detailMap.get("cost_credits_quantity")
                    costCreditsQuantity = detailMap.get("cost_credits_quantity");
                    // read detailMap.get("totalActivityDiscount")
                    totalActivityDiscount = detailMap.get("totalActivityDiscount");
                    // read detailMap.get("seat_money")
                    seatMoney = detailMap.get("seat_money");
                    // read detailMap.get("_isChange")
                    isChangeValue = detailMap.get("_isChange");
                    // read detailMap.get("start_additional_money_region")
                    startAdditionalMoneyRegion = detailMap.get("start_additional_money_region");
                }
            // Java string concatenation turns a missing address into the text "null", so an absent
            // key shows up in the label instead of failing.
            endAddressText = "" + endAddress;
            arrangeSeatTotalMoneyNull = arrangeSeatTotalMoney == null;
            startAddressText = "" + startAddress;
            // Both discount tests compare against fixed text with equals. A null or non-String
            // value is never a match, so the points and activity rows stay hidden.
            isActivityDiscount = "\u6d3b\u52a8".equals(discountType);
            isPointsDiscount = "\u79ef\u5206".equals(discountType);
            totalSeatMoneyNull = totalSeatMoney == null;
            startAdditionalMoneyNull = startAdditionalMoney == null;
            endAdditionalMoneyRegionNull = endAdditionalMoneyRegion == null;
            kmPickUpDistanceNull = kmPickUpDistance == null;
            // Fixed label text followed by the line name; a missing name renders as the label plus
            // "null".
            lineNameText = "\u884c\u7a0b\uff1a" + lineName;
            // Only the String "2" matches; an Integer 2 in the map would count as "not type 2".
            isPickUpType2 = "2".equals(pickUpType);
            endAdditionalMoneyNull = endAdditionalMoney == null;
            costCreditsQuantityNull = costCreditsQuantity == null;
            totalActivityDiscountNull = totalActivityDiscount == null;
            seatMoneyNull = seatMoney == null;
            // Only the String "1" means a changed order; "0", null or any other value takes the
            // unchanged layout.
            isChange = "1".equals(isChangeValue);
            startAdditionalMoneyRegionNull = startAdditionalMoneyRegion == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(arrangeSeatTotalMoneyNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isActivityDiscount) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPointsDiscount) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(totalSeatMoneyNull) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(startAdditionalMoneyNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(endAdditionalMoneyRegionNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(kmPickUpDistanceNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if(isPickUpType2) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPickUpType2) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(endAdditionalMoneyNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(costCreditsQuantityNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(totalActivityDiscountNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(seatMoneyNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The five bit pairs record the change/no-change branch for later blocks. Bits 0x10
            // and 0x40000000 (unchanged) enable the pick-up-type-3 read, and the 0x20/0x10 pair
            // also gates the should-pay or difference choice.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isChange) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x100003L) != 0) {
                if(isChange) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(startAdditionalMoneyRegionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            notPickUpType2 = !isPickUpType2;
            String pickUpRoute;
            // Picks one of two fixed route texts, one per pick-up direction; each holds an HTML
            // arrow entity that fromHtml decodes later.
            if (isPickUpType2) {
                pickUpRoute = "\u4e0a\u8f66\u5730\u5740 &#8594; \u661f\u8fb0\u8f66\u573a";
            }
            else {
                pickUpRoute = "\u661f\u8fb0\u8f66\u573a &#8594; \u4e0b\u8f66\u5730\u5740";
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the change rows and the
            // no-change rows is visible. For example, "_isChange" = "1" shows the seat-money and
            // arrange-seat rows and hides the no-change label and row.
            changeVisibility = isChange ? 0 : 8;
            noChangeVisibility = isChange ? 8 : 0;
            if ((dirtyFlags & 0x40000003L) != 0) {
                if(notPickUpType2) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            pickUpRoutePrefix = "\u63a5\u9001\u8ddd\u79bb\uff1a" + pickUpRoute;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing region falls back to a fixed default text, and the amount fields fall back
            // to the string "0", so the views never receive null from these keys.
            Object startRegionOrDefault = startAdditionalMoneyRegionNull ? "\u533a\u57df" : startAdditionalMoneyRegion;
            seatMoneyOrZero = seatMoneyNull ? "0" : seatMoney;
            Object costCreditsOrZero = costCreditsQuantityNull ? "0" : costCreditsQuantity;
            boolean isChangeOrPickUpType2 = isChange ? true : isPickUpType2;
            Object totalActivityDiscountOrZero = totalActivityDiscountNull ? "0" : totalActivityDiscount;
            Object endRegionOrDefault = endAdditionalMoneyRegionNull ? "\u533a\u57df" : endAdditionalMoneyRegion;
            Object kmPickUpDistanceOrEmpty = kmPickUpDistanceNull ? "" : kmPickUpDistance;
            arrangeSeatTotalMoneyOrZero = arrangeSeatTotalMoneyNull ? "0" : arrangeSeatTotalMoney;
            totalSeatMoneyOrZero = totalSeatMoneyNull ? "0" : totalSeatMoney;
            if ((dirtyFlags & 0x3L) != 0) {
                if(isChangeOrPickUpType2) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Each side's label is built as address text, then region or its default, then a fixed
            // suffix.
            String startAddressWithRegion = startAddressText + startRegionOrDefault;
            // Credits and activity discount are shown as negative by prefixing "-", so a missing
            // quantity displays "-0".
            costCreditsText = "-" + costCreditsOrZero;
            highlightRowVisibility = isChangeOrPickUpType2 ? 8 : 0;
            activityDiscountText = "-" + totalActivityDiscountOrZero;
            String endAddressWithRegion = endAddressText + endRegionOrDefault;
            String pickUpRouteWithDistance = pickUpRoutePrefix + kmPickUpDistanceOrEmpty;
            startAdditionalLabel = startAddressWithRegion + " \u9644\u52a0\u8d39(\u5143)";
            endAdditionalLabel = endAddressWithRegion + " \u9644\u52a0\u8d39(\u5143)";
            // fromHtml turns the &#8594; entity in the route string into its character. Example:
            // distance "3.5" yields prefix, route, then "3.5 km"; a missing distance leaves only "
            // km" after the route.
            pickUpRouteText = Html.fromHtml(pickUpRouteWithDistance + " km");
        }
        // The outer mask is the union of the inner masks, so this block runs only when at least
        // one of the guarded secondary reads is needed.
        if ((dirtyFlags & 0x801030c40010L) != 0) {
            if ((dirtyFlags & 0x1000800000L) != 0) {
                if (detailMap != null) {
                    // read detailMap.get("start_additional_money")
                    startAdditionalMoney = detailMap.get("start_additional_money");
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (detailMap != null) {
                    // read detailMap.get("should_pay")
                    shouldPay = detailMap.get("should_pay");
                }
            }
            // Runs when the order is unchanged (0x10) or the type is not 2. In those cases
            // isPickUpType3 must be known; otherwise it stays false.
            if ((dirtyFlags & 0x800000000010L) != 0) {
                if (detailMap != null) {
                    // read detailMap.get("pick_up_type")
                    pickUpType = detailMap.get("pick_up_type");
                }
                // Like the type-2 test, only the String "3" matches.
                isPickUpType3 = "3".equals(pickUpType);
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    notPickUpType3 = !isPickUpType3;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (detailMap != null) {
                    // read detailMap.get("difference_money")
                    differenceMoney = detailMap.get("difference_money");
                }
            }
            if ((dirtyFlags & 0x440000L) != 0) {
                if (detailMap != null) {
                    // read detailMap.get("end_additional_money")
                    endAdditionalMoney = detailMap.get("end_additional_money");
                }
            }
        }
        // notChange is computed only when a discount type matched, since only the points and
        // activity row tests read it.
        if ((dirtyFlags & 0xa0000000000000L) != 0) {
            notChange = !isChange;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isChangeOrPickUpType3;
            // A changed order counts as true without looking at the type, because isPickUpType3 is
            // left false in that case.
            if (isChange) {
                isChangeOrPickUpType3 = true;
            }
            else {
                isChangeOrPickUpType3 = isPickUpType3;
            }
            endAdditionalMoneyOrZero = endAdditionalMoneyNull ? "0" : endAdditionalMoney;
            // Type 2 shows the start-side surcharge, and any other type shows the end-side one.
            // For example, type "2" with start amount "15" puts "15" in the pick-up amount view.
            pickUpAdditionalMoney = isPickUpType2 ? startAdditionalMoney : endAdditionalMoney;
            // A changed order shows the difference amount, and an unchanged one shows the amount
            // due, in the same text view.
            payAmount = isChange ? differenceMoney : shouldPay;
            startAdditionalMoneyOrZero = startAdditionalMoneyNull ? "0" : startAdditionalMoney;
            // The points and activity rows are shown only for their matching discount type and
            // only when the order is unchanged; a changed order hides both.
            boolean showPointsRow = isPointsDiscount ? notChange : false;
            boolean showActivityRow = isActivityDiscount ? notChange : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(isChangeOrPickUpType3) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showPointsRow) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(showActivityRow) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // The type-3 row is GONE for a changed order or for pick-up type 3, and VISIBLE
            // otherwise.
            pickUpThreeRowVisibility = isChangeOrPickUpType3 ? 8 : 0;
            pickUpAdditionalMoneyNull = pickUpAdditionalMoney == null;
            payAmountNull = payAmount == null;
            pointsRowVisibility = showPointsRow ? 0 : 8;
            activityRowVisibility = showActivityRow ? 0 : 8;
            if ((dirtyFlags & 0x3L) != 0) {
                if(pickUpAdditionalMoneyNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(payAmountNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000003L) != 0) {
            // True only when the type is neither 2 nor 3. For example, type "1" gives true, and
            // type "3" gives notPickUpType3 false, so the result is false.
            boolean noPickUpService = notPickUpType2 ? notPickUpType3 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(noPickUpService) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                int colorRes;
                // White background when no pick-up service applies, light grey otherwise;
                // getColorFromResource resolves the resource through the highlight row's context.
                if (noPickUpService) {
                    colorRes = R.color.nc_white;
                }
                else {
                    colorRes = R.color.ml_bg_light_grey;
                }
                highlightRowColor = getColorFromResource(this.highlightRow, colorRes);
                // Pick-up views are hidden for any changed order, and for unchanged orders whose
                // type is neither 2 nor 3.
                boolean hidePickUp = !isChange ? noPickUpService : true;
                if ((dirtyFlags & 0x3L) != 0) {
                    if(hidePickUp) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // One visibility value drives both the route text view and the pick-up amount row,
                // so they always appear together.
                pickUpVisibility = !hidePickUp ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null pick-up amount or payment amount shows as "0".
            pickUpAdditionalMoneyOrZero = pickUpAdditionalMoneyNull ? "0" : pickUpAdditionalMoney;
            payAmountOrZero = payAmountNull ? "0" : payAmount;
        }
        // Views are written only when bit 0x1 or 0x2 was set; a pass with neither bit set leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lineNameView, lineNameText);
            // The map values behind these casts must be CharSequence or null; a number stored
            // under one of these keys fails the cast with ClassCastException.
            TextViewBindingAdapter.setText(this.startAdditionalMoneyView, (CharSequence) startAdditionalMoneyOrZero);
            this.pickUpThreeRow.setVisibility(pickUpThreeRowVisibility);
            TextViewBindingAdapter.setText(this.endAddressView, endAdditionalLabel);
            TextViewBindingAdapter.setText(this.endAdditionalMoneyView, (CharSequence) endAdditionalMoneyOrZero);
            this.pointsRow.setVisibility(pointsRowVisibility);
            TextViewBindingAdapter.setText(this.costCreditsView, costCreditsText);
            this.activityRow.setVisibility(activityRowVisibility);
            TextViewBindingAdapter.setText(this.totalActivityDiscountView, activityDiscountText);
            // The seat-money and arrange-seat rows share the change visibility, while the
            // no-change label and row share the opposite value.
            this.seatMoneyRow.setVisibility(changeVisibility);
            TextViewBindingAdapter.setText(this.seatMoneyView, (CharSequence) seatMoneyOrZero);
            TextViewBindingAdapter.setText(this.pickUpRouteView, pickUpRouteText);
            this.pickUpRouteView.setVisibility(pickUpVisibility);
            this.arrangeSeatRow.setVisibility(changeVisibility);
            TextViewBindingAdapter.setText(this.arrangeSeatTotalMoneyView, (CharSequence) arrangeSeatTotalMoneyOrZero);
            // Shows difference_money or should_pay according to the change flag, with "0" when the
            // chosen key is absent.
            TextViewBindingAdapter.setText(this.differenceOrShouldPayView, (CharSequence) payAmountOrZero);
            this.noChangeLabelView.setVisibility(noChangeVisibility);
            this.noChangeRow.setVisibility(noChangeVisibility);
            TextViewBindingAdapter.setText(this.totalSeatMoneyView, (CharSequence) totalSeatMoneyOrZero);
            this.pickUpAdditionalRow.setVisibility(pickUpVisibility);
            TextViewBindingAdapter.setText(this.pickUpAdditionalMoneyView, (CharSequence) pickUpAdditionalMoneyOrZero);
            // The highlight row's color is wrapped in a color drawable and set as its background,
            // separate from its visibility, which is set on the next line.
            ViewBindingAdapter.setBackground(this.highlightRow, Converters.convertColorToDrawable(highlightRowColor));
            this.highlightRow.setVisibility(highlightRowVisibility);
            TextViewBindingAdapter.setText(this.startAddressView, startAdditionalLabel);
        }
    }
}
