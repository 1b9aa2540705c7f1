/*
 * Binds a trip-choice screen's views to a string-keyed detail map. The public constructor resolves
 * all 45 views from the root. A setter stores the map and marks it dirty, and executeBindings
 * later runs as a single pass that reads six keys from the map. From them it derives a date label,
 * whether the previous-day and next-day controls are enabled and greyed, and which of four filter
 * tabs is highlighted, then pushes every result into the views. One long bit mask, guarded by
 * synchronized(this), is the only state the setters and the bind pass share: 0x1 means the detail
 * map changed and 0x4 means rebind everything.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.BindAttr;

import java.util.Map;

/**
 * Extends the abstract binding class, which owns the public view fields and the mDetailMap and
 * mFilterMap fields that this class assigns but does not declare.
 */
public class ActivityChoiceTripCarNewBindingImpl extends ActivityChoiceTripCarNewBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has a layout id a fixed slot from 18 to 44 in the bindings array;
        // slots 0 to 17 come from the layout's bound views, so the casts in the constructor depend
        // on these numbers staying in step with the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBar, 18);
        sViewsWithIds.put(R.id.vBar, 19);
        sViewsWithIds.put(R.id.rlTitleBar, 20);
        sViewsWithIds.put(R.id.fivTopLeft, 21);
        sViewsWithIds.put(R.id.fivTopRight, 22);
        sViewsWithIds.put(R.id.llDates, 23);
        sViewsWithIds.put(R.id.vSpitLine0, 24);
        sViewsWithIds.put(R.id.llFilter, 25);
        sViewsWithIds.put(R.id.llPark, 26);
        sViewsWithIds.put(R.id.llTime, 27);
        sViewsWithIds.put(R.id.llSeats, 28);
        sViewsWithIds.put(R.id.llFilterItem, 29);
        sViewsWithIds.put(R.id.ll_remark, 30);
        sViewsWithIds.put(R.id.wv_remark, 31);
        sViewsWithIds.put(R.id.ll_open, 32);
        sViewsWithIds.put(R.id.remark_status, 33);
        sViewsWithIds.put(R.id.remark_icon, 34);
        sViewsWithIds.put(R.id.srl, 35);
        sViewsWithIds.put(R.id.tvNoData, 36);
        sViewsWithIds.put(R.id.rv, 37);
        sViewsWithIds.put(R.id.llFilterPop, 38);
        sViewsWithIds.put(R.id.vShadow, 39);
        sViewsWithIds.put(R.id.llFilterContent, 40);
        sViewsWithIds.put(R.id.llConditions, 41);
        sViewsWithIds.put(R.id.tvReset, 42);
        sViewsWithIds.put(R.id.tvConfirm, 43);
        sViewsWithIds.put(R.id.select_car, 44);
    }
    // views
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView iconView11;
    /**
     * These private views are not in the id table and are reached only through their binding
     * index; executeBindings colours them in text and icon pairs: 4 and 5 for the previous day, 8
     * and 9 for the next day, then 10 and 11, 12 and 13, 14 and 15, 16 and 17 for the four tabs.
     */
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView iconView13;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView iconView15;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView iconView17;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView iconView4;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView iconView9;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView16;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView8;

    public ActivityChoiceTripCarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 45 must cover the highest index used, 44 for select_car; mapBindings walks the
        // root and fills the array that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceTripCarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.quadavan.customer.custom.FontIconView) bindings[21]
            , (cn.quadavan.customer.custom.FontIconView) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.quadavan.customer.custom.FontIconView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[24]
            , (android.webkit.WebView) bindings[31]
            );
        // Clearing the tags drops the binding markers left on the views by mapBindings, so the
        // views carry no stale tag afterwards.
        this.endAddress.setTag(null);
        this.llLastDay.setTag(null);
        this.llNextDay.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.iconView11 = (cn.quadavan.customer.custom.FontIconView) bindings[11];
        this.iconView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.iconView13 = (cn.quadavan.customer.custom.FontIconView) bindings[13];
        this.iconView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.iconView15 = (cn.quadavan.customer.custom.FontIconView) bindings[15];
        this.iconView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.iconView17 = (cn.quadavan.customer.custom.FontIconView) bindings[17];
        this.iconView17.setTag(null);
        this.iconView4 = (cn.quadavan.customer.custom.FontIconView) bindings[4];
        this.iconView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.iconView9 = (cn.quadavan.customer.custom.FontIconView) bindings[9];
        this.iconView9.setTag(null);
        this.root.setTag(null);
        this.startAddress.setTag(null);
        // Unlike the other views, tvTime gets a fixed literal as its tag instead of null; it is
        // the same literal that executeBindings compares _dateTag against to decide isToday.
        this.tvTime.setTag("今天");
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; it also replaces the all-ones initial value of
        // mDirtyFlags with 0x4 before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; 0x4 alone is enough
                // because executeBindings tests against the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 set by invalidateAll, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the detail map and id 6 to the filter map; the casts are unchecked, so a
        // value that is not a Map throws ClassCastException here.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (6 == variableId) {
            setFilterMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Marks only the detail-map bit; executeBindings treats 0x1 and 0x4 the same, so
            // either one rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5, the same id setVariable uses for the detail map, and
        // then posts a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFilterMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> FilterMap) {
        // Only stores the map; no dirty bit is set and no rebind is requested, and executeBindings
        // does not read this field, so the views do not change when only this map changes.
        this.mFilterMap = FilterMap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; only the setters
        // and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> detailMap = mDetailMap;
        Object detailMapIsMaxDay = null;
        Object detailMapDateTag = null;
        Object detailMapConTab = null;
        Object detailMapDate = null;
        Object detailMapEndCity = null;
        Object detailMapStartCity = null;
        boolean isMaxDay = false;
        boolean lastDayClickable = false;
        boolean nextDayClickable = false;
        String detailMapDateTagDetailMapDate = null;
        int colorIcon4 = 0;
        int colorText5 = 0;
        int colorText8 = 0;
        int colorIcon9 = 0;
        int colorText10 = 0;
        int colorIcon11 = 0;
        int colorText12 = 0;
        int colorIcon13 = 0;
        int colorText14 = 0;
        int colorIcon15 = 0;
        int colorText16 = 0;
        int colorIcon17 = 0;
        String carTypeface = null;
        String timeTypeface = null;
        String seatTypeface = null;
        String filterTypeface = null;
        Spanned carIcon = null;
        Spanned timeIcon = null;
        Spanned seatIcon = null;
        Spanned filterIcon = null;

        // Everything below is recomputed only when the detail map changed or a full rebind was
        // requested; otherwise the views keep their previous values.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null map every value stays null, and the rest still runs: isMaxDay and
                // isToday end up false and no tab matches, so both day controls stay enabled and
                // all four tabs show as unselected.
                if (detailMap != null) {
                    // read detailMap._isMaxDay
                    detailMapIsMaxDay = detailMap.get("_isMaxDay");
                    // read detailMap._dateTag
                    detailMapDateTag = detailMap.get("_dateTag");
                    // read detailMap.conTab
                    detailMapConTab = detailMap.get("conTab");
                    // read detailMap._date
                    detailMapDate = detailMap.get("_date");
                    // read detailMap.end_city
                    detailMapEndCity = detailMap.get("end_city");
                    // read detailMap.start_city
                    detailMapStartCity = detailMap.get("start_city");
                }

                // read Boolean.valueOf(detailMap._isMaxDay)
                if (detailMapIsMaxDay != null) {
                    // The cast expects a java.lang.Boolean; any other stored type throws
                    // ClassCastException, while a missing key leaves isMaxDay false.
                    isMaxDay = (Boolean) detailMapIsMaxDay;
                }
            // These bits change only the local copy; the only later test on dirtyFlags in this
            // method is against 0x5, which these bits do not touch.
            if((dirtyFlags & 0x5L) != 0) {
                if(isMaxDay) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read detailMap._dateTag + " "
                String detailMapDateTagSpace = detailMapDateTag + " ";
                // Calling equals on the literal keeps these checks from throwing when the map
                // value is null or not a String. The four tab labels differ from one another, so
                // at most one of the four tab flags can be true.
                boolean isToday = ("今天").equals(detailMapDateTag);
                boolean isTimeTab = ("时间").equals(detailMapConTab);
                boolean isCarParkTab = ("车场").equals(detailMapConTab);
                boolean isSeatTab = ("座位").equals(detailMapConTab);
                boolean isFilterTab = ("筛选").equals(detailMapConTab);
            if((dirtyFlags & 0x5L) != 0) {
                if(isToday) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isTimeTab) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isCarParkTab) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSeatTab) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isFilterTab) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // next-day controls are greyed out on the last bookable day
                colorText8 = getColorFromResource(textView8, isMaxDay ? R.color.ml_hint_grey : R.color.nc_text_black_1f);
                // Example: with _isMaxDay true, textView8 and iconView9 both turn hint grey and
                // llNextDay stops responding to clicks; with it false the text is black and the
                // icon text grey.
                colorIcon9 = isMaxDay ? getColorFromResource(iconView9, R.color.ml_hint_grey) : getColorFromResource(iconView9, R.color.ml_text_grey);
                nextDayClickable = !isMaxDay;

                // read detailMap._dateTag + " " + detailMap._date
                detailMapDateTagDetailMapDate = detailMapDateTagSpace + detailMapDate;

                // previous-day controls are greyed out on today
                colorText5 = getColorFromResource(textView5, isToday ? R.color.ml_hint_grey : R.color.ml_text_grey);
                // Today is the earliest selectable day, so on today the previous-day row is not
                // clickable and both of its views turn hint grey.
                lastDayClickable = !isToday;
                colorIcon4 = isToday ? getColorFromResource(iconView4, R.color.ml_hint_grey) : getColorFromResource(iconView4, R.color.nc_text_black_1f);

                // Each tab block follows the same rule: the selected tab gets black text, a black
                // icon, bold typeface and the first icon entity, while unselected tabs get grey
                // colours, an empty typeface string and the second entity.
                colorText12 = isTimeTab ? getColorFromResource(textView12, R.color.nc_text_black_1f) : getColorFromResource(textView12, R.color.ml_text_grey3);
                colorIcon13 = getColorFromResource(iconView13, isTimeTab ? R.color.nc_text_black_1f : R.color.nc_text_grey666);
                String timeIconStr = isTimeTab ? "&#xe85b;" : "&#xe625;";
                timeTypeface = isTimeTab ? "bold" : "";

                String carIconStr = isCarParkTab ? "&#xe85b;" : "&#xe625;";
                // The car-park tab's unselected text uses nc_text_grey666, while the time, seat
                // and filter tabs use ml_text_grey3 for their unselected text.
                colorText10 = getColorFromResource(textView10, isCarParkTab ? R.color.nc_text_black_1f : R.color.nc_text_grey666);
                colorIcon11 = getColorFromResource(iconView11, isCarParkTab ? R.color.nc_text_black_1f : R.color.nc_text_grey666);
                carTypeface = isCarParkTab ? "bold" : "";

                seatTypeface = isSeatTab ? "bold" : "";
                String seatIconStr = isSeatTab ? "&#xe85b;" : "&#xe625;";
                colorIcon15 = getColorFromResource(iconView15, isSeatTab ? R.color.nc_text_black_1f : R.color.nc_text_grey666);
                colorText14 = getColorFromResource(textView14, isSeatTab ? R.color.nc_text_black_1f : R.color.ml_text_grey3);

                colorText16 = getColorFromResource(textView16, isFilterTab ? R.color.nc_text_black_1f : R.color.ml_text_grey3);
                filterTypeface = isFilterTab ? "bold" : "";
                String filterIconStr = isFilterTab ? "&#xe85b;" : "&#xe625;";
                colorIcon17 = getColorFromResource(iconView17, isFilterTab ? R.color.nc_text_black_1f : R.color.nc_text_grey666);

                // read android.text.Html.fromHtml(timeIconStr)
                timeIcon = Html.fromHtml(timeIconStr);
                // read android.text.Html.fromHtml(carIconStr)
                carIcon = Html.fromHtml(carIconStr);
                // read android.text.Html.fromHtml(seatIconStr)
                seatIcon = Html.fromHtml(seatIconStr);
                // read android.text.Html.fromHtml(filterIconStr)
                filterIcon = Html.fromHtml(filterIconStr);
        }
        // All values are applied in one block under the same 0x5 test, so a partial update never
        // leaves a tab's colour and icon out of step.
        if ((dirtyFlags & 0x5L) != 0) {
            // The start and end city values are cast to CharSequence, so a map value of another
            // type throws ClassCastException; a null value is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.endAddress, (CharSequence) detailMapEndCity);
            this.llLastDay.setClickable(lastDayClickable);
            this.llNextDay.setClickable(nextDayClickable);
            this.textView10.setTextColor(colorText10);
            // BindAttr.setTypeface gets either "bold" or an empty string, depending on whether
            // this tab is the selected one.
            BindAttr.setTypeface(this.textView10, carTypeface);
            TextViewBindingAdapter.setText(this.iconView11, carIcon);
            this.iconView11.setTextColor(colorIcon11);
            this.textView12.setTextColor(colorText12);
            BindAttr.setTypeface(this.textView12, timeTypeface);
            TextViewBindingAdapter.setText(this.iconView13, timeIcon);
            this.iconView13.setTextColor(colorIcon13);
            this.textView14.setTextColor(colorText14);
            BindAttr.setTypeface(this.textView14, seatTypeface);
            TextViewBindingAdapter.setText(this.iconView15, seatIcon);
            this.iconView15.setTextColor(colorIcon15);
            this.textView16.setTextColor(colorText16);
            BindAttr.setTypeface(this.textView16, filterTypeface);
            TextViewBindingAdapter.setText(this.iconView17, filterIcon);
            this.iconView17.setTextColor(colorIcon17);
            this.iconView4.setTextColor(colorIcon4);
            this.textView5.setTextColor(colorText5);
            this.textView8.setTextColor(colorText8);
            this.iconView9.setTextColor(colorIcon9);
            TextViewBindingAdapter.setText(this.startAddress, (CharSequence) detailMapStartCity);
            // tvTime always receives the joined label from above, even when the map is null.
            TextViewBindingAdapter.setText(this.tvTime, detailMapDateTagDetailMapDate);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): filterMap
        flag 2 (0x4L): null
    flag mapping end*/
}
