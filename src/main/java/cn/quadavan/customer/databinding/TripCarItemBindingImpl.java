/*
 * Binds one trip-car list row to a string-keyed map of item data and a row click listener. The
 * setters record a dirty bit and request a rebind, and executeBindings later reads the map once,
 * derives texts, colours and visibilities, and pushes them into sixteen bound views. The dirty
 * bits in mDirtyFlags are shared between those setters and the binding pass and are guarded by
 * synchronizing on this binding. Clicks on the inner layout reach _internalCallbackOnClick, which
 * forwards the view and the current map to the listener. Nothing watches the map's contents, so
 * changes inside it show only after setItemMap or invalidateAll is called again.
 */
package cn.quadavan.customer.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.NumUtil;

public class TripCarItemBindingImpl extends TripCarItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by layout id fill slots 16 to 22 of the bindings array; the constructor
        // hands those to the superclass instead of keeping them as fields here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll11, 16);
        sViewsWithIds.put(R.id.flexPark, 17);
        sViewsWithIds.put(R.id.ll21, 18);
        sViewsWithIds.put(R.id.vDashLine, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.ll12, 21);
        sViewsWithIds.put(R.id.ll22, 22);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public TripCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover indices 0 through 22: the sixteen bound views at 0 to 15 plus the
        // seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TripCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is cleared once its slot has been taken, so no view keeps a
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        // Links the binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Must run after every field is set, because the rebind it schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 lies inside the 0x6 mask that executeBindings
                // checks, so the next pass recomputes every derived value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 for a listener change alone, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 match the ids that setClick and setItemMap pass to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not handled.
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
        // Bit 0x1 is outside the 0x6 mask, so a new listener alone updates no views; the click
        // handler reads mClick when the click happens, so the new listener still takes effect.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // Bit 0x2 falls inside the 0x6 mask, so any new map, even the same instance, recomputes
        // every view.
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so putting new values into the current map changes nothing on
        // screen until setItemMap or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passByCarVisibility = 0;
        int runTimeColor = 0;
        java.lang.Object runTimeFormat = null;
        int pickUpTimeVisibility = 0;
        java.lang.Object carParkNameOrEmpty = null;
        int maxUseCreditVisibility = 0;
        int carTypeColor = 0;
        java.lang.String startTimeText = null;
        boolean childSeatsLeft = false;
        int mboundView14Color = 0;
        java.lang.Object totalChildSeatNum = null;
        java.lang.Object carTypeName = null;
        int childSeatVisibility = 0;
        boolean childTicketWithSeats = false;
        java.lang.Object carParkColor = null;
        java.lang.Object carParkBackground = null;
        java.lang.Object minPrice = null;
        boolean carParkBackgroundNull = false;
        int carParkBackgroundColor = 0;
        java.lang.Object isShowPickUpTime = null;
        boolean surplusSeatNumAboveOne = false;
        java.lang.Object surplusSeatNum = null;
        boolean haveChildTicket = false;
        java.lang.String minPriceText = null;
        java.lang.Object maxUseCreditNum = null;
        int minPriceColor = 0;
        int mboundView13Color = 0;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        boolean carParkColorNull = false;
        int activityPrivilegeVisibility = 0;
        boolean pickUpTagTextNull = false;
        boolean isValid = false;
        java.lang.Object isPassByCar = null;
        java.lang.String carTypeText = null;
        int startTimeColor = 0;
        java.lang.Object didSaleChildSeatNum = null;
        java.lang.Object isValidValue = null;
        java.lang.Object activityPrivilegeValue = null;
        boolean carParkNameNull = false;
        int carParkTextColor = 0;
        java.lang.Object haveChildTicketValue = null;
        int surplusSeatColor = 0;
        int mboundView3Color = 0;
        java.lang.Object carParkName = null;
        java.lang.Object pickUpTagText = null;
        java.lang.Object isShowPickUpTag = null;
        java.lang.Object startTimeFormat = null;
        java.lang.Object pickUpTagTextOrDefault = null;
        java.lang.String surplusSeatText = null;
        int pickUpTagVisibility = 0;
        // 8 is View.GONE; every visibility here is either 0 (View.VISIBLE) or 8.
        int goneVisibility = 8;

        // 0x6 means the map changed or everything was invalidated; this block derives every value
        // that depends on the map.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null map every lookup stays null, so each "1" test is false, the item counts
            // as invalid, and the text values read "null" after their prefix.
            if (itemMap != null) {
                runTimeFormat = itemMap.get("run_time_format");
                carTypeName = itemMap.get("car_type_name");
                carParkColor = itemMap.get("car_park_color");
                carParkBackground = itemMap.get("car_park_background");
                minPrice = itemMap.get("min_price");
                isShowPickUpTime = itemMap.get("is_show_pick_up_time");
                surplusSeatNum = itemMap.get("surplus_seat_num");
                maxUseCreditNum = itemMap.get("max_use_credit_num");
                isPassByCar = itemMap.get("isPassByCar");
                isValidValue = itemMap.get("is_valid");
                activityPrivilegeValue = itemMap.get("activity_privilege_value");
                haveChildTicketValue = itemMap.get("have_child_ticket");
                carParkName = itemMap.get("car_park_name");
                pickUpTagText = itemMap.get("pick_up_tag_text");
                isShowPickUpTag = itemMap.get("is_show_pick_up_tag");
                startTimeFormat = itemMap.get("start_time_format");
            }
            // Wraps the car type in parentheses, e.g. "SUV" becomes "(SUV)" once the closing
            // bracket is added below.
            java.lang.String carTypeOpen = "(" + carTypeName;
            carParkColorNull = carParkColor == null;
            carParkBackgroundNull = carParkBackground == null;
            minPriceText = "\u00a5" + minPrice;
            // Only the String "1" passes these tests; an Integer 1 or the string "true" is treated
            // as false.
            boolean showPickUpTime = "1".equals(isShowPickUpTime);
            surplusSeatText = surplusSeatNum + "\u5ea7";
            int maxUseCredit = NumUtil.getInt(maxUseCreditNum);
            boolean passByCar = "1".equals(isPassByCar);
            isValid = "1".equals(isValidValue);
            double activityPrivilege = NumUtil.getDouble(activityPrivilegeValue);
            int childTicket = NumUtil.getInt(haveChildTicketValue);
            carParkNameNull = carParkName == null;
            pickUpTagTextNull = pickUpTagText == null;
            boolean showPickUpTag = "1".equals(isShowPickUpTag);
            startTimeText = startTimeFormat + " \u5f00\u59cb\u63a5\u9001";
            // Each condition sets one bit of a pair in the local copy; of these bits, only
            // 0x100000 (child ticket) and 0x100000000 (child ticket with spare seats) gate later
            // blocks in this method.
            if ((dirtyFlags & 0x6L) != 0) {
                if (carParkColorNull) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (carParkBackgroundNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showPickUpTime) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (passByCar) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // isValid decides both the colour set and, further down, whether the row is
                // clickable.
                if (isValid) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x4000L | 0x10000L | 0x1000000L | 0x10000000L | 0x400000000L
                            | 0x1000000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x2000L | 0x8000L | 0x800000L | 0x8000000L | 0x200000000L
                            | 0x800000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (carParkNameNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (pickUpTagTextNull) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showPickUpTag) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            carTypeText = carTypeOpen + ")";
            pickUpTimeVisibility = showPickUpTime ? 0 : 8;
            boolean hasMaxUseCredit = maxUseCredit > 0;
            passByCarVisibility = passByCar ? 0 : 8;
            // Each colour is resolved from a resource through the given view; a valid item uses
            // black, grey3 or orange-red, while an invalid one turns every one of these texts
            // grey4.
            runTimeColor = getColorFromResource(mboundView2,
                    isValid ? R.color.ml_text_black : R.color.ml_text_grey4);
            carTypeColor = getColorFromResource(mboundView4,
                    isValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            mboundView14Color = getColorFromResource(mboundView14,
                    isValid ? R.color.ml_text_orange_red : R.color.ml_text_grey4);
            minPriceColor = getColorFromResource(mboundView12,
                    isValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            mboundView13Color = getColorFromResource(mboundView13,
                    isValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            startTimeColor = getColorFromResource(mboundView7,
                    isValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            surplusSeatColor = getColorFromResource(mboundView15,
                    isValid ? R.color.ml_text_orange_red : R.color.ml_text_grey4);
            mboundView3Color = getColorFromResource(mboundView3,
                    isValid ? R.color.ml_text_grey3 : R.color.ml_text_grey4);
            // Only a strictly positive value shows the privilege view; zero, and anything
            // NumUtil.getDouble returns as zero or less, hides it.
            boolean hasActivityPrivilege = activityPrivilege > 0.0;
            // Only a value of exactly 1 counts as having a child ticket; 2 or -1 counts as none.
            haveChildTicket = childTicket == 1;
            pickUpTagVisibility = showPickUpTag ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasMaxUseCredit) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasActivityPrivilege) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (haveChildTicket) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // As with the privilege view, a maximum of 0 or less hides the credit view.
            maxUseCreditVisibility = hasMaxUseCredit ? 0 : 8;
            activityPrivilegeVisibility = hasActivityPrivilege ? 0 : 8;
        }
        // surplus seats are only read when the item has a child ticket
        if ((dirtyFlags & 0x100000L) != 0) {
            // For example, "3" surplus seats gives true, while "1" gives false and keeps the
            // child-seat view hidden.
            int surplusSeats = NumUtil.getInt(surplusSeatNum);
            surplusSeatNumAboveOne = surplusSeats > 1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Missing values fall back to defaults: an empty park name, "#ffffff" for both park
            // colours and a fixed placeholder for the pick-up tag.
            carParkNameOrEmpty = carParkNameNull ? "" : carParkName;
            java.lang.Object carParkBackgroundOrDefault = carParkBackgroundNull ? "#ffffff" : carParkBackground;
            java.lang.Object carParkColorOrDefault = carParkColorNull ? "#ffffff" : carParkColor;
            pickUpTagTextOrDefault = pickUpTagTextNull ? "\u65e0\u63a5\u9001" : pickUpTagText;
            java.lang.String carParkBackgroundString = "" + carParkBackgroundOrDefault;
            java.lang.String carParkColorString = "" + carParkColorOrDefault;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // non-null park colour or background must be a colour string such as "#ff8800".
            carParkBackgroundColor = Color.parseColor(carParkBackgroundString);
            carParkTextColor = Color.parseColor(carParkColorString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Same as haveChildTicket && surplusSeatNumAboveOne; the result chooses the bit that
            // gates the child-seat count lookup below.
            childTicketWithSeats = haveChildTicket ? surplusSeatNumAboveOne : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (childTicketWithSeats) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // child seat counts are only read when a child ticket with enough seats is possible
        if ((dirtyFlags & 0x100000000L) != 0) {
            // The two child-seat counts are read from the map only in this block, not in the main
            // lookup above.
            if (itemMap != null) {
                totalChildSeatNum = itemMap.get("total_child_seat_num");
                didSaleChildSeatNum = itemMap.get("did_sale_child_seat_num");
            }
            int totalChildSeats = NumUtil.getInt(totalChildSeatNum);
            int didSaleChildSeats = NumUtil.getInt(didSaleChildSeatNum);
            // For example, a total of 4 with 2 sold leaves seats, while 2 of 2 sold does not.
            childSeatsLeft = totalChildSeats > didSaleChildSeats;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three must hold: have_child_ticket is 1, more than one surplus seat and child
            // seats left; e.g. 1, "3", 4 total and 2 sold shows the child-seat view, and any
            // failing step hides it.
            boolean showChildSeat = childTicketWithSeats ? childSeatsLeft : false;
            if ((dirtyFlags & 0x6L) != 0) {
                if (showChildSeat) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            childSeatVisibility = showChildSeat ? 0 : goneVisibility;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Sets the listener and makes the layout clickable only for a valid item, so taps on
            // an invalid row are not delivered.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback9, isValid);
            this.mboundView10.setVisibility(activityPrivilegeVisibility);
            this.mboundView11.setVisibility(passByCarVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, minPriceText);
            this.mboundView12.setTextColor(minPriceColor);
            this.mboundView13.setTextColor(mboundView13Color);
            this.mboundView14.setTextColor(mboundView14Color);
            TextViewBindingAdapter.setText(this.mboundView15, surplusSeatText);
            this.mboundView15.setTextColor(surplusSeatColor);
            // The run-time value is cast directly, so it must be a CharSequence or null; any other
            // type throws ClassCastException.
            TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) runTimeFormat);
            this.mboundView2.setTextColor(runTimeColor);
            this.mboundView3.setTextColor(mboundView3Color);
            TextViewBindingAdapter.setText(this.mboundView4, carTypeText);
            this.mboundView4.setTextColor(carTypeColor);
            TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) carParkNameOrEmpty);
            this.mboundView5.setTextColor(carParkTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) pickUpTagTextOrDefault);
            this.mboundView6.setVisibility(pickUpTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, startTimeText);
            this.mboundView7.setTextColor(startTimeColor);
            this.mboundView7.setVisibility(pickUpTimeVisibility);
            this.mboundView8.setVisibility(childSeatVisibility);
            this.mboundView9.setVisibility(maxUseCreditVisibility);
            // setBackgroundTintList needs API level 21, so on older devices the park name keeps
            // its layout background and only its text colour changes.
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(carParkBackgroundColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // A null listener makes the click a no-op; the map passed along is whatever mItemMap holds
        // when the click happens.
        if (clickJavaLangObjectNull) {
            // The position argument is always 0.
            click.onItemClick(callbackArg_0, itemMap, 0);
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
