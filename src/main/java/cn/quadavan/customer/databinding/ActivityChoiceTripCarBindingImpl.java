/*
 * Keeps one screen's views in step with a detail map of loosely typed values: a date row, four tab
 * headers, a park row and three alternative content views. The constructor resolves all 41 views
 * once and then calls invalidateAll, which marks everything dirty. setDetailMap stores a new map,
 * sets its dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the instance lock, reads the map's keys, and derives colours, icons, typefaces,
 * clickability and visibility. It then writes all of these to the views in one pass, and nothing
 * written to a view flows back into the map.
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
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.util.NumUtil;

/**
 * Binds a detail map onto the views held by the parent binding plus the unnamed views kept here,
 * using two flag words to track what still needs rebinding.
 */
public class ActivityChoiceTripCarBindingImpl extends ActivityChoiceTripCarBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 23 to 40 follow the
        // expression-bound views in slots 0 to 22, so mapBindings must build 41 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDates, 23);
        sViewsWithIds.put(R.id.vSpitLine0, 24);
        sViewsWithIds.put(R.id.llFilter, 25);
        sViewsWithIds.put(R.id.llTime, 26);
        sViewsWithIds.put(R.id.llSeats, 27);
        sViewsWithIds.put(R.id.llFilterItem, 28);
        sViewsWithIds.put(R.id.tvLeastDistance, 29);
        sViewsWithIds.put(R.id.tvLeastDistance2, 30);
        sViewsWithIds.put(R.id.fivClosePark, 31);
        sViewsWithIds.put(R.id.srl, 32);
        sViewsWithIds.put(R.id.tvNoData, 33);
        sViewsWithIds.put(R.id.rv, 34);
        sViewsWithIds.put(R.id.llFilterPop, 35);
        sViewsWithIds.put(R.id.vShadow, 36);
        sViewsWithIds.put(R.id.llFilterContent, 37);
        sViewsWithIds.put(R.id.llConditions, 38);
        sViewsWithIds.put(R.id.tvReset, 39);
        sViewsWithIds.put(R.id.tvConfirm, 40);
    }
    /**
     * These views have bound expressions but no id, so only this class holds them for
     * executeBindings; the digits are each view's slot in the bindings array.
     */
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects every view from the inflated root with the id table above, then hands the
     * slot-indexed array to the private constructor.
     */
    public ActivityChoiceTripCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order;
     * a slot holding a different view type would throw ClassCastException here.
     */
    private ActivityChoiceTripCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[24]
            );
        // Clears the tag each bound view was found by, except llPark and mboundView4, which
        // instead keep the literal strings set here.
        this.llLastDay.setTag(null);
        this.llNextDay.setTag(null);
        this.llPark.setTag("车场");
        this.mboundView10 = (cn.quadavan.customer.custom.FontIconView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.quadavan.customer.custom.FontIconView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.quadavan.customer.custom.FontIconView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.quadavan.customer.custom.FontIconView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.quadavan.customer.custom.FontIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("今天");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.quadavan.customer.custom.FontIconView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned: it sets the full-invalidate bit and
        // schedules the first pass, so the views get values even before any map is set.
        invalidateAll();
    }

    /**
     * Overwrites both words rather than OR-ing into them. Bit 0x4 on its own forces a full rebind,
     * because every block in executeBindings tests mask 0x5, which covers this bit and the
     * detail-map bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word has any bit set, which means a binding pass is still
     * owed.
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
     * Dispatches on the variable id: 5 goes to the detail map and 6 to the filter map, while any
     * other id stores nothing and returns false. A value that is not a Map throws
     * ClassCastException at the cast, but the types of its entries are not checked until they are
     * read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (6 == variableId) {
            setFilterMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set and the rebind is requested, so the pass
     * that follows sees the new map. A null map is accepted: every read then stays null, which
     * leaves no tab selected, isMaxDay false and the date text "null null".
     */
    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFilterMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> FilterMap) {
        this.mFilterMap = FilterMap;
    }

    /**
     * No observable fields are registered, so only the setters ever start a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind fires, and computes every bound value before writing any of
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words under the same lock the setters use. A setter that runs
        // during this pass therefore sets fresh bits and schedules another pass, and its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads the field once, so the whole pass works from a single map even if setDetailMap
        // replaces it meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object _isMaxDay = null;
        java.lang.Object _dateTag = null;
        java.lang.Object total_group_content_html = null;
        java.lang.Object conTab = null;
        java.lang.Object _date = null;
        java.lang.Object _parkCount = null;
        java.lang.Object _isChange = null;
        java.lang.Object total_group_content = null;
        java.lang.Object htmlContent = null;
        boolean isMaxDay = false;
        boolean notMaxDay = false;
        boolean notToday = false;
        boolean total_group_content_html_isNull = false;
        boolean parkCount_less_2 = false;
        boolean parkCount_more_1 = false;
        boolean isChanged = false;
        boolean contentFits = false;
        boolean contentTooLong = false;
        boolean totalGroupContent_isEmpty = false;
        boolean parkCountMore1OrChanged = false;
        boolean parkCountLess2OrContentTooLong = false;
        boolean parkCountLess2OrContentFits = false;
        int contentLength = 0;
        int dateTagColor2 = 0;
        int dateTagColor3 = 0;
        int isMaxDayColor6 = 0;
        int isMaxDayColor7 = 0;
        int parkColor9 = 0;
        int parkIconColor10 = 0;
        int timeColor11 = 0;
        int timeIconColor12 = 0;
        int seatColor13 = 0;
        int seatIconColor14 = 0;
        int filterColor15 = 0;
        int filterIconColor16 = 0;
        java.lang.String dateText = null;
        java.lang.String parkTypeface = null;
        java.lang.String timeTypeface = null;
        java.lang.String seatTypeface = null;
        java.lang.String filterTypeface = null;
        Spanned parkIcon = null;
        Spanned timeIcon = null;
        Spanned seatIcon = null;
        Spanned filterIcon = null;
        int parkVisibility = 0;
        int shortContentVisibility = 0;
        int longContentVisibility = 0;
        int changeCardVisibility = 0;
        // 8 is View.GONE; the visibility defaults of 0 above are View.VISIBLE.
        int gone = 8;

        // Outside this method only bits 0x1 and 0x4 are ever set, so this mask is met on every
        // pass that follows a setDetailMap or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null map all these locals stay null, and the steps below fall back to
                // false, no match and the text "null".
                if (detailMap != null) {
                    // read detailMap._isMaxDay
                    _isMaxDay = detailMap.get("_isMaxDay");
                    // read detailMap._dateTag
                    _dateTag = detailMap.get("_dateTag");
                    // read detailMap.total_group_content_html
                    total_group_content_html = detailMap.get("total_group_content_html");
                    // read detailMap.conTab
                    conTab = detailMap.get("conTab");
                    // read detailMap._date
                    _date = detailMap.get("_date");
                    // read detailMap._parkCount
                    _parkCount = detailMap.get("_parkCount");
                }

                // The stored value must be a Boolean or the cast throws ClassCastException; a
                // missing key leaves isMaxDay false.
                if (_isMaxDay != null) {
                    // read detailMap._isMaxDay
                    isMaxDay = ((java.lang.Boolean) _isMaxDay);
                }
            // The bits set in these branch blocks record which side of each condition was taken,
            // and later blocks test some of them to decide whether more keys must be read.
            if((dirtyFlags & 0x5L) != 0) {
                if(isMaxDay) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // read detailMap._dateTag + " "
            java.lang.String _dateTag__ = _dateTag + " ";

            // read "今天".equals(detailMap._dateTag)
            boolean _dateTagToday = ("今天".equals(_dateTag));
            // read (detailMap.total_group_content_html) == (null)
            total_group_content_html_isNull = ((total_group_content_html) == (null));

                // read "时间".equals(detailMap.conTab)
                boolean ContabTime = ("时间".equals(conTab));

                // read "车场".equals(detailMap.conTab)
                boolean ContabPark = ("车场".equals(conTab));

                // read "座位".equals(detailMap.conTab)
                boolean ContabSeat = ("座位".equals(conTab));

                // read "筛选".equals(detailMap.conTab)
                boolean ContabFilter = ("筛选".equals(conTab));

                // read NumUtil.getInt(detailMap._parkCount)
                int parkCount = NumUtil.getInt(_parkCount);
            if((dirtyFlags & 0x5L) != 0) {
                if(_dateTagToday) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(total_group_content_html_isNull) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // conTab is compared with four literal strings, so at most one tab matches. Only that
            // tab gets black text, a bold typeface, a black icon and the first of the two icon
            // entities.
            if((dirtyFlags & 0x5L) != 0) {
                if(ContabTime) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ContabPark) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ContabSeat) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ContabFilter) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }

                // read _isMaxDay ? @color/ml_hint_grey : @color/ml_text_grey
                isMaxDayColor7 = getColorFromResource(mboundView7, isMaxDay ? R.color.ml_hint_grey : R.color.ml_text_grey);

                // read !_isMaxDay
                notMaxDay = !isMaxDay;

                // read _isMaxDay ? @color/ml_hint_grey : @color/ml_text_grey
                isMaxDayColor6 = getColorFromResource(mboundView6, isMaxDay ? R.color.ml_hint_grey : R.color.ml_text_grey);

            // read detailMap._dateTag + " " + detailMap._date
            dateText = _dateTag__ + _date;

                // read _dateTag today ? @color/ml_hint_grey : @color/ml_text_grey
                dateTagColor3 = getColorFromResource(mboundView3, _dateTagToday ? R.color.ml_hint_grey : R.color.ml_text_grey);

                // read _dateTag today ? @color/ml_hint_grey : @color/ml_text_grey
                dateTagColor2 = (_dateTagToday) ? (getColorFromResource(mboundView2, R.color.ml_hint_grey)) : (getColorFromResource(mboundView2, R.color.ml_text_grey));

                // read !_dateTag today
                notToday = !_dateTagToday;

                // read ContabTime ? "&#xe634;" : "&#xe633;"
                java.lang.String ContabTime___ = ContabTime ? "&#xe634;" : "&#xe633;";

                // read ContabTime ? @color/ml_text_black : @color/ml_text_grey3
                timeColor11 = getColorFromResource(mboundView11, !ContabTime ? R.color.ml_text_grey3 : R.color.ml_text_black);

                // read ContabTime ? @color/ml_text_black : @color/ml_fiv_grey
                timeIconColor12 = ContabTime ? (getColorFromResource(mboundView12, R.color.ml_text_black)) : (getColorFromResource(mboundView12, R.color.ml_fiv_grey));

                // read ContabTime ? "bold" : ""
                timeTypeface = ContabTime ? "bold" : "";

                // read ContabPark ? "&#xe634;" : "&#xe633;"
                java.lang.String ContabPark___ = ContabPark ? "&#xe634;" : "&#xe633;";

                // read ContabPark ? @color/ml_text_black : @color/ml_fiv_grey
                parkIconColor10 = getColorFromResource(mboundView10, ContabPark ? R.color.ml_text_black : R.color.ml_fiv_grey);

                // read ContabPark ? @color/ml_text_black : @color/ml_text_grey3
                parkColor9 = getColorFromResource(mboundView9, ContabPark ? R.color.ml_text_black : R.color.ml_text_grey3);

                // read ContabPark ? "bold" : ""
                parkTypeface = ContabPark ? "bold" : "";

                // read ContabSeat ? @color/ml_text_black : @color/ml_text_grey3
                seatColor13 = getColorFromResource(mboundView13, ContabSeat ? R.color.ml_text_black : R.color.ml_text_grey3);

                // read ContabSeat ? @color/ml_text_black : @color/ml_fiv_grey
                seatIconColor14 = getColorFromResource(mboundView14, ContabSeat ? R.color.ml_text_black : R.color.ml_fiv_grey);

                // read ContabSeat ? "&#xe634;" : "&#xe633;"
                java.lang.String ContabSeat___ = ContabSeat ? "&#xe634;" : "&#xe633;";

                // read ContabSeat ? "bold" : ""
                seatTypeface = ContabSeat ? "bold" : "";

                // read ContabFilter ? @color/ml_text_black : @color/ml_text_grey3
                filterColor15 = getColorFromResource(mboundView15, ContabFilter ? R.color.ml_text_black : R.color.ml_text_grey3);

                // read ContabFilter ? "&#xe634;" : "&#xe633;"
                java.lang.String ContabFilter___ = ContabFilter ? "&#xe634;" : "&#xe633;";

                // read ContabFilter ? "bold" : ""
                filterTypeface = ContabFilter ? "bold" : "";

                // read ContabFilter ? @color/ml_text_black : @color/ml_fiv_grey
                filterIconColor16 = getColorFromResource(mboundView16, ContabFilter ? R.color.ml_text_black : R.color.ml_fiv_grey);

                // read NumUtil.getInt(detailMap._parkCount) < 2
                parkCount_less_2 = parkCount < 2;

                // read NumUtil.getInt(detailMap._parkCount) > 1
                parkCount_more_1 = parkCount > 1;
            // These two conditions are exact opposites for any int. A parkCount of 2 or more sets
            // 0x800000000000000 and 0x2000000000000000, and that pair is what makes the next block
            // measure the content.
            if((dirtyFlags & 0x5L) != 0) {
                if(parkCount_less_2) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            // A parkCount of 1 or less sets 0x80, and only that bit causes the _isChange key to be
            // read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(parkCount_more_1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Html.fromHtml turns each numeric character reference into the single character
                // it names, and the icon views then show that character as text.
                timeIcon = Html.fromHtml(ContabTime___);
                parkIcon = Html.fromHtml(ContabPark___);
                seatIcon = Html.fromHtml(ContabSeat___);
                filterIcon = Html.fromHtml(ContabFilter___);

                // read parkCount < 2 ? View.GONE : View.VISIBLE
                parkVisibility = parkCount_less_2 ? 8 : 0;
        }

        // Runs only when parkCount is 2 or more, measuring the group content to choose between the
        // short and long views. For example, parkCount 3 with 30 characters of content gives
        // contentTooLong true and contentFits false.
        if ((dirtyFlags & 0x2800000000000000L) != 0) {

                if (detailMap != null) {
                    // read detailMap.total_group_content
                    total_group_content = detailMap.get("total_group_content");
                }

                // String concatenation turns a missing value into the four-character text "null",
                // so in that case the measured length is 4.
                java.lang.String totalGroupContent_CHT_ = ("" + total_group_content);
            if (totalGroupContent_CHT_ != null) {
                contentLength = (totalGroupContent_CHT_).length();
            }
            // Each side is computed only when its own branch bit is set. The cut-off is 27
            // characters, and exactly 27 counts as fitting.
            if((dirtyFlags & 0x2000000000000000L) != 0) {
                contentFits = contentLength <= 27;
            }
            if((dirtyFlags & 0x800000000000000L) != 0) {
                contentTooLong = contentLength > 27;
            }
        }

        // A null HTML value becomes the empty string; any other value must be a CharSequence,
        // because of the casts at the setText calls below.
        if ((dirtyFlags & 0x5L) != 0) {
                // read total_group_content_html == null ? "" : total_group_content_html
                htmlContent = total_group_content_html_isNull ? "" : total_group_content_html;
        }

        // Reached only when parkCount is 1 or less; isChanged becomes true only when _isChange
        // equals the string "1", and otherwise stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (detailMap != null) {
                    // read detailMap._isChange
                    _isChange = detailMap.get("_isChange");
                }

                // read "1".equals(detailMap._isChange)
                isChanged = ("1".equals(_isChange));
        }
        if((dirtyFlags & 0x5L) != 0) {

                // Each combination stops at its first operand when that operand is true, so
                // parkCount 3 makes parkCountMore1OrChanged true without _isChange ever having
                // been read.
                parkCountMore1OrChanged = parkCount_more_1 ? true : isChanged;
                parkCountLess2OrContentTooLong = parkCount_less_2 ? true : contentTooLong;
                parkCountLess2OrContentFits = parkCount_less_2 ? true : contentFits;
            if((dirtyFlags & 0x5L) != 0) {
                if(parkCountMore1OrChanged) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(parkCountLess2OrContentTooLong) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(parkCountLess2OrContentFits) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // Mask 0x88000800000 joins the false-branch bits 0x80000000000, 0x8000000000 and 0x800000
        // of the three combinations above. MyHelper.isEmpty is therefore consulted only when at
        // least one visibility still depends on it.
        if ((dirtyFlags & 0x88000800000L) != 0) {

                if (detailMap != null) {
                    // read detailMap.total_group_content
                    total_group_content = detailMap.get("total_group_content");
                }

                // read MyHelper.isEmpty(detailMap.total_group_content)
                totalGroupContent_isEmpty = MyHelper.isEmpty(total_group_content);
        }
        if((dirtyFlags & 0x5L) != 0) {

                // The short view (mboundView17) shows only for 2 or more parks with content of at
                // most 27 characters, and the long view (mboundView19) only for 2 or more parks
                // with longer content. The card (mboundView21) shows only for 1 or fewer parks
                // with _isChange not "1". Each of them also needs MyHelper.isEmpty to return
                // false; for example, parkCount 3 with 20 characters shows the short view and
                // hides the other two.
                boolean hideShortContent = parkCountLess2OrContentTooLong ? true : totalGroupContent_isEmpty;
                boolean hideLongContent = parkCountLess2OrContentFits ? true : totalGroupContent_isEmpty;
                boolean hideChangeCard = parkCountMore1OrChanged ? true : totalGroupContent_isEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(hideShortContent) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hideLongContent) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hideChangeCard) {
                        dirtyFlags_1 |= 0x1L;
                }
                else {
                        dirtyFlags |= 0x8000000000000000L;
                }
            }

                // The three show-conditions rule one another out on parkCount and length, so at
                // most one of these views ends up visible.
                shortContentVisibility = hideShortContent ? 8 : 0;
                longContentVisibility = hideLongContent ? 8 : 0;
                changeCardVisibility = !hideChangeCard ? 0 : gone;
        }

        // Writes every derived value under the same mask used to compute them, so all views in one
        // pass come from the same snapshot of the map.
        if ((dirtyFlags & 0x5L) != 0) {

            // llLastDay is clickable unless _dateTag equals "今天", and llNextDay unless isMaxDay is
            // true. In those same cases mboundView2 and mboundView3, or mboundView6 and
            // mboundView7, turn hint grey.
            this.llLastDay.setClickable(notToday);
            this.llNextDay.setClickable(notMaxDay);
            // llPark is hidden when parkCount is below 2, the same threshold that decides which
            // content view may show.
            this.llPark.setVisibility(parkVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, parkIcon);
            this.mboundView10.setTextColor(parkIconColor10);
            this.mboundView11.setTextColor(timeColor11);
            BindAttr.setTypeface(this.mboundView11, timeTypeface);
            TextViewBindingAdapter.setText(this.mboundView12, timeIcon);
            this.mboundView12.setTextColor(timeIconColor12);
            this.mboundView13.setTextColor(seatColor13);
            BindAttr.setTypeface(this.mboundView13, seatTypeface);
            TextViewBindingAdapter.setText(this.mboundView14, seatIcon);
            this.mboundView14.setTextColor(seatIconColor14);
            this.mboundView15.setTextColor(filterColor15);
            BindAttr.setTypeface(this.mboundView15, filterTypeface);
            TextViewBindingAdapter.setText(this.mboundView16, filterIcon);
            this.mboundView16.setTextColor(filterIconColor16);
            this.mboundView17.setVisibility(shortContentVisibility);
            // The same HTML-derived text is written to mboundView18, mboundView20 and mboundView22
            // whatever their visibility.
            TextViewBindingAdapter.setText(this.mboundView18, (java.lang.CharSequence) htmlContent);
            this.mboundView19.setVisibility(longContentVisibility);
            this.mboundView2.setTextColor(dateTagColor2);
            TextViewBindingAdapter.setText(this.mboundView20, (java.lang.CharSequence) htmlContent);
            this.mboundView21.setVisibility(changeCardVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, (java.lang.CharSequence) htmlContent);
            this.mboundView3.setTextColor(dateTagColor3);
            // dateText is _dateTag, a space, then _date, each turned into text by string
            // concatenation.
            TextViewBindingAdapter.setText(this.mboundView4, dateText);
            this.mboundView6.setTextColor(isMaxDayColor6);
            this.mboundView7.setTextColor(isMaxDayColor7);
            this.mboundView9.setTextColor(parkColor9);
            BindAttr.setTypeface(this.mboundView9, parkTypeface);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's call to invalidateAll replaces
     * them before the first pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
