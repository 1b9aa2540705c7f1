/*
 * Binds one list item: a card that shows an icon, a title and a description taken from a
 * String-keyed map, and that sends taps on one view to a click listener. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the object's lock, then updates only the views whose bits were set. Bit 0x1 is click,
 * 0x2 is itemMap and 0x4 is the full invalidation from invalidateAll. The tap handler reads mClick
 * and mItemMap when the tap happens, so it uses the values current at that moment.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadavan.customer.generated.callback.OnClickListener;

/**
 * Also receives taps from the generated click callback through _internalCallbackOnClick.
 */
public class FnItemBindingImpl extends FnItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the views only by their binding tags, with no
        // included layouts and no id-only lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Gets mCallback32; no other view in this item is given a click listener.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final View.OnClickListener mCallback32;

    public FnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array. Indexes 0 to 4 are the card root, the image, the
        // title text, the description text and the clickable view, in the order they are cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false; the
        // parent class keeps iv and tv from bindings 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings needed the tags only to find the views, so each tag is cleared once the
        // reference is held.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tv.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. The field starts with every
                // bit set, but the constructor's call lowers it to 0x4. That value passes both the
                // 0x6 and the 0x4 tests in executeBindings, so the next pass rebinds the icon,
                // both texts and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick, even when the next pass
            // would change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 are the ones the setters pass to notifyPropertyChanged. Any other id leaves
        // state untouched and returns false. The casts throw ClassCastException if a known id gets
        // a value of another type.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<String, java.lang.Object>) variable);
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
            // Bit 0x1 fails both the 0x6 and the 0x4 tests, so a change to click alone updates no
            // view. The new listener still takes effect because the tap handler reads mClick
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reads the three map keys again and
            // refreshes the icon and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and starts another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapDescribe = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemMapIconId = 0;
        java.lang.Integer itemMapIconId = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.lang.Object itemMapText = null;
        java.util.Map<String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapIconId1 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map all three values stay null, so the icon gets 0 and both texts
                // get null.
                if (itemMap != null) {
                    // read itemMap.get("describe")
                    itemMapDescribe = itemMap.get("describe");
                    // read itemMap.get("text")
                    itemMapText = itemMap.get("text");
                    // read itemMap.get("iconId")
                    itemMapIconId1 = itemMap.get("iconId");
                }


                // A non-null iconId must be an Integer; a value of any other type makes this cast
                // throw ClassCastException.
                if (itemMapIconId1 != null) {
                    // read (Integer) itemMap.get("iconId")
                    itemMapIconId = (java.lang.Integer) itemMapIconId1;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox((Integer) itemMap.get("iconId"))
                androidxDatabindingViewDataBindingSafeUnboxItemMapIconId = androidx.databinding.ViewDataBinding.safeUnbox(itemMapIconId);
        }
        // Example: after setItemMap the flags are 0x2, and 0x2 & 0x6 = 2, so this block runs; the
        // 0x4 block below is skipped because 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.quadavan.customer.common.BindAttr.setImageResource(this.iv, androidxDatabindingViewDataBindingSafeUnboxItemMapIconId);
            // The map values are cast to CharSequence, so text and describe must hold text types
            // or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)itemMapText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, (java.lang.CharSequence)itemMapDescribe);
        }
        // Only full invalidation reattaches the listener, because mCallback32 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<String, java.lang.Object> itemMap = mItemMap;



        // With a null listener the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // Passes the tapped view and the map read at tap time; the position argument here is
            // always 0.
            click.onItemClick(callbackArg_0, itemMap, 0);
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
