/*
 * Binds one string-keyed map to a date-switching popup. executeBindings reads "_isMaxDay", "_date"
 * and "_dateTag" and uses them to set the shown date text, to grey out and disable the
 * previous-day or next-day controls, and to hide the date row when no date is given. setDetailMap
 * and invalidateAll only mark mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those flags and updates every bound view when bit 0x1 or 0x2 is set. The constructor ends
 * with invalidateAll, so the views are bound once even if no map is ever set.
 */
package cn.quadavan.customer.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;

public class PopSelectMoreTripBindingImpl extends PopSelectMoreTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed by resource id, each with its
     * slot in the bindings array. Slots 0 to 8 hold the root and the expression-bound views, so
     * these slots start at 9 and the array needs 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.no_data, 13);
        sViewsWithIds.put(R.id.sure, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView fivLastDay;
    @NonNull
    private final android.widget.TextView tvLastDay;
    @NonNull
    private final android.widget.TextView tvNextDay;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView fivNextDay;

    public PopSelectMoreTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array with one slot per
        // tagged or listed view. The private constructor then casts each slot to its view type, so
        // the slot numbers used there and in sViewsWithIds must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopSelectMoreTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (cn.quadavan.customer.intercity2.custom_view.MaxHeightRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags expression-bound views so that mapBindings can find them. Once they are
        // mapped, those tags are cleared.
        this.llDates.setTag(null);
        this.llLastDay.setTag(null);
        this.llNextDay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fivLastDay = (cn.quadavan.customer.custom.FontIconView) bindings[3];
        this.fivLastDay.setTag(null);
        this.tvLastDay = (android.widget.TextView) bindings[4];
        this.tvLastDay.setTag(null);
        this.tvNextDay = (android.widget.TextView) bindings[7];
        this.tvNextDay.setTag(null);
        this.fivNextDay = (cn.quadavan.customer.custom.FontIconView) bindings[8];
        this.fivNextDay.setTag(null);
        // Unlike the other bound views, tvTime is not cleared. Its tag is set to the literal "今天",
        // the same literal that executeBindings compares with _dateTag.
        this.tvTime.setTag("今天");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It overwrites any pending bits instead of adding to
                // them, which is enough because executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This includes the all-ones value
            // that holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the detailMap variable and is the only id handled here. Any other id returns
        // false, so the caller knows the value was not applied.
        if (5 == variableId) {
            setDetailMap((java.util.Map<String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Bit 0x1 marks a new map. The map is stored before the bit is set, so the rebind that
            // follows reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside one lock. A setDetailMap that runs during this pass
        // therefore sets 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.util.Map<String, java.lang.Object> detailMap = mDetailMap;
        int fivLastDayColor = 0;
        int tvLastDayColor = 0;
        int tvNextDayColor = 0;
        int fivNextDayColor = 0;
        java.lang.String dateText = null;
        boolean isMaxDay = false;
        boolean lastDayClickable = false;
        boolean nextDayClickable = false;
        int datesVisibility = 0;
        java.lang.Object objMaxDay = null;
        java.lang.Object objMDate = null;
        java.lang.Object objMDateTag = null;
        java.lang.String objMDate2 = null;

        // With a null map every lookup stays null. isMaxDay and isToday are then false and the
        // date counts as empty, so llDates is hidden and both directions stay clickable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detailMap != null) {
                objMaxDay = detailMap.get("_isMaxDay");
                objMDate = detailMap.get("_date");
                objMDateTag = detailMap.get("_dateTag");
            }
            if (objMaxDay != null) {
                // This is an unboxing cast, so _isMaxDay must hold a Boolean or the cast throws
                // ClassCastException. A missing key leaves isMaxDay false.
                isMaxDay = (java.lang.Boolean) objMaxDay;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMaxDay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if (objMDate != null) {
                // When present, _date must be a String. This cast value is used only for the
                // emptiness test; the displayed text is built from the raw value.
                objMDate2 = (java.lang.String) objMDate;
            }
            // Builds the shown text. For example, tag "T" and date "D" give tvTime the text "T D".
            java.lang.String dateTagPrefix = objMDateTag + " ";
            // A null tag gives false here, so the previous-day controls stay dark and clickable.
            boolean isToday = "今天".equals(objMDateTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(isToday) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // the next-day controls are greyed out and disabled on the last selectable day
            tvNextDayColor = getColorFromResource(tvNextDay, !isMaxDay ? R.color.ml_text_grey : R.color.ml_hint_grey);
            fivNextDayColor = getColorFromResource(fivNextDay, isMaxDay ? R.color.ml_hint_grey : R.color.ml_text_grey);
            nextDayClickable = !isMaxDay;
            // TextUtils.isEmpty treats both null and "" as empty. In that case llDates becomes
            // GONE rather than INVISIBLE, so it takes up no space in the layout.
            boolean dateEmpty = TextUtils.isEmpty(objMDate2);
            dateText = dateTagPrefix + objMDate;
            // the previous-day controls are greyed out and disabled when today is shown
            fivLastDayColor = getColorFromResource(fivLastDay, isToday ? R.color.ml_hint_grey : R.color.ml_text_grey);
            tvLastDayColor = getColorFromResource(tvLastDay, isToday ? R.color.ml_hint_grey : R.color.ml_text_grey);
            lastDayClickable = !isToday;
            if((dirtyFlags & 0x3L) != 0) {
                if(dateEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            datesVisibility = dateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All view writes run together on either flag bit, so each rebind resets every bound view,
        // even when only the map changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llDates.setVisibility(datesVisibility);
            this.llLastDay.setClickable(lastDayClickable);
            this.llNextDay.setClickable(nextDayClickable);
            this.fivLastDay.setTextColor(fivLastDayColor);
            this.tvLastDay.setTextColor(tvLastDayColor);
            this.tvNextDay.setTextColor(tvNextDayColor);
            this.fivNextDay.setTextColor(fivNextDayColor);
            // The library adapter skips the update when the new text matches what is already
            // shown, so repeated rebinds with equal values leave the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
