/*
 * Binds a detail map to the views of a screen layout. The constructor caches the views found in
 * the inflated layout. Each binding pass reads a few keys from the map and sets texts, icon
 * glyphs, colours, typefaces and visibilities. setDetailMap marks a dirty bit and requests a
 * rebind. The framework later runs executeBindings, which copies and clears the bits under the
 * object's lock before it touches any view. The filter map is only stored, and no view here reads
 * it.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.util.NumUtil;

public class ActivityChoiceExpressCarBindingImpl extends ActivityChoiceExpressCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 6 hold the layout's bound views, which gives 17 slots in all, the count
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl, 7);
        sViewsWithIds.put(R.id.llFilter, 8);
        sViewsWithIds.put(R.id.llTime, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.llFilterPop, 11);
        sViewsWithIds.put(R.id.vShadow, 12);
        sViewsWithIds.put(R.id.llFilterContent, 13);
        sViewsWithIds.put(R.id.llConditions, 14);
        sViewsWithIds.put(R.id.tvReset, 15);
        sViewsWithIds.put(R.id.tvConfirm, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvCarParkName;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView ivCarIcon;
    @NonNull
    private final android.widget.TextView tvSelectedDay;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView ivTimeIcon;
    @NonNull
    private final android.widget.TextView tvLineExplain;

    public ActivityChoiceExpressCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views indexed as set up above, so
        // the private constructor can cast each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceExpressCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false. Slot 1 goes to the superclass as llPark because that view is declared there but
        // also gets a binding here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            );
        // llPark gets a fixed tag equal to the string that executeBindings compares with conTab to
        // pick the car-park tab. The other bound views have their tags cleared once they are
        // mapped.
        this.llPark.setTag("车场");
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCarParkName = (android.widget.TextView) bindings[2];
        this.tvCarParkName.setTag(null);
        this.ivCarIcon = (cn.quadavan.customer.custom.FontIconView) bindings[3];
        this.ivCarIcon.setTag(null);
        this.tvSelectedDay = (android.widget.TextView) bindings[4];
        this.tvSelectedDay.setTag(null);
        this.ivTimeIcon = (cn.quadavan.customer.custom.FontIconView) bindings[5];
        this.ivTimeIcon.setTag(null);
        this.tvLineExplain = (android.widget.TextView) bindings[6];
        this.tvLineExplain.setTag(null);
        // setRootTag lets the framework find this binding from the root view. invalidateAll comes
        // last so the first pass is scheduled only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means bind everything and bit 0x2 means the detail map changed. Together
                // they form the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 6 and 5 are the generated identifiers of the filter and detail map variables. Any
        // other id returns false, so a caller can tell that the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setFilterMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> FilterMap) {
        // Only stores the map. No dirty bit is set and no rebind is requested, so a new filter map
        // alone refreshes no view.
        this.mFilterMap = FilterMap;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Setting bit 0x2 under the lock pairs with the copy-and-clear in executeBindings. A
            // map set while a pass is running is therefore picked up by the next pass.
            mDirtyFlags |= 0x2L;
        }
        // 5 matches the detail-map id in setVariable, so observers of that property are notified
        // before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one step. The rest of the method works on the local
        // copy without holding the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned carIconText = null;
        java.lang.Object conTab = null;
        int lineExplainVisibility = 0;
        Spanned timeIconText = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object selectedDay = null;
        int carIconColor = 0;
        int timeIconColor = 0;
        Spanned lineExplainText = null;
        int parkVisibility = 0;
        java.lang.Object selectedCarParkName = null;
        boolean selectedDayIsNull = false;
        String carParkNameTypeface = null;
        String selectedDayTypeface = null;
        java.lang.Object selectedDayText = null;
        boolean selectedCarParkNameIsNull = false;
        java.lang.Object lineExplain = null;
        java.lang.Object parkCount = null;
        java.lang.Object selectedCarParkNameText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map every value stays null. Both tabs then read as inactive, both
                // labels get empty text, and the park count reaches NumUtil.getInt as null.
                if (detailMap != null) {
                    conTab = detailMap.get("conTab");
                    selectedDay = detailMap.get("selected_day");
                    selectedCarParkName = detailMap.get("selected_car_park_name");
                    lineExplain = detailMap.get("line_explain");
                    parkCount = detailMap.get("_parkCount");
                }

                boolean isTimeTab = "时间".equals(conTab);
                boolean isParkTab = "车场".equals(conTab);
                selectedDayIsNull = selectedDay == null;
                selectedCarParkNameIsNull = selectedCarParkName == null;
                boolean lineExplainEmpty = MyHelper.isEmpty(lineExplain);
                // String concatenation turns a null value into the text "null". Whether the view
                // shows it is decided separately by lineExplainEmpty, which is computed from the
                // raw value.
                String lineExplainString = "" + lineExplain;
                int parkCountValue = NumUtil.getInt(parkCount);
            if((dirtyFlags & 0x6L) != 0) {
                // These extra bits only record, in the local copy, which branch of each condition
                // was taken. Every view update below still tests just the 0x6 mask.
                if(isTimeTab) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isParkTab) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedDayIsNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedCarParkNameIsNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(lineExplainEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the active tab shows the "up" icon in orange and its label in bold
                String timeIconCode = isTimeTab ? "&#xe634;" : "&#xe633;";
                timeIconColor = getColorFromResource(ivTimeIcon, !isTimeTab ? R.color.ml_fiv_grey : R.color.ml_text_orange2);
                selectedDayTypeface = isTimeTab ? "bold" : "";
                carIconColor = getColorFromResource(ivCarIcon, isParkTab ? R.color.ml_text_orange2 : R.color.ml_fiv_grey);
                String carIconCode = isParkTab ? "&#xe634;" : "&#xe633;";
                carParkNameTypeface = isParkTab ? "bold" : "";
                lineExplainVisibility = lineExplainEmpty ? View.GONE : View.VISIBLE;
                lineExplainText = Html.fromHtml(lineExplainString);
                // Example: a _parkCount of 1 makes singlePark true and hides llPark, while a count
                // of 3 shows it.
                boolean singlePark = parkCountValue < 2;
            if((dirtyFlags & 0x6L) != 0) {
                if(singlePark) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                timeIconText = Html.fromHtml(timeIconCode);
                carIconText = Html.fromHtml(carIconCode);
                parkVisibility = singlePark ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null day or car-park name is shown as an empty string instead of being passed
                // to setText as null.
                selectedDayText = selectedDayIsNull ? "" : selectedDay;
                selectedCarParkNameText = selectedCarParkNameIsNull ? "" : selectedCarParkName;
        }

        // All views are written in one block, so a pass triggered by either bit refreshes every
        // bound view together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llPark.setVisibility(parkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarParkName, (CharSequence) selectedCarParkNameText);
            cn.quadavan.customer.common.BindAttr.setTypeface(this.tvCarParkName, carParkNameTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCarIcon, carIconText);
            this.ivCarIcon.setTextColor(carIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDay, (CharSequence) selectedDayText);
            cn.quadavan.customer.common.BindAttr.setTypeface(this.tvSelectedDay, selectedDayTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTimeIcon, timeIconText);
            this.ivTimeIcon.setTextColor(timeIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineExplain, lineExplainText);
            this.tvLineExplain.setVisibility(lineExplainVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
