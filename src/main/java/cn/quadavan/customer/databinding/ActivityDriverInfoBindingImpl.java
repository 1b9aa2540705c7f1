/*
 * Fills the header views of activity_driver_info from detailMap. It reads six keys and substitutes
 * fixed fallback strings for missing values. It loads the avatar through BindAttr.loadImage,
 * writes five TextViews, and shows tvNoData only when the comment count is not positive.
 * setDetailMap and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and recomputes every bound view in one pass when
 * either bit is set. With no observable fields and no includes, only a new map reference or an
 * invalidation triggers work.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDriverInfoBindingImpl extends ActivityDriverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map. For example, R.id.rv lands in slot 14 and is cast to RecyclerView. Slots
        // 0 to 7 are tagged views that carry bindings and are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvBar, 8);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rlTitleBar, 9);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fivTopLeft, 10);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tvTopTitle, 11);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fivTopRight, 12);
        sViewsWithIds.put(cn.quadavan.customer.R.id.srl, 13);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * loadImage receives this view together with the avatar value converted to a String.
     */
    @NonNull
    private final com.gcssloop.widget.RCImageView mboundView1;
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

    public ActivityDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the seven id-only views at 8 to 14 plus eight tagged views at 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvNoData comes from tagged slot 7, which is why its tag is also cleared below.
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[10]
            , (cn.quadavan.customer.custom.FontIconView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gcssloop.widget.RCImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first executeBindings fills every view, using the
        // fallbacks while detailMap is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with just 0x2. The tests in
                // executeBindings check this bit and 0x1 through the mask 0x3.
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
            // Erasure makes this Map cast unchecked. A non-Map value throws ClassCastException,
            // and any Map is accepted whatever its entry types.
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
            // Bit 0x1 records a new map. Property 5 is then announced and a rebind is requested,
            // the same scheme invalidateAll follows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind here;
        // setDetailMap and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setDetailMap arriving during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object mdataUserName = null;
        java.lang.Object mdataOrderNum = null;
        java.lang.Object mdataWorkingDays = null;
        java.lang.Object mdataCommentCount = null;
        java.lang.Object mdataAvatar = null;
        java.lang.Object mdataDyCoin = null;
        boolean userNameJavaLangObjectNull = false;
        boolean orderNumJavaLangObjectNull = false;
        boolean workingDaysJavaLangObjectNull = false;
        boolean dyCoinJavaLangObjectNull = false;
        java.lang.Object userNameCmnContentS2 = null;
        java.lang.Object dyCoinCmnContentS1 = null;
        java.lang.Object orderNumCmnContentS1 = null;
        java.lang.Object workingDaysCmnContentS1 = null;
        java.lang.String mdataAvatarJavaLangStringCmse = null;
        java.lang.String mtDataCmnConvertIntMDataCommentCountintCmse = null;
        int mtDatacmnCmnConvertIntMDataCommentCountInt = 0;
        // The map is read once into a local, so the whole pass uses one map even if setDetailMap
        // swaps it meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null map every mdata value stays null, which routes the name, coin, order and
            // day texts to their fallbacks below.
            if (detailMap != null) {
                mdataUserName = detailMap.get("user_name");
                mdataOrderNum = detailMap.get("order_num");
                mdataWorkingDays = detailMap.get("working_days");
                mdataCommentCount = detailMap.get("commentCount");
                mdataAvatar = detailMap.get("avatar");
                mdataDyCoin = detailMap.get("dy_coin");
            }

            // Only null counts as missing. A value that is present under one of these keys,
            // whatever it holds, is shown as is.
            userNameJavaLangObjectNull = (mdataUserName) == (null);
            orderNumJavaLangObjectNull = (mdataOrderNum) == (null);
            workingDaysJavaLangObjectNull = (mdataWorkingDays) == (null);
            // The int from NumUtil.getInt drives both the no-data hint and the displayed text.
            int mdataCommentCountInt = cn.quadavan.customer.util.NumUtil.getInt(mdataCommentCount);
            // The converted int is concatenated. A count of 3 shows "3" between the two fixed strings.
            mtDataCmnConvertIntMDataCommentCountintCmse = "\u5171" + mdataCommentCountInt + "\u6761";
            // String concatenation never yields null, so a missing avatar reaches loadImage as the
            // text "null".
            mdataAvatarJavaLangStringCmse = "" + mdataAvatar;
            dyCoinJavaLangObjectNull = (mdataDyCoin) == (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if(userNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderNumJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(workingDaysJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dyCoinJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Zero and negative counts are both treated as having no comments.
            boolean mtDatacmnCmnConvertIntMDataCommentCountIntGreater = mdataCommentCountInt > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(mtDatacmnCmnConvertIntMDataCommentCountIntGreater) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the "no data" hint is hidden once there are comments
            mtDatacmnCmnConvertIntMDataCommentCountInt = mtDatacmnCmnConvertIntMDataCommentCountIntGreater ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The fallbacks per key are: missing user_name shows nothing, dy_coin shows "90",
            // order_num shows "0" and working_days shows "1".
            userNameCmnContentS2 = userNameJavaLangObjectNull ? "" : mdataUserName;
            dyCoinCmnContentS1 = dyCoinJavaLangObjectNull ? "90" : mdataDyCoin;
            orderNumCmnContentS1 = orderNumJavaLangObjectNull ? "0" : mdataOrderNum;
            workingDaysCmnContentS1 = workingDaysJavaLangObjectNull ? "1" : mdataWorkingDays;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together whenever either bit is set, so a change to a single
            // key still rewrites every view.
            cn.quadavan.customer.common.BindAttr.loadImage(this.mboundView1, mdataAvatarJavaLangStringCmse);
            // Values under user_name, dy_coin, order_num and working_days must be a CharSequence
            // such as String. An Integer there fails the cast with ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) userNameCmnContentS2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) dyCoinCmnContentS1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) orderNumCmnContentS1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) workingDaysCmnContentS1);
            // This value is already a String, so it needs no cast, unlike the four texts above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mtDataCmnConvertIntMDataCommentCountintCmse);
            // The hint is applied in the same pass as the count text, so the two always come from
            // the same count.
            this.tvNoData.setVisibility(mtDatacmnCmnConvertIntMDataCommentCountInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): null
    flag mapping end*/
}
