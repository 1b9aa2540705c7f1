/*
 * Fills a fee-detail popup layout from a string-keyed map. setDetailMap stores the map and marks
 * it dirty, and executeBindings later reads a fixed set of keys, substitutes defaults for missing
 * values, and writes texts, visibilities and row backgrounds into views captured once in the
 * constructor. A long bit set, mDirtyFlags, is shared under the object's lock and records pending
 * work: invalidateAll sets bit 0x2, setDetailMap sets bit 0x1, and either bit makes the next
 * executeBindings recompute and rewrite every view. The values of pick_up_type ("2" or "3") and
 * _discountType decide which rows are shown and which surcharge fills the selected-money row.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;

import java.util.Map;

public class PopExpressFeeDetailBindingImpl extends PopExpressFeeDetailBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two views that have ids but no bound expressions to slots 18 and 19 of the bindings
     * array, which the private constructor passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.fivClose, 18);
        viewsWithIds.put(R.id.tvDone, 19);
    }
    /**
     * Pending-work bits, guarded by this. setDetailMap ORs in 0x1, invalidateAll overwrites the
     * set with 0x2, and executeBindings snapshots and clears it. The starting value has every bit
     * set, but the constructor's invalidateAll call replaces it before any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView lineNameView;
    @NonNull
    private final android.widget.TextView endAdditionalMoneyLabelView;
    @NonNull
    private final android.widget.TextView endAdditionalMoneyView;
    @NonNull
    private final android.widget.TableRow pointsRow;
    @NonNull
    private final android.widget.TextView pointsView;
    @NonNull
    private final android.widget.TableRow activityRow;
    @NonNull
    private final android.widget.TextView activityView;
    @NonNull
    private final android.widget.TableRow discountRow;
    @NonNull
    private final android.widget.TextView totalFeeView;
    @NonNull
    private final android.widget.TextView routeDistanceView;
    @NonNull
    private final android.widget.TextView cargoFeeView;
    @NonNull
    private final android.widget.TableRow cargoFeeRow;
    @NonNull
    private final android.widget.TextView selectedMoneyView;
    @NonNull
    private final android.widget.TableRow selectedMoneyRow;
    @NonNull
    private final android.widget.TextView startAdditionalMoneyLabelView;
    @NonNull
    private final android.widget.TextView startAdditionalMoneyView;
    @NonNull
    private final android.widget.TableRow startAdditionalMoneyRow;

    public PopExpressFeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array. The private constructor casts slots 0
        // to 17 to the bound views below and hands slots 18 and 19 to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private PopExpressFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot numbers follow the layout's binding indices, not field order: slot 0 is the root
        // container, slot 1 the line name, and slots 10 to 17 come before 2 to 9 here. Each
        // captured view then has its tag cleared.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.lineNameView = (android.widget.TextView) bindings[1];
        this.lineNameView.setTag(null);
        this.endAdditionalMoneyLabelView = (android.widget.TextView) bindings[10];
        this.endAdditionalMoneyLabelView.setTag(null);
        this.endAdditionalMoneyView = (android.widget.TextView) bindings[11];
        this.endAdditionalMoneyView.setTag(null);
        this.pointsRow = (android.widget.TableRow) bindings[12];
        this.pointsRow.setTag(null);
        this.pointsView = (android.widget.TextView) bindings[13];
        this.pointsView.setTag(null);
        this.activityRow = (android.widget.TableRow) bindings[14];
        this.activityRow.setTag(null);
        this.activityView = (android.widget.TextView) bindings[15];
        this.activityView.setTag(null);
        this.discountRow = (android.widget.TableRow) bindings[16];
        this.discountRow.setTag(null);
        this.totalFeeView = (android.widget.TextView) bindings[17];
        this.totalFeeView.setTag(null);
        this.routeDistanceView = (android.widget.TextView) bindings[2];
        this.routeDistanceView.setTag(null);
        this.cargoFeeView = (android.widget.TextView) bindings[3];
        this.cargoFeeView.setTag(null);
        this.cargoFeeRow = (android.widget.TableRow) bindings[4];
        this.cargoFeeRow.setTag(null);
        this.selectedMoneyView = (android.widget.TextView) bindings[5];
        this.selectedMoneyView.setTag(null);
        this.selectedMoneyRow = (android.widget.TableRow) bindings[6];
        this.selectedMoneyRow.setTag(null);
        this.startAdditionalMoneyLabelView = (android.widget.TextView) bindings[7];
        this.startAdditionalMoneyLabelView.setTag(null);
        this.startAdditionalMoneyView = (android.widget.TextView) bindings[8];
        this.startAdditionalMoneyView.setTag(null);
        this.startAdditionalMoneyRow = (android.widget.TableRow) bindings[9];
        this.startAdditionalMoneyRow.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // full bind, so the views get their default texts even if setDetailMap is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the detailMap variable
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
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear happen under the lock. If setDetailMap runs while the views are being
        // written, it sets bit 0x1 again and schedules another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityRowVisibility = 0;
        Object detailMapEndAddress = null;
        Object detailMapTotalFee = null;
        boolean detailMapStartAdditionalMoneyNull = false;
        boolean detailMapEndAdditionalMoneyNull = false;
        Object detailMapStartAddress = null;
        Spanned routeDistanceText = null;
        int routeRowVisibility = 0;
        // The field is read once, so the whole pass uses one map even if setDetailMap swaps it
        // concurrently.
        Map<String, Object> detailMap = mDetailMap;
        boolean notPickUpType3 = false;
        Object selectedMoneyOrZero = null;
        Object detailMapDiscountType = null;
        boolean notPickUpType2 = false;
        Object detailMapStartAdditionalMoney = null;
        String startAdditionalMoneyLabel = null;
        Object detailMapEndAdditionalMoneyRegion = null;
        String lineNameText = null;
        Object endAdditionalMoneyOrZero = null;
        Object selectedMoney = null;
        int selectedMoneyRowColor = 0;
        String routeDistancePrefix = null;
        boolean detailMapTotalFeeNull = false;
        int discountRowColor = 0;
        boolean pickUpType3 = false;
        boolean detailMapStartAdditionalMoneyRegionNull = false;
        Object detailMapKmPickUpDistance = null;
        Object totalFeeOrZero = null;
        String pointsText = null;
        String endAdditionalMoneyLabel = null;
        Object detailMapCargoFee = null;
        boolean detailMapEndAdditionalMoneyRegionNull = false;
        boolean pickUpType2 = false;
        int pointsRowVisibility = 0;
        boolean detailMapCargoFeeNull = false;
        String activityText = null;
        Object detailMapLineName = null;
        String startAddressText = null;
        boolean detailMapTotalActivityDiscountNull = false;
        boolean detailMapKmPickUpDistanceNull = false;
        boolean selectedMoneyNull = false;
        Object detailMapPickUpType = null;
        Object detailMapEndAdditionalMoney = null;
        Object detailMapCostCreditsQuantity = null;
        Object detailMapTotalActivityDiscount = null;
        Object startAdditionalMoneyOrZero = null;
        int selectedMoneyRowVisibility = 0;
        Object cargoFeeOrZero = null;
        String endAddressText = null;
        boolean detailMapCostCreditsQuantityNull = false;
        Object detailMapStartAdditionalMoneyRegion = null;
        int startAdditionalMoneyRowVisibility = 0;

        // Bits 0x1 and 0x2 are the only triggers. With neither set, every block below is skipped
        // and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map every entry stays null, so each later value falls back to its
                // default.
                if (detailMap != null) {
                    // read detailMap entries
                    detailMapEndAddress = detailMap.get("end_address");
                    detailMapTotalFee = detailMap.get("_totalFee");
                    detailMapStartAddress = detailMap.get("start_address");
                    detailMapDiscountType = detailMap.get("_discountType");
                    detailMapStartAdditionalMoney = detailMap.get("start_additional_money");
                    detailMapEndAdditionalMoneyRegion = detailMap.get("end_additional_money_region");
                    detailMapKmPickUpDistance = detailMap.get("km_pick_up_distance");
                    detailMapCargoFee = detailMap.get("_cargoFee");
                    detailMapLineName = detailMap.get("line_name");
                    detailMapPickUpType = detailMap.get("pick_up_type");
                    detailMapEndAdditionalMoney = detailMap.get("end_additional_money");
                    detailMapCostCreditsQuantity = detailMap.get("cost_credits_quantity");
                    detailMapTotalActivityDiscount = detailMap.get("totalActivityDiscount");
                    detailMapStartAdditionalMoneyRegion = detailMap.get("start_additional_money_region");
                }
            // String concatenation turns a null entry into the text "null", so a missing address
            // shows "null" in the surcharge labels built further down.
            endAddressText = "" + detailMapEndAddress;
            detailMapTotalFeeNull = detailMapTotalFee == null;
            startAddressText = "" + detailMapStartAddress;
            // The discount type is matched with equals against two fixed literals. Any other
            // value, including null, hides both the activity row and the points row.
            boolean discountTypeActivity = "活动".equals(detailMapDiscountType);
            boolean discountTypePoints = "积分".equals(detailMapDiscountType);
            boolean detailMapDiscountTypeNull = detailMapDiscountType == null;
            detailMapStartAdditionalMoneyNull = detailMapStartAdditionalMoney == null;
            detailMapEndAdditionalMoneyRegionNull = detailMapEndAdditionalMoneyRegion == null;
            detailMapKmPickUpDistanceNull = detailMapKmPickUpDistance == null;
            detailMapCargoFeeNull = detailMapCargoFee == null;
            // A missing line_name produces the prefix followed by "null".
            lineNameText = "线路：" + detailMapLineName;
            pickUpType3 = "3".equals(detailMapPickUpType);
            pickUpType2 = "2".equals(detailMapPickUpType);
            detailMapEndAdditionalMoneyNull = detailMapEndAdditionalMoney == null;
            detailMapCostCreditsQuantityNull = detailMapCostCreditsQuantity == null;
            detailMapTotalActivityDiscountNull = detailMapTotalActivityDiscount == null;
            detailMapStartAdditionalMoneyRegionNull = detailMapStartAdditionalMoneyRegion == null;
            // Each block like this records which branch a value took by ORing a bit into the local
            // dirtyFlags. These bits never reach mDirtyFlags; they only steer later tests within
            // this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapTotalFeeNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (discountTypeActivity) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (discountTypePoints) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapDiscountTypeNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapStartAdditionalMoneyNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapEndAdditionalMoneyRegionNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapKmPickUpDistanceNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapCargoFeeNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pickUpType3) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // Pick-up type "2" sets 0x8000, which later allows start_additional_money to be
            // re-read. Any other type sets 0x4000, which allows end_additional_money to be
            // re-read.
            if ((dirtyFlags & 0x103L) != 0) {
                if (pickUpType2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pickUpType2) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapEndAdditionalMoneyNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapCostCreditsQuantityNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapTotalActivityDiscountNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapStartAdditionalMoneyRegionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            activityRowVisibility = (discountTypeActivity) ? (View.VISIBLE) : (View.GONE);
            pointsRowVisibility = (discountTypePoints) ? (View.VISIBLE) : (View.GONE);
            // The discount row is white when no discount type is present and light grey when any
            // type is present, even one that matches neither literal.
            discountRowColor = (detailMapDiscountTypeNull) ? (getColorFromResource(discountRow, android.R.color.white)) : (getColorFromResource(discountRow, R.color.ml_bg_light_grey));
            // Pick-up type "3" hides the start-surcharge row. Every other value, null included,
            // keeps it visible.
            startAdditionalMoneyRowVisibility = (pickUpType3) ? (View.GONE) : (View.VISIBLE);
            notPickUpType2 = !pickUpType2;
            // route direction depends on whether goods are picked up or delivered
            String routeDirection;
            // The &#8594; entity becomes an arrow once Html.fromHtml parses the text at the end of
            // this method.
            if (pickUpType2) {
                routeDirection = "发货地址 &#8594; 示例车场";
            }
            else {
                routeDirection = "示例车场 &#8594; 收货地址";
            }
            // Pick-up type "2" hides the selected-money row; that row otherwise shows the end
            // surcharge.
            selectedMoneyRowVisibility = (pickUpType2) ? (View.GONE) : (View.VISIBLE);
            // 0x8000000000 marks "type is not 2" and gates the computation of notPickUpType3
            // below. For type "2" that value stays false.
            if ((dirtyFlags & 0x3L) != 0) {
                if (notPickUpType2) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // The kilometre value is appended at the next step, and " km" after that.
            routeDistancePrefix = "接送距离：" + routeDirection;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Missing regions fall back to a fixed region literal, missing counts and fees to "0",
            // and a missing distance to the empty string, so the distance line then ends in just "
            // km".
            Object startRegionOrDefault = (detailMapStartAdditionalMoneyRegionNull) ? ("区域") : (detailMapStartAdditionalMoneyRegion);
            Object costCreditsQuantityOrZero = (detailMapCostCreditsQuantityNull) ? ("0") : (detailMapCostCreditsQuantity);
            Object totalActivityDiscountOrZero = (detailMapTotalActivityDiscountNull) ? ("0") : (detailMapTotalActivityDiscount);
            totalFeeOrZero = (detailMapTotalFeeNull) ? ("0") : (detailMapTotalFee);
            Object endRegionOrDefault = (detailMapEndAdditionalMoneyRegionNull) ? ("区域") : (detailMapEndAdditionalMoneyRegion);
            Object kmPickUpDistanceOrEmpty = (detailMapKmPickUpDistanceNull) ? ("") : (detailMapKmPickUpDistance);
            cargoFeeOrZero = (detailMapCargoFeeNull) ? ("0") : (detailMapCargoFee);
            String startAddressWithRegion = startAddressText + startRegionOrDefault;
            // Points and activity discounts are shown as negative amounts by prefixing "-". A
            // missing value shows "-0".
            pointsText = "-" + costCreditsQuantityOrZero;
            activityText = "-" + totalActivityDiscountOrZero;
            String endAddressWithRegion = endAddressText + endRegionOrDefault;
            String routeDistanceWithValue = routeDistancePrefix + kmPickUpDistanceOrEmpty;
            startAdditionalMoneyLabel = startAddressWithRegion + " 附加费(元)";
            endAdditionalMoneyLabel = endAddressWithRegion + " 附加费(元)";
            // The distance value goes through Html.fromHtml along with the prefix, so any '<' or
            // '&' in km_pick_up_distance is interpreted as markup rather than shown as typed.
            routeDistanceText = Html.fromHtml(routeDistanceWithValue + " km");
        }
        // Start money is re-read for type "2" (0x8000) or when it is non-null (0x10000000); end
        // money is re-read when it is non-null (0x1000) or the type is not "2" (0x4000). Both
        // reads fetch the same keys from the same map as the first reads, so the values stay the
        // same.
        if ((dirtyFlags & 0x1000d000L) != 0) {
                if ((dirtyFlags & 0x10008000L) != 0) {
                    // read detailMap.get("start_additional_money")
                    if (detailMap != null) {
                        detailMapStartAdditionalMoney = detailMap.get("start_additional_money");
                    }
                }
                if ((dirtyFlags & 0x5000L) != 0) {
                    // read detailMap.get("end_additional_money")
                    if (detailMap != null) {
                        detailMapEndAdditionalMoney = detailMap.get("end_additional_money");
                    }
                }
        }
        // For type "1": notPickUpType2 is true, the bit is set, and this yields true. For type
        // "3": the bit is set but this yields false. For type "2": the bit is clear, so the value
        // stays false.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                notPickUpType3 = !pickUpType3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            endAdditionalMoneyOrZero = (detailMapEndAdditionalMoneyNull) ? ("0") : (detailMapEndAdditionalMoney);
            // pick-up type 2 shows the start surcharge, otherwise the end surcharge
            selectedMoney = (pickUpType2) ? (detailMapStartAdditionalMoney) : (detailMapEndAdditionalMoney);
            startAdditionalMoneyOrZero = (detailMapStartAdditionalMoneyNull) ? ("0") : (detailMapStartAdditionalMoney);
            // True only when the type is neither "2" nor "3". Examples: "1" gives true; "2" gives
            // false because of the first operand; "3" gives false because notPickUpType3 is false.
            boolean neitherPickUpType2Nor3 = (notPickUpType2) ? (notPickUpType3) : (false);
            if ((dirtyFlags & 0x3L) != 0) {
                if (neitherPickUpType2Nor3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            selectedMoneyNull = selectedMoney == null;
            // The distance text and cargo-fee row are hidden only in the "neither 2 nor 3" case,
            // which includes a null or missing type.
            routeRowVisibility = (neitherPickUpType2Nor3) ? (View.GONE) : (View.VISIBLE);
            // The selected-money row is white when the type is neither 2 nor 3, and light grey for
            // types "2" and "3".
            selectedMoneyRowColor = (neitherPickUpType2Nor3) ? (getColorFromResource(selectedMoneyRow, android.R.color.white)) : (getColorFromResource(selectedMoneyRow, R.color.ml_bg_light_grey));
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedMoneyNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A missing selected surcharge shows "0". For type "2" the row is hidden anyway,
                // so in practice this shows the end surcharge or "0".
                selectedMoneyOrZero = (selectedMoneyNull) ? ("0") : (selectedMoney);
        }

        // The casts require the values under end_additional_money, _totalFee, _cargoFee and
        // start_additional_money to be CharSequence, such as String, or absent. Numeric values
        // stored under these keys throw ClassCastException here.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.lineNameView, lineNameText);
                TextViewBindingAdapter.setText(this.endAdditionalMoneyLabelView, endAdditionalMoneyLabel);
                TextViewBindingAdapter.setText(this.endAdditionalMoneyView, (CharSequence) endAdditionalMoneyOrZero);
                this.pointsRow.setVisibility(pointsRowVisibility);
                TextViewBindingAdapter.setText(this.pointsView, pointsText);
                this.activityRow.setVisibility(activityRowVisibility);
                TextViewBindingAdapter.setText(this.activityView, activityText);
                // Colour ints resolved earlier are wrapped in ColorDrawable via Converters before
                // being set as backgrounds.
                ViewBindingAdapter.setBackground(this.discountRow, Converters.convertColorToDrawable(discountRowColor));
                TextViewBindingAdapter.setText(this.totalFeeView, (CharSequence) totalFeeOrZero);
                TextViewBindingAdapter.setText(this.routeDistanceView, routeDistanceText);
                this.routeDistanceView.setVisibility(routeRowVisibility);
                TextViewBindingAdapter.setText(this.cargoFeeView, (CharSequence) cargoFeeOrZero);
                // The cargo-fee row shares routeRowVisibility with the distance view, so the two
                // are always shown or hidden together.
                this.cargoFeeRow.setVisibility(routeRowVisibility);
                TextViewBindingAdapter.setText(this.selectedMoneyView, (CharSequence) selectedMoneyOrZero);
                ViewBindingAdapter.setBackground(this.selectedMoneyRow, Converters.convertColorToDrawable(selectedMoneyRowColor));
                this.selectedMoneyRow.setVisibility(selectedMoneyRowVisibility);
                TextViewBindingAdapter.setText(this.startAdditionalMoneyLabelView, startAdditionalMoneyLabel);
                TextViewBindingAdapter.setText(this.startAdditionalMoneyView, (CharSequence) startAdditionalMoneyOrZero);
                // Start-surcharge visibility depends only on type "3", independent of the
                // selected-money and route rules above.
                this.startAdditionalMoneyRow.setVisibility(startAdditionalMoneyRowVisibility);
        }
    }
}
