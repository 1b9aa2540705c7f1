/*
 * Fills a card of three text views from a TaxiData value: remaining distance, remaining time and
 * total fare. setTaxiData stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and, when new data or a full
 * invalidation is pending, formats and sets all three texts. Distance and time go through the
 * converters of TaxiData with a fixed label in front, and the fare gets a fixed suffix.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WinRealtimeFareBindingImpl extends WinRealtimeFareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView distanceView;
    @NonNull
    private final android.widget.TextView durationView;
    @NonNull
    private final android.widget.TextView sumFareView;

    public WinRealtimeFareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four bound views: bindings[0] is the card root, and bindings[1] to [3] are the
        // distance, duration and fare text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WinRealtimeFareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[1];
        this.distanceView.setTag(null);
        this.durationView = (android.widget.TextView) bindings[2];
        this.durationView.setTag(null);
        this.sumFareView = (android.widget.TextView) bindings[3];
        this.sumFareView.setTag(null);
        setRootTag(root);
        // Makes the first bind fill all three texts even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and together with 0x1 it forms the 0x3 mask in
                // executeBindings. Assigning it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is recognised; any other id returns false and changes nothing.
        if (13 == variableId) {
            setTaxiData((cn.quadavan.customer.bean.TaxiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxiData(@Nullable cn.quadavan.customer.bean.TaxiData TaxiData) {
        this.mTaxiData = TaxiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a setTaxiData call arriving
        // during the bind sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.quadavan.customer.bean.TaxiData taxiData = mTaxiData;
        java.lang.String stringValueOfTaxiDataSumFare = null;
        java.lang.String secondStringValueOfTaxiDa = null;
        int getOffDistance = 0;
        int getOffDuration = 0;
        java.lang.String distanceStringValueofTaxi = null;
        java.lang.String sumFare = null;
        java.lang.String stringValueOfheTaxiDataGetOffDur = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // With null data the reads are skipped, so distance and duration stay 0 and are
                // still passed to the converters.
                if (taxiData != null) {
                    // read taxiData.getOffDistance
                    getOffDistance = taxiData.getGetOffDistance();
                    // read taxiData.sumFare
                    sumFare = taxiData.getSumFare();
                    // read taxiData.getOffDuration
                    getOffDuration = taxiData.getGetOffDuration();
                }


                // read TaxiData.distance2Chinese(taxiData.getOffDistance)
                distanceStringValueofTaxi = cn.quadavan.customer.bean.TaxiData.distance2Chinese(getOffDistance);
                // read (taxiData.sumFare) + ("元")
                stringValueOfTaxiDataSumFare = ((sumFare)) + ("元");
                // read TaxiData.second2Chinese(taxiData.getOffDuration)
                java.lang.String secondStringValueOfheTaxiDataGetOffDur = cn.quadavan.customer.bean.TaxiData.second2Chinese(getOffDuration);
                // read ("距离终点 ") + (TaxiData.distance2Chinese(taxiData.getOffDistance))
                secondStringValueOfTaxiDa = ("距离终点 ") + (distanceStringValueofTaxi);
                // read ("预计还需 ") + (TaxiData.second2Chinese(taxiData.getOffDuration))
                stringValueOfheTaxiDataGetOffDur = ("预计还需 ") + (secondStringValueOfheTaxiDataGetOffDur);
        }
        // All three strings are built before any view is touched, so the three views change
        // together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, secondStringValueOfTaxiDa);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, stringValueOfheTaxiDataGetOffDur);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumFareView, stringValueOfTaxiDataSumFare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
