/*
 * Binds a supplement-order detail screen to a string-keyed map and a click listener. The
 * constructor caches the views found in the inflated layout. The setters store a value, set a bit
 * in a dirty mask and ask for a rebind. executeBindings later copies the map entries into the text
 * views and shows or hides the pay button. The dirty mask is shared state, guarded by
 * synchronizing on the binding: setters OR bits into it, and executeBindings snapshots and clears
 * it in one locked step, so changes made during a pass are kept for the next pass. A pay-button
 * click goes through a single callback object, which hands the view, the current map and the value
 * 1 to the listener.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class ActivitySupplementOrderDetailBindingImpl extends ActivitySupplementOrderDetailBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8, 9 and 10 hold views that have an id but no binding expression. Slots 0 to 7 are
        // the tagged views with expressions, so the array needs 11 entries, the count passed to
        // mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.kefu, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView tvSupplementType;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSupplementStatus;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvFundStatusName;
    @NonNull
    private final android.widget.TextView tvSupplementRemark;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root's view tree and fills an 11-slot array, indexed by the layout
     * tags and by sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivitySupplementOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySupplementOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 9, 8 and 7 become the superclass's public view fields. A local field count of
        // 0 means no observable fields are watched, and onFieldChange below returns false for
        // every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.llContent = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.llContent.setTag(null);
        this.tvSupplementType = (android.widget.TextView) bindings[1];
        this.tvSupplementType.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSupplementStatus = (android.widget.TextView) bindings[3];
        this.tvSupplementStatus.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvFundStatusName = (android.widget.TextView) bindings[5];
        this.tvFundStatusName.setTag(null);
        this.tvSupplementRemark = (android.widget.TextView) bindings[6];
        this.tvSupplementRemark.setTag(null);
        this.pay.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first executeBindings pass, triggered by
        // the 0x4 bit set here, attaches that callback to the pay button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone triggers both the text block (mask
                // 0x5) and the listener block (mask 0x4) of executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only ids 5 and 2 are handled. Any other id leaves the binding untouched and returns
        // false. A value of the wrong class fails with ClassCastException in the cast.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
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
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapSupplementTypeNameGetObjectNullSupplementType = null;
        java.lang.Object detailMapCreateTimeGetObjectNullCreateTime = null;
        java.lang.Object detailMapSupplementStatusGetObjectNullSupplementStatus = null;
        java.lang.Object detailMapFundStatusNameGetObjectNullFundStatusName = null;
        java.lang.Object detailMapSupplementRemarkGetObjectNullSupplementRemark = null;
        java.lang.Object detailMapTitleGetObjectNullTitle = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        boolean commonUtilCall = false;
        java.lang.Object detailMapFundStatusGetObjectNull = null;
        java.lang.Object detailMapActualPriceGetObjectNull = null;
        int commonUtilGetIntDetailMapFundStatusGetObjectNull = 0;
        java.lang.String myHelperConversionPrice2DetailMapActualPriceGetObjectNull = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringDyCommonUtilCall = null;

        // Mask 0x5 covers a new map (0x1) and full invalidation (0x4). A change to the click
        // listener alone (0x2) skips every read and view update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null map every value stays null. The fundStatus and actualPrice
                // conversions below still run, on null.
                if (detailMap != null) {
                    // read detailMap.get("supplementTypeName")
                    detailMapSupplementTypeNameGetObjectNullSupplementType = detailMap.get("supplementTypeName");
                    // read detailMap.get("createTime")
                    detailMapCreateTimeGetObjectNullCreateTime = detailMap.get("createTime");
                    // read detailMap.get("supplementStatus")
                    detailMapSupplementStatusGetObjectNullSupplementStatus = detailMap.get("supplementStatus");
                    // read detailMap.get("fundStatusName")
                    detailMapFundStatusNameGetObjectNullFundStatusName = detailMap.get("fundStatusName");
                    // read detailMap.get("supplementRemark")
                    detailMapSupplementRemarkGetObjectNullSupplementRemark = detailMap.get("supplementRemark");
                    // read detailMap.get("title")
                    detailMapTitleGetObjectNullTitle = detailMap.get("title");
                    // read detailMap.get("fundStatus")
                    detailMapFundStatusGetObjectNull = detailMap.get("fundStatus");
                    // read detailMap.get("actualPrice")
                    detailMapActualPriceGetObjectNull = detailMap.get("actualPrice");
                }
                // read NumUtil.getInt(detailMap.get("fundStatus"))
                commonUtilGetIntDetailMapFundStatusGetObjectNull = cn.quadavan.customer.util.NumUtil.getInt(detailMapFundStatusGetObjectNull);
                // read MyHelper.conversionPrice2(detailMap.get("actualPrice"))
                myHelperConversionPrice2DetailMapActualPriceGetObjectNull = cn.quadavan.customer.common.MyHelper.conversionPrice2(detailMapActualPriceGetObjectNull);


                // read NumUtil.getInt(detailMap.get("fundStatus")) == 1
                commonUtilCall = (commonUtilGetIntDetailMapFundStatusGetObjectNull) == (1);
            // Marks in the local snapshot only whether fundStatus converted to 1 (0x10) or not
            // (0x8). These bits never reach mDirtyFlags. For example, fundStatus 1 makes the pay
            // button VISIBLE; 0, 2 or any other result makes it GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(commonUtilCall) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read NumUtil.getInt(detailMap.get("fundStatus")) == 1 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((commonUtilCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ("去支付") + (MyHelper.conversionPrice2(detailMap.get("actualPrice")))
                javaLangStringDyCommonUtilCall = ("去支付") + (myHelperConversionPrice2DetailMapActualPriceGetObjectNull);
        }
        // The pay label is set even when the button is hidden. It is the fixed prefix followed by
        // the string MyHelper.conversionPrice2 returns for actualPrice.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each cast needs the map value to be a CharSequence or null. A value of another type,
            // such as a boxed number, throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplementType, (java.lang.CharSequence)detailMapSupplementTypeNameGetObjectNullSupplementType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (java.lang.CharSequence)detailMapTitleGetObjectNullTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplementStatus, (java.lang.CharSequence)detailMapSupplementStatusGetObjectNullSupplementStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, (java.lang.CharSequence)detailMapCreateTimeGetObjectNullCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFundStatusName, (java.lang.CharSequence)detailMapFundStatusNameGetObjectNullFundStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplementRemark, (java.lang.CharSequence)detailMapSupplementRemarkGetObjectNullSupplementRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pay, javaLangStringDyCommonUtilCall);
            this.pay.setVisibility(viewVISIBLEViewGONE);
        }
        // Only full invalidation attaches the listener. mCallback1 is final, so it does not need
        // to be attached again when the map or click listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pay.setOnClickListener(mCallback1);
        }
    }
    // callback impl 1 for OnClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback bindings
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        // Reads both fields when the click happens, so the latest map and listener are used even
        // if they were set after the button was bound. sourceId is not checked, since only
        // callback 1 exists.
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // callback bindings null checks
        boolean clickNull = click != null;
        // Full null checks
        boolean allNullNullNullNull = (clickNull) ;

        // With no listener set the click does nothing. Otherwise onItemClick receives the clicked
        // view, the current map (possibly null) and the fixed value 1.
        if (allNullNullNullNull) {


            // call click.onItemClick
            click.onItemClick(callbackArg_0, detailMap, 1);
        }
    }
    // end of callback impl
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): NumUtil.getInt(detailMap.get("fundStatus")) == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): NumUtil.getInt(detailMap.get("fundStatus")) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
