/*
 * Binds one seat tile, described by a string-keyed map, to a card view: it fills in the seat name,
 * prices and child badge, tints the card and enables clicks for bookable seats. The setters store
 * the map or the click listener, mark a dirty bit and request a rebind. executeBindings later
 * reads the map once and derives every text, visibility and colour from a few string flags. A tap
 * reaches _internalCallbackOnClick, which passes the current map to the listener. Dirty bits 0x1
 * (click), 0x2 (map) and 0x4 (full refresh) are shared under the object's lock between the setters
 * and the binding pass.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.generated.callback.OnClickListener;
import cn.quadavan.customer.util.NumUtil;

import cn.quadavan.customer.custom.OnRvItemClickListener;
import com.gcssloop.widget.RCRelativeLayout;

import java.util.Map;

public class SeatBindingImpl extends SeatBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback76;

    /**
     * Maps the 8 tagged views of the inflated layout into an array whose indices the private
     * constructor relies on.
     */
    public SeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2, 4 and 3 become rcChild, tvName, tvNowPrice and tvOriginalPrice in the base
        // class; the remaining slots are kept privately below.
        super(bindingComponent, root, 0
            , (RCRelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the layout tags here, as for each bound view below, leaves the tags free for
        // other uses once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcChild.setTag(null);
        this.tvName.setTag(null);
        this.tvNowPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1/0x2 bits are folded into the full
                // refresh.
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
        // Ids 2 and 8 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (2 == variableId) {
            setClick((OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((Map) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone never matches the 0x6 mask in executeBindings, so a new listener
            // changes no view; it is read only when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int priceVisibility = 0;
        int selectedColor = 0;
        java.lang.Object displayName = null;
        java.lang.Object isSaleChildTicket = null;
        java.lang.Object itemMapName = null;
        boolean isDriverSeat = false;
        int plainPriceVisibility = 0;
        boolean nameIsNull = false;
        boolean privilegeIsZero = false;
        java.lang.Object itemMapIsDriverSeat = null;
        java.lang.Object itemMapSelected = null;
        java.lang.Object itemMapStatus = null;
        java.lang.Object itemMapActivityPrivilegeValue = null;
        java.lang.Object itemMapOriginalPrice = null;
        java.lang.String nowPriceText = null;
        boolean statusNotOne = false;
        boolean selectedForChild = false;
        int driverSeatVisibility = 0;
        int tvNameVisibility = 0;
        boolean isHalfPrice = false;
        boolean notDriverSeat = false;
        int statusColor = 0;
        int cardBackgroundColor = 0;
        java.lang.Object itemMapNowPrice = null;
        Spanned originalPriceSpanned = null;
        java.lang.Object _selectedForChild = null;
        int rcChildVisibility = 0;
        java.lang.String priceText = null;
        boolean isStatusOne = false;
        OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Runs on a map change or full refresh; with a null map every value stays null, so all
        // flags below are false, which means not a driver seat, status not "1" and no badge.
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemMap != null) {
                    // read itemMap.get("is_sale_child_ticket")
                    isSaleChildTicket = itemMap.get("is_sale_child_ticket");
                    // read itemMap.get("name")
                    itemMapName = itemMap.get("name");
                    // read itemMap.get("is_driver_seat")
                    itemMapIsDriverSeat = itemMap.get("is_driver_seat");
                    // read itemMap.get("status")
                    itemMapStatus = itemMap.get("status");
                    // read itemMap.get("original_price")
                    itemMapOriginalPrice = itemMap.get("original_price");
                    // read itemMap.get("now_price")
                    itemMapNowPrice = itemMap.get("now_price");
                    // read itemMap.get("_selectedForChild")
                    _selectedForChild = itemMap.get("_selectedForChild");
                }


                // read ("2").equals(itemMap.get("is_sale_child_ticket"))
                isHalfPrice = ("2").equals(isSaleChildTicket);
                // read itemMap.get("name") == null
                nameIsNull = (itemMapName) == (null);
                // read ("1").equals(itemMap.get("is_driver_seat"))
                isDriverSeat = ("1").equals(itemMapIsDriverSeat);
                // read ("1").equals(itemMap.get("status"))
                isStatusOne = ("1").equals(itemMapStatus);
                // read ("<del>原价："+itemMapOriginalPrice)
                java.lang.String originalPriceHtmlStart = ("<del>原价："+itemMapOriginalPrice);
                // read ("价格："+itemMapNowPrice)
                java.lang.String priceTextStart = ("价格："+itemMapNowPrice);
                // read ("1").equals(itemMap.get("_selectedForChild"))
                selectedForChild = ("1").equals(_selectedForChild);
            if((dirtyFlags & 0x6L) != 0) {
                if(isHalfPrice) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(nameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isDriverSeat) {
                        // Besides its own branch bits, this sets 0x400000 and 0x10000 for driver
                        // seats, or 0x200000 and 0x800 otherwise; the later blocks use these bits
                        // to skip status, selection and privilege reads on driver seats.
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedForChild) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read isHalfPrice ? "儿童半价：" : "优惠价："
                java.lang.String nowPriceLabel = (isHalfPrice ? ("儿童半价：") : ("优惠价："));
                // read isDriverSeat ? View.VISIBLE : View.GONE
                driverSeatVisibility = ((isDriverSeat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isDriverSeat ? View.INVISIBLE : View.VISIBLE
                tvNameVisibility = ((isDriverSeat) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read !isDriverSeat
                notDriverSeat = !isDriverSeat;
                // read ("<del>原价："+itemMapOriginalPrice+"元</del>")
                java.lang.String originalPriceHtml = (originalPriceHtmlStart+"元</del>");
                // read ("价格："+itemMapNowPrice+"元")
                priceText = (priceTextStart+"元");
            if((dirtyFlags & 0x6L) != 0) {
                if(notDriverSeat) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read (nowPriceLabel+itemMapNowPrice+"元")
                java.lang.String nowPriceTextStart = (nowPriceLabel+itemMapNowPrice);
                // The <del> wrapper makes Html render the original price with a strikethrough.
                originalPriceSpanned = Html.fromHtml(originalPriceHtml);
                nowPriceText = (nowPriceTextStart+"元");
        }
        if((dirtyFlags & 0x6L) != 0) {

                // read nameIsNull ? "" : itemMap.get("name")
                displayName = ((nameIsNull) ? ("") : (itemMapName));
                // read selectedForChild ? true : isHalfPrice
                boolean showChildBadge = ((selectedForChild) ? (true) : (isHalfPrice));
            if((dirtyFlags & 0x6L) != 0) {
                if(showChildBadge) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read showChildBadge ? View.VISIBLE : View.GONE
                rcChildVisibility = ((showChildBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x200000 is set only for non-driver seats, so status is rechecked only there.
        if((dirtyFlags & 0x200000L) != 0) {

                // read !("1").equals(itemMap.get("status"))
                statusNotOne = !isStatusOne;
            if((dirtyFlags & 0x200000L) != 0) {
                if(statusNotOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Both bits are set exactly when the seat is not the driver's, so the privilege value is
        // read only for passenger seats.
        if((dirtyFlags & 0x10000800L) != 0) {

            if(itemMap != null) {
                // read itemMap.get("activity_privilege_value")
                itemMapActivityPrivilegeValue = itemMap.get("activity_privilege_value");
            }


                // read NumUtil.getDouble(itemMap.get("activity_privilege_value")) == 0
                privilegeIsZero = (NumUtil.getDouble(itemMapActivityPrivilegeValue) == 0);
        }
        if((dirtyFlags & 0x6L) != 0) {

                // read isDriverSeat ? true : privilegeIsZero
                boolean hidePrices = ((!isDriverSeat) ? (privilegeIsZero) : (true));
                // read !isDriverSeat ? privilegeIsZero : false
                boolean showPlainPrice = ((notDriverSeat) ? (privilegeIsZero) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(hidePrices) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showPlainPrice) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read hidePrices ? View.INVISIBLE : View.VISIBLE
                priceVisibility = ((hidePrices) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read showPlainPrice ? View.VISIBLE : View.GONE
                plainPriceVisibility = ((showPlainPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x20000 means a passenger seat whose status is "1"; only then does the selection flag
        // choose between blue (selected) and green (not selected).
        if((dirtyFlags & 0x20000L) != 0) {

                if(itemMap != null) {
                    // read itemMap.get("_selected")
                    itemMapSelected = itemMap.get("_selected");
                }


                // read ("1").equals(itemMap.get("_selected"))
                boolean isSelected = ("1").equals(itemMapSelected);
            if((dirtyFlags & 0x20000L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x40L;
            }
            else {
                        dirtyFlags |= 0x20L;
            }
            }


                // read isSelected ? R.color.ml_bg_blue2 : R.color.ml_bg_green2
                selectedColor = getColorFromResource(mboundView0, (isSelected) ? (R.color.ml_bg_blue2) : (R.color.ml_bg_green2));
        }
        // Precedence of the card colour: driver seat is grey, status other than "1" is chocolate,
        // otherwise the selection colour.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read statusNotOne ? R.color.chocolate : selectedColor
                statusColor = ((statusNotOne) ? (getColorFromResource(mboundView0, R.color.chocolate)) : (selectedColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isDriverSeat ? R.color.ml_text_grey2 : statusColor
                cardBackgroundColor = ((isDriverSeat) ? (getColorFromResource(mboundView0, R.color.ml_text_grey2)) : (statusColor));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            // The third argument sets clickability, so only seats with status "1" respond to taps;
            // the listener itself stays attached.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback76, isStatusOne);
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
            this.mboundView5.setVisibility(plainPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) displayName);
            this.mboundView7.setVisibility(driverSeatVisibility);
            this.rcChild.setVisibility(rcChildVisibility);
            TextViewBindingAdapter.setText(this.tvName, (java.lang.CharSequence) displayName);
            this.tvName.setVisibility(tvNameVisibility);
            TextViewBindingAdapter.setText(this.tvNowPrice, nowPriceText);
            this.tvNowPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, originalPriceSpanned);
            this.tvOriginalPrice.setVisibility(priceVisibility);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // The listener gets the tapped view and whatever map is bound at tap time; the
            // position is always 0 because this binding does not track one.
            click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
