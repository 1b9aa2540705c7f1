/*
 * Binds one selectable row. The row map's _isChecked entry chooses the icon text and its color in
 * a FontIconView, and its _isLast entry hides mboundView3 on the last row. Setters store the
 * value, set a dirty bit and request a rebind; executeBindings takes and clears the bits and
 * updates only views whose inputs changed. A click on the inner layout reports the view, the
 * current map and 1 to the listener read at click time.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;
import cn.quadavan.customer.generated.callback.OnClickListener;

public class CancelItemBindingImpl extends CancelItemBinding implements OnClickListener.Listener {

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
    private final View.OnClickListener mCallback153;

    public CancelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into slots 0 to 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CancelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback153 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Starts with 0x4 set, so the first pass attaches the listener. It also fills the
        // map-derived views, because 0x4 lies inside the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x4, which still
                // covers everything executeBindings updates.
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
        // Returns false for any id other than 2 (click) or 8 (itemMap) so the caller can try other
        // bindings. A value of the wrong type throws ClassCastException.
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
            // No view depends on bit 0x1, so a new listener takes effect on the next click without
            // any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 reaches the 0x6 checks, so the icon, its color and the visibility of
            // mboundView3 are recomputed, but the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable is ever
        // watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter running during this pass
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapIsCheckedJavaLangObject = null;
        boolean itemMapIsChecked = false;
        int boundViewTwoAndroidColorBoundViewTwoLMichattextgreyFontBoundViewTwoLMichattextyellowFont = 0;
        int boundViewThreeAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        android.text.Spanned boundViewTwo = null;
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        java.lang.String boundViewTwoLMiconchecectFontBoundViewTwoLMiconcheckFont = null;
        java.util.Map<String, Object> itemMap = mItemMap;
        java.lang.Object itemMapIsLastJavaLangObject = null;
        boolean itemMapIsLast = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null map both reads are skipped and both flags stay false, so the row shows
            // the unchecked icon in ml_hint_grey2 and mboundView3 stays visible.
            if (itemMap != null) {
                // read itemMap._isChecked
                itemMapIsCheckedJavaLangObject = itemMap.get("_isChecked");
                // read itemMap._isLast
                itemMapIsLastJavaLangObject = itemMap.get("_isLast");
            }


            // Absent or null values count as false; a value that is not a Boolean makes the cast
            // throw ClassCastException.
            if (itemMapIsCheckedJavaLangObject != null) {
                // read (itemMap._isChecked)
                itemMapIsChecked = (boolean) itemMapIsCheckedJavaLangObject;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsChecked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            if (itemMapIsLastJavaLangObject != null) {
                // read (itemMap._isLast)
                itemMapIsLast = (boolean) itemMapIsLastJavaLangObject;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemMap._isChecked ? @color/ml_text_yellow : @color/ml_hint_grey2
                boundViewTwoAndroidColorBoundViewTwoLMichattextgreyFontBoundViewTwoLMichattextyellowFont = ((itemMapIsChecked) ? (getColorFromResource(mboundView2, R.color.ml_text_yellow)) : (getColorFromResource(mboundView2, R.color.ml_hint_grey2)));


                // read itemMap._isChecked?"&#xe637;":"&#xe623;"
                boundViewTwoLMiconchecectFontBoundViewTwoLMiconcheckFont = ((itemMapIsChecked) ? ("&#xe637;") : ("&#xe623;"));


                // read itemMap._isLast ? View.GONE:View.VISIBLE;
                boundViewThreeAndroidViewViewGONEAndroidViewViewVISIBLE = ((itemMapIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read Html.fromHtml(itemMap._isChecked?"&#xe637;":"&#xe623;")
                boundViewTwo = android.text.Html.fromHtml(boundViewTwoLMiconchecectFontBoundViewTwoLMiconcheckFont);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once and then kept.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: _isChecked true and _isLast true give the first entity string in
            // ml_text_yellow and mboundView3 GONE; both false give the second string in
            // ml_hint_grey2 and VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundViewTwo);
            this.mboundView2.setTextColor(boundViewTwoAndroidColorBoundViewTwoLMichattextgreyFontBoundViewTwoLMichattextyellowFont);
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



        // The local copies keep the null check and the call on the same listener; without one the
        // click does nothing.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {


            // The map is read at click time, so it may be newer than the one last bound, or it may
            // be null.
            Click.onItemClick(callbackArg_0, itemMap, 1);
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
