/*
 * Binds one order list item's views to a String-keyed map and passes clicks on seven of those
 * views to a single item-click listener. The two setters store the map or listener, set a dirty
 * bit and request a rebind. The framework later calls executeBindings, which takes and clears the
 * dirty bits under the lock, reads map entries, turns them into texts and visibilities through the
 * helper utilities, and writes them to the views. Click listeners are attached only on the full
 * pass requested by invalidateAll, which the constructor calls. Every click enters through
 * _internalCallbackOnClick, which turns the listener's source id 1 to 7 into an index 0 to 6 and
 * passes it with the current map.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface, so each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick on this instance with its own source id.
 */
public class ItemOrderOldLayoutBindingImpl extends ItemOrderOldLayoutBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views listed, mapBindings finds all 17 views
        // through the binding tags they carry in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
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
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback156;
    /**
     * Each listener wraps this binding and a fixed source id from 1 to 7. The numeric suffixes do
     * not follow id order: mCallback154 has id 1 and mCallback160 has id 7.
     */
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback155;

    /**
     * Maps the layout's 17 tagged views into an array indexed by tag number, then hands it to the
     * private constructor.
     */
    public ItemOrderOldLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOrderOldLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. Slots 14, 13, 15 and 12 become the four named views that the superclass
        // exposes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to find each view, so the tags are not left on the
        // views after binding.
        this.evaluate.setTag(null);
        this.healthCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDetail.setTag(null);
        this.pay.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback156 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback160 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback157 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback158 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        mCallback154 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback159 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback155 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings attaches the click listeners and fills
        // every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 already covers both variables, because every
                // binding branch in executeBindings tests either 0x4 or 0x6.
                mDirtyFlags = 0x4L;
        }
        // Schedules a rebind instead of binding inline. Views change only when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever receives 0x1, 0x2 or 0x4 from the setters and invalidateAll.
            // Any of them means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 are the ones the setters announce through notifyPropertyChanged. Any other
        // id returns false and changes nothing. The casts are unchecked, so a value of the wrong
        // type fails with ClassCastException.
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

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // The field is written outside the lock. Only the dirty bit is set under synchronization.
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests 0x1 alone. A listener change needs no view update
            // because each click callback reads mClick at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new map refreshes every text and visibility but
            // does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change can
        // ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them in one locked step. A setter that runs during this pass
        // sets fresh bits and triggers the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of null, 0 or false unless the 0x6 block assigns them.
        // Those defaults are what the views get when the map is null.
        java.lang.Object itemMapPayMoney = null;
        java.lang.Object itemMapFormatCreateTime = null;
        java.lang.Object itemMapOrderItemName = null;
        int myHelperGetMoreBtnOldItemMapSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String orderTypeGetNameNumUtilGetIntItemMapOrderType = null;
        java.lang.Object itemMapOrderType = null;
        java.lang.Object itemMapCarType = null;
        int numUtilGetIntItemMapIsShowHealthCodeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringItemMapOrderName = null;
        cn.quadavan.customer.custom.OnRvItemClickListener mClick = this.mClick;
        java.lang.String myHelperConversionPrice3ItemMapPayMoneyJavaLangString = null;
        int numUtilGetIntItemMapIsShowCommentBtnInt1ViewVISIBLEViewGONE = 0;
        java.lang.Object itemMapIsShowPayBtn = null;
        java.lang.Object itemMapIsShowCommentBtn = null;
        int myHelperIsEmptyItemMapFormatStartTimeViewGONEViewVISIBLE = 0;
        int numUtilGetIntItemMapIsShowPayBtnInt1ViewVISIBLEViewGONE = 0;
        java.lang.Object itemMapSeatNum = null;
        java.lang.Object itemMapFormatStartTime = null;
        java.lang.Object itemMapOrderStatusStr = null;
        java.util.List<java.lang.String> myHelperGetMoreBtnOldItemMap = null;
        int myHelperGetMoreBtnOldItemMapSize = 0;
        java.lang.Object itemMapOrderName = null;
        java.lang.Object ItemMapOrderType = null;
        boolean orderTypeNewCJBDGetOrdinalInt = false;
        int orderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE = 0;
        java.lang.String itemMapPayMoneyJavaLangString = null;
        int numUtilGetIntItemMapOrderType1 = 0;
        int numUtilGetIntItemMapOrderType = 0;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        boolean myHelperIsEmptyItemMapFormatStartTime = false;
        int numUtilGetIntItemMapIsShowPayBtn = 0;
        boolean numUtilGetIntItemMapIsShowPayBtnInt1 = false;
        java.lang.Object itemMapIsShowHealthCode = null;
        int numUtilGetIntItemMapIsShowCommentBtn = 0;
        boolean numUtilGetIntItemMapIsShowCommentBtnInt1 = false;
        int numUtilGetIntItemMapIsShowHealthCode = 0;
        boolean numUtilGetIntItemMapIsShowHealthCodeInt1 = false;
        boolean myHelperGetMoreBtnOldItemMapSizeInt0 = false;

        // Runs when the map changed or on a full invalidate. All reads and conversions below
        // happen only in this case.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map skips every lookup, so each entry value stays null. The helper calls
                // below still run with null: for example, "" plus null gives the string "null" for
                // the price, and the order-name text becomes its fixed prefix followed by "null".
                if (itemMap != null) {
                    // read itemMap['pay_money']
                    itemMapPayMoney = itemMap.get("pay_money");
                    // read itemMap['format_create_time']
                    itemMapFormatCreateTime = itemMap.get("format_create_time");
                    // read itemMap['order_item_name']
                    itemMapOrderItemName = itemMap.get("order_item_name");
                    // read itemMap['order_type']
                    itemMapOrderType = itemMap.get("order_type");
                    // read itemMap['carType']
                    itemMapCarType = itemMap.get("carType");
                    // read itemMap['is_show_pay_btn']
                    itemMapIsShowPayBtn = itemMap.get("is_show_pay_btn");
                    // read itemMap['is_show_comment_btn']
                    itemMapIsShowCommentBtn = itemMap.get("is_show_comment_btn");
                    // read itemMap['seatNum']
                    itemMapSeatNum = itemMap.get("seatNum");
                    // read itemMap['format_start_time']
                    itemMapFormatStartTime = itemMap.get("format_start_time");
                    // read itemMap['order_status_str']
                    itemMapOrderStatusStr = itemMap.get("order_status_str");
                    // read itemMap['orderName']
                    itemMapOrderName = itemMap.get("orderName");
                    // read itemMap['orderType']
                    ItemMapOrderType = itemMap.get("orderType");
                    // read itemMap['is_show_health_code']
                    itemMapIsShowHealthCode = itemMap.get("is_show_health_code");
                }


                // read MyHelper.getMoreBtnOld(itemMap)
                myHelperGetMoreBtnOldItemMap = cn.quadavan.customer.common.MyHelper.getMoreBtnOld(itemMap);
            // read ("" + itemMap['pay_money'])
            itemMapPayMoneyJavaLangString = ("") + (itemMapPayMoney);
            // read NumUtil.getInt(itemMap['order_type'])
            numUtilGetIntItemMapOrderType1 = cn.quadavan.customer.util.NumUtil.getInt(itemMapOrderType);
            // read NumUtil.getInt(itemMap['is_show_pay_btn'])
            numUtilGetIntItemMapIsShowPayBtn = cn.quadavan.customer.util.NumUtil.getInt(itemMapIsShowPayBtn);
            // read NumUtil.getInt(itemMap['is_show_comment_btn'])
            numUtilGetIntItemMapIsShowCommentBtn = cn.quadavan.customer.util.NumUtil.getInt(itemMapIsShowCommentBtn);
            // read MyHelper.isEmpty(itemMap['format_start_time'])
            myHelperIsEmptyItemMapFormatStartTime = cn.quadavan.customer.common.MyHelper.isEmpty(itemMapFormatStartTime);
            // read ("补单信息：" + itemMap['orderName'])
            javaLangStringItemMapOrderName = ("补单信息：") + (itemMapOrderName);
            // read NumUtil.getInt(itemMap['orderType'])
            numUtilGetIntItemMapOrderType = cn.quadavan.customer.util.NumUtil.getInt(ItemMapOrderType);
            // read NumUtil.getInt(itemMap['is_show_health_code'])
            numUtilGetIntItemMapIsShowHealthCode = cn.quadavan.customer.util.NumUtil.getInt(itemMapIsShowHealthCode);
        // Two keys are read for the order type. "order_type" supplies the displayed type name, and
        // "orderType" drives the CJBD visibility test. Each pair of bits below records which side
        // of one visibility condition was taken; here 0x400 means the start time is empty and
        // 0x200 means it is not.
        if((dirtyFlags & 0x6L) != 0) {
            if(myHelperIsEmptyItemMapFormatStartTime) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // A null button list leaves the size at 0, so the size-greater-than-0 test is false and
        // mboundView11 ends up GONE.
        if (myHelperGetMoreBtnOldItemMap != null) {
            // read MyHelper.getMoreBtnOld(itemMap).size()
            myHelperGetMoreBtnOldItemMapSize = myHelperGetMoreBtnOldItemMap.size();
        }
            // read MyHelper.conversionPrice3(("" + itemMap['pay_money']))
            myHelperConversionPrice3ItemMapPayMoneyJavaLangString = cn.quadavan.customer.common.MyHelper.conversionPrice3(itemMapPayMoneyJavaLangString);
            // read OrderType.getName(NumUtil.getInt(itemMap['order_type']))
            orderTypeGetNameNumUtilGetIntItemMapOrderType = cn.quadavan.customer.enums.OrderType.getName(numUtilGetIntItemMapOrderType1);
            // read (NumUtil.getInt(itemMap['is_show_pay_btn']) == 1)
            numUtilGetIntItemMapIsShowPayBtnInt1 = (numUtilGetIntItemMapIsShowPayBtn) == (1);
            // read (NumUtil.getInt(itemMap['is_show_comment_btn']) == 1)
            numUtilGetIntItemMapIsShowCommentBtnInt1 = (numUtilGetIntItemMapIsShowCommentBtn) == (1);
            // read MyHelper.isEmpty(itemMap['format_start_time']) ? View.GONE : View.VISIBLE
            myHelperIsEmptyItemMapFormatStartTimeViewGONEViewVISIBLE = ((myHelperIsEmptyItemMapFormatStartTime)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (NumUtil.getInt(itemMap['orderType']) == OrderTypeNew.CJBD.getOrdinal())
            orderTypeNewCJBDGetOrdinalInt = (numUtilGetIntItemMapOrderType) == (cn.quadavan.customer.intercity2.enums.OrderTypeNew.CJBD.getOrdinal());
            // read (NumUtil.getInt(itemMap['is_show_health_code']) == 1)
            numUtilGetIntItemMapIsShowHealthCodeInt1 = (numUtilGetIntItemMapIsShowHealthCode) == (1);
            // read (MyHelper.getMoreBtnOld(itemMap).size() > 0)
            myHelperGetMoreBtnOldItemMapSizeInt0 = (myHelperGetMoreBtnOldItemMapSize) > (0);
        // The pay button shows only when NumUtil.getInt returns exactly 1. For example, 0 or 2
        // gives GONE and records 0x800.
        if((dirtyFlags & 0x6L) != 0) {
            if(numUtilGetIntItemMapIsShowPayBtnInt1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The comment button follows the same exact-1 rule on "is_show_comment_btn": 0x100 means
        // shown, 0x80 means hidden.
        if((dirtyFlags & 0x6L) != 0) {
            if(numUtilGetIntItemMapIsShowCommentBtnInt1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // True only when the integer from "orderType" equals the CJBD ordinal. That single result
        // controls both mboundView9 and orderDetail.
        if((dirtyFlags & 0x6L) != 0) {
            if(orderTypeNewCJBDGetOrdinalInt) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // The health code view is shown only when "is_show_health_code" converts to exactly 1
        // (0x40); otherwise 0x20 is recorded.
        if((dirtyFlags & 0x6L) != 0) {
            if(numUtilGetIntItemMapIsShowHealthCodeInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x10 records a non-empty button list from MyHelper.getMoreBtnOld, and 0x8 records an
        // empty or null one.
        if((dirtyFlags & 0x6L) != 0) {
            if(myHelperGetMoreBtnOldItemMapSizeInt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                            // read ((NumUtil.getInt(itemMap['is_show_pay_btn']) == 1) ? View.VISIBLE : View.GONE)
                            numUtilGetIntItemMapIsShowPayBtnInt1ViewVISIBLEViewGONE = ((numUtilGetIntItemMapIsShowPayBtnInt1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                            // read ((NumUtil.getInt(itemMap['is_show_comment_btn']) == 1) ? View.VISIBLE : View.GONE)
                            numUtilGetIntItemMapIsShowCommentBtnInt1ViewVISIBLEViewGONE = ((numUtilGetIntItemMapIsShowCommentBtnInt1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read ((NumUtil.getInt(itemMap['orderType']) == OrderTypeNew.CJBD.getOrdinal()) ? View.VISIBLE : View.GONE)
                        orderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE = ((orderTypeNewCJBDGetOrdinalInt)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read ((NumUtil.getInt(itemMap['is_show_health_code']) == 1) ? (View.VISIBLE) : (View.GONE))
                        numUtilGetIntItemMapIsShowHealthCodeInt1ViewVISIBLEViewGONE = ((numUtilGetIntItemMapIsShowHealthCodeInt1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read ((MyHelper.getMoreBtnOld(itemMap).size() > 0) ? (View.VISIBLE) : (View.GONE))
                        myHelperGetMoreBtnOldItemMapSizeInt0ViewVISIBLEViewGONE = ((myHelperGetMoreBtnOldItemMapSizeInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidate (0x4), not on later map changes.
            // They stay in place because each one reads mClick and mItemMap when it fires.
            this.evaluate.setOnClickListener(mCallback158);
            this.healthCode.setOnClickListener(mCallback157);
            this.mboundView0.setOnClickListener(mCallback154);
            this.mboundView11.setOnClickListener(mCallback155);
            this.mboundView16.setOnClickListener(mCallback160);
            this.orderDetail.setOnClickListener(mCallback159);
            this.pay.setOnClickListener(mCallback156);
        }
        // The casts to CharSequence require the map values for those keys to be CharSequence or
        // null. A value of another type, such as an Integer, would throw ClassCastException here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.evaluate.setVisibility(numUtilGetIntItemMapIsShowCommentBtnInt1ViewVISIBLEViewGONE);
            this.healthCode.setVisibility(numUtilGetIntItemMapIsShowHealthCodeInt1ViewVISIBLEViewGONE);
            // The type name comes from OrderType.getName applied to the integer form of
            // "order_type", not from the raw map value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderTypeGetNameNumUtilGetIntItemMapOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, (java.lang.CharSequence)itemMapFormatCreateTime);
            this.mboundView11.setVisibility(myHelperGetMoreBtnOldItemMapSizeInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)itemMapOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence)itemMapOrderName);
            // The price is formatted by MyHelper.conversionPrice3 from the string form of
            // "pay_money". For example, 12.5 is passed as "12.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myHelperConversionPrice3ItemMapPayMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence)itemMapCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence)itemMapSeatNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence)itemMapOrderItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence)itemMapFormatStartTime);
            // The start time text is set even when MyHelper.isEmpty reports it empty; in that case
            // the view is hidden with GONE.
            this.mboundView8.setVisibility(myHelperIsEmptyItemMapFormatStartTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangStringItemMapOrderName);
            // mboundView9 shows the prefixed order name and uses the same CJBD visibility as
            // orderDetail, so both appear or disappear together.
            this.mboundView9.setVisibility(orderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE);
            this.orderDetail.setVisibility(orderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE);
            // Pay visibility comes from the exact-1 check on "is_show_pay_btn".
            this.pay.setVisibility(numUtilGetIntItemMapIsShowPayBtnInt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;



        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        // With no listener set, the click is dropped without any effect.
        if (clickJavaLangObjectNull1) {

            // Index 0 is for a click on the root view mboundView0 (source id 1). The map passed is
            // whatever mItemMap holds at the time of the click, which can be null.
            click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    /**
     * Handles source id 2, the mboundView11 click, and reports index 1.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;



        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        if (clickJavaLangObjectNull1) {

            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    /**
     * Handles source id 3, the pay view, and reports index 2.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        if (clickJavaLangObjectNull1) {

            click.onItemClick(callbackArg_0, itemMap, 2);
        }
    }
    /**
     * Handles source id 4, the healthCode view, and reports index 3.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        if (clickJavaLangObjectNull1) {

            click.onItemClick(callbackArg_0, itemMap, 3);
        }
    }
    /**
     * Handles source id 5, the evaluate view, and reports index 4.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;


        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        if (clickJavaLangObjectNull1) {

            click.onItemClick(callbackArg_0, itemMap, 4);
        }
    }
    /**
     * Handles source id 6, the orderDetail view, and reports index 5.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull1 = false;


        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        if (clickJavaLangObjectNull1) {

            click.onItemClick(callbackArg_0, itemMap, 5);
        }
    }
    /**
     * Handles source id 7, the mboundView16 click, and reports index 6.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;


        // click != null
        clickJavaLangObjectNull1 = (click) != (null);
        if (clickJavaLangObjectNull1) {

            click.onItemClick(callbackArg_0, itemMap, 6);
        }
    }
    /**
     * Converts each listener's source id to the index the item-click listener receives by
     * subtracting one: id 1 goes to index 0 for the root, and id 7 goes to index 6 for
     * mboundView16.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            }
            // Ids outside 1 to 7 are ignored. Only ids 1 to 7 are ever given to listeners in the
            // constructor.
            default: {
            }
        }
    }
}
