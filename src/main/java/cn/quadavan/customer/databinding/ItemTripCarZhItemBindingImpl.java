/*
 * Binds one list row, a LinearLayout root holding a single TextView, to a String-keyed map and a
 * row click listener. The setters store the value, set a dirty bit and request a rebind.
 * executeBindings later reads the map's "parkName" and "click" entries into the two views. The
 * dirty bits (0x1 listener, 0x2 map, 0x4 full refresh) are the state shared between the setters
 * and the binding pass, and each access synchronizes on this instance. Taps go through one
 * OnClickListener callback back into _internalCallbackOnClick, which reads the current listener at
 * tap time.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTripCarZhItemBindingImpl extends ItemTripCarZhItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mClickCallback;

    public ItemTripCarZhItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 views of this layout and returns them at indexes 0 and 1, which
        // is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTripCarZhItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Runs after the views and the callback are assigned, so the first pass finds them all
        // set; the callback's source id 1 is the value _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone still passes the 0x6 test
                // in executeBindings, so a full refresh rewrites both views.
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
     * Ids 2 and 8 are the same ids the setters send to notifyPropertyChanged; any other id is
     * ignored and false tells the caller it was not consumed.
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
            // Only bit 0x1 is set, and executeBindings tests only 0x6, so a new listener alone
            // changes no view; the tap path reads mClick when the tap happens.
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
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapClick = null;
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        java.lang.Object itemMapParkName = null;
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;

        // With a null map both values stay null: the text is set from null and safeUnbox of a null
        // Boolean gives false, so the row is not clickable.
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemMap != null) {
                    // read itemMap.get("parkName")
                    itemMapParkName = itemMap.get("parkName");
                    // read itemMap.get("click")
                    itemMapClick = itemMap.get("click");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row keeps mClickCallback as its listener and its clickability follows the
            // Boolean under "click". For example, {parkName="A", click=true} shows A and accepts
            // taps, while a missing "click" entry disables them. A non-Boolean value there throws
            // ClassCastException at the cast.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, this.mClickCallback, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) itemMapClick));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)itemMapParkName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        // The map is read at tap time, so onItemClick gets whatever map is bound then. With no
        // listener set the tap does nothing, and the third argument is always 1 for this row.
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        // Click != null
        boolean JavaObjectNullJavaLangObject = false;

        JavaObjectNullJavaLangObject = (Click) != (null);
        if (JavaObjectNullJavaLangObject) {
            Click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
