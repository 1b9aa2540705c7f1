/*
 * Binds one expandable group row: the row map's _isExpended entry chooses the icon text in a
 * FontIconView and whether mboundView3 is shown, and a click on the inner layout is reported back
 * with the map. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits, then updates only the views whose inputs changed. The click
 * callback reads the listener and map at click time, so both can change after binding without
 * reattaching anything.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.generated.callback.OnClickListener;

public class CancelGroupBindingImpl extends CancelGroupBinding implements OnClickListener.Listener {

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
    private final cn.quadavan.customer.custom.FontIconView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final View.OnClickListener mCallback69;

    public CancelGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into slots 0 to 3, and the private
        // constructor casts them in that order. No included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CancelGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.quadavan.customer.custom.FontIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // The first pass this schedules attaches the click listener and computes the icon and
        // visibility from the map, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full pass: executeBindings tests 0x4 for the
                // listener and 0x6 (0x2|0x4) for the map-derived views, so both run.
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
        // Id 2 maps to click and id 8 to itemMap; any other id returns false so the caller can
        // look elsewhere. A value of the wrong type makes the cast throw ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass recomputes the icon and the
            // visibility but does not reattach the listener, which needs 0x4.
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemMapIsExpanded = false;
        android.text.Spanned boundViewTwo = null;
        java.lang.Object itemMapIsExpandedJavaLangObject = null;
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        int boundViewThreeAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String boundViewTwoLMiconreceivedFontFontBoundViewTwoLMiconexpandedFont = null;
        java.util.Map<String, Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {
            if (itemMap != null) {
                // read itemMap._isExpended
                itemMapIsExpandedJavaLangObject = itemMap.get("_isExpended");
            }


            // A null map, a missing key or a null value all leave itemMapIsExpanded false; a value
            // that is not a Boolean makes the cast throw ClassCastException.
            if (itemMapIsExpandedJavaLangObject != null) {
                // read (itemMap._isExpended)
                itemMapIsExpanded = (boolean) itemMapIsExpandedJavaLangObject;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsExpanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemMap._isExpended ? View.GONE:View.VISIBLE;
                boundViewThreeAndroidViewViewGONEAndroidViewViewVISIBLE = ((itemMapIsExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read itemMap._isExpended?"&#xe85b;":"&#xe625;"
                boundViewTwoLMiconreceivedFontFontBoundViewTwoLMiconexpandedFont = ((itemMapIsExpanded) ? ("&#xe85b;") : ("&#xe625;"));


                // read Html.fromHtml(itemMap._isExpended?"&#xe85b;":"&#xe625;")
                boundViewTwo = android.text.Html.fromHtml(boundViewTwoLMiconreceivedFontFontBoundViewTwoLMiconexpandedFont);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with _isExpended true the icon gets the first entity string as parsed by
            // Html.fromHtml and mboundView3 becomes GONE; with false or absent it gets the second
            // string and VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundViewTwo);
            this.mboundView3.setVisibility(boundViewThreeAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<String, Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The local copies keep the null check and the call on the same listener; with no listener
        // set the click is ignored, and 0 is passed as the third argument.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {


            Click.onItemClick(callbackArg_0, itemMap, 0);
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
