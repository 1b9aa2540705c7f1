/*
 * Binds one order row, whose data arrives as a string-keyed map, to a fixed set of views.
 * setItemMap marks the binding dirty and requestRebind schedules executeBindings, which reads the
 * map's keys, turns them into texts and VISIBLE/GONE states, and pushes them to the views. Pending
 * work lives in mDirtyFlags, guarded by synchronized(this): bit 0x1 is the click listener, 0x2 the
 * map and 0x4 a full rebind. Click listeners go onto seven views only during a full rebind. Each
 * click then runs through _internalCallbackOnClick, which reads the current listener and map at
 * click time and passes a fixed position from 0 to 6.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderExpressLayoutBindingImpl extends ItemOrderExpressLayoutBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no views captured by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This and the following TextViews are taken from bindings[] at the index in their name; index
     * 0, the LinearLayout just above, is the row root and also receives a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * There are seven click wrappers, one for each source id from 1 to 7; each forwards to
     * _internalCallbackOnClick with its id, and _internalCallbackOnClick turns that id into
     * position id minus 1.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public ItemOrderExpressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into an array of 14 slots, indices 0 to
        // 13, which the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderExpressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle. The four views at indices 9 to 12 go to the parent
        // constructor, which holds the inherited fields evaluate, healthCode, orderDetail and pay
        // used below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it, so
        // the tag is free for other use.
        this.evaluate.setTag(null);
        this.healthCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderDetail.setTag(null);
        this.pay.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback6 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback3 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind; the 0x4 flag it sets makes executeBindings attach the click
        // listeners and fill every view. The callbacks are created just above so that they exist
        // by then.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4, the full-rebind bit. That bit covers both variables
     * because executeBindings tests the map section with mask 0x6. requestRebind then schedules
     * executeBindings instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings, which resets mDirtyFlags to 0.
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
     * Sets a variable by numeric id, using the same ids the setters pass to notifyPropertyChanged:
     * 2 for the click listener and 8 for the item map. Any other id changes nothing and returns
     * false. A value of the wrong type for id 2 or 8 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x1. executeBindings has no step keyed on 0x1 alone, so no
     * view changes. The new listener still takes effect, because _internalCallbackOnClick reads
     * mClick on every click.
     */
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the map and marks bit 0x2, so the next executeBindings recomputes every text and
     * visibility from it. The map is kept by reference, so later edits to its entries show only
     * after another rebind.
     */
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only from the local copy. A setter
     * called while binding is running therefore sets a fresh bit for the next pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object payMoneyStr = null;
        java.lang.Object orderType = null;
        int moreBtnListSize = 0;
        java.lang.Object orderTypeInt = null;
        java.lang.String orderTypeItemOrderType = null;
        java.lang.Object startTimeStr = null;
        java.lang.Object startAddressStr = null;
        java.lang.Object isShowPayBtn = null;
        java.lang.Object orderName = null;
        java.lang.Object isShowCommentBtnInt = null;
        java.util.List<java.lang.String> moreBtnList = null;
        boolean isShowCommentBtnItemIsShowCommentBtn = false;
        java.lang.String priceTextConversionPrice3PayMoneyStrDefaultJavaLangString = null;
        java.lang.Object isShowHealthCode = null;
        int commentVisibility = 0;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        boolean isCjbdOrderTypeNewCJBDGetOrdinal = false;
        boolean hasMoreBtn = false;
        int isCjbdOrderTypeNewCJBDGetOrdinalViewVISIBLEVISIBLE = 0;
        int isShowCommentBtnNumUtilGetIntIsShowCommentBtnInt1 = 0;
        int isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt = 0;
        int orderTypeItemOrderTypeInt1 = 0;
        java.lang.Object endAddressStr = null;
        int orderTypeInt1 = 0;
        java.lang.String payMoneyStrText = null;
        boolean isShowPayBtnItemIsShowPayBtn = false;
        int payBtnVisibility = 0;
        java.lang.Object orderState1 = null;
        int isShowPayBtnNumUtilGetIntIsShowPayBtn = 0;
        int moreBtnVisibility = 0;
        boolean isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt1Value1 = false;
        int healthCodeVisibility = 0;

        // Bits 0x2 or 0x4 mean the map changed or a full rebind is due, and every value shown by
        // the row is recomputed in this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map, or a missing key, each value stays null, and the helper and
                // NumUtil calls below receive null. The price text is built as "" + payMoneyStr,
                // so a pay_money of 12.5 becomes "12.5", while a missing one reaches
                // conversionPrice3 as the four-letter text "null".
                if (itemMap != null) {
                    // read itemMap.get("pay_money")
                    payMoneyStr = itemMap.get("pay_money");
                    // read itemMap.get("order_type")
                    orderType = itemMap.get("order_type");
                    // read itemMap.get("start_address")
                    startAddressStr = itemMap.get("start_address");
                    // read itemMap.get("is_show_pay_btn")
                    isShowPayBtn = itemMap.get("is_show_pay_btn");
                    // read itemMap.get("is_show_comment_btn")
                    isShowCommentBtnInt = itemMap.get("is_show_comment_btn");
                    // read itemMap.get("format_start_time")
                    startTimeStr = itemMap.get("format_start_time");
                    // read itemMap.get("order_status_str")
                    orderState1 = itemMap.get("order_status_str");
                    // read itemMap.get("end_address")
                    endAddressStr = itemMap.get("end_address");
                    // read itemMap.get("orderName")
                    orderName = itemMap.get("orderName");
                    // read itemMap.get("orderType")
                    orderTypeInt = itemMap.get("orderType");
                    // read itemMap.get("is_show_health_code")
                    isShowHealthCode = itemMap.get("is_show_health_code");
                }


                // read cn.quadavan.customer.common.MyHelper.getMoreBtnOld(itemMap)
                moreBtnList = cn.quadavan.customer.common.MyHelper.getMoreBtnOld(itemMap);
                // read ("") + (payMoneyStr)
                payMoneyStrText = ("") + (payMoneyStr);
                // read cn.quadavan.customer.util.NumUtil.getInt(orderType)
                orderTypeInt1 = cn.quadavan.customer.util.NumUtil.getInt(orderType);
                // read cn.quadavan.customer.util.NumUtil.getInt(isShowPayBtn)
                isShowPayBtnNumUtilGetIntIsShowPayBtn = cn.quadavan.customer.util.NumUtil.getInt(isShowPayBtn);
                // read cn.quadavan.customer.util.NumUtil.getInt(isShowCommentBtnInt)
                isShowCommentBtnNumUtilGetIntIsShowCommentBtnInt1 = cn.quadavan.customer.util.NumUtil.getInt(isShowCommentBtnInt);
                // read cn.quadavan.customer.util.NumUtil.getInt(orderTypeInt)
                orderTypeItemOrderTypeInt1 = cn.quadavan.customer.util.NumUtil.getInt(orderTypeInt);
                // read cn.quadavan.customer.util.NumUtil.getInt(isShowHealthCode)
                isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt = cn.quadavan.customer.util.NumUtil.getInt(isShowHealthCode);
                // read (moreBtnList != null) ? (moreBtnList.size()) : (0)
                moreBtnListSize = (moreBtnList != null) ? (moreBtnList.size()) : (0);
                // read cn.quadavan.customer.common.MyHelper.conversionPrice3(payMoneyStrText)
                priceTextConversionPrice3PayMoneyStrDefaultJavaLangString = cn.quadavan.customer.common.MyHelper.conversionPrice3(payMoneyStrText);
                // read cn.quadavan.customer.enums.OrderType.getName(orderTypeInt1)
                orderTypeItemOrderType = cn.quadavan.customer.enums.OrderType.getName(orderTypeInt1);
                // read (isShowPayBtnNumUtilGetIntIsShowPayBtn) == (1)
                isShowPayBtnItemIsShowPayBtn = (isShowPayBtnNumUtilGetIntIsShowPayBtn) == (1);
                // read (isShowCommentBtnNumUtilGetIntIsShowCommentBtnInt) == (1)
                isShowCommentBtnItemIsShowCommentBtn = (isShowCommentBtnNumUtilGetIntIsShowCommentBtnInt1) == (1);
                // read (orderTypeItemOrderTypeInt1) == (cn.quadavan.customer.intercity2.enums.OrderTypeNew.CJBD.getOrdinal())
                isCjbdOrderTypeNewCJBDGetOrdinal = (orderTypeItemOrderTypeInt1) == (cn.quadavan.customer.intercity2.enums.OrderTypeNew.CJBD.getOrdinal());
                // read (isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt) == (1)
                isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt1Value1 = (isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt) == (1);
                // read (moreBtnListSize) > (0)
                hasMoreBtn = (moreBtnListSize) > (0);
            // Each visibility flag is true only when NumUtil.getInt returns exactly 1. For
            // example, an is_show_pay_btn of 1 shows pay, while 0 or 2 sets it to GONE. These
            // branches record the chosen side in bits 0x8 to 0x1000 of the local dirtyFlags only;
            // mDirtyFlags is not touched, and the visibilities below come straight from the
            // booleans.
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowPayBtnItemIsShowPayBtn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowCommentBtnItemIsShowCommentBtn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // orderDetail is shown only when the integer under key "orderType" equals
            // OrderTypeNew.CJBD.getOrdinal(); every other value, including what a missing key
            // gives, leaves it GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(isCjbdOrderTypeNewCJBDGetOrdinal) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt1Value1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // The view at index 8 is shown only when getMoreBtnOld returns a non-empty list; a
                // null list counts as size 0 and hides it.
                if(hasMoreBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (isShowPayBtnNumUtilGetIntIsShowPayBtn) == (1) ? (View.VISIBLE) : (View.GONE)
                payBtnVisibility = (isShowPayBtnItemIsShowPayBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (isShowCommentBtnNumUtilGetIntIsShowCommentBtnInt) == (1) ? (View.VISIBLE) : (View.GONE)
                commentVisibility = (isShowCommentBtnItemIsShowCommentBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (orderTypeItemOrderTypeInt1) == (cn.quadavan.customer.intercity2.enums.OrderTypeNew.CJBD.getOrdinal()) ? (View.VISIBLE) : (View.GONE)
                isCjbdOrderTypeNewCJBDGetOrdinalViewVISIBLEVISIBLE = (isCjbdOrderTypeNewCJBDGetOrdinal) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt) == (1) ? (View.VISIBLE) : (View.GONE)
                healthCodeVisibility = (isShowHealthCodeNumUtilGetIntIsShowHealthCodeInt1Value1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (moreBtnListSize) > (0) ? (View.VISIBLE) : (View.GONE)
                moreBtnVisibility = (hasMoreBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Listeners are attached only on a full rebind (bit 0x4, set by invalidateAll). They never
        // need re-setting, because each one looks up mClick and mItemMap when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.evaluate.setOnClickListener(mCallback5);
            this.healthCode.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback2);
            this.orderDetail.setOnClickListener(mCallback6);
            this.pay.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the read block, so the locals here always hold the values just
        // computed from the current map.
        if ((dirtyFlags & 0x6L) != 0) {

            this.evaluate.setVisibility(commentVisibility);
            this.healthCode.setVisibility(healthCodeVisibility);
            // The order-type label comes from the key "order_type" through OrderType.getName,
            // while orderDetail's visibility uses the separate key "orderType".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderTypeItemOrderType);
            // The status, name, time and address values are cast to CharSequence. A value stored
            // as another type, such as a number, throws ClassCastException here, and a null value
            // leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) orderState1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceTextConversionPrice3PayMoneyStrDefaultJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) startTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) startAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) endAddressStr);
            this.mboundView8.setVisibility(moreBtnVisibility);
            this.orderDetail.setVisibility(isCjbdOrderTypeNewCJBDGetOrdinalViewVISIBLEVISIBLE);
            this.pay.setVisibility(payBtnVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Listener and map were copied into locals once, so the whole call sees one pair even if a
        // setter runs meanwhile. Source id n passes position n minus 1: the row root gives 0,
        // index 8 gives 1, pay 2, healthCode 3, evaluate 4, orderDetail 5 and index 13 gives 6.
        // With no listener set, a click does nothing, and an id outside 1 to 7 matches no case.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 5);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 6);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
