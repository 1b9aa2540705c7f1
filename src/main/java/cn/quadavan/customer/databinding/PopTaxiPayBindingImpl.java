/*
 * Fills a fare-breakdown popup from one String-keyed map. A caller passes the map to setDetailMap,
 * or to setVariable with id 5, which sets dirty bit 0x1 and requests a rebind. invalidateAll does
 * the same with bit 0x2, and the constructor calls it once. executeBindings later takes and clears
 * the dirty bits under the object lock, then reads twenty-four keys. From them it builds amount
 * strings ending in "元" and one detail line for each optional charge, and hides each of the six
 * optional rows whose amount is not above zero. The views come from a 25-slot array filled by
 * mapBindings, and four of those slots are handed to the superclass.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.util.NumUtil;

import java.util.Map;

/**
 * The map field mDetailMap and the tvPay view are inherited from PopTaxiPayBinding, and this
 * subclass only fills them in.
 */
public class PopTaxiPayBindingImpl extends PopTaxiPayBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to array slots 22 to 24, so mapBindings can place views found by id
     * rather than by binding tag. Slots 0 to 21 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 22, 23 and 24 must match the indexes read in the private constructor's super call,
        // or the casts there get the wrong views.
        sViewsWithIds.put(R.id.tvBar2,22);
        sViewsWithIds.put(R.id.fivCancel,23);
        sViewsWithIds.put(R.id.llFareRule,24);
    }

    // views
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final TextView tvStartFare;
    @NonNull
    private final TextView tvStartTxt;
    @NonNull
    private final LinearLayout llMileFare;
    @NonNull
    private final TextView tvMileFare;
    @NonNull
    private final TextView tvMileTxt;
    @NonNull
    private final LinearLayout llMinFare;
    @NonNull
    private final TextView tvMinFare;
    @NonNull
    private final TextView tvMinTxt;
    @NonNull
    private final LinearLayout llPeakFare;
    @NonNull
    private final TextView tvPeakFare;
    @NonNull
    private final TextView tvPeakTxt;
    @NonNull
    private final LinearLayout llUpFare;
    @NonNull
    private final TextView tvUpFare;
    @NonNull
    private final TextView tvUpTxt;
    @NonNull
    private final LinearLayout llLowSpeedMinFare;
    @NonNull
    private final TextView tvLowSpeedMinFare;
    @NonNull
    private final TextView tvLowSpeedMinTxt;
    /**
     * The other-fare row has only an amount view and no detail text, so only its container is
     * hidden or shown.
     */
    @NonNull
    private final LinearLayout llOtherFare;
    @NonNull
    private final TextView tvOtherFare;
    /**
     * Shows the raw sum_fare value with no suffix, unlike tvPay, which wraps the same value.
     */
    @NonNull
    private final TextView tvSumFare;

    /**
     * mapBindings walks the root view tree once and returns a 25-element array. The private
     * constructor then takes each view out of that array by index.
     */
    public PopTaxiPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PopTaxiPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange having no
        // cases. Slot 21 holds tvPay, which the superclass owns.
        super(bindingComponent, root, 0
                , (FontIconView) bindings[23]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
        );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, so the
        // tag does not stay on the live view.
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvStartFare = (TextView) bindings[1];
        this.tvStartFare.setTag(null);
        this.tvPeakFare = (TextView) bindings[10];
        this.tvPeakFare.setTag(null);
        this.tvPeakTxt = (TextView) bindings[11];
        this.tvPeakTxt.setTag(null);
        this.llUpFare = (LinearLayout) bindings[12];
        this.llUpFare.setTag(null);
        this.tvUpFare = (TextView) bindings[13];
        this.tvUpFare.setTag(null);
        this.tvUpTxt = (TextView) bindings[14];
        this.tvUpTxt.setTag(null);
        this.llLowSpeedMinFare = (LinearLayout) bindings[15];
        this.llLowSpeedMinFare.setTag(null);
        this.tvLowSpeedMinFare = (TextView) bindings[16];
        this.tvLowSpeedMinFare.setTag(null);
        this.tvLowSpeedMinTxt = (TextView) bindings[17];
        this.tvLowSpeedMinTxt.setTag(null);
        this.llOtherFare = (LinearLayout) bindings[18];
        this.llOtherFare.setTag(null);
        this.tvOtherFare = (TextView) bindings[19];
        this.tvOtherFare.setTag(null);
        this.tvStartTxt = (TextView) bindings[2];
        this.tvStartTxt.setTag(null);
        this.tvSumFare = (TextView) bindings[20];
        this.tvSumFare.setTag(null);
        this.llMileFare = (LinearLayout) bindings[3];
        this.llMileFare.setTag(null);
        this.tvMileFare = (TextView) bindings[4];
        this.tvMileFare.setTag(null);
        this.tvMileTxt = (TextView) bindings[5];
        this.tvMileTxt.setTag(null);
        this.llMinFare = (LinearLayout) bindings[6];
        this.llMinFare.setTag(null);
        this.tvMinFare = (TextView) bindings[7];
        this.tvMinFare.setTag(null);
        this.tvMinTxt = (TextView) bindings[8];
        this.tvMinTxt.setTag(null);
        this.llPeakFare = (LinearLayout) bindings[9];
        this.llPeakFare.setTag(null);
        // tvPay was assigned by the superclass constructor, so only its tag is cleared here.
        this.tvPay.setTag(null);
        // Links the binding to the root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings never meets an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops the all-ones field initializer. Bit 0x2 alone
            // is enough to pass the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is under the same lock that setDetailMap and executeBindings use, so it
            // sees a consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the detailMap variable, the same id setDetailMap reports through
        // notifyPropertyChanged. A non-Map argument fails the cast with ClassCastException, and
        // any other id returns false without changing anything.
        if (5 == variableId) {
            setDetailMap((Map<java.lang.String, java.lang.Object>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable Map<java.lang.String, java.lang.Object> DetailMap) {
        // The reference is stored before the dirty bit is set, so the next executeBindings reads
        // the new map.
        this.mDetailMap = DetailMap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about id 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setDetailMap call made during binding
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Object detailMapPeakTotal = null;
        java.lang.Object detailMapMinTxt = null;
        java.lang.Object detailMapStartFare = null;
        java.lang.Object detailMapLowSpeedMinUnit = null;
        java.lang.Object detailMapPeakUnit = null;
        java.lang.Object detailMapPeakTxt = null;
        java.lang.Object detailMapMileTxt = null;
        java.lang.Object detailMapOtherFare = null;
        java.lang.Object detailMapUpFare = null;
        java.lang.Object detailMapLowSpeedMinFare = null;
        java.lang.Object detailMapLowSpeedMinTxt = null;
        java.lang.Object detailMapMileTotal = null;
        java.lang.Object detailMapSumFare = null;
        java.lang.Object detailMapLowSpeedMinTotal = null;
        java.lang.Object detailMapPeakFare = null;
        java.lang.Object detailMapMinFare = null;
        java.lang.Object detailMapMinUnit = null;
        java.lang.Object detailMapMileFare = null;
        java.lang.Object detailMapMileUnit = null;
        java.lang.Object detailMapStartTxt = null;
        java.lang.Object detailMapMinTotal = null;
        java.lang.Object detailMapUpTxt = null;
        java.lang.Object detailMapUpUnit = null;
        java.lang.Object detailMapUpTotal = null;
        java.lang.Object detailMapSumFareOrEmpty = null;
        java.lang.Object detailMapStartTxtOrEmpty = null;
        boolean detailMapSumFareNull = false;
        boolean detailMapStartTxtNull = false;
        java.lang.String javaLangStringStartFareJavaLangString = null;
        java.lang.String javaLangStringPeakFareJavaLangString = null;
        java.lang.String javaLangStringUpFareJavaLangString = null;
        java.lang.String javaLangStringLowSpeedMinFareJavaLangString = null;
        java.lang.String javaLangStringOtherFareJavaLangString = null;
        java.lang.String javaLangStringMileFareJavaLangString = null;
        java.lang.String javaLangStringMinFareJavaLangString = null;
        java.lang.String javaLangStringSumFareJavaLangStringJavaLangString = null;
        java.lang.String peakDetailText = null;
        java.lang.String upDetailText = null;
        java.lang.String lowSpeedMinDetailText = null;
        java.lang.String mileDetailText = null;
        java.lang.String minDetailText = null;
        int detailMapPeakFareDoubleValLambda0ViewVISIBLEViewGONE = 0;
        int detailMapUpFareDoubleValLambda0ViewVISIBLEViewGONE = 0;
        int detailMapLowSpeedMinFareDoubleValLambda0ViewVISIBLEViewGONE = 0;
        int detailMapOtherFareDoubleValLambda0ViewVISIBLEViewGONE = 0;
        int detailMapMileFareDoubleValLambda0ViewVISIBLEViewGONE = 0;
        int detailMapMinFareDoubleValLambda0ViewVISIBLEViewGONE = 0;

        // Reads the field once, so the whole pass uses one map even if setDetailMap replaces it
        // meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        // Bit 0x1 comes from setDetailMap and bit 0x2 from invalidateAll. Without either bit,
        // nothing is computed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null map, every looked-up value stays null, and the strings below are built
            // from those nulls.
            if (detailMap != null) {
                detailMapPeakTotal = detailMap.get("peak_total");
                detailMapMinTxt = detailMap.get("min_txt");
                detailMapStartFare = detailMap.get("start_fare");
                detailMapLowSpeedMinUnit = detailMap.get("low_speed_min_unit");
                detailMapPeakUnit = detailMap.get("peak_unit");
                detailMapPeakTxt = detailMap.get("peak_txt");
                detailMapMileTxt = detailMap.get("mile_txt");
                detailMapOtherFare = detailMap.get("other_fare");
                detailMapUpFare = detailMap.get("up_fare");
                detailMapLowSpeedMinFare = detailMap.get("low_speed_min_fare");
                detailMapLowSpeedMinTxt = detailMap.get("low_speed_min_txt");
                detailMapMileTotal = detailMap.get("mile_total");
                detailMapSumFare = detailMap.get("sum_fare");
                detailMapLowSpeedMinTotal = detailMap.get("low_speed_min_total");
                detailMapPeakFare = detailMap.get("peak_fare");
                detailMapMinFare = detailMap.get("min_fare");
                detailMapMinUnit = detailMap.get("min_unit");
                detailMapMileFare = detailMap.get("mile_fare");
                detailMapMileUnit = detailMap.get("mile_unit");
                detailMapStartTxt = detailMap.get("start_txt");
                detailMapMinTotal = detailMap.get("min_total");
                detailMapUpTxt = detailMap.get("up_txt");
                detailMapUpUnit = detailMap.get("up_unit");
                detailMapUpTotal = detailMap.get("up_total");
            }

            // Each detail line is built from a _txt prefix, a _unit rate and a _total. For
            // example, min_txt "Time", min_unit 0.5 and min_total 12 give "Time0.5元/分钟，共12分钟".
            java.lang.String javaLangStringMinTxtJavaLangString = ("") + (detailMapMinTxt);
            javaLangStringStartFareJavaLangString = (detailMapStartFare) + ("元");
            java.lang.String javaLangStringPeakTxtJavaLangString = (detailMapPeakTxt) + ("加");
            java.lang.String javaLangStringMileTxtJavaLangString = ("") + (detailMapMileTxt);
            double detailMapOtherFareDoubleVal = NumUtil.getDouble(detailMapOtherFare);
            javaLangStringOtherFareJavaLangString = (detailMapOtherFare) + ("元");
            double detailMapUpFareDoubleVal = NumUtil.getDouble(detailMapUpFare);
            javaLangStringUpFareJavaLangString = (detailMapUpFare) + ("元");
            double detailMapLowSpeedMinFareDoubleVal = NumUtil.getDouble(detailMapLowSpeedMinFare);
            javaLangStringLowSpeedMinFareJavaLangString = (detailMapLowSpeedMinFare) + ("元");
            java.lang.String javaLangStringLowSpeedMinTxtJavaLangString = (detailMapLowSpeedMinTxt) + ("加");
            java.lang.String javaLangStringSumFareJavaLangString = ("微信支付") + (detailMapSumFare);
            detailMapSumFareNull = (detailMapSumFare) == (null);
            double detailMapPeakFareDoubleVal = NumUtil.getDouble(detailMapPeakFare);
            javaLangStringPeakFareJavaLangString = (detailMapPeakFare) + ("元");
            javaLangStringMinFareJavaLangString = (detailMapMinFare) + ("元");
            double detailMapMinFareDoubleVal = NumUtil.getDouble(detailMapMinFare);
            double detailMapMileFareDoubleVal = NumUtil.getDouble(detailMapMileFare);
            javaLangStringMileFareJavaLangString = (detailMapMileFare) + ("元");
            detailMapStartTxtNull = (detailMapStartTxt) == (null);
            java.lang.String javaLangStringUpTxtJavaLangString = (detailMapUpTxt) + ("加");

            // Inside this block the 0x3 test always holds, because ORing bits never clears bits 0
            // or 1. The bits set below change only the local copy of the flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapSumFareNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapStartTxtNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The test is strictly greater than zero, so a value that getDouble turns into 0.0 or
            // a negative number hides its row. For example, other_fare 0 gives GONE, and 3.2 gives
            // VISIBLE.
            boolean detailMapOtherFareDoubleValLambda0 = (detailMapOtherFareDoubleVal) > (0.0);
            boolean detailMapUpFareDoubleValLambda0 = (detailMapUpFareDoubleVal) > (0.0);
            boolean detailMapLowSpeedMinFareDoubleValLambda0 = (detailMapLowSpeedMinFareDoubleVal) > (0.0);
            javaLangStringSumFareJavaLangStringJavaLangString = (javaLangStringSumFareJavaLangString) + ("元");
            boolean detailMapPeakFareDoubleValLambda0 = (detailMapPeakFareDoubleVal) > (0.0);
            boolean detailMapMinFareDoubleValLambda0 = (detailMapMinFareDoubleVal) > (0.0);
            boolean detailMapMileFareDoubleValLambda0 = (detailMapMileFareDoubleVal) > (0.0);

            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapOtherFareDoubleValLambda0) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapUpFareDoubleValLambda0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapLowSpeedMinFareDoubleValLambda0) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapPeakFareDoubleValLambda0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapMinFareDoubleValLambda0) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailMapMileFareDoubleValLambda0) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // GONE takes the row out of the layout entirely, so the rows below it move up with no
            // blank gap.
            detailMapOtherFareDoubleValLambda0ViewVISIBLEViewGONE = ((detailMapOtherFareDoubleValLambda0) ? (View.VISIBLE) : (View.GONE));
            detailMapUpFareDoubleValLambda0ViewVISIBLEViewGONE = ((detailMapUpFareDoubleValLambda0) ? (View.VISIBLE) : (View.GONE));
            detailMapLowSpeedMinFareDoubleValLambda0ViewVISIBLEViewGONE = ((detailMapLowSpeedMinFareDoubleValLambda0) ? (View.VISIBLE) : (View.GONE));
            detailMapPeakFareDoubleValLambda0ViewVISIBLEViewGONE = ((detailMapPeakFareDoubleValLambda0) ? (View.VISIBLE) : (View.GONE));
            detailMapMinFareDoubleValLambda0ViewVISIBLEViewGONE = ((detailMapMinFareDoubleValLambda0) ? (View.VISIBLE) : (View.GONE));
            detailMapMileFareDoubleValLambda0ViewVISIBLEViewGONE = ((detailMapMileFareDoubleValLambda0) ? (View.VISIBLE) : (View.GONE));

            // The minute rate and minute total go into tvMinTxt. That line is shown only while
            // min_fare is positive.
            minDetailText = ((((javaLangStringMinTxtJavaLangString) + (detailMapMinUnit)) + ("元/分钟，共")) + (detailMapMinTotal)) + ("分钟");
            // The peak line uses peak_unit per kilometre and peak_total kilometres, and its prefix
            // gets "加" after peak_txt.
            peakDetailText = ((((javaLangStringPeakTxtJavaLangString) + (detailMapPeakUnit)) + ("元/公里，高峰段")) + (detailMapPeakTotal)) + ("公里");
            mileDetailText = ((((javaLangStringMileTxtJavaLangString) + (detailMapMileUnit)) + ("元/公里，共")) + (detailMapMileTotal)) + ("公里");
            // The low-speed line joins low_speed_min_txt, "加", low_speed_min_unit per minute and
            // low_speed_min_total minutes.
            lowSpeedMinDetailText = ((((javaLangStringLowSpeedMinTxtJavaLangString) + (detailMapLowSpeedMinUnit)) + ("元/分钟，低速时长")) + (detailMapLowSpeedMinTotal)) + ("分钟");
            // the long-distance line shows the long-distance unit and long-distance total
            upDetailText = ((((javaLangStringUpTxtJavaLangString) + (detailMapUpUnit)) + ("元/公里，远途段")) + (detailMapUpTotal)) + ("公里");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            detailMapSumFareOrEmpty = ((detailMapSumFareNull) ? ("") : (detailMapSumFare));
            detailMapStartTxtOrEmpty = ((detailMapStartTxtNull) ? ("") : (detailMapStartTxt));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The start fare has no visibility flag, so it is always shown, even when start_fare
            // is missing.
            TextViewBindingAdapter.setText(this.tvStartFare, javaLangStringStartFareJavaLangString);
            TextViewBindingAdapter.setText(this.tvPeakFare, javaLangStringPeakFareJavaLangString);
            TextViewBindingAdapter.setText(this.tvPeakTxt, peakDetailText);
            this.tvPeakTxt.setVisibility(detailMapPeakFareDoubleValLambda0ViewVISIBLEViewGONE);
            // For the distance, time, low-speed and long-distance charges, the container and its
            // detail TextView are both given the same visibility.
            this.llUpFare.setVisibility(detailMapUpFareDoubleValLambda0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvUpFare, javaLangStringUpFareJavaLangString);
            TextViewBindingAdapter.setText(this.tvUpTxt, upDetailText);
            this.tvUpTxt.setVisibility(detailMapUpFareDoubleValLambda0ViewVISIBLEViewGONE);
            this.llLowSpeedMinFare.setVisibility(detailMapLowSpeedMinFareDoubleValLambda0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvLowSpeedMinFare, javaLangStringLowSpeedMinFareJavaLangString);
            TextViewBindingAdapter.setText(this.tvLowSpeedMinTxt, lowSpeedMinDetailText);
            this.tvLowSpeedMinTxt.setVisibility(detailMapLowSpeedMinFareDoubleValLambda0ViewVISIBLEViewGONE);
            // Only the container is toggled, since the other-fare row has no detail line.
            this.llOtherFare.setVisibility(detailMapOtherFareDoubleValLambda0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvOtherFare, javaLangStringOtherFareJavaLangString);
            // The cast needs start_txt to be a CharSequence. The empty string replaces null, so a
            // null value clears the old text.
            TextViewBindingAdapter.setText(this.tvStartTxt, (CharSequence) detailMapStartTxtOrEmpty);
            TextViewBindingAdapter.setText(this.tvSumFare, (CharSequence) detailMapSumFareOrEmpty);
            this.llMileFare.setVisibility(detailMapMileFareDoubleValLambda0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMileFare, javaLangStringMileFareJavaLangString);
            TextViewBindingAdapter.setText(this.tvMileTxt, mileDetailText);
            this.tvMileTxt.setVisibility(detailMapMileFareDoubleValLambda0ViewVISIBLEViewGONE);
            this.llMinFare.setVisibility(detailMapMinFareDoubleValLambda0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMinFare, javaLangStringMinFareJavaLangString);
            TextViewBindingAdapter.setText(this.tvMinTxt, minDetailText);
            this.tvMinTxt.setVisibility(detailMapMinFareDoubleValLambda0ViewVISIBLEViewGONE);
            this.llPeakFare.setVisibility(detailMapPeakFareDoubleValLambda0ViewVISIBLEViewGONE);
            // The tvPay text is set on every pass, whatever the amount, and shows the combined
            // prefix, total and "元" string.
            TextViewBindingAdapter.setText(this.tvPay, javaLangStringSumFareJavaLangStringJavaLangString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
