/*
 * Binds one trip list row to a map of string keys. When the map changes or the binding is fully
 * invalidated, executeBindings reads a fixed set of keys and turns them into text, visibility and
 * an icon, then pushes them to the row's views. A bit mask, guarded by the instance lock, records
 * what changed: the setters and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the mask before any view work. Clicks on the root layout go through one
 * callback object, which hands the map current at click time to the click listener.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTripCarNewBindingImpl extends ItemTripCarNewBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 20 of the bindings array; these views carry no binding
        // expressions and are found by id, while slots 0 to 15 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll11, 16);
        sViewsWithIds.put(cn.quadavan.customer.R.id.price_unit, 17);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll22, 18);
        sViewsWithIds.put(cn.quadavan.customer.R.id.ll33, 19);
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor with source id 1 and reused on every rebind, so setOnClick
     * always receives the same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemTripCarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 21 slots, which must
        // reach the highest index used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTripCarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false;
        // each index handed to the base class must match the slot mapBindings filled for that
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        // Each bound view's tag served only as a lookup key for mapBindings, so it is cleared once
        // the view is held in a field.
        this.cl.setTag(null);
        this.ivDepartureStation.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback4 already exists when the first executeBindings attaches it
        // to cl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Plain assignment replaces the all-ones start
                // value and any pending bits, which is enough because the 0x6 mask in
                // executeBindings covers everything this bit must redraw.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 marks a new map; together with 0x4 it forms the 0x6 mask that gates all view
            // updates.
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
        // Taking a snapshot and clearing under the lock means a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChildrenAvailableEq1 = false;
        boolean arrangeSectionStatusEq1 = false;
        java.lang.String stringValueOfSeatRestNum = null;
        int viewVisibleOrGone = 0;
        java.lang.Object isChildrenAvailable = null;
        java.lang.Object arrangeSectionStatus = null;
        boolean greaterThan0 = false;
        boolean andOperationArrangeSectionStatusEq1AndGreaterThan0 = false;
        java.lang.Object seatRestNum = null;
        java.lang.String mboundView5AndroidStri = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.lang.String stringValueOfStartPickupT = null;
        java.lang.String stringValueOfSeatPriceMi = null;
        java.lang.String stringConversionPricePri = null;
        java.lang.Object startParkName = null;
        int viewVisibleArrangeSectionStatusEq1A = 0;
        java.lang.Object arrangeNo = null;
        java.lang.String andOperationItemMapStartPickupTimeStr = null;
        android.graphics.drawable.Drawable itemTripCarNewHeadBindingH = null;
        int viewVisibilityGoneViewVisible = 0;
        java.lang.Object isUseScore = null;
        java.lang.Object endParkName = null;
        int viewVisibilityArrangeSectionStatusEq = 0;
        java.lang.Object isPreferential = null;
        java.lang.String andOperationJavaLangStrin1 = null;
        java.lang.String andOperationJavaLangStrin2 = null;
        java.lang.Object startPickupTime = null;
        java.lang.Object argDepartureStationDesc = null;
        java.lang.Object seatPriceMin = null;
        java.lang.String stringValueOfDepartureTi = null;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object departureTime = null;
        java.lang.Object seatTotalNum = null;
        java.lang.String stringValueOfSeatTotalNu = null;
        boolean operationArgDepartureStationDesc = false;

        // True when the map was replaced (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map every value stays null, and the concatenations below then
                // produce the text null; for example, seats would show the slash literal followed
                // by null and the seat suffix.
                if (itemMap != null) {
                    // read itemMap.get("isChildrenAvailable")
                    isChildrenAvailable = itemMap.get("isChildrenAvailable");
                    // read itemMap.get("arrangeSectionStatus")
                    arrangeSectionStatus = itemMap.get("arrangeSectionStatus");
                    // read itemMap.get("seatRestNum")
                    seatRestNum = itemMap.get("seatRestNum");
                    // read itemMap.get("startParkName")
                    startParkName = itemMap.get("startParkName");
                    // read itemMap.get("arrangeNo")
                    arrangeNo = itemMap.get("arrangeNo");
                    // read itemMap.get("isUseScore")
                    isUseScore = itemMap.get("isUseScore");
                    // read itemMap.get("endParkName")
                    endParkName = itemMap.get("endParkName");
                    // read itemMap.get("isPreferential")
                    isPreferential = itemMap.get("isPreferential");
                    // read itemMap.get("startPickupTime")
                    startPickupTime = itemMap.get("startPickupTime");
                    // read itemMap.get("argDepartureStationDesc")
                    argDepartureStationDesc = itemMap.get("argDepartureStationDesc");
                    // read itemMap.get("seatPriceMin")
                    seatPriceMin = itemMap.get("seatPriceMin");
                    // read itemMap.get("departureTime")
                    departureTime = itemMap.get("departureTime");
                    // read itemMap.get("seatTotalNum")
                    seatTotalNum = itemMap.get("seatTotalNum");
                }


                // read "1".equals(itemMap.get("isChildrenAvailable"))
                isChildrenAvailableEq1 = "1".equals(isChildrenAvailable);
                // read "1".equals(itemMap.get("arrangeSectionStatus"))
                arrangeSectionStatusEq1 = "1".equals(arrangeSectionStatus);
                // read "剩余"
                java.lang.String stringValueOfSeatRestNum1 = "剩余";
                // read itemMap.get("seatRestNum")
                // read "剩余" + itemMap.get("seatRestNum")
                stringValueOfSeatRestNum = stringValueOfSeatRestNum1 + seatRestNum;
                // read "1".equals(itemMap.get("isUseScore"))
                boolean isUseScoreEq1 = "1".equals(isUseScore);
                // read "1".equals(itemMap.get("isPreferential"))
                boolean isPreferentialEq1 = "1".equals(isPreferential);
                // read ""
                java.lang.String stringValueOfStartPickupT1 = "";
                // read itemMap.get("startPickupTime")
                // read ("" + itemMap.get("startPickupTime"))
                stringValueOfStartPickupT = stringValueOfStartPickupT1 + startPickupTime;
                // read ""
                java.lang.String stringValueOfSeatPriceMi1 = "";
                // read itemMap.get("seatPriceMin")
                // read ("" + itemMap.get("seatPriceMin"))
                stringValueOfSeatPriceMi = stringValueOfSeatPriceMi1 + seatPriceMin;
                // read ""
                java.lang.String stringValueOfDepartureTi1 = "";
                // read itemMap.get("departureTime")
                // read ("" + itemMap.get("departureTime"))
                stringValueOfDepartureTi = stringValueOfDepartureTi1 + departureTime;
                // read "/"
                java.lang.String slash = "/";
                // read itemMap.get("seatTotalNum")
                // read ("/" + itemMap.get("seatTotalNum"))
                stringValueOfSeatTotalNu = slash + seatTotalNum;
            // Bits 0x8 to 0x4000 record which side of each condition was taken. Within this method
            // only 0x1000 (arrangeSectionStatus equals "1") is tested again, and that test decides
            // whether seatRestNum is parsed.
            if((dirtyFlags & 0x6L) != 0) {
                if(isChildrenAvailableEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(arrangeSectionStatusEq1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isUseScoreEq1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isPreferentialEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read null != itemMap.get("argDepartureStationDesc")
                operationArgDepartureStationDesc = (argDepartureStationDesc != null);
                // The null check must come first because equals is called on the map value. A
                // value that is not a String equal to the one-character literal yields false and
                // the pass icon.
                if (operationArgDepartureStationDesc) {
                        // read "始".equals(itemMap.get("argDepartureStationDesc"))
                        operationArgDepartureStationDesc = argDepartureStationDesc.equals("始");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(operationArgDepartureStationDesc) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read "1".equals(itemMap.get("isChildrenAvailable")) ? View.VISIBLE : View.GONE
                viewVisibleOrGone = isChildrenAvailableEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ("剩余" + itemMap.get("seatRestNum")) + "座"
                andOperationJavaLangStrin1 = stringValueOfSeatRestNum + "座";
                // read "1".equals(itemMap.get("isUseScore")) ? View.VISIBLE : View.GONE
                viewVisibleArrangeSectionStatusEq1A = isUseScoreEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read "1".equals(itemMap.get("isPreferential")) ? View.VISIBLE : View.GONE
                viewVisibilityGoneViewVisible = isPreferentialEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read TimeUtil.formatDate(("" + itemMap.get("startPickupTime")), "yyyy-MM-dd HH:mm:ss", "HH:mm")
                andOperationItemMapStartPickupTimeStr = cn.quadavan.customer.intercity2.util.TimeUtil.formatDate(stringValueOfStartPickupT, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                // read MyHelper.conversionPrice(("" + itemMap.get("seatPriceMin")))
                stringConversionPricePri = cn.quadavan.customer.common.MyHelper.conversionPrice(stringValueOfSeatPriceMi);
                // read TimeUtil.formatDate(("" + itemMap.get("departureTime")), "yyyy-MM-dd HH:mm:ss", "HH:mm")
                stringValueOfDepartureTi = cn.quadavan.customer.intercity2.util.TimeUtil.formatDate(stringValueOfDepartureTi, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                // read (("/" + itemMap.get("seatTotalNum")) + "座")
                andOperationJavaLangStrin2 = stringValueOfSeatTotalNu + "座";
            // Picks icon_start_tripcar when argDepartureStationDesc matched the literal, and
            // icon_pass_tripcar otherwise. The drawable is loaded through the context of
            // ivDepartureStation.
            if(operationArgDepartureStationDesc) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDepartureStation.getContext(), cn.quadavan.customer.R.drawable.icon_start_tripcar)
                    itemTripCarNewHeadBindingH = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivDepartureStation.getContext(), cn.quadavan.customer.R.drawable.icon_start_tripcar);
            }
            else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDepartureStation.getContext(), cn.quadavan.customer.R.drawable.icon_pass_tripcar)
                    itemTripCarNewHeadBindingH = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivDepartureStation.getContext(), cn.quadavan.customer.R.drawable.icon_pass_tripcar);
            }
                // read ((TimeUtil.formatDate(("" + itemMap.get("startPickupTime")), "yyyy-MM-dd HH:mm:ss", "HH:mm")) + "开始接送")
                mboundView5AndroidStri = andOperationItemMapStartPickupTimeStr + "开始接送";
        }
        // NumUtil.getInt runs only when arrangeSectionStatus is "1". In every other case the &&
        // below is false anyway, so greaterThan0 keeps its default of false.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read 0 != NumUtil.getInt(itemMap.get("seatRestNum"))
                greaterThan0 = 0 != cn.quadavan.customer.util.NumUtil.getInt(seatRestNum);
        }
        // Example: status "1" with seatRestNum 3 gives true, so cl becomes clickable and views 14
        // and 15 are GONE. Status "1" with seatRestNum 0, or any other status, gives false, so cl
        // is not clickable and both views are VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read "1".equals(itemMap.get("arrangeSectionStatus")) && 0 != NumUtil.getInt(itemMap.get("seatRestNum"))
                andOperationArrangeSectionStatusEq1AndGreaterThan0 = arrangeSectionStatusEq1 && greaterThan0;
            if((dirtyFlags & 0x6L) != 0) {
                if(andOperationArrangeSectionStatusEq1AndGreaterThan0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !("1".equals(itemMap.get("arrangeSectionStatus")) && 0 != NumUtil.getInt(itemMap.get("seatRestNum"))) ? View.VISIBLE : View.GONE
                viewVisibilityArrangeSectionStatusEq = !andOperationArrangeSectionStatusEq1AndGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets mCallback4 on cl and sets cl's clickable state from the combined condition, so
            // a row that fails the check does not accept clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cl, mCallback4, andOperationArrangeSectionStatusEq1AndGreaterThan0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDepartureStation, itemTripCarNewHeadBindingH);
            this.mboundView10.setVisibility(viewVisibleOrGone);
            this.mboundView11.setVisibility(viewVisibleArrangeSectionStatusEq1A);
            this.mboundView12.setVisibility(viewVisibilityGoneViewVisible);
            // The raw map value is cast to CharSequence, so a non-CharSequence value such as an
            // Integer under arrangeNo throws ClassCastException; the same holds for startParkName
            // and endParkName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (java.lang.CharSequence)arrangeNo);
            this.mboundView14.setVisibility(viewVisibilityArrangeSectionStatusEq);
            this.mboundView15.setVisibility(viewVisibilityArrangeSectionStatusEq);
            // Gets the departure time passed to TimeUtil.formatDate with the pattern pair
            // "yyyy-MM-dd HH:mm:ss" and "HH:mm".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDepartureTi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence)startParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence)endParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView5AndroidStri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringConversionPricePri);
            // Example: seatRestNum 3 and seatTotalNum 10 give the prefix literal, then 3, then the
            // seat suffix here, and a slash, then 10, then the suffix in seats.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingSeats, andOperationJavaLangStrin1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seats, andOperationJavaLangStrin2);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1. mClick
     * and mItemMap are read when the click happens, so the listener gets the latest map, and the
     * position argument is always 0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;


        // With no listener set, the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
