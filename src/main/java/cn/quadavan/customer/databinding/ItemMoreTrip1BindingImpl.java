/*
 * Binds one trip row: from the item map it builds three texts, and it chooses text colours and
 * drawables by the map's isSelect flag; taps on the row root go to the listener. Each setter
 * stores its value, sets a bit in mDirtyFlags (0x1 listener, 0x2 map, 0x4 full refresh) and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the views
 * they cover. The tap handler reads mClick and mItemMap when the tap happens, so a listener-only
 * change needs no view update. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public class ItemMoreTrip1BindingImpl extends ItemMoreTrip1Binding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The one click listener for the row root; it forwards each tap to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final cn.quadavan.customer.intercity2.custom_view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMoreTrip1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from under root. The private constructor casts each
        // array slot to a fixed view type, so a layout that reorders or retypes these views breaks
        // the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreTrip1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed for internal changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views, so they are cleared once each view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.quadavan.customer.intercity2.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding, so the listener and texts are written before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already reaches every branch
                // in executeBindings: the listener wiring and the map-driven updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setClick and id 8 to setItemMap; a value of the wrong type throws
        // ClassCastException. Any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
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
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, and no view update in executeBindings tests that bit, so the
            // rebind writes nothing; the new listener still takes effect because the tap handler
            // reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings recomputes all texts,
            // colours and drawables from the new map.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // fresh bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMapStartTime3java0lang0String0 = null;
        java.lang.String itemMapSeatRestNum1Java0langObject = null;
        java.lang.Object itemMapStartTime3 = null;
        boolean itemMapIsSelect3Boolean = false;
        java.lang.Object itemMapIsSelect3 = null;
        int itemMapIsSelect3mboundView3TextColor = 0;
        java.lang.Object itemMapStartStationName3 = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        int itemMapIsSelect3mboundView4TextColor = 0;
        java.lang.Object itemMapEndStationName3 = null;
        java.lang.String itemMapEndStationName3java0lang0String = null;
        java.lang.String itemMapStartTime31 = null;
        java.lang.String itemMapStartStationName3java0lang0String = null;
        java.lang.Object itemMapSeatRestNum3 = null;
        android.graphics.drawable.Drawable itemMapIsSelect3mboundView1Drawable = null;
        android.graphics.drawable.Drawable itemMapIsSelect3mboundView0Background = null;
        java.util.Map<String, Object> itemMap = mItemMap;
        java.lang.String itemMapSeatRestNum1AppendedWithSeat = null;
        int itemMapIsSelect3mboundView2TextColor = 0;
        java.lang.String itemMapStartStationName3java0lang0StringAppendedWith = null;

        // Runs on a new map or a full refresh. Example: {isSelect=true, seatRestNum=3,
        // start_time=08:30, startStationName=A, endStationName=B} gives mboundView2 "08:30发车",
        // mboundView3 "A - B" and mboundView4 "剩余3座", all in nc_orange_dp. A missing key prints
        // "null" in its place, since Java string concatenation turns null into that text.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map every value read stays null, so isSelect falls back to false and
                // the texts read "null" where values belong.
                if (itemMap != null) {
                    // read itemMap.get("isSelect")
                    itemMapIsSelect3 = itemMap.get("isSelect");
                    // read itemMap.get("seatRestNum")
                    itemMapSeatRestNum3 = itemMap.get("seatRestNum");
                    // read itemMap.get("start_time")
                    itemMapStartTime3 = itemMap.get("start_time");
                    // read itemMap.get("startStationName")
                    itemMapStartStationName3 = itemMap.get("startStationName");
                    // read itemMap.get("endStationName")
                    itemMapEndStationName3 = itemMap.get("endStationName");
                }


                // A missing isSelect counts as not selected; a present value that is not a Boolean
                // throws ClassCastException at this cast.
                if (itemMapIsSelect3 != null) {
                    // read (Boolean) itemMap.get("isSelect")
                    itemMapIsSelect3Boolean = (java.lang.Boolean) itemMapIsSelect3;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsSelect3Boolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                    // read ("剩余") + (itemMap.get("seatRestNum"))
                    itemMapSeatRestNum1Java0langObject = ("剩余") + (itemMapSeatRestNum3);
                    // read (itemMap.get("start_time")) + ("发车")
                    itemMapStartTime31 = (itemMapStartTime3) + ("发车");
                    // read (itemMap.get("startStationName")) + (" - ")
                    itemMapStartStationName3java0lang0String = (itemMapStartStationName3) + (" - ");
                // Selected rows colour all three texts nc_orange_dp and unselected rows
                // nc_text_black_1f; each colour is resolved from its own view.
                if(itemMapIsSelect3Boolean) {
                    // read @color/nc_orange_dp
                    itemMapIsSelect3mboundView3TextColor = getColorFromResource(mboundView3, R.color.nc_orange_dp);
                    // read @color/nc_orange_dp
                    itemMapIsSelect3mboundView4TextColor = getColorFromResource(mboundView4, R.color.nc_orange_dp);
                    // read @color/nc_orange_dp
                    itemMapIsSelect3mboundView2TextColor = getColorFromResource(mboundView2, R.color.nc_orange_dp);
                }
                else {
                    // read @color/nc_text_black_1f
                    itemMapIsSelect3mboundView3TextColor = getColorFromResource(mboundView3, R.color.nc_text_black_1f);
                    // read @color/nc_text_black_1f
                    itemMapIsSelect3mboundView4TextColor = getColorFromResource(mboundView4, R.color.nc_text_black_1f);
                    // read @color/nc_text_black_1f
                    itemMapIsSelect3mboundView2TextColor = getColorFromResource(mboundView2, R.color.nc_text_black_1f);
                }
                // The row root's background switches between icon_more_trip_select and
                // icon_more_trip_normal on the same flag.
                if(itemMapIsSelect3Boolean) {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.icon_more_trip_select)
                    itemMapIsSelect3mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.icon_more_trip_select);
                }
                else {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.icon_more_trip_normal)
                    itemMapIsSelect3mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.icon_more_trip_normal);
                }
                // The RoundImageView shows circle_fill_orange when selected and
                // circle_fill_black1f otherwise.
                if(itemMapIsSelect3Boolean) {
                    // read AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.circle_fill_orange)
                    itemMapIsSelect3mboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.circle_fill_orange);
                }
                else {
                    // read AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.circle_fill_black1f)
                    itemMapIsSelect3mboundView1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.circle_fill_black1f);
                }


                // read ((("剩余") + (itemMap.get("seatRestNum"))) + ("座"))
                itemMapSeatRestNum1AppendedWithSeat = ((itemMapSeatRestNum1Java0langObject) + ("座"));
                // read ((itemMap.get("start_time")) + ("发车"))
                itemMapStartTime3java0lang0String0 = ((itemMapStartTime31));
                // read (((itemMap.get("startStationName")) + (" - ")))
                itemMapStartStationName3java0lang0StringAppendedWith = ((itemMapStartStationName3java0lang0String));
                // read (((itemMap.get("startStationName")) + (" - ")) + (itemMap.get("endStationName")))
                itemMapEndStationName3java0lang0String = (itemMapStartStationName3java0lang0StringAppendedWith) + (itemMapEndStationName3);
            }
        // Only on a full refresh: the callback object never changes, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback98);
        }
        // Views are written only when the map changed or everything was invalidated, so a
        // listener-only change leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemMapIsSelect3mboundView0Background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemMapIsSelect3mboundView1Drawable);
            this.mboundView2.setTextColor(itemMapIsSelect3mboundView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapStartTime3java0lang0String0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMapEndStationName3java0lang0String);
            this.mboundView3.setTextColor(itemMapIsSelect3mboundView3TextColor);
            this.mboundView4.setTextColor(itemMapIsSelect3mboundView4TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMapSeatRestNum1AppendedWithSeat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener and map are read at tap time, so the tap reports the latest map, even one set
        // after the last rebind.
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.util.Map<String, Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no listener set, the tap is dropped; sourceId goes unread and the third argument is
        // always the fixed value 1.
        if (clickJavaLangObjectNull) {


            click.onItemClick((callbackArg_0), (itemMap), (1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
