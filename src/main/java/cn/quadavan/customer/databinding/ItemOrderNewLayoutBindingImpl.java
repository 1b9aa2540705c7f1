/*
 * Binds one order row's views from a string-keyed map and sends clicks on seven of those views to
 * a single item-click listener. Setting the map or the listener stores it, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock.
 * When the map bit or the full-invalidate bit is set, it derives every text and visibility from
 * the map and writes them to the views, and it attaches the click listeners only on a full
 * invalidate. Clicks go through _internalCallbackOnClick, which reads the current listener and map
 * at click time and passes a fixed position from 0 to 6.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.intercity2.enums.OrderTypeNew;
import cn.quadavan.customer.util.NumUtil;

import java.util.List;
import java.util.Map;

public class ItemOrderNewLayoutBindingImpl extends ItemOrderNewLayoutBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included-layout table and no extra id map and
        // fills the array only from the layout's own bound views.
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
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView19;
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
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;

    public ItemOrderNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 20 slots, and the private
        // constructor reads indices 0 to 19 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemOrderNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the views in slots 13, 17, 16, 18 and 15, plus a local field count of 0,
        // so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Each view's tag is cleared once the view is held in a field, so the tags used to locate
        // views during mapping do not stay on them.
        this.autoCancelTime.setTag(null);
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
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDetail.setTag(null);
        this.pay.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback104 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback105 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        mCallback101 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback106 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback102 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback107 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback103 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        // Runs after all seven listeners exist, because the first bind pass (bit 0x4) attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x4 alone makes executeBindings redo both
                // the map-derived values and the listener attachment. When the constructor calls
                // this, it also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bit 0x1, which marks only a listener
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // Bit 0x1 alone causes no view writes in executeBindings, because clicks read mClick when
        // they happen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row can share one bind pass.
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // Bit 0x2 makes the next bind pass re-read every key from the new map.
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable is registered, so no field change can
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object carTypeTitle = null;
        java.lang.Object payBtnIsShowObject = null;
        java.lang.Object showStatusName = null;
        int seatTitleVisibility = 0;
        java.lang.String supplementInfo = null;
        java.lang.Object commentBtnIsShowObject = null;
        java.lang.String autoCancelTimeText = null;
        int payBtnVisibility = 0;
        int moreBtnListSize = 0;
        boolean healthBtnIsShow = false;
        int startRunTimeVisibility = 0;
        java.lang.Object autoCancelTimeObject = null;
        boolean payBtnIsShow = false;
        int moreBtnVisibility = 0;
        boolean commentBtnIsShow = false;
        java.lang.Object endTitle = null;
        java.lang.Object seatNum = null;
        java.lang.Object seatTitle = null;
        java.lang.Object createOrderTime = null;
        java.lang.Object orderAmount = null;
        java.lang.Object healthBtnIsShowObject = null;
        int commentBtnVisibility = 0;
        java.lang.String orderAmountPrice = null;
        java.lang.Object startTitle = null;
        java.lang.Object orderName = null;
        java.lang.Object orderType = null;
        int healthBtnVisibility = 0;
        java.lang.Object typeCodeName = null;
        java.lang.Object startRunTimeDyict = null;
        // The listener and map are read into locals once, so the whole pass uses one pair even if
        // a setter runs meanwhile.
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;
        int cjbdVisibility = 0;

        // 0x6 means the map changed or a full invalidate is pending. A null map leaves every
        // derived value null, false or 0 below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemMap != null) {
                    carTypeTitle = itemMap.get("carTypeTitle");
                    payBtnIsShowObject = itemMap.get("payBtnIsShow");
                    showStatusName = itemMap.get("showStatusName");
                    commentBtnIsShowObject = itemMap.get("commentBtnIsShow");
                    autoCancelTimeObject = itemMap.get("autoCancelTime");
                    endTitle = itemMap.get("endTitle");
                    seatNum = itemMap.get("seatNum");
                    seatTitle = itemMap.get("seatTitle");
                    createOrderTime = itemMap.get("createOrderTime");
                    orderAmount = itemMap.get("orderAmount");
                    healthBtnIsShowObject = itemMap.get("healthBtnIsShow");
                    startTitle = itemMap.get("startTitle");
                    orderName = itemMap.get("orderName");
                    orderType = itemMap.get("orderType");
                    typeCodeName = itemMap.get("typeCodeName");
                    startRunTimeDyict = itemMap.get("startRunTimeDyict");
                }
                // Called even when itemMap is null. The size of the returned list decides whether
                // mboundView14 is shown.
                List<String> moreBtnList = MyHelper.getMoreBtn(itemMap);
                // The null check avoids unboxing a missing flag, so an absent key means false and
                // hides the pay views. A present value that is not a Boolean throws
                // ClassCastException.
                if (payBtnIsShowObject != null) {
                    payBtnIsShow = (Boolean) payBtnIsShowObject;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(payBtnIsShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (commentBtnIsShowObject != null) {
                    commentBtnIsShow = (Boolean) commentBtnIsShowObject;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentBtnIsShow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // String concatenation turns a missing autoCancelTime into the text null, so this
                // prefix and the full message built later are never null.
                java.lang.String autoCancelTimePrefix = "\u8bf7\u5728" + autoCancelTimeObject;
                boolean seatTitleIsEmpty = MyHelper.isEmpty(seatTitle);
                // The same concatenation rule applies here: an amount of 12.5 becomes the text
                // 12.5, and a missing amount becomes the text null, before conversionPrice2
                // formats it.
                java.lang.String orderAmountText = "" + orderAmount;
                supplementInfo = "\u8865\u5355\u4fe1\u606f\uff1a" + orderName;
                // NumUtil.getInt reduces the order type to an int, which is compared with the CJBD
                // ordinal to decide whether the supplement line and orderDetail show.
                int orderTypeInt = NumUtil.getInt(orderType);
                boolean startRunTimeIsEmpty = MyHelper.isEmpty(startRunTimeDyict);
            if((dirtyFlags & 0x6L) != 0) {
                if(seatTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(startRunTimeIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (healthBtnIsShowObject != null) {
                    healthBtnIsShow = (Boolean) healthBtnIsShowObject;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthBtnIsShow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // A null list counts as size 0, which hides mboundView14.
                if (moreBtnList != null) {
                    moreBtnListSize = moreBtnList.size();
                }
                // GONE also removes the view from layout space. pay and autoCancelTime both use
                // this value.
                payBtnVisibility = payBtnIsShow ? View.VISIBLE : View.GONE;
                commentBtnVisibility = commentBtnIsShow ? View.VISIBLE : View.GONE;
                autoCancelTimeText = autoCancelTimePrefix + "\u524d\u5b8c\u6210\u652f\u4ed8";
                // The test is inverted here: an empty seat title hides mboundView8, just as an
                // empty start-run time hides the mboundView9 container.
                seatTitleVisibility = seatTitleIsEmpty ? View.GONE : View.VISIBLE;
                orderAmountPrice = MyHelper.conversionPrice2(orderAmountText);
                boolean isCjbd = orderTypeInt == OrderTypeNew.CJBD.getOrdinal();
                startRunTimeVisibility = startRunTimeIsEmpty ? View.GONE : View.VISIBLE;
                healthBtnVisibility = healthBtnIsShow ? View.VISIBLE : View.GONE;
                // Example: a list of two entries gives size 2, so hasMoreBtn is true and
                // mboundView14 becomes VISIBLE; an empty list makes it GONE.
                boolean hasMoreBtn = moreBtnListSize > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(isCjbd) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasMoreBtn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                cjbdVisibility = isCjbd ? View.VISIBLE : View.GONE;
                moreBtnVisibility = hasMoreBtn ? View.VISIBLE : View.GONE;
        }
        // Every view write sits in this one block under the same test, so texts and visibilities
        // are applied together from the values derived above.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.autoCancelTime, autoCancelTimeText);
            this.autoCancelTime.setVisibility(payBtnVisibility);
            this.evaluate.setVisibility(commentBtnVisibility);
            this.healthCode.setVisibility(healthBtnVisibility);
            // Each cast throws ClassCastException if the map holds a value that is not text under
            // that key, such as a number. A null value casts through unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) typeCodeName);
            TextViewBindingAdapter.setText(this.mboundView10, (CharSequence) startRunTimeDyict);
            TextViewBindingAdapter.setText(this.mboundView11, supplementInfo);
            this.mboundView11.setVisibility(cjbdVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, (CharSequence) createOrderTime);
            this.mboundView14.setVisibility(moreBtnVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) showStatusName);
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) startTitle);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) endTitle);
            TextViewBindingAdapter.setText(this.mboundView5, orderAmountPrice);
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) carTypeTitle);
            TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) seatNum);
            TextViewBindingAdapter.setText(this.mboundView8, (CharSequence) seatTitle);
            this.mboundView8.setVisibility(seatTitleVisibility);
            this.mboundView9.setVisibility(startRunTimeVisibility);
            // orderDetail and mboundView11 share cjbdVisibility, so they appear or hide together.
            this.orderDetail.setVisibility(cjbdVisibility);
            this.pay.setVisibility(payBtnVisibility);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. Later
        // map or listener changes keep the attached listeners, since each one reads the current
        // fields on click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.evaluate.setOnClickListener(mCallback105);
            this.healthCode.setOnClickListener(mCallback104);
            this.mboundView0.setOnClickListener(mCallback101);
            this.mboundView14.setOnClickListener(mCallback102);
            this.mboundView19.setOnClickListener(mCallback107);
            this.orderDetail.setOnClickListener(mCallback106);
            this.pay.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> imMap = mItemMap;

        // Each source id maps to a position one lower: 1 is the row root mboundView0, 2 is
        // mboundView14, 3 is pay, 4 is healthCode, 5 is evaluate, 6 is orderDetail and 7 is
        // mboundView19. With no listener set, the click is dropped. The map passed is the current
        // one, which may be null.
        switch(sourceId) {
            case 1: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    // Example: a tap on the row root arrives as source 1 and reaches the listener
                    // with position 0.
                    click.onItemClick(callbackArg_0, imMap, 0);
                }
                break;
            }
            case 2: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, imMap, 1);
                }
                break;
            }
            case 3: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, imMap, 2);
                }
                break;
            }
            case 4: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, imMap, 3);
                }
                break;
            }
            case 5: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, imMap, 4);
                }
                break;
            }
            case 6: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, imMap, 5);
                }
                break;
            }
            case 7: {
                // read click != null
                clickJavaLangObjectNull = (click) != (null);
                if(clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, imMap, 6);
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
