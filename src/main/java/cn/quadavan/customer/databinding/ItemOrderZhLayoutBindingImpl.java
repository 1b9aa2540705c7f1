/*
 * Binds one order list row to a map of string keys. setItemMap or setClick records a dirty bit and
 * asks for a rebind, and executeBindings later reads the map to fill texts and to show or hide
 * views. Visibility comes from Boolean flags in the map, emptiness checks through MyHelper, the
 * size of the list MyHelper.getMoreBtn returns, and whether the order type equals
 * OrderTypeNew.CJBD's ordinal. Seven click listeners are attached by the full rebind requested at
 * construction; each routes through _internalCallbackOnClick, which reads the current listener and
 * map at tap time and reports a fixed position from 0 to 6. The setters, invalidateAll,
 * hasPendingBindings and executeBindings each touch the shared dirty-flag field under a lock on
 * this object.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;
import cn.quadavan.customer.intercity2.enums.OrderTypeNew;
import cn.quadavan.customer.util.NumUtil;

import java.util.List;
import java.util.Map;

public class ItemOrderZhLayoutBindingImpl extends ItemOrderZhLayoutBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 17 of the bindings array is filled from the view whose id is rv; no expression
        // touches it here, and it is passed to the superclass as the RecyclerView.
        sViewsWithIds.put(R.id.rv, 17);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Shown only when MyHelper.getMoreBtn returns a non-empty list; tapping it reports position 1.
     */
    private final TextView mboundView11;
    /**
     * Has no text or visibility binding here; it only carries callback id 7, which reports
     * position 6.
     */
    private final TextView mboundView16;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Each callback holds the numeric id given in the constructor, and the suffix in the field
     * name is not that id, e.g. mCallback43 carries id 5.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;

    public ItemOrderZhLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into an 18-slot array (indices 0 to 17), which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOrderZhLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 12 to 15 and 17 become the superclass's public view fields; the other slots
        // stay private here.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[17]
            );
        this.autoCancelTime.setTag(null);
        this.evaluate.setTag(null);
        this.healthCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDetail.setTag(null);
        this.pay.setTag(null);
        // Ties this binding to the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Ids 1 to 7 are the cases _internalCallbackOnClick switches on; each reports position id
        // minus one, so id 5 here reaches onItemClick with 4.
        mCallback43 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 6);
        mCallback45 = new OnClickListener(this, 7);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings both fills the views and attaches
        // the seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x4 alone passes both the map-driven check (mask
                // 0x6) and the listener check (mask 0x4), so the click and map bits need not be
                // kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 match the ids passed to notifyPropertyChanged in setClick and setItemMap;
        // any other id changes nothing and returns false. A value of the wrong type for a known id
        // fails the cast.
        if (2 == variableId) {
            setClick((OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 lies outside masks 0x6 and 0x4, so a new listener rewrites no view; it still
            // takes effect because the click callbacks read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next executeBindings rereads every key and
            // rewrites all texts and visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit
        // again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object itemMapPayBtnIsShow = null;
        Object itemMapShowStatusName = null;
        int myHelperIsEmptyItemMapSeatTitleViewGONEViewVISIBLE = 0;
        String javaLangStringItemMapOrderName = null;
        Object itemMapCommentBtnIsShow = null;
        String javaLangStringItemMapAutoCancelTimeJavaLangString = null;
        int booleanItemMapPayBtnIsShowViewVISIBLEViewGONE = 0;
        int myHelperGetMoreBtnItemMapSize = 0;
        String myHelperGetListStringItemMapChildTitles = null;
        boolean booleanItemMapHealthBtnIsShow = false;
        int myHelperIsEmptyItemMapStartRunTimeDyictViewGONEViewVISIBLE = 0;
        Object itemMapAutoCancelTime = null;
        boolean booleanItemMapPayBtnIsShow = false;
        int myHelperGetMoreBtnItemMapSizeInt0ViewVISIBLEViewGONE = 0;
        boolean booleanItemMapCommentBtnIsShow = false;
        Object itemMapSeatNum = null;
        Object itemMapSeatTitle = null;
        Object itemMapCreateOrderTime = null;
        Object itemMapOrderAmount = null;
        Object itemMapChildTitles = null;
        Object itemMapHealthBtnIsShow = null;
        int booleanItemMapCommentBtnIsShowViewVISIBLEViewGONE = 0;
        String myHelperConversionPrice2ItemMapOrderAmountJavaLangString = null;
        Object itemMapOrderName = null;
        Object itemMapOrderType = null;
        int booleanItemMapHealthBtnIsShowViewVISIBLEViewGONE = 0;
        Object itemMapTypeCodeName = null;
        Object itemMapStartRunTimeDyict = null;
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;
        int numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE = 0;

        // Runs when the map changed or on a full rebind. With a null map every looked-up value
        // stays null, and the Boolean flags then unbox to false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemMap != null) {
                itemMapPayBtnIsShow = itemMap.get("payBtnIsShow");
                itemMapShowStatusName = itemMap.get("showStatusName");
                itemMapCommentBtnIsShow = itemMap.get("commentBtnIsShow");
                itemMapAutoCancelTime = itemMap.get("autoCancelTime");
                itemMapSeatNum = itemMap.get("seatNum");
                itemMapSeatTitle = itemMap.get("seatTitle");
                itemMapCreateOrderTime = itemMap.get("createOrderTime");
                itemMapOrderAmount = itemMap.get("orderAmount");
                itemMapChildTitles = itemMap.get("childTitles");
                itemMapHealthBtnIsShow = itemMap.get("healthBtnIsShow");
                itemMapOrderName = itemMap.get("orderName");
                itemMapOrderType = itemMap.get("orderType");
                itemMapTypeCodeName = itemMap.get("typeCodeName");
                itemMapStartRunTimeDyict = itemMap.get("startRunTimeDyict");
            }
            // Called even when itemMap is null; a null result leaves the size at 0, which hides
            // mboundView11.
            List<String> myHelperGetMoreBtnItemMap = MyHelper.getMoreBtn(itemMap);
            // Flag values must be Boolean or absent: safeUnbox turns null into false, while any
            // other type fails the cast.
            booleanItemMapPayBtnIsShow = ViewDataBinding.safeUnbox((Boolean) itemMapPayBtnIsShow);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanItemMapPayBtnIsShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            booleanItemMapCommentBtnIsShow = ViewDataBinding.safeUnbox((Boolean) itemMapCommentBtnIsShow);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanItemMapCommentBtnIsShow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // An absent autoCancelTime is concatenated as the text null between the fixed prefix
            // and the suffix added below.
            String javaLangStringItemMapAutoCancelTime = ("请在") + (itemMapAutoCancelTime);
            boolean myHelperIsEmptyItemMapSeatTitle = MyHelper.isEmpty(itemMapSeatTitle);
            // Concatenating with the empty string turns any amount into text before
            // MyHelper.conversionPrice2 formats it; a missing amount becomes the text null.
            String itemMapOrderAmountJavaLangString = ("") + (itemMapOrderAmount);
            myHelperGetListStringItemMapChildTitles = MyHelper.getListString(itemMapChildTitles);
            javaLangStringItemMapOrderName = ("补单信息：") + (itemMapOrderName);
            // NumUtil.getInt turns the raw orderType into an int so it can be compared with
            // OrderTypeNew.CJBD.getOrdinal().
            int numUtilGetIntItemMapOrderType = NumUtil.getInt(itemMapOrderType);
            boolean myHelperIsEmptyItemMapStartRunTimeDyict = MyHelper.isEmpty(itemMapStartRunTimeDyict);
            if((dirtyFlags & 0x6L) != 0) {
                if(myHelperIsEmptyItemMapSeatTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myHelperIsEmptyItemMapStartRunTimeDyict) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            booleanItemMapHealthBtnIsShow = ViewDataBinding.safeUnbox((Boolean) itemMapHealthBtnIsShow);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanItemMapHealthBtnIsShow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if (myHelperGetMoreBtnItemMap != null) {
                myHelperGetMoreBtnItemMapSize = myHelperGetMoreBtnItemMap.size();
            }

            // 0 and 8 are View.VISIBLE and View.GONE. A payBtnIsShow of true gives 0 for both the
            // pay button and the auto-cancel line; an absent or false value gives 8.
            booleanItemMapPayBtnIsShowViewVISIBLEViewGONE = ((booleanItemMapPayBtnIsShow) ? (0) : (8));
            booleanItemMapCommentBtnIsShowViewVISIBLEViewGONE = ((booleanItemMapCommentBtnIsShow) ? (0) : (8));
            javaLangStringItemMapAutoCancelTimeJavaLangString = (javaLangStringItemMapAutoCancelTime) + ("前完成支付");
            // Reversed sense: an empty seatTitle, as MyHelper.isEmpty judges it, hides mboundView6
            // (8), and anything else shows it (0).
            myHelperIsEmptyItemMapSeatTitleViewGONEViewVISIBLE = ((myHelperIsEmptyItemMapSeatTitle) ? (8) : (0));
            myHelperConversionPrice2ItemMapOrderAmountJavaLangString = MyHelper.conversionPrice2(itemMapOrderAmountJavaLangString);
            // If orderType reads as the same int as CJBD's ordinal, mboundView8 and orderDetail
            // both become visible; any other value hides both.
            boolean numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinal = (numUtilGetIntItemMapOrderType) == (OrderTypeNew.CJBD.getOrdinal());
            myHelperIsEmptyItemMapStartRunTimeDyictViewGONEViewVISIBLE = ((myHelperIsEmptyItemMapStartRunTimeDyict) ? (8) : (0));
            booleanItemMapHealthBtnIsShowViewVISIBLEViewGONE = ((booleanItemMapHealthBtnIsShow) ? (0) : (8));
            // A more-button list of size 2 gives true and shows mboundView11; size 0 or a null
            // list gives false and GONE.
            boolean myHelperGetMoreBtnItemMapSizeInt0 = (myHelperGetMoreBtnItemMapSize) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinal) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(myHelperGetMoreBtnItemMapSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE = ((numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinal) ? (0) : (8));
            myHelperGetMoreBtnItemMapSizeInt0ViewVISIBLEViewGONE = ((myHelperGetMoreBtnItemMapSizeInt0) ? (0) : (8));
        }
        // Writes all map-driven text and visibility in one pass. typeCodeName, showStatusName,
        // seatNum, seatTitle, startRunTimeDyict and createOrderTime are cast to CharSequence, so
        // each must be text or absent.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.autoCancelTime, javaLangStringItemMapAutoCancelTimeJavaLangString);
            this.autoCancelTime.setVisibility(booleanItemMapPayBtnIsShowViewVISIBLEViewGONE);
            this.evaluate.setVisibility(booleanItemMapCommentBtnIsShowViewVISIBLEViewGONE);
            this.healthCode.setVisibility(booleanItemMapHealthBtnIsShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) itemMapTypeCodeName);
            this.mboundView11.setVisibility(myHelperGetMoreBtnItemMapSizeInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemMapShowStatusName);
            TextViewBindingAdapter.setText(this.mboundView3, myHelperConversionPrice2ItemMapOrderAmountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, myHelperGetListStringItemMapChildTitles);
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) itemMapSeatNum);
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) itemMapSeatTitle);
            this.mboundView6.setVisibility(myHelperIsEmptyItemMapSeatTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) itemMapStartRunTimeDyict);
            this.mboundView7.setVisibility(myHelperIsEmptyItemMapStartRunTimeDyictViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, javaLangStringItemMapOrderName);
            this.mboundView8.setVisibility(numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, (CharSequence) itemMapCreateOrderTime);
            this.orderDetail.setVisibility(numUtilGetIntItemMapOrderTypeOrderTypeNewCJBDGetOrdinalViewVISIBLEViewGONE);
            this.pay.setVisibility(booleanItemMapPayBtnIsShowViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches listeners, so they are set after construction and then
        // left alone; a new click listener needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.evaluate.setOnClickListener(mCallback43);
            this.healthCode.setOnClickListener(mCallback42);
            this.mboundView0.setOnClickListener(mCallback39);
            this.mboundView11.setOnClickListener(mCallback40);
            this.mboundView16.setOnClickListener(mCallback45);
            this.orderDetail.setOnClickListener(mCallback44);
            this.pay.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 0 comes from the row root, mboundView0.
                    click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 1 comes from mboundView11.
                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 2 comes from the pay view.
                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 3 comes from healthCode.
                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 4 comes from evaluate.
                    click.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 5 comes from orderDetail.
                    click.onItemClick(callbackArg_0, itemMap, 5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                boolean clickNull = false;
                clickNull = (click) != (null);
                if (clickNull) {
                    // Position 6 comes from mboundView16.
                    click.onItemClick(callbackArg_0, itemMap, 6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
