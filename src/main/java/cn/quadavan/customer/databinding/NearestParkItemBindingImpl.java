/*
 * Binds a nearest-park row: a FrameLayout root, a clickable LinearLayout and five TextViews,
 * filled from four entries of a String-keyed map. The setters store the map or listener, set a
 * dirty bit and request a rebind. executeBindings then snapshots and clears the bits and builds
 * the HTML park name and the distance, fee and action texts. It hides the fee views when
 * "_comeFrom" equals the literal "速运". The click listener is attached only on a full refresh and
 * forwards each tap, with the map current at tap time, to the bound OnRvItemClickListener.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NearestParkItemBindingImpl extends NearestParkItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 listener, 0x2 map, 0x4 full refresh; every read and write synchronizes on this
     * instance.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mClickCallback;

    public NearestParkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapped from the layout, at indexes 0 through 6 as the fields
        // below are cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NearestParkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds all seven views and the callback assigned; the
        // callback (source id 1) is built once and reused across rebinds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which passes both the 0x4 test that attaches the listener and
                // the 0x6 test that fills the texts.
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

    /**
     * Ids 2 and 8 match those that setClick and setItemMap pass to notifyPropertyChanged; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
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
            // executeBindings never tests bit 0x1, so this rebind changes no view; the new
            // listener is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a setter call made during this pass
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapComeFrom = null;
        android.text.Spanned parkNameHtml = null;
        java.lang.String feeText = null;
        java.lang.Object itemMapKmPickUpDistance = null;
        java.lang.Object itemMapCarParkName = null;
        java.lang.Object itemMapKmPickUpFee = null;
        java.lang.String distanceText = null;
        java.lang.String actionText = null;
        int visibility = 0;
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map every read stays null, and string concatenation turns each into
                // "null", so the views show texts such as "nullkm" and "¥null".
                if (itemMap != null) {
                    // read itemMap.get("car_park_name")
                    itemMapCarParkName = itemMap.get("car_park_name");
                    // read itemMap.get("km_pick_up_distance")
                    itemMapKmPickUpDistance = itemMap.get("km_pick_up_distance");
                    // read itemMap.get("_comeFrom")
                    itemMapComeFrom = itemMap.get("_comeFrom");
                    // read itemMap.get("km_pick_up_fee")
                    itemMapKmPickUpFee = itemMap.get("km_pick_up_fee");
                }

                // Worked example: car_park_name "A", km_pick_up_distance 2.5 and km_pick_up_fee 8
                // give the HTML "<b>距</b>【A】", "2.5km" and "¥8".
                java.lang.String parkNameText = ("<b>距</b>【") + (itemMapCarParkName);
                distanceText = (itemMapKmPickUpDistance) + ("km");
                // equals is called on the literal, so a missing or null "_comeFrom" counts as no
                // match and the fee views stay visible.
                boolean isExpress = ("速运").equals(itemMapComeFrom);
                feeText = ("¥") + (itemMapKmPickUpFee);
            if((dirtyFlags & 0x6L) != 0) {
                if(isExpress) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // fee and its label are hidden for express orders
                visibility = ((isExpress) ? (View.GONE) : (View.VISIBLE));
                // Chooses between the two action labels with the same test that drives the fee
                // views' visibility.
                actionText = ((isExpress) ? (("选择该车场")) : (("查看该车场车辆")));
                // The closing bracket is added here, so parkNameText is never shown on its own;
                // Html.fromHtml turns the <b> tag into bold styling.
                parkNameHtml = android.text.Html.fromHtml(parkNameText + ("】"));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh because the callback object never changes, so later
            // map or listener updates need not reattach it.
            this.mboundView1.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)parkNameHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence)distanceText);
            // mboundView4 and mboundView5 share one visibility value, so both appear or vanish
            // together.
            this.mboundView4.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence)feeText);
            this.mboundView5.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence)actionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        // The map is read at tap time, and with no listener bound the tap is dropped; this row
        // always passes 0 as the third argument to onItemClick.
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        // Click != null
        boolean JavaObjectNullJavaLangObject = false;

        JavaObjectNullJavaLangObject = (Click) != (null);
        if (JavaObjectNullJavaLangObject) {
            Click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
