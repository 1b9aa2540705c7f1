/*
 * Copies values from two string-keyed maps onto this layout's views. detailMap drives the amount
 * field's hint, whether the goods row is clickable, the row label, one icon's visibility, and the
 * agreement icon's glyph and color. dataMap drives the goods summary text and the amount field's
 * text. Each setter stores its map, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and recomputes only the groups whose own bit, or
 * the invalidate-all bit, is set.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.FontIconView;
import com.selsaza.p.dycom.util.NumUtil;

public class ActivityInsureServiceBindingImpl extends ActivityInsureServiceBinding  {

    /**
     * Null because mapBindings is given no included layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 8 to 13 of the 14-slot bindings array; the constructor reads
     * those slots by the same indices, so the two must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv, 8);
        sViewsWithIds.put(R.id.tvInsureFee, 9);
        sViewsWithIds.put(R.id.llAgree, 10);
        sViewsWithIds.put(R.id.tvContract, 11);
        sViewsWithIds.put(R.id.tvForgive, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final FontIconView mboundView5;
    @NonNull
    private final FontIconView mboundView7;

    /**
     * Walks the inflated view tree once into a 14-entry array, with slots 0 to 13, and delegates
     * to the private constructor.
     */
    public ActivityInsureServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInsureServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order. Each array
        // index here must match the slot given in sViewsWithIds or assigned to a tagged view. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[8]
            );
        // Tags used to find views during mapping are cleared once each view is held in a field.
        this.etInsuredFeeCost.setTag(null);
        this.llChooseGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FontIconView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (FontIconView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // With every view in place, the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the invalidate-all bit alone selects both
                // the 0x5 and 0x6 groups in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left uncleared by executeBindings, including the all-ones start value before
        // invalidateAll runs, reports pending work.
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
        // Id 5 is the same id setDetailMap notifies, and 4 the one setDataMap notifies. Any other
        // id returns false so the caller knows it was not handled. A non-Map value throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (4 == variableId) {
            setDataMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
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
    public void setDataMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DataMap) {
        this.mDataMap = DataMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the 0 passed to the
        // superclass shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GtInt1 = false;
        java.lang.Object detailMapInsuranceMax = null;
        int mboundView5DetailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GoneVISIBLE = 0;
        java.lang.String dataMapGoodsSummary = null;
        java.lang.Object detailMapGoodsListSize = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        boolean dataMapInsuredFeeCostNull = false;
        java.lang.String detailMapInsuranceMaxStr = null;
        java.lang.Object dataMapInsuredFeeCostStr = null;
        java.lang.Object dataMapGoodsName = null;
        java.lang.Object detailMapIsAgreed = null;
        java.lang.Object dataMapGoodsCount = null;
        java.lang.Object dataMapInsuredFeeCost = null;
        java.lang.String chooseGoodsText = null;
        java.util.Map<java.lang.String, java.lang.Object> dataMap = mDataMap;
        java.lang.Object detailMapInsuranceMin = null;
        Spanned mboundView7CastToSpannedStrIfNeeded = null;
        int agreeIconColor = 0;

        // Mask 0x5 is the detailMap bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // When detailMap is null, all four reads stay null and the later string concatenation
            // yields "null-null" as the hint.
            if (detailMap != null) {
                // read detailMap.get("insuranceMax")
                detailMapInsuranceMax = detailMap.get("insuranceMax");
                // read detailMap.get("goodsListSize")
                detailMapGoodsListSize = detailMap.get("goodsListSize");
                // read detailMap.get("isAgreed")
                detailMapIsAgreed = detailMap.get("isAgreed");
                // read detailMap.get("insuranceMin")
                detailMapInsuranceMin = detailMap.get("insuranceMin");
            }

                // read NumUtil.getInt(detailMap.get("goodsListSize"))
                int detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0 = NumUtil.getInt(detailMapGoodsListSize);
                // read "1".equals(detailMap.get("isAgreed"))
                boolean detailMapIsAgreedEq1 = "1".equals(detailMapIsAgreed);
                // read detailMap.get("insuranceMin") + "-"
                java.lang.String detailMapInsuranceMinStr = ((detailMapInsuranceMin) + ("-"));

            // The bits ORed here go only into the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailMapIsAgreedEq1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read NumUtil.getInt(detailMap.get("goodsListSize")) > 1
                detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GtInt1 = (detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0) > (1);
                // icon font entity for the agreement check mark
                java.lang.String agreeIconEntity = detailMapIsAgreedEq1 ? "&#xe617;" : "&#xe623;";
                // Only a String equal to "1" counts as agreed; an Integer 1 fails String.equals.
                // The color resource is resolved through the view's context.
                agreeIconColor = getColorFromResource(this.mboundView7, detailMapIsAgreedEq1 ? R.color.dy_text_yellow : R.color.dy_text_grey);
                // read detailMap.get("insuranceMin") + "-" + detailMap.get("insuranceMax")
                detailMapInsuranceMaxStr = ((detailMapInsuranceMinStr) + (detailMapInsuranceMax));
            // The goods-count comparison decides the next three values together. For example, if
            // NumUtil.getInt returns 3, then 3 > 1 makes the icon VISIBLE, the row clickable and
            // the label the longer string. A result of 1 or 0 gives GONE, not clickable and the
            // shorter label.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GtInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                mboundView5DetailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GoneVISIBLE = detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GtInt1 ? View.VISIBLE : View.GONE;
                chooseGoodsText = detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GtInt1
                        ? "\u8bf7\u9009\u62e9\u8981\u4fdd\u4ef7\u7684\u7269\u54c1" : "\u8981\u4fdd\u4ef7\u7684\u7269\u54c1";
                // Html.fromHtml turns the numeric entity into a single character Spanned, so the
                // icon font can draw it.
                mboundView7CastToSpannedStrIfNeeded = Html.fromHtml(agreeIconEntity);
        }
        // Mask 0x6 is the dataMap bit or the invalidate-all bit; a null dataMap leaves all three
        // reads null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (dataMap != null) {
                // read dataMap.get("goods_name")
                dataMapGoodsName = dataMap.get("goods_name");
                // read dataMap.get("goods_count")
                dataMapGoodsCount = dataMap.get("goods_count");
                // read dataMap.get("insured_fee_cost")
                dataMapInsuredFeeCost = dataMap.get("insured_fee_cost");
            }

                // For example, goods_name "Box" and goods_count 2 give "Box", then the first
                // literal, then "2", then the second literal. Missing keys appear as "null".
                java.lang.String dataMapGoodsNameStr = ((dataMapGoodsName) + ("\uff0c\u5171"));
                // read dataMap.get("insured_fee_cost") == null
                dataMapInsuredFeeCostNull = (dataMapInsuredFeeCost) == (null);

            // The null test is kept so a missing insured_fee_cost shows an empty field instead of
            // the text "null".
            if((dirtyFlags & 0x6L) != 0) {
                if(dataMapInsuredFeeCostNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                dataMapGoodsSummary = ((dataMapGoodsNameStr) + (dataMapGoodsCount)) + ("\u4ef6");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read dataMap.get("insured_fee_cost") == null ? "" : dataMap.get("insured_fee_cost")
                dataMapInsuredFeeCostStr = dataMapInsuredFeeCostNull ? "" : dataMapInsuredFeeCost;
        }
        // Views in each group are written only when that group was recomputed, so an unchanged map
        // leaves its views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.etInsuredFeeCost.setHint(detailMapInsuranceMaxStr);
            // The goods row accepts taps only when the goods count is above 1.
            this.llChooseGoods.setClickable(detailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GtInt1);
            TextViewBindingAdapter.setText(this.mboundView2, chooseGoodsText);
            this.mboundView5.setVisibility(mboundView5DetailMapGoodsListSizeDyComUtilNumUtilGetIntDetailMapGoodsListSizeInt0GoneVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7CastToSpannedStrIfNeeded);
            this.mboundView7.setTextColor(agreeIconColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // insured_fee_cost must be a CharSequence or null; any other type throws
            // ClassCastException at this cast.
            TextViewBindingAdapter.setText(this.etInsuredFeeCost, (java.lang.CharSequence) dataMapInsuredFeeCostStr);
            TextViewBindingAdapter.setText(this.mboundView4, dataMapGoodsSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): dataMap
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
