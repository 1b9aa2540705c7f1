/*
 * Binds one list row from a map of values. Setters only record dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads a fixed set of
 * keys from mItemMap, and derives texts, drawables and a visibility from the "isSelect" entry. It
 * then writes all of them into the row's views in one pass. The constructor locates views through
 * mapBindings, hands the id-bearing ones to the superclass, keeps the rest privately, and ends
 * with invalidateAll so the first bind is pending.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;

public class ItemChoiceDetailArrangeBindingImpl extends ItemChoiceDetailArrangeBinding  {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 23 of the bindings array. Slots 0 to 12 hold views that
        // carry binding expressions instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_start, 13);
        sViewsWithIds.put(R.id.ll_end, 14);
        sViewsWithIds.put(R.id.iv_cartype, 15);
        sViewsWithIds.put(R.id.tv_cartype, 16);
        sViewsWithIds.put(R.id.more_time, 17);
        sViewsWithIds.put(R.id.rv_seat, 18);
        sViewsWithIds.put(R.id.activity_name, 19);
        sViewsWithIds.put(R.id.integral, 20);
        sViewsWithIds.put(R.id.activity_price, 21);
        sViewsWithIds.put(R.id.stopover, 22);
        sViewsWithIds.put(R.id.left, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose background switches with the selection state: gradient_bg05 when selected,
     * conner6_white otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Section that is shown only while the row is selected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the arrival text that is built as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the "start_data" value followed by a fixed suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the "arrangeNo" value after a fixed prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows circle_fill_blue when selected and circle_fill_grey2 otherwise.
     */
    @NonNull
    private final cn.quadavan.customer.intercity2.custom_view.RoundImageView mboundView8;

    public ItemChoiceDetailArrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, covering every index from 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemChoiceDetailArrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since nothing inside the map is observed. Slots are passed in
        // the superclass's parameter order: for example, mark is slot 2, selectSeat slot 9 and tv1
        // slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on views that carry bindings, here and below, once they have been
        // located.
        this.mark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView8 = (cn.quadavan.customer.intercity2.custom_view.RoundImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.selectSeat.setTag(null);
        this.tv1.setTag(null);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything as stale. executeBindings tests the mask 0x6, which
                // covers this bit and the 0x2 bit that setItemMap sets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed, including straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 2 to setClick and id 8 to setItemMap through unchecked casts. A variable of the
     * wrong type throws ClassCastException, and any other id returns false so the caller knows the
     * variable was not accepted.
     */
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

    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // Stores the listener without touching mDirtyFlags, so this call alone triggers no rebind.
        this.mClick = Click;
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Sets bit 0x2 under the lock, so a concurrent executeBindings either sees it now or
            // picks it up on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 8, the same id that setVariable maps to the item map.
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
        synchronized(this) {
            // Takes the snapshot and resets the flags together under the lock. A setItemMap that
            // runs during the view updates below therefore leaves its bit for the next rebind
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object stationName = null;
        java.lang.Object isSelectValue = null;
        java.lang.String startDataText = null;
        java.lang.String selectSeatText = null;
        android.text.Spanned arrivalTimeText = null;
        java.lang.Object arrangeNo = null;
        android.graphics.drawable.Drawable markBackground = null;
        java.lang.Object startStationName = null;
        java.lang.Object arrivalTime = null;
        java.lang.Object endStationName = null;
        java.lang.Object startData = null;
        android.graphics.drawable.Drawable mboundView1Background = null;
        java.lang.Object markValue = null;
        android.graphics.drawable.Drawable selectSeatBackground = null;
        java.lang.String arrangeNoText = null;
        java.lang.Object startTime = null;
        int selectedVisibility = 0;
        boolean isSelect = false;
        android.graphics.drawable.Drawable mboundView8Drawable = null;

        // Reads the field once, so every view in this pass uses the same map even if setItemMap
        // replaces it meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null map leaves every value null and isSelect false, so the row shows its
                // unselected look.
                if (itemMap != null) {
                    // read itemMap.get("stationName")
                    stationName = itemMap.get("stationName");
                    // read itemMap.get("isSelect")
                    isSelectValue = itemMap.get("isSelect");
                    // read itemMap.get("arrangeNo")
                    arrangeNo = itemMap.get("arrangeNo");
                    // read itemMap.get("startStationName")
                    startStationName = itemMap.get("startStationName");
                    // read itemMap.get("arrivalTime")
                    arrivalTime = itemMap.get("arrivalTime");
                    // read itemMap.get("endStationName")
                    endStationName = itemMap.get("endStationName");
                    // read itemMap.get("start_data")
                    startData = itemMap.get("start_data");
                    // read itemMap.get("mark")
                    markValue = itemMap.get("mark");
                    // read itemMap.get("start_time")
                    startTime = itemMap.get("start_time");
                }

                // A missing "isSelect" entry counts as false, and a value that is not a Boolean
                // throws ClassCastException.
                if (isSelectValue != null) {
                    // read isSelect.booleanValue()
                    isSelect = ((java.lang.Boolean) isSelectValue).booleanValue();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read ("编号：") + (arrangeNo)
                arrangeNoText = ("编号：") + (arrangeNo);
                // read ("预计<font color='#FB6E52'>") + (arrivalTime)
                java.lang.String arrivalTimeHtml = ("预计<font color='#FB6E52'>") + (arrivalTime);
                // read (startData) + ("出发")
                startDataText = (startData) + ("出发");
                // read isSelect ? "修改座位" : "选择座位"
                selectSeatText = ((isSelect) ? ("修改座位") : ("选择座位"));
                // read isSelect ? @drawable/conner2_blue : @drawable/conner2_orange_dp
                markBackground = AppCompatResources.getDrawable(this.mark.getContext(), (!isSelect) ? (R.drawable.conner2_orange_dp) : (R.drawable.conner2_blue));
                // read isSelect ? @drawable/gradient_bg05 : @drawable/conner6_white
                mboundView1Background = AppCompatResources.getDrawable(this.mboundView1.getContext(), (isSelect) ? (R.drawable.gradient_bg05) : (R.drawable.conner6_white));
                // read isSelect ? @drawable/conner2_blue : @drawable/conner2_orange_dp
                selectSeatBackground = AppCompatResources.getDrawable(this.selectSeat.getContext(), (isSelect) ? (R.drawable.conner2_blue) : (R.drawable.conner2_orange_dp));
                // read isSelect ? View.VISIBLE : View.GONE
                selectedVisibility = ((isSelect) ? (View.VISIBLE) : (View.GONE));
                // read isSelect ? @drawable/circle_fill_blue : @drawable/circle_fill_grey2
                mboundView8Drawable = AppCompatResources.getDrawable(this.mboundView8.getContext(), (isSelect) ? (R.drawable.circle_fill_blue) : (R.drawable.circle_fill_grey2));
                // read Html.fromHtml((arrivalTimeHtml) + ("</font>到达"))
                arrivalTimeText = Html.fromHtml((arrivalTimeHtml) + ("</font>到达"));
        }
        // Writes every view in one pass. The casts to CharSequence require the "mark",
        // "start_time" and station-name entries to be CharSequence or null.
        if ((dirtyFlags & 0x6L) != 0) {

            // mark and selectSeat use the same mapping: conner2_blue when selected,
            // conner2_orange_dp otherwise.
            ViewBindingAdapter.setBackground(this.mark, markBackground);
            TextViewBindingAdapter.setText(this.mark, (java.lang.CharSequence) markValue);
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            // Set to GONE rather than INVISIBLE when unselected, so the section takes up no space.
            this.mboundView10.setVisibility(selectedVisibility);
            // Receives the Html.fromHtml result, so arrivalTime is drawn inside the font tag's
            // color. An arrivalTime of "10:30" appears colored between the fixed prefix and
            // suffix.
            TextViewBindingAdapter.setText(this.mboundView12, arrivalTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, startDataText);
            // String concatenation turns a null arrangeNo into the text "null" after the prefix.
            // An arrangeNo of 7 shows the prefix followed by 7.
            TextViewBindingAdapter.setText(this.mboundView4, arrangeNoText);
            TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) startTime);
            TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) startStationName);
            TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) endStationName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            ViewBindingAdapter.setBackground(this.selectSeat, selectSeatBackground);
            // The label is one of two fixed literals, chosen by isSelect.
            TextViewBindingAdapter.setText(this.selectSeat, selectSeatText);
            TextViewBindingAdapter.setText(this.tv1, (java.lang.CharSequence) stationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
