/*
 * Binds one trip row, held as a string-keyed map, to a card layout and sends taps on its clickable
 * area to a row click listener. setClick and setItemMap store their variable, set a dirty bit and
 * request a rebind. The binding framework later runs executeBindings, which reads the map, works
 * out texts, visibilities and an icon, and pushes them to the views. mDirtyFlags is the state
 * shared by the setters and executeBindings, and each access to it is guarded by synchronized on
 * this. The click callback reads mClick and mItemMap at tap time, not from the last bind pass.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.util.TimeUtil;
import cn.quadavan.customer.util.NumUtil;

/**
 * Implementing the callback Listener lets the OnClickListener created with id 1 in the constructor
 * route its clicks back into _internalCallbackOnClick.
 */
public class ItemTripCarZhBindingImpl extends ItemTripCarZhBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slot in the bindings array;
        // these slots (16 to 20) are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll11, 16);
        sViewsWithIds.put(cn.quadavan.customer.R.id.price_unit, 17);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll22, 18);
        sViewsWithIds.put(cn.quadavan.customer.R.id.rv, 19);
        sViewsWithIds.put(cn.quadavan.customer.R.id.separated, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * mapBindings walks the root into a 21-slot array (indices 0 to 20), and the private
     * constructor then unpacks that array by index.
     */
    public ItemTripCarZhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTripCarZhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        // Clears the tags mapBindings used to find each view, and setRootTag below then tags the
        // root with this binding so a later bind can find it.
        this.cl.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        this.remainingSeats.setTag(null);
        this.seats.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to update every view even before any variable is set; with a null
        // map each flag resolves to false and each text is built from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and falls inside the 0x6 mask that
                // executeBindings tests, so every view update runs; plain assignment also replaces
                // the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x1 from setClick, even though that bit alone
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 are the same values passed to notifyPropertyChanged by the setters; any
        // other id returns false so the caller knows this binding has no such variable. A value of
        // the wrong type throws ClassCastException at the cast.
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
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask, so a new listener starts a rebind pass that changes no
            // view; the listener is read when a tap happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new map makes the next executeBindings recompute
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean NumUtilGetIntItemMapSeatRestNumInt0 = false;
        boolean ArrangeSectionStatusEqualsJavaLangString = false;
        String StringValueOfItemMapSeatTotalNum = null;
        int ItemMapIsChildrenAvailableEqualsIntegerToStringItemMapIsChildrenAvailableViewVISIBLEViewGONE = 0;
        java.lang.Object ItemMapIsChildrenAvailable = null;
        java.lang.Object ItemMapArrangeSectionStatus = null;
        java.lang.Object ItemMapSeatRestNum = null;
        boolean ArgDepartureStationDescEqualsJavaLangString = false;
        java.lang.Object ItemMapArrangeNo = null;
        String TimeUtilFormatDateItemMapDepartureTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMM = null;
        java.lang.Object ItemMapIsUseScore = null;
        java.lang.Object ItemMapIsPreferential = null;
        String MyHelperConversionPriceItemMapSeatPriceMinJavaLangString = null;
        int ItemMapIsPreferentialEqualsIntegerToStringItemMapIsPreferentialViewVISIBLEViewGONE = 0;
        String TimeUtilFormatDateItemMapStartPickupTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMMJavaLangString = null;
        java.lang.Object ItemMapStartPickupTime = null;
        java.lang.Object ItemMapArgDepartureStationDesc = null;
        java.lang.Object ItemMapCombinationStartParkName = null;
        java.lang.Object ItemMapSeatPriceMin = null;
        String StringValueOfItemMapSeatRestNum = null;
        int ItemMapIsUseScoreEqualsIntegerToStringItemMapIsUseScoreViewVISIBLEViewGONE = 0;
        java.lang.Object ItemMapDepartureTime = null;
        java.lang.Object ItemMapCombinationEndParkName = null;
        java.lang.Object ItemMapSeatTotalNum = null;
        boolean ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalse1 = false;
        android.graphics.drawable.Drawable ItemMapArgDepartureStationDescEqualsJavaLangStringMboundView2AndroidDrawableIconStartTripcarMboundView2AndroidDrawableIconPassTripcar = null;
        int ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalseViewGONEViewVISIBLE = 0;
        // localize variables for thread safety
        // Click
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        // ItemMap
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;

        // Runs when the map changed or after invalidateAll. With a null map every read below stays
        // null, every "1" check is false and the texts are built from null.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (ItemMap != null) {
                        // read ItemMap.get("isChildrenAvailable")
                        ItemMapIsChildrenAvailable = ItemMap.get("isChildrenAvailable");
                        // read ItemMap.get("arrangeSectionStatus")
                        ItemMapArrangeSectionStatus = ItemMap.get("arrangeSectionStatus");
                        // read ItemMap.get("seatRestNum")
                        ItemMapSeatRestNum = ItemMap.get("seatRestNum");
                        // read ItemMap.get("arrangeNo")
                        ItemMapArrangeNo = ItemMap.get("arrangeNo");
                        // read ItemMap.get("isUseScore")
                        ItemMapIsUseScore = ItemMap.get("isUseScore");
                        // read ItemMap.get("isPreferential")
                        ItemMapIsPreferential = ItemMap.get("isPreferential");
                        // read ItemMap.get("startPickupTime")
                        ItemMapStartPickupTime = ItemMap.get("startPickupTime");
                        // read ItemMap.get("argDepartureStationDesc")
                        ItemMapArgDepartureStationDesc = ItemMap.get("argDepartureStationDesc");
                        // read ItemMap.get("combinationStartParkName")
                        ItemMapCombinationStartParkName = ItemMap.get("combinationStartParkName");
                        // read ItemMap.get("seatPriceMin")
                        ItemMapSeatPriceMin = ItemMap.get("seatPriceMin");
                        // read ItemMap.get("departureTime")
                        ItemMapDepartureTime = ItemMap.get("departureTime");
                        // read ItemMap.get("combinationEndParkName")
                        ItemMapCombinationEndParkName = ItemMap.get("combinationEndParkName");
                        // read ItemMap.get("seatTotalNum")
                        ItemMapSeatTotalNum = ItemMap.get("seatTotalNum");
                    }


                    // read "1".equals(ItemMap.get("isChildrenAvailable"))
                    boolean ItemMapIsChildrenAvailableJavaLangObject = ("1").equals(ItemMapIsChildrenAvailable);
                    // read "1".equals(ItemMap.get("arrangeSectionStatus"))
                    ArrangeSectionStatusEqualsJavaLangString = ("1").equals(ItemMapArrangeSectionStatus);
                    // read "剩余" + ItemMap.get("seatRestNum")
                    String ItemMapSeatRestNumJavaLangObject = "剩余" + ItemMapSeatRestNum;
                    // read "1".equals(ItemMap.get("isUseScore"))
                    boolean ItemMapIsUseScoreJavaLangObject = ("1").equals(ItemMapIsUseScore);
                    // read "1".equals(ItemMap.get("isPreferential"))
                    boolean ItemMapIsPreferentialJavaLangObject = ("1").equals(ItemMapIsPreferential);
                    // read String.valueOf(ItemMap.get("startPickupTime"))
                    String StringValueOfItemMapStartPickupTime = String.valueOf(ItemMapStartPickupTime);
                    // read String.valueOf(ItemMap.get("seatPriceMin"))
                    String StringValueOfItemMapSeatPriceMin = String.valueOf(ItemMapSeatPriceMin);
                    // read String.valueOf(ItemMap.get("departureTime"))
                    String StringValueOfItemMapDepartureTime = String.valueOf(ItemMapDepartureTime);
                    // read "/" + ItemMap.get("seatTotalNum")
                    String ItemMapSeatTotalNumJavaLangObject = "/" + ItemMapSeatTotalNum;
                // Bits 0x8 through 0x4000 are written only to the local copy to record which
                // branch each condition took; of these, only 0x400 is read again, at the
                // seat-count check.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItemMapIsChildrenAvailableJavaLangObject) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // 0x400 marks status "1" and is what lets the seat count be parsed further
                    // down.
                    if(ArrangeSectionStatusEqualsJavaLangString) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItemMapIsUseScoreJavaLangObject) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItemMapIsPreferentialJavaLangObject) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ItemMap.get("argDepartureStationDesc").equals("始")
                    if (ItemMapArgDepartureStationDesc != null) {
                        // Uses the stored object's own equals, so only an equal String matches; a
                        // null or missing value leaves the flag false and the pass icon is chosen.
                        ArgDepartureStationDescEqualsJavaLangString = ItemMapArgDepartureStationDesc.equals("始");
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(ArgDepartureStationDescEqualsJavaLangString) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            // "1".equals matches only the String "1", so an Integer 1 in the map also gives GONE
            // here and in the score and preferential flags.
            if(ItemMapIsChildrenAvailableJavaLangObject) {
                ItemMapIsChildrenAvailableEqualsIntegerToStringItemMapIsChildrenAvailableViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                ItemMapIsChildrenAvailableEqualsIntegerToStringItemMapIsChildrenAvailableViewVISIBLEViewGONE = View.GONE;
            }
            // For a seatRestNum of 5 the text is the fixed prefix, then 5, then the fixed suffix;
            // a missing value puts the word null in the middle.
            StringValueOfItemMapSeatRestNum = ItemMapSeatRestNumJavaLangObject + "座";
            ItemMapIsUseScoreEqualsIntegerToStringItemMapIsUseScoreViewVISIBLEViewGONE = ItemMapIsUseScoreJavaLangObject ? View.VISIBLE : View.GONE;
            ItemMapIsPreferentialEqualsIntegerToStringItemMapIsPreferentialViewVISIBLEViewGONE = ItemMapIsPreferentialJavaLangObject ? View.VISIBLE : View.GONE;
            // Both times are parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as HH:mm; a
            // missing value reaches TimeUtil as the text null, because String.valueOf was applied
            // first.
            String TimeUtilFormatDateItemMapStartPickupTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMM = TimeUtil.formatDate(StringValueOfItemMapStartPickupTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            // The price is passed to MyHelper as text, so a missing value arrives as the string
            // null.
            MyHelperConversionPriceItemMapSeatPriceMinJavaLangString = MyHelper.conversionPrice(StringValueOfItemMapSeatPriceMin);
            TimeUtilFormatDateItemMapDepartureTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMM = TimeUtil.formatDate(StringValueOfItemMapDepartureTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            StringValueOfItemMapSeatTotalNum = ItemMapSeatTotalNumJavaLangObject + "座";
            if(ArgDepartureStationDescEqualsJavaLangString) {
                // The drawable is resolved with AppCompatResources through mboundView2's own
                // context, so the icon follows that view's theme.
                ItemMapArgDepartureStationDescEqualsJavaLangStringMboundView2AndroidDrawableIconStartTripcarMboundView2AndroidDrawableIconPassTripcar = (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_start_tripcar));
            } else {
                ItemMapArgDepartureStationDescEqualsJavaLangStringMboundView2AndroidDrawableIconStartTripcarMboundView2AndroidDrawableIconPassTripcar = (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_pass_tripcar));
            }
            // The pickup text is the formatted pickup time followed by a fixed suffix.
            TimeUtilFormatDateItemMapStartPickupTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMMJavaLangString = TimeUtilFormatDateItemMapStartPickupTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMM + "开始接送";
        }

            // NumUtil.getInt runs only when the status is "1" (bit 0x400 set at the status check);
            // otherwise the seat count is never parsed and the flag stays false.
            if((dirtyFlags & 0x400L) != 0) {
                    // read ItemMap.get("seatRestNum") != 0
                    NumUtilGetIntItemMapSeatRestNumInt0 = (NumUtil.getInt(ItemMapSeatRestNum)) != (0);
            }
            if((dirtyFlags & 0x6L) != 0) {
                    // read "1".equals(ItemMap.get("arrangeSectionStatus")) && ItemMap.get("seatRestNum") != 0
                    ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalse1 = (ArrangeSectionStatusEqualsJavaLangString) && (NumUtilGetIntItemMapSeatRestNumInt0);
            if((dirtyFlags & 0x6L) != 0) {
                if(ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalse1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Shows mboundView14 and mboundView15 exactly when the row is not bookable. For
            // example, status "1" with getInt returning 0 gives false, so both views become
            // VISIBLE and cl is made non-clickable.
            if(ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalse1) {
                ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalseViewGONEViewVISIBLE = View.GONE;
            } else {
                ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalseViewGONEViewVISIBLE = View.VISIBLE;
            }
            }

        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.cl, mCallback70, ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalse1);
            this.mboundView10.setVisibility(ItemMapIsChildrenAvailableEqualsIntegerToStringItemMapIsChildrenAvailableViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(ItemMapIsUseScoreEqualsIntegerToStringItemMapIsUseScoreViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(ItemMapIsPreferentialEqualsIntegerToStringItemMapIsPreferentialViewVISIBLEViewGONE);
            // arrangeNo must be a CharSequence or null; any other type throws ClassCastException
            // at this cast, and the same holds for both park names below.
            TextViewBindingAdapter.setText(this.mboundView13, (CharSequence) ItemMapArrangeNo);
            this.mboundView14.setVisibility(ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalseViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(ArrangeSectionStatusEqualsJavaLangStringNumUtilGetIntItemMapSeatRestNumInt0BooleanFalseViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ItemMapArgDepartureStationDescEqualsJavaLangStringMboundView2AndroidDrawableIconStartTripcarMboundView2AndroidDrawableIconPassTripcar);
            TextViewBindingAdapter.setText(this.mboundView3, TimeUtilFormatDateItemMapDepartureTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMM);
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) ItemMapCombinationStartParkName);
            TextViewBindingAdapter.setText(this.mboundView8, (CharSequence) ItemMapCombinationEndParkName);
            TextViewBindingAdapter.setText(this.mboundView9, TimeUtilFormatDateItemMapStartPickupTimeJavaLangStringTimeUtilTIMEYYYYMMDDHHMMSSTimeUtilHHMMJavaLangString);
            TextViewBindingAdapter.setText(this.price, MyHelperConversionPriceItemMapSeatPriceMinJavaLangString);
            // Remaining and total seat texts share the same suffix, so the row shows them as two
            // parts, such as the remaining count and then a slash with the total.
            TextViewBindingAdapter.setText(this.remainingSeats, StringValueOfItemMapSeatRestNum);
            TextViewBindingAdapter.setText(this.seats, StringValueOfItemMapSeatTotalNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        // ItemMap
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;



        // The listener and map are read at tap time, so a setClick made after the last bind still
        // takes effect without a rebind pass.
        boolean ClickJavaLangObjectNull = false;



        // A null listener makes the tap do nothing.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {



            // Passes the tapped view and the current map; the position argument is always 0 and
            // does not reflect the row's place in a list.
            Click.onItemClick(callbackArg_0, ItemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): ItemMap
    flag mapping end*/
}
