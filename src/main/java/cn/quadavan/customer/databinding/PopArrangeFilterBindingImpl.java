/*
 * Binds a filter popup's 24 views to a string-keyed map and a click listener. Each time the map is
 * replaced, executeBindings reads five keys: timeRange, seat, is_credit, is_child and
 * is_privilege. From them it decides which option in each group is selected, and it paints
 * selected options with an orange background and text colour and every other option grey.
 * Twenty-three click listeners, each built with its own id, all lead into
 * _internalCallbackOnClick, which hands the clicked view and the current map to the click
 * listener. Setters and invalidateAll record changes as bits in two dirty-flag words under a lock,
 * and the next rebind pass consumes those bits.
 */
package cn.quadavan.customer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;

import java.util.Map;

/**
 * Implements the Listener interface of the callback OnClickListener class. Each listener object is
 * built with this instance and a numeric id, and it calls _internalCallbackOnClick with that id.
 * The switch there uses the id to pick its case.
 */
public class PopArrangeFilterBindingImpl extends PopArrangeFilterBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts. It is passed to mapBindings together
     * with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings resolves no extra id-only views. The array it returns is sized 24, as
     * requested by the public constructor, and the private constructor indexes into it.
     */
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
     * Bound here rather than handed to the superclass, which receives only the 22 TextViews passed
     * in the super call. This view is the is_credit option that turns orange when is_credit equals
     * "0".
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * There is one listener per clickable view, with ids 1 to 23. The number in each field name is
     * the id given to its constructor and the case it reaches in _internalCallbackOnClick. The
     * fields are final and created once, so the pairing of id and view set in executeBindings
     * stays fixed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of dirty bits, used for bits beyond the 64 that mDirtyFlags holds. Both words
     * start as all ones, but the constructor's invalidateAll at once replaces them with 0x4 and 0.
     * No setter writes this word. In executeBindings only the local copy's bits 0x20 and 0x200000
     * are tested, to decide whether the is_child and is_credit empty-string checks run.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    /**
     * Inflation entry point. mapBindings collects the 24 bound views of the root's hierarchy into
     * an array, and the private constructor then unpacks that array by index.
     */
    public PopArrangeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The index order matters. Each element cast in the super call must be the view the superclass
     * expects in that parameter position; a wrong index would give a view the wrong role or fail
     * the cast. The 0 argument is the count of observable local fields, so onFieldChange never has
     * anything to handle.
     */
    private PopArrangeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the root LinearLayout. Its tag is reset to null, like the other null tags
        // below, once the view has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        // Some option views get a string tag instead of null: "1" or "0" on the paired options and
        // "" on three of the unlimited views. Because _internalCallbackOnClick passes the clicked
        // View to onItemClick, the receiver can read these tags. This one is "0", matching the
        // is_credit value that highlights this view.
        this.mboundView18.setTag("0");
        // Each "1" or "0" tag matches the value that turns that view orange. tvChildTicket "1" and
        // tvNoChildTicket "0" match is_child. tvHastAct "1" and tvNotAct "0" match is_privilege.
        // tvPointEnable "1" matches is_credit.
        this.tvChildTicket.setTag("1");
        this.tvConfirm.setTag(null);
        this.tvHastAct.setTag("1");
        this.tvNoChildTicket.setTag("0");
        this.tvNotAct.setTag("0");
        this.tvPointEnable.setTag("1");
        this.tvReset.setTag(null);
        this.tvSeat1.setTag(null);
        this.tvSeat2.setTag(null);
        this.tvSeat3.setTag(null);
        this.tvSeat4.setTag(null);
        this.tvSeat5.setTag(null);
        this.tvSeat6.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvTime4.setTag(null);
        // The act, child and point unlimited views are tagged "", the same value that selects
        // those options in executeBindings. The seat and time unlimited views keep a null tag.
        this.tvUnlimitAct.setTag("");
        this.tvUnlimitChild.setTag("");
        this.tvUnlimitPoint.setTag("");
        this.tvUnlimitSeat.setTag(null);
        this.tvUnlimitTime.setTag(null);
        // setRootTag associates the root view with this binding, so the binding can be looked up
        // again from its root.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback13 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 13);
        mCallback20 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 20);
        mCallback21 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 21);
        mCallback16 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 16);
        mCallback1 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback8 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 8);
        mCallback7 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback22 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 22);
        mCallback17 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 17);
        mCallback3 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback10 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 10);
        mCallback4 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback9 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 9);
        mCallback19 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 19);
        mCallback15 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 15);
        mCallback18 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 18);
        mCallback12 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 12);
        mCallback2 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback11 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 11);
        mCallback23 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 23);
        mCallback14 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 14);
        mCallback5 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty, which schedules the first executeBindings. Since 0x4 & 0x5 is
        // 0x4, that first pass both styles every option view and attaches all 23 listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4 rather than every bit. That one bit is enough for both the styling block
     * (0x5 mask) and listener attachment (0x4 mask). Example: with a null map, the pass reads no
     * keys, so all five groups resolve to unlimited. The five unlimited views turn orange, the
     * other sixteen option views grey, and the listeners are set.
     */
    @Override
    public void invalidateAll() {
        // This is the same lock that the setters and executeBindings use. A reset therefore cannot
        // interleave with the copy-and-clear at the start of a pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it inline. Several changes
        // made in a row are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings has copied and
     * cleared both words. Either word being non-zero counts as pending, and there are no included
     * bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric variable id. Id 5 stores the detail map and id 2 the click listener. Any
     * other id changes nothing and returns false. A value of the wrong class throws
     * ClassCastException at the cast, while null is accepted and stored as is.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the map by reference and sets bit 0x1, which lies inside the 0x5 mask, so the next
     * pass recolours every option. Changing the map's contents later changes nothing on screen
     * until another setter call or invalidateAll requests a pass. Clicks, however, already pass
     * the changed map.
     */
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id setVariable uses for this map. Observers of that property
        // are told of the change, and then a rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which neither the 0x5 styling mask nor the 0x4 listener mask includes, so no
     * view changes. Instead each click reads mClick afresh, so a new listener takes effect on the
     * very next click.
     */
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The constructor declared no observable local fields, so no field change ever needs a rebind.
     * Every id, including 0, gets false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Works in three stages. First it copies and clears the dirty words. Then it computes one
     * background drawable and one text colour per option view from the map. Last it applies them
     * and, when due, attaches the listeners. Nothing is computed or applied unless bit 0x1 or 0x4
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking the bits and zeroing the fields under one lock keeps changes from being lost. A
        // setter that runs during this pass sets fresh bits, which lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        Object detailMapTimeRange = null;
        Object detailMapSeat = null;
        Object detailMapIsCredit = null;
        Object detailMapIsChild = null;
        Object detailMapIsPrivilege = null;
        // The Null flags are set inside the 0x5 block. The Empty flags are set later and only for
        // non-null values, so an Empty flag stays false whenever its value is null.
        boolean detailMapTimeRangeNull = false;
        boolean detailMapSeatNull = false;
        boolean detailMapIsCreditNull = false;
        boolean detailMapIsChildNull = false;
        boolean detailMapIsPrivilegeNull = false;
        boolean detailMapTimeRangeEmpty = false;
        boolean detailMapSeatEmpty = false;
        boolean detailMapIsCreditEmpty = false;
        boolean detailMapIsChildEmpty = false;
        boolean detailMapIsPrivilegeEmpty = false;
        // Assigned from contains tests inside the 0x5 block. When that block is skipped they stay
        // false, but then nothing is applied either.
        boolean seatBackLeft = false;
        boolean seatBackRight = false;
        boolean seatBackMiddle = false;
        boolean seatMiddleLeft = false;
        boolean seatMiddleRight = false;
        boolean seatFront = false;
        // These defaults, a null drawable and colour 0, never reach a view. The apply stage uses
        // the same 0x5 condition as the stage that fills them in.
        Drawable mboundView18Background = null;
        Drawable tvChildTicketBackground = null;
        Drawable tvHastActBackground = null;
        Drawable tvNoChildTicketBackground = null;
        Drawable tvNotActBackground = null;
        Drawable tvPointEnableBackground = null;
        Drawable tvSeat1Background = null;
        Drawable tvSeat2Background = null;
        Drawable tvSeat3Background = null;
        Drawable tvSeat4Background = null;
        Drawable tvSeat5Background = null;
        Drawable tvSeat6Background = null;
        Drawable tvTime1Background = null;
        Drawable tvTime2Background = null;
        Drawable tvTime3Background = null;
        Drawable tvTime4Background = null;
        Drawable tvUnlimitActBackground = null;
        Drawable tvUnlimitChildBackground = null;
        Drawable tvUnlimitPointBackground = null;
        Drawable tvUnlimitSeatBackground = null;
        Drawable tvUnlimitTimeBackground = null;
        int mboundView18TextColor = 0;
        int tvChildTicketTextColor = 0;
        int tvHastActTextColor = 0;
        int tvNoChildTicketTextColor = 0;
        int tvNotActTextColor = 0;
        int tvPointEnableTextColor = 0;
        int tvSeat1TextColor = 0;
        int tvSeat2TextColor = 0;
        int tvSeat3TextColor = 0;
        int tvSeat4TextColor = 0;
        int tvSeat5TextColor = 0;
        int tvSeat6TextColor = 0;
        int tvTime1TextColor = 0;
        int tvTime2TextColor = 0;
        int tvTime3TextColor = 0;
        int tvTime4TextColor = 0;
        int tvUnlimitActTextColor = 0;
        int tvUnlimitChildTextColor = 0;
        int tvUnlimitPointTextColor = 0;
        int tvUnlimitSeatTextColor = 0;
        int tvUnlimitTimeTextColor = 0;
        // Local copies keep the whole pass on one map, even if setDetailMap replaces the field
        // from another thread meanwhile.
        Map<String, Object> detailMap = mDetailMap;
        // The click listener plays no part in styling here. Listeners read mClick themselves when
        // a view is clicked.
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // Mask 0x5 means bit 0 (map replaced) or bit 2 (full invalidate). With a null map no key
        // is read, so all five values stay null and every group resolves to its unlimited option.
        if ((dirtyFlags & 0x5L) != 0) {
            if (detailMap != null) {
                // read detailMap
                detailMapTimeRange = detailMap.get("timeRange");
                // Values are compared with String.equals, so they match only as String instances.
                // An Integer 1 under is_credit equals none of "1", "0" or "", so every option in
                // that group, unlimited included, stays grey.
                detailMapSeat = detailMap.get("seat");
                detailMapIsCredit = detailMap.get("is_credit");
                detailMapIsChild = detailMap.get("is_child");
                detailMapIsPrivilege = detailMap.get("is_privilege");
            }


            // read detailMap.timeRange == "18:00-23:59"
            boolean timeRangeEvening = "18:00-23:59".equals(detailMapTimeRange);
            // read detailMap.timeRange == "00:00-05:59"
            boolean timeRangeNight = "00:00-05:59".equals(detailMapTimeRange);
            // read detailMap.timeRange == null
            detailMapTimeRangeNull = (detailMapTimeRange) == (null);
            // read detailMap.timeRange == "06:00-11:59"
            boolean timeRangeMorning = "06:00-11:59".equals(detailMapTimeRange);
            // read detailMap.timeRange == "12:00-17:59"
            boolean timeRangeAfternoon = "12:00-17:59".equals(detailMapTimeRange);
            // read "," + detailMap.seat
            String detailMapSeatText = "," + detailMapSeat;
            // read detailMap.seat == null
            detailMapSeatNull = (detailMapSeat) == (null);
            // read detailMap.is_credit == "1"
            boolean isCreditOne = "1".equals(detailMapIsCredit);
            // read detailMap.is_credit == null
            detailMapIsCreditNull = (detailMapIsCredit) == (null);
            // read detailMap.is_credit == "0"
            boolean isCreditZero = "0".equals(detailMapIsCredit);
            // read detailMap.is_child == "0"
            boolean isChildZero = "0".equals(detailMapIsChild);
            // read detailMap.is_child == "1"
            boolean isChildOne = "1".equals(detailMapIsChild);
            // read detailMap.is_child == null
            detailMapIsChildNull = (detailMapIsChild) == (null);
            // read detailMap.is_privilege == "1"
            boolean isPrivilegeOne = "1".equals(detailMapIsPrivilege);
            // read detailMap.is_privilege == null
            detailMapIsPrivilegeNull = (detailMapIsPrivilege) == (null);
            // read detailMap.is_privilege == "0"
            boolean isPrivilegeZero = "0".equals(detailMapIsPrivilege);
        // Each of these blocks records which way a condition went by setting one bit of a pair,
        // e.g. 0x100000000 for the evening range versus 0x80000000 otherwise. Apart from the 0x5
        // and 0x4 masks, the method later tests only 0x2000, 0x8000 and 0x2000000000 in dirtyFlags
        // and 0x20 and 0x200000 in dirtyFlags_1. Each of these enables an empty-string check.
        if((dirtyFlags & 0x5L) != 0) {
            if(timeRangeEvening) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags_1 |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags_1 |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(timeRangeNight) {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags_1 |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags_1 |= 0x8000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // A non-null timeRange sets 0x2000, the bit that later enables the "" comparison. A
            // null value skips that comparison because null already counts as unlimited.
            if(detailMapTimeRangeNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(timeRangeMorning) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags_1 |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags_1 |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(timeRangeAfternoon) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // Same pattern for seat. The non-null branch sets 0x8000, which later enables the ""
            // comparison on the raw seat value.
            if(detailMapSeatNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isCreditOne) {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags_1 |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags_1 |= 0x80000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // The is_credit null test records its bits in the second word. The non-null bit
            // 0x200000 is the one that later enables the is_credit empty check.
            if(detailMapIsCreditNull) {
                    dirtyFlags_1 |= 0x400000L;
            }
            else {
                    dirtyFlags_1 |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isCreditZero) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40000000000000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20000000000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isChildZero) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags_1 |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags_1 |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isChildOne) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000000000000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000000000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // The is_child non-null bit 0x20 in the second word later enables the is_child empty
            // check.
            if(detailMapIsChildNull) {
                    dirtyFlags_1 |= 0x40L;
            }
            else {
                    dirtyFlags_1 |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isPrivilegeOne) {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags_1 |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags_1 |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // The is_privilege non-null bit 0x2000000000 later enables the is_privilege empty
            // check.
            if(detailMapIsPrivilegeNull) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(isPrivilegeZero) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 0x1L;
            }
            else {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x8000000000000000L;
            }
        }
            // The colours come from the same comparisons as the flags above. A timeRange of
            // "18:00-23:59" makes tvTime3 orange, and because the other three comparisons fail,
            // tvTime1, tvTime2 and tvTime4 turn grey. A string matching none of the four ranges
            // leaves all four grey. Being non-empty, it also leaves tvUnlimitTime grey.
            if(timeRangeEvening) {
                tvTime3TextColor = getColorFromResource(tvTime3, R.color.ml_text_orange);
            }
            else {
                tvTime3TextColor = getColorFromResource(tvTime3, R.color.ml_text_grey);
            }
            if(timeRangeEvening) {
                tvTime3Background = AppCompatResources.getDrawable(tvTime3.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvTime3Background = AppCompatResources.getDrawable(tvTime3.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(timeRangeNight) {
                tvTime4TextColor = getColorFromResource(tvTime4, R.color.ml_text_orange);
            }
            else {
                tvTime4TextColor = getColorFromResource(tvTime4, R.color.ml_text_grey);
            }
            if(timeRangeNight) {
                tvTime4Background = AppCompatResources.getDrawable(tvTime4.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvTime4Background = AppCompatResources.getDrawable(tvTime4.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            // tvTime1 pairs with "06:00-11:59" and tvTime2 with "12:00-17:59". tvTime3 pairs with
            // "18:00-23:59" and tvTime4 with "00:00-05:59". Each is a separate equals test, so at
            // most one of the four can be orange.
            if(timeRangeMorning) {
                tvTime1Background = AppCompatResources.getDrawable(tvTime1.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvTime1Background = AppCompatResources.getDrawable(tvTime1.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(timeRangeMorning) {
                tvTime1TextColor = getColorFromResource(tvTime1, R.color.ml_text_orange);
            }
            else {
                tvTime1TextColor = getColorFromResource(tvTime1, R.color.ml_text_grey);
            }
            if(timeRangeAfternoon) {
                tvTime2Background = AppCompatResources.getDrawable(tvTime2.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvTime2Background = AppCompatResources.getDrawable(tvTime2.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(timeRangeAfternoon) {
                tvTime2TextColor = getColorFromResource(tvTime2, R.color.ml_text_orange);
            }
            else {
                tvTime2TextColor = getColorFromResource(tvTime2, R.color.ml_text_grey);
            }
            // For is_credit, "1" turns tvPointEnable orange and "0" turns mboundView18 orange.
            // Each view looks up its drawable and colour from its own context on every pass.
            if(isCreditOne) {
                tvPointEnableBackground = AppCompatResources.getDrawable(tvPointEnable.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvPointEnableBackground = AppCompatResources.getDrawable(tvPointEnable.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(isCreditOne) {
                tvPointEnableTextColor = getColorFromResource(tvPointEnable, R.color.ml_text_orange);
            }
            else {
                tvPointEnableTextColor = getColorFromResource(tvPointEnable, R.color.ml_text_grey);
            }
            if(isCreditZero) {
                mboundView18Background = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                mboundView18Background = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(isCreditZero) {
                mboundView18TextColor = getColorFromResource(mboundView18, R.color.ml_text_orange);
            }
            else {
                mboundView18TextColor = getColorFromResource(mboundView18, R.color.ml_text_grey);
            }
            // is_child follows the same pattern: "0" turns tvNoChildTicket orange and "1" turns
            // tvChildTicket orange.
            if(isChildZero) {
                tvNoChildTicketTextColor = getColorFromResource(tvNoChildTicket, R.color.ml_text_orange);
            }
            else {
                tvNoChildTicketTextColor = getColorFromResource(tvNoChildTicket, R.color.ml_text_grey);
            }
            if(isChildZero) {
                tvNoChildTicketBackground = AppCompatResources.getDrawable(tvNoChildTicket.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvNoChildTicketBackground = AppCompatResources.getDrawable(tvNoChildTicket.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(isChildOne) {
                tvChildTicketBackground = AppCompatResources.getDrawable(tvChildTicket.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvChildTicketBackground = AppCompatResources.getDrawable(tvChildTicket.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(isChildOne) {
                tvChildTicketTextColor = getColorFromResource(tvChildTicket, R.color.ml_text_orange);
            }
            else {
                tvChildTicketTextColor = getColorFromResource(tvChildTicket, R.color.ml_text_grey);
            }
            // For is_privilege, "1" turns tvHastAct orange and "0" turns tvNotAct orange.
            if(isPrivilegeOne) {
                tvHastActTextColor = getColorFromResource(tvHastAct, R.color.ml_text_orange);
            }
            else {
                tvHastActTextColor = getColorFromResource(tvHastAct, R.color.ml_text_grey);
            }
            if(isPrivilegeOne) {
                tvHastActBackground = AppCompatResources.getDrawable(tvHastAct.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvHastActBackground = AppCompatResources.getDrawable(tvHastAct.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(isPrivilegeZero) {
                tvNotActBackground = AppCompatResources.getDrawable(tvNotAct.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvNotActBackground = AppCompatResources.getDrawable(tvNotAct.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(isPrivilegeZero) {
                tvNotActTextColor = getColorFromResource(tvNotAct, R.color.ml_text_orange);
            }
            else {
                tvNotActTextColor = getColorFromResource(tvNotAct, R.color.ml_text_grey);
            }
            // read ("," + detailMap.seat).contains(",后左")
            seatBackLeft = (detailMapSeatText != null) ? detailMapSeatText.contains(",后左") : false;
            // read ("," + detailMap.seat).contains(",后右")
            seatBackRight = (detailMapSeatText != null) ? detailMapSeatText.contains(",后右") : false;
            // read ("," + detailMap.seat).contains(",后中")
            seatBackMiddle = (detailMapSeatText != null) ? detailMapSeatText.contains(",后中") : false;
            // read ("," + detailMap.seat).contains(",中左")
            seatMiddleLeft = (detailMapSeatText != null) ? detailMapSeatText.contains(",中左") : false;
            // read ("," + detailMap.seat).contains(",中右")
            seatMiddleRight = (detailMapSeatText != null) ? detailMapSeatText.contains(",中右") : false;
            // read ("," + detailMap.seat).contains(",前位")
            seatFront = (detailMapSeatText != null) ? detailMapSeatText.contains(",前位") : false;
        // The six contains tests just above treat seat as a comma-separated list. A comma is put
        // in front of the value, and the code searches for a comma plus each code, so the first
        // entry matches like the later ones. Example: "中左,前位" becomes ",中左,前位", which contains
        // ",中左" and ",前位", so two seat views turn orange at once. A null seat becomes ",null" and
        // matches none. An entry that merely starts with a code also matches.
        if((dirtyFlags & 0x5L) != 0) {
            if(seatBackLeft) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000000000000000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000000000000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(seatBackRight) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(seatBackMiddle) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(seatMiddleLeft) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags_1 |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags_1 |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(seatMiddleRight) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags_1 |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags_1 |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(seatFront) {
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags_1 |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags_1 |= 0x8L;
            }
        }
            // Codes map to views as follows: ",前位" to tvSeat1, ",中左" to tvSeat2, ",中右" to tvSeat3,
            // ",后左" to tvSeat4, ",后中" to tvSeat5 and ",后右" to tvSeat6. Unlike the other groups,
            // several seats can be orange together.
            if(seatBackLeft) {
                tvSeat4Background = AppCompatResources.getDrawable(tvSeat4.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvSeat4Background = AppCompatResources.getDrawable(tvSeat4.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(seatBackLeft) {
                tvSeat4TextColor = getColorFromResource(tvSeat4, R.color.ml_text_orange);
            }
            else {
                tvSeat4TextColor = getColorFromResource(tvSeat4, R.color.ml_text_grey);
            }
            if(seatBackRight) {
                tvSeat6TextColor = getColorFromResource(tvSeat6, R.color.ml_text_orange);
            }
            else {
                tvSeat6TextColor = getColorFromResource(tvSeat6, R.color.ml_text_grey);
            }
            if(seatBackRight) {
                tvSeat6Background = AppCompatResources.getDrawable(tvSeat6.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvSeat6Background = AppCompatResources.getDrawable(tvSeat6.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(seatBackMiddle) {
                tvSeat5TextColor = getColorFromResource(tvSeat5, R.color.ml_text_orange);
            }
            else {
                tvSeat5TextColor = getColorFromResource(tvSeat5, R.color.ml_text_grey);
            }
            if(seatBackMiddle) {
                tvSeat5Background = AppCompatResources.getDrawable(tvSeat5.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvSeat5Background = AppCompatResources.getDrawable(tvSeat5.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(seatMiddleLeft) {
                tvSeat2TextColor = getColorFromResource(tvSeat2, R.color.ml_text_orange);
            }
            else {
                tvSeat2TextColor = getColorFromResource(tvSeat2, R.color.ml_text_grey);
            }
            if(seatMiddleLeft) {
                tvSeat2Background = AppCompatResources.getDrawable(tvSeat2.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvSeat2Background = AppCompatResources.getDrawable(tvSeat2.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(seatMiddleRight) {
                tvSeat3TextColor = getColorFromResource(tvSeat3, R.color.ml_text_orange);
            }
            else {
                tvSeat3TextColor = getColorFromResource(tvSeat3, R.color.ml_text_grey);
            }
            if(seatMiddleRight) {
                tvSeat3Background = AppCompatResources.getDrawable(tvSeat3.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvSeat3Background = AppCompatResources.getDrawable(tvSeat3.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(seatFront) {
                tvSeat1Background = AppCompatResources.getDrawable(tvSeat1.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvSeat1Background = AppCompatResources.getDrawable(tvSeat1.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(seatFront) {
                tvSeat1TextColor = getColorFromResource(tvSeat1, R.color.ml_text_orange);
            }
            else {
                tvSeat1TextColor = getColorFromResource(tvSeat1, R.color.ml_text_grey);
            }
        }
        // Runs only when timeRange was non-null, the 0x2000 branch above. Example: a timeRange of
        // "" sets 0x2000, this test gives true, and tvUnlimitTime turns orange.
        if ((dirtyFlags & 0x2000L) != 0) {
            detailMapTimeRangeEmpty = "".equals(detailMapTimeRange);
        }
        // Runs only when is_privilege was non-null (bit 0x2000000000).
        if ((dirtyFlags & 0x2000000000L) != 0) {
            detailMapIsPrivilegeEmpty = "".equals(detailMapIsPrivilege);
        }
        // Compares the raw seat value, not the comma-prefixed text. Only a seat of exactly ""
        // counts as empty here.
        if ((dirtyFlags & 0x8000L) != 0) {
            detailMapSeatEmpty = "".equals(detailMapSeat);
        }
        // Tested on dirtyFlags_1, where the non-null is_child branch set 0x20.
        if ((dirtyFlags_1 & 0x20L) != 0) {
            detailMapIsChildEmpty = "".equals(detailMapIsChild);
        }
        // Tested on dirtyFlags_1, where the non-null is_credit branch set 0x200000.
        if ((dirtyFlags_1 & 0x200000L) != 0) {
            detailMapIsCreditEmpty = "".equals(detailMapIsCredit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing or empty value selects the "unlimited" option
            boolean unlimitTime = detailMapTimeRangeNull ? true : detailMapTimeRangeEmpty;
            // A seat is unlimited only when it is null or exactly "". A non-empty seat made of
            // codes outside the six leaves unlimited and all six seats grey.
            boolean unlimitSeat = detailMapSeatNull ? true : detailMapSeatEmpty;
            // When is_privilege is null the result is true and the Empty flag, which is still
            // false, is not consulted.
            boolean unlimitAct = detailMapIsPrivilegeNull ? true : detailMapIsPrivilegeEmpty;
            boolean unlimitChild = detailMapIsChildNull ? true : detailMapIsChildEmpty;
            boolean unlimitPoint = detailMapIsCreditNull ? true : detailMapIsCreditEmpty;
        if((dirtyFlags & 0x5L) != 0) {
            if(unlimitTime) {
                    dirtyFlags_1 |= 0x400L;
                    dirtyFlags_1 |= 0x4000000L;
            }
            else {
                    dirtyFlags_1 |= 0x200L;
                    dirtyFlags_1 |= 0x2000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(unlimitSeat) {
                    dirtyFlags_1 |= 0x100000L;
                    dirtyFlags_1 |= 0x40000000L;
            }
            else {
                    dirtyFlags_1 |= 0x80000L;
                    dirtyFlags_1 |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(unlimitAct) {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags_1 |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags_1 |= 0x2L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(unlimitChild) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x10000000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x8000000000000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(unlimitPoint) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000000000L;
            }
        }
            // In every group the unlimited option is orange only when all the specific options are
            // grey. A null or "" value fails every specific comparison: for seat, "," or ",null"
            // contains no code. Every option can be grey at once when a value matches nothing.
            if(unlimitTime) {
                tvUnlimitTimeBackground = AppCompatResources.getDrawable(tvUnlimitTime.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvUnlimitTimeBackground = AppCompatResources.getDrawable(tvUnlimitTime.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(unlimitTime) {
                tvUnlimitTimeTextColor = getColorFromResource(tvUnlimitTime, R.color.ml_text_orange);
            }
            else {
                tvUnlimitTimeTextColor = getColorFromResource(tvUnlimitTime, R.color.ml_text_grey);
            }
            if(unlimitSeat) {
                tvUnlimitSeatTextColor = getColorFromResource(tvUnlimitSeat, R.color.ml_text_orange);
            }
            else {
                tvUnlimitSeatTextColor = getColorFromResource(tvUnlimitSeat, R.color.ml_text_grey);
            }
            if(unlimitSeat) {
                tvUnlimitSeatBackground = AppCompatResources.getDrawable(tvUnlimitSeat.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvUnlimitSeatBackground = AppCompatResources.getDrawable(tvUnlimitSeat.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(unlimitAct) {
                tvUnlimitActBackground = AppCompatResources.getDrawable(tvUnlimitAct.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvUnlimitActBackground = AppCompatResources.getDrawable(tvUnlimitAct.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(unlimitAct) {
                tvUnlimitActTextColor = getColorFromResource(tvUnlimitAct, R.color.ml_text_orange);
            }
            else {
                tvUnlimitActTextColor = getColorFromResource(tvUnlimitAct, R.color.ml_text_grey);
            }
            if(unlimitChild) {
                tvUnlimitChildBackground = AppCompatResources.getDrawable(tvUnlimitChild.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvUnlimitChildBackground = AppCompatResources.getDrawable(tvUnlimitChild.getContext(), R.drawable.grey_stroke_conner25_white);
            }
            if(unlimitChild) {
                tvUnlimitChildTextColor = getColorFromResource(tvUnlimitChild, R.color.ml_text_orange);
            }
            else {
                tvUnlimitChildTextColor = getColorFromResource(tvUnlimitChild, R.color.ml_text_grey);
            }
            if(unlimitPoint) {
                tvUnlimitPointTextColor = getColorFromResource(tvUnlimitPoint, R.color.ml_text_orange);
            }
            else {
                tvUnlimitPointTextColor = getColorFromResource(tvUnlimitPoint, R.color.ml_text_grey);
            }
            if(unlimitPoint) {
                tvUnlimitPointBackground = AppCompatResources.getDrawable(tvUnlimitPoint.getContext(), R.drawable.orange_stroke_conner25_light_orange);
            }
            else {
                tvUnlimitPointBackground = AppCompatResources.getDrawable(tvUnlimitPoint.getContext(), R.drawable.grey_stroke_conner25_white);
            }
        }
        // Applied under the same 0x5 condition that computed the values. Views change only when
        // the map was replaced or everything was invalidated, and a click-listener change leaves
        // them as they were. ViewBindingAdapter.setBackground sets each drawable as that view's
        // background.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Background);
            this.mboundView18.setTextColor(mboundView18TextColor);
            ViewBindingAdapter.setBackground(this.tvChildTicket, tvChildTicketBackground);
            this.tvChildTicket.setTextColor(tvChildTicketTextColor);
            ViewBindingAdapter.setBackground(this.tvHastAct, tvHastActBackground);
            this.tvHastAct.setTextColor(tvHastActTextColor);
            ViewBindingAdapter.setBackground(this.tvNoChildTicket, tvNoChildTicketBackground);
            this.tvNoChildTicket.setTextColor(tvNoChildTicketTextColor);
            ViewBindingAdapter.setBackground(this.tvNotAct, tvNotActBackground);
            this.tvNotAct.setTextColor(tvNotActTextColor);
            ViewBindingAdapter.setBackground(this.tvPointEnable, tvPointEnableBackground);
            this.tvPointEnable.setTextColor(tvPointEnableTextColor);
            ViewBindingAdapter.setBackground(this.tvSeat1, tvSeat1Background);
            this.tvSeat1.setTextColor(tvSeat1TextColor);
            ViewBindingAdapter.setBackground(this.tvSeat2, tvSeat2Background);
            this.tvSeat2.setTextColor(tvSeat2TextColor);
            ViewBindingAdapter.setBackground(this.tvSeat3, tvSeat3Background);
            this.tvSeat3.setTextColor(tvSeat3TextColor);
            ViewBindingAdapter.setBackground(this.tvSeat4, tvSeat4Background);
            this.tvSeat4.setTextColor(tvSeat4TextColor);
            ViewBindingAdapter.setBackground(this.tvSeat5, tvSeat5Background);
            this.tvSeat5.setTextColor(tvSeat5TextColor);
            ViewBindingAdapter.setBackground(this.tvSeat6, tvSeat6Background);
            this.tvSeat6.setTextColor(tvSeat6TextColor);
            ViewBindingAdapter.setBackground(this.tvTime1, tvTime1Background);
            this.tvTime1.setTextColor(tvTime1TextColor);
            ViewBindingAdapter.setBackground(this.tvTime2, tvTime2Background);
            this.tvTime2.setTextColor(tvTime2TextColor);
            ViewBindingAdapter.setBackground(this.tvTime3, tvTime3Background);
            this.tvTime3.setTextColor(tvTime3TextColor);
            ViewBindingAdapter.setBackground(this.tvTime4, tvTime4Background);
            this.tvTime4.setTextColor(tvTime4TextColor);
            ViewBindingAdapter.setBackground(this.tvUnlimitAct, tvUnlimitActBackground);
            this.tvUnlimitAct.setTextColor(tvUnlimitActTextColor);
            ViewBindingAdapter.setBackground(this.tvUnlimitChild, tvUnlimitChildBackground);
            this.tvUnlimitChild.setTextColor(tvUnlimitChildTextColor);
            ViewBindingAdapter.setBackground(this.tvUnlimitPoint, tvUnlimitPointBackground);
            this.tvUnlimitPoint.setTextColor(tvUnlimitPointTextColor);
            ViewBindingAdapter.setBackground(this.tvUnlimitSeat, tvUnlimitSeatBackground);
            this.tvUnlimitSeat.setTextColor(tvUnlimitSeatTextColor);
            ViewBindingAdapter.setBackground(this.tvUnlimitTime, tvUnlimitTimeBackground);
            this.tvUnlimitTime.setTextColor(tvUnlimitTimeTextColor);
        }
        // Only invalidateAll sets bit 0x4. Listeners are attached on the first pass after
        // construction and again after any later invalidateAll, each time with the same final
        // listener objects.
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs of view and id: tvUnlimitTime 1, tvTime1 to tvTime4 2 to 5, tvUnlimitSeat 6,
            // tvSeat1 to tvSeat6 7 to 12. Then tvUnlimitChild 13, tvChildTicket 14,
            // tvNoChildTicket 15, tvUnlimitPoint 16, tvPointEnable 17, mboundView18 18,
            // tvUnlimitAct 19, tvHastAct 20, tvNotAct 21, tvReset 22 and tvConfirm 23.
            this.mboundView18.setOnClickListener(mCallback18);
            this.tvChildTicket.setOnClickListener(mCallback14);
            this.tvConfirm.setOnClickListener(mCallback23);
            this.tvHastAct.setOnClickListener(mCallback20);
            this.tvNoChildTicket.setOnClickListener(mCallback15);
            this.tvNotAct.setOnClickListener(mCallback21);
            this.tvPointEnable.setOnClickListener(mCallback17);
            this.tvReset.setOnClickListener(mCallback22);
            this.tvSeat1.setOnClickListener(mCallback7);
            this.tvSeat2.setOnClickListener(mCallback8);
            this.tvSeat3.setOnClickListener(mCallback9);
            this.tvSeat4.setOnClickListener(mCallback10);
            this.tvSeat5.setOnClickListener(mCallback11);
            this.tvSeat6.setOnClickListener(mCallback12);
            this.tvTime1.setOnClickListener(mCallback2);
            this.tvTime2.setOnClickListener(mCallback3);
            this.tvTime3.setOnClickListener(mCallback4);
            this.tvTime4.setOnClickListener(mCallback5);
            this.tvUnlimitAct.setOnClickListener(mCallback19);
            this.tvUnlimitChild.setOnClickListener(mCallback13);
            this.tvUnlimitPoint.setOnClickListener(mCallback16);
            this.tvUnlimitSeat.setOnClickListener(mCallback6);
            this.tvUnlimitTime.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All 23 cases do the same thing: forward the clicked View and the current map to the
        // click listener with position 0. An id outside 1 to 23 matches no case and does nothing.
        switch(sourceId) {
            // Case 1 comes from tvUnlimitTime. The listener is read once, so the null test and the
            // call see the same reference even if setClick replaces it concurrently.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                // Holds true when a listener is set. With no listener the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The position argument is always 0, so it cannot tell views apart. The
                    // receiver has the clicked View and its tag, and it gets the map as it is at
                    // click time, which may be null.
                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Cases 2 to 5 come from tvTime1 to tvTime4. Selecting an option only reaches the
            // listener. This binding changes no map value and no colour until setDetailMap or
            // invalidateAll triggers a pass.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Case 6 comes from tvUnlimitSeat, whose tag is null rather than "".
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Cases 7 to 12 come from tvSeat1 to tvSeat6, none of which has a string tag. The
            // receiver must tell them apart by the View itself.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Case 13 comes from tvUnlimitChild, tagged "". Cases 14 and 15 are tvChildTicket
            // ("1") and tvNoChildTicket ("0").
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Case 16 comes from tvUnlimitPoint, tagged "". Cases 17 and 18 are tvPointEnable
            // ("1") and mboundView18 ("0").
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Case 19 comes from tvUnlimitAct, tagged "". Cases 20 and 21 are tvHastAct ("1") and
            // tvNotAct ("0").
            case 19: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Case 22 comes from tvReset. This binding clears nothing itself, and the views keep
            // their colours until a new map is set.
            case 22: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
            // Case 23 comes from tvConfirm, the last id. It passes the same map reference the
            // popup is showing.
            case 23: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, detailMap, 0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
