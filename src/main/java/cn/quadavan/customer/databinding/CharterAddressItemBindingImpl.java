/*
 * Binds one address row: the title and address entries of the row map become the text of two
 * TextViews, and a missing or null entry shows as an empty string. The row layout and the
 * FontIconView each get their own click listener. Both report to the same OnRvItemClickListener
 * with the current map, passing 13 for the row and 12 for the icon as the third argument. Setters
 * store the value, set a dirty bit and request a rebind; executeBindings takes and clears the bits
 * and updates only what changed.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.generated.callback.OnClickListener;

public class CharterAddressItemBindingImpl extends CharterAddressItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView4;
    // listeners
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;

    public CharterAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CharterAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.quadavan.customer.custom.FontIconView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback99 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // This leaves only 0x4 set, which also satisfies the 0x6 test. The first pass therefore
        // attaches both listeners and fills the texts, which stay empty while itemMap is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<String, Object>) variable);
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
            // Bit 0x1 feeds no view, because the listener is looked up on each click rather than
            // bound to a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 reaches the 0x6 checks, so both texts are recomputed while the listeners
            // stay as attached.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets a fresh bit
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean itemMapAddressJavaLangObjectNull = false;
        java.lang.Object itemMapTitleJavaLangObject = null;
        boolean itemMapTitleJavaLangObjectNull = false;
        java.lang.Object itemMapAddressJavaLangString = null;
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        java.lang.Object itemMapTitleJavaLangString = null;
        java.util.Map<String, Object> itemMap = mItemMap;
        java.lang.Object itemMapAddressJavaLangObject = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null map both values stay null, and both TextViews are set to "".
            if (itemMap != null) {
                // read itemMap.address
                itemMapAddressJavaLangObject = itemMap.get("address");
                // read itemMap.title
                itemMapTitleJavaLangObject = itemMap.get("title");
            }


            // read (itemMap.address) == (null)
            itemMapAddressJavaLangObjectNull = (itemMapAddressJavaLangObject) == (null);
            // read (itemMap.title) == (null)
            itemMapTitleJavaLangObjectNull = (itemMapTitleJavaLangObject) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (itemMap.address) == (null) ? "" : (itemMap.address)
                itemMapAddressJavaLangString = ((itemMapAddressJavaLangObjectNull) ? ("") : (itemMapAddressJavaLangObject));
                // read (itemMap.title) == (null) ? "" : (itemMap.title)
                itemMapTitleJavaLangString = ((itemMapTitleJavaLangObjectNull) ? ("") : (itemMapTitleJavaLangObject));
        }
        // 0x4 comes only from invalidateAll, so the two listeners are attached once and reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback99);
            this.mboundView4.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Non-null entries are cast to CharSequence, so a map value of another type, such as a
            // number, throws ClassCastException here. Example: {"title": "Home"} with no address
            // sets mboundView2 to Home and mboundView3 to "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapAddressJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapTitleJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The flag is reset inside each case; an unknown sourceId matches no case and does
        // nothing.
        boolean clickJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
                // click != null
                clickJavaLangObjectNull = false;
                // itemMap
                java.util.Map<String, Object> itemMap = mItemMap;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    // Clicks on the row layout mboundView1 pass 13; with no listener set the click
                    // is ignored.
                    Click.onItemClick(callbackArg_0, itemMap, 13);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
                // click != null
                clickJavaLangObjectNull = false;
                // itemMap
                java.util.Map<String, Object> itemMap = mItemMap;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    // Clicks on the icon mboundView4 pass 12 with the same listener and map; only
                    // the view and this number differ from the row click.
                    Click.onItemClick(callbackArg_0, itemMap, 12);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
