/*
 * Binds one order-section row: a string-keyed map supplies the arrange number, start and end
 * station and park names, departure time, park name and stopover time, which are written into text
 * views. The constructor maps the fifteen views of the inflated layout, hands thirteen of them to
 * the parent, and keeps the root and the stopover text view itself. It then marks everything
 * dirty. setItemMap stores the map, raises a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the object lock and, if the map bit or the invalidate-all
 * bit is set, recomputes every text.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public class ItemOrderSectionDetailZhBindingImpl extends ItemOrderSectionDetailZhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array given to the constructor; the root
        // (slot 0) and the bound text views (slots 1 to 8) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_center, 9);
        sViewsWithIds.put(R.id.fill, 10);
        sViewsWithIds.put(R.id.cl_start_city, 11);
        sViewsWithIds.put(R.id.rv_person, 12);
        sViewsWithIds.put(R.id.stopover, 13);
        sViewsWithIds.put(R.id.left, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView stopoverTextView;

    public ItemOrderSectionDetailZhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14, one slot per view used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrderSectionDetailZhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle; each cast must match the view type at that slot or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The eight text views that executeBindings writes, plus the root, have their tags reset
        // to null once mapping is done.
        this.arrangeNo.setTag(null);
        this.endAddress.setTag(null);
        this.endCity.setTag(null);
        // Slot 0 is the root LinearLayout and slot 8 the stopover text; both are kept as private
        // fields because the parent does not take them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopoverTextView = (android.widget.TextView) bindings[8];
        this.stopoverTextView.setTag(null);
        this.startAddress.setTag(null);
        this.startCity.setTag(null);
        this.startTime.setTag(null);
        this.tv1.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x4 and schedules the
        // first executeBindings, so the texts are filled even before any map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // setItemMap and executeBindings take the same lock, so updates to mDirtyFlags are not
        // lost between them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the click listener and id 8 the item map; any other id returns false so the
        // caller knows this layout has no such variable. The casts throw if a value of the wrong
        // type is passed.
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

    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        this.mClick = Click;
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        // Bit 0x2 marks the map as changed; OR-ing keeps any bit already pending, such as 0x4 from
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 8 is the same id setVariable uses for the item map, so observers of that property are
        // told before the rebind is queued.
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
        // Reading and clearing in one locked block means a setItemMap that runs after this point
        // sets its bit afresh and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapParkName = null;
        android.text.Spanned stopoverHtml = null;
        java.lang.String parkNameText = null;
        java.lang.Object itemMapStartParkName = null;
        java.lang.Object itemMapDepartureTime = null;
        java.lang.Object itemMapArrangeNo = null;
        java.lang.Object itemMapStartStationName = null;
        java.lang.Object itemMapEndParkName = null;
        java.lang.Object itemMapStopoverTime = null;
        java.lang.Object itemMapEndStationName = null;
        // The map is read once into a local, so every value below comes from the same map even if
        // setItemMap runs during this pass.
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Mask 0x6 is 0x2 | 0x4: a new map or a full invalidation both recompute every text; with
        // neither bit set no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map every value stays null, and the concatenations below turn null
                // into the text "null"; for example, a parkName of "A" gives "A" followed by the
                // fixed suffix.
                if (itemMap != null) {
                    // read itemMap.get("parkName")
                    itemMapParkName = itemMap.get("parkName");
                    // read itemMap.get("startParkName")
                    itemMapStartParkName = itemMap.get("startParkName");
                    // read itemMap.get("departureTime")
                    itemMapDepartureTime = itemMap.get("departureTime");
                    // read itemMap.get("arrangeNo")
                    itemMapArrangeNo = itemMap.get("arrangeNo");
                    // read itemMap.get("startStationName")
                    itemMapStartStationName = itemMap.get("startStationName");
                    // read itemMap.get("endParkName")
                    itemMapEndParkName = itemMap.get("endParkName");
                    // read itemMap.get("stopoverTime")
                    itemMapStopoverTime = itemMap.get("stopoverTime");
                    // read itemMap.get("endStationName")
                    itemMapEndStationName = itemMap.get("endStationName");
                }


                // read ({itemMap.get("parkName")}) + ("换乘")
                parkNameText = (itemMapParkName) + ("换乘");
                // stopover time highlighted in #FB6E52
                stopoverHtml = Html.fromHtml("车辆预计在<font color='#FB6E52'>" +(itemMapStopoverTime) + "</font>，到达经停站。");
        }
        // Each map value is cast to CharSequence, so the values under these keys must be strings,
        // other CharSequences or null; any other type throws a ClassCastException during binding.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrangeNo, (java.lang.CharSequence) itemMapArrangeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddress, (java.lang.CharSequence) itemMapEndParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endCity, (java.lang.CharSequence) itemMapEndStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopoverTextView, stopoverHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, (java.lang.CharSequence) itemMapStartParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startCity, (java.lang.CharSequence) itemMapStartStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, (java.lang.CharSequence) itemMapDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, parkNameText);
        }
    }
    // dirty flag: 0x2L itemMap, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
