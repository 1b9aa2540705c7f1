/*
 * Binds one trip row of a list to a Map of values and forwards row clicks to an
 * OnRvItemClickListener. The setters store click or itemMap, set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only what
 * changed into the six views. The isSelect entry switches the background, the icon and four text
 * colours between a selected and a normal look, while start_time, seatRestNum and
 * isChildrenAvailable fill the texts. The row's click handler reads mClick and mItemMap when the
 * click happens, so it always sees the values set last.
 */
package cn.quadavan.customer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;
import cn.quadavan.customer.intercity2.custom_view.RoundImageView;

import java.util.Map;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor routes
 * back to _internalCallbackOnClick.
 */
public class ItemMoreTrip2BindingImpl extends ItemMoreTrip2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds all six views through their
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback;

    /**
     * The 6 is the size of the bindings array: slot 0 is the root LinearLayout and slots 1 to 5
     * are the image and the four texts.
     */
    public ItemMoreTrip2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMoreTrip2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The casts assume this slot order: slot 1 must be a RoundImageView and slots 2 to 5
        // TextViews, otherwise construction throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks everything dirty for the first pass, which is also the pass that attaches
        // mCallback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4 falls inside both the 0x4 and the
                // 0x6 masks in executeBindings, so it redoes every view and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use; any nonzero bit means a
        // pass is still queued.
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
        // Id 2 maps to click and id 8 to itemMap. Any other id returns false and leaves state
        // untouched, and a value of the wrong type throws ClassCastException here.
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
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 is in neither mask that executeBindings tests, so setting only click
            // redraws nothing. The click handler picks up mClick when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Flag 0x2 is inside the 0x6 mask, so a new itemMap recomputes every text, colour and
            // drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView5AndroidColorColorMboundView5AndroidColorColorMboundView5AndroidColorColor = 0;
        String childSeatLabel = null;
        int mboundView3AndroidColorColorMboundView3AndroidColorColorMboundView3AndroidColorColor = 0;
        Object itemMapGetIsSelect = null;
        String stringFormatLabelItemMapGetSeatRestNum = null;
        Object itemMapGetIsChildrenAvailable = null;
        Object itemMapGetSeatRestNum = null;
        Object itemMapGetStartTime = null;
        Drawable mboundView0Background = null;
        int mboundView4TextColor = 0;
        int mboundView2TextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect = false;
        boolean isChildrenAvailable1 = false;
        OnRvItemClickListener click = mClick;
        Drawable mboundView1Drawable = null;
        Map<String, Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null itemMap leaves all four values null. That gives the normal look, the
                // unavailable word and a seat text containing "null".
                if (itemMap != null) {
                    // read itemMap.get("isSelect")
                    itemMapGetIsSelect = itemMap.get("isSelect");
                    // read itemMap.get("isChildrenAvailable")
                    itemMapGetIsChildrenAvailable = itemMap.get("isChildrenAvailable");
                    // read itemMap.get("seatRestNum")
                    itemMapGetSeatRestNum = itemMap.get("seatRestNum");
                    // read itemMap.get("start_time")
                    itemMapGetStartTime = itemMap.get("start_time");
                }


                // read (Boolean) itemMap.get("isSelect")
                androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect = ViewDataBinding.safeUnbox((Boolean) itemMapGetIsSelect);

            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null isSelect into false, so a missing key gives the normal
                // look. A value that is not a Boolean has already thrown ClassCastException at the
                // cast above.
                if(androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read "1".equals(itemMap.get("isChildrenAvailable"))
                isChildrenAvailable1 = ("1").equals(itemMapGetIsChildrenAvailable);
            // read "剩余" + itemMap.get("seatRestNum")
            stringFormatLabelItemMapGetSeatRestNum = ("剩余" + itemMapGetSeatRestNum);

            if((dirtyFlags & 0x6L) != 0) {
                if(isChildrenAvailable1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (isSelect) ? (@color/nc_orange_dp) : (@color/nc_text_black_1f)
                mboundView5AndroidColorColorMboundView5AndroidColorColorMboundView5AndroidColorColor = ((androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) ? (getColorFromResource(mboundView5, R.color.nc_orange_dp)) : (getColorFromResource(mboundView5, R.color.nc_text_black_1f)));
                // read (isSelect) ? (@color/nc_orange_dp) : (@color/nc_text_black_1f)
                mboundView3AndroidColorColorMboundView3AndroidColorColorMboundView3AndroidColorColor = ((androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) ? (getColorFromResource(mboundView3, R.color.nc_orange_dp)) : (getColorFromResource(mboundView3, R.color.nc_text_black_1f)));


                // read (isSelect) ? (@drawable/icon_more_trip_select) : (@drawable/icon_more_trip_normal)
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), (androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) ? R.drawable.icon_more_trip_select : R.drawable.icon_more_trip_normal);

            // read (isSelect) ? (@color/nc_orange_dp) : (@color/nc_text_black_1f)
            mboundView4TextColor = ((androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) ? (getColorFromResource(mboundView4, R.color.nc_orange_dp)) : (getColorFromResource(mboundView4, R.color.nc_text_black_1f)));
            // read (isSelect) ? (@color/nc_orange_dp) : (@color/nc_text_black_1f)
            mboundView2TextColor = ((androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) ? (getColorFromResource(mboundView2, R.color.nc_orange_dp)) : (getColorFromResource(mboundView2, R.color.nc_text_black_1f)));

                // read (isSelect) ? (@drawable/circle_fill_orange) : (@drawable/circle_fill_black1f)
                mboundView1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), (androidxDatabindingViewDataBindingSafeUnboxModelsGetIsSelect) ? R.drawable.circle_fill_orange : R.drawable.circle_fill_black1f);

                // Only the String "1" counts as available. An Integer 1, "true" or null all give
                // the unavailable word, which then gets the fixed prefix below.
                if(isChildrenAvailable1) {
                        childSeatLabel = "可售";
                } else {
                        childSeatLabel = "不可售";
                }

                // read "剩余" + itemMap.get("seatRestNum") + "座"
                stringFormatLabelItemMapGetSeatRestNum = (stringFormatLabelItemMapGetSeatRestNum + "座");
                // read "儿童座：" + (isChildrenAvailable) ? ("可售") : ("不可售")
                childSeatLabel = "儿童座：" + childSeatLabel;
        }
        // The listener is attached only when everything was invalidated, because mCallback never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Drawable);
            this.mboundView2.setTextColor(mboundView2TextColor);
            // start_time must be a CharSequence or null. Any other type, such as a Long, throws
            // ClassCastException here.
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemMapGetStartTime);
            this.mboundView3.setTextColor(mboundView3AndroidColorColorMboundView3AndroidColorColorMboundView3AndroidColorColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            // The text is the fixed prefix, String.valueOf(seatRestNum) and the fixed suffix. For
            // example, seatRestNum 3 gives prefix + "3" + suffix, and a missing key inserts
            // "null".
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatLabelItemMapGetSeatRestNum);
            TextViewBindingAdapter.setText(this.mboundView5, childSeatLabel);
            this.mboundView5.setTextColor(mboundView5AndroidColorColorMboundView5AndroidColorColorMboundView5AndroidColorColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // The position given to onItemClick is always the constant 1. sourceId is not checked
        // because only callback id 1 exists.
        int androidxDatabindingViewDataBindingSafeUnboxModelsGetRawPosition = 1;
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;



        // A click before setClick, or after click was set to null, is ignored. itemMap is passed
        // as it is, including null.
        clickJavaLangObjectNull = (click) != (null);


        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, itemMap, androidxDatabindingViewDataBindingSafeUnboxModelsGetRawPosition);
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
