/*
 * Binds one list row to a string-keyed map and a click listener. setItemMap and setClick store the
 * value, set a dirty bit and ask for a rebind. executeBindings later copies the map's business and
 * address values into two text views and shows or hides an icon depending on whether an id is
 * present. Dirty bits 0x1 (listener), 0x2 (map) and 0x4 (full refresh) are shared between the
 * setters and executeBindings under the object's lock. Clicks on the row container and on the icon
 * both pass through _internalCallbackOnClick, which reads the current listener and map at the
 * moment of the click.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PoiItemBindingImpl extends PoiItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings locates all five views through their tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    private final cn.quadavan.customer.custom.FontIconView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;

    public PoiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's five tagged views in an array indexed 0 to 4, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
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
        this.mboundView4 = (cn.quadavan.customer.custom.FontIconView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback34 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback33 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings fills the
        // texts and also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4 alone satisfies both
                // the 0x6 and 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 for a listener change that alters no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 are the same ids the setters pass to notifyPropertyChanged. Any other id is
        // ignored and returns false. A value of the wrong type for a known id fails at the cast
        // with ClassCastException.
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
            // Bit 0x1 on its own causes a rebind pass that changes no view, since the click
            // callbacks read mClick only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads all three map entries.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapBusinessText = null;
        java.lang.Object itemMapAddressText = null;
        boolean itemMapIdNull = false;
        int itemMapIdVisibility = 0;
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        boolean itemMapAddressNull = false;
        java.lang.Object itemMapId = null;
        java.lang.Object itemMapAddress = null;
        boolean itemMapBusinessNull = false;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapBusiness = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null map is treated like a map with none of the keys: both texts become empty
                // and the icon is hidden.
                if (itemMap != null) {
                    itemMapBusiness = itemMap.get("business");
                    itemMapAddress = itemMap.get("address");
                    itemMapId = itemMap.get("id");
                }


                itemMapBusinessNull = (itemMapBusiness) == (null);
                itemMapAddressNull = (itemMapAddress) == (null);
                itemMapIdNull = (itemMapId) == (null);
            // Bits 0x8 to 0x100 record, per key, whether its value was null or present; the higher
            // bit of each pair marks null.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapBusinessNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapAddressNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIdNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemMap.business == null ? '' : itemMap.business
                itemMapBusinessText = itemMapBusinessNull ? "" : itemMapBusiness;
                // read itemMap.address == null ? '' : itemMap.address
                itemMapAddressText = itemMapAddressNull ? "" : itemMapAddress;
                // read itemMap.id == null ? View.GONE : View.VISIBLE
                itemMapIdVisibility = itemMapIdNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: the map {business: "Cafe", address: null, id: 7} gives "Cafe" in the first text
        // view, an empty second text view and a visible icon. Without id the icon becomes GONE and
        // takes no space. Values under business and address must be CharSequence or null, as the
        // casts require.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapBusinessText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapAddressText);
            this.mboundView4.setVisibility(itemMapIdVisibility);
        }
        // Listeners are attached only on a full refresh. A new map or listener needs no re-attach,
        // because both are looked up on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback34);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // The third argument to onItemClick tells the sources apart: 0 for the row container and 1
        // for the icon. With no listener set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                if(Click!=null){

                    Click.onItemClick(callbackArg_0,itemMap,0);
                }
                break;
            }
            case 2: {
                if(Click!=null){

                    Click.onItemClick(callbackArg_0,itemMap,1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
