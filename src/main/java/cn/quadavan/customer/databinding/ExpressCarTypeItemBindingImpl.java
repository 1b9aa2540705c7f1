/*
 * Concrete binding for the express car type row: it fills three TextViews from the item map and
 * routes clicks on the inner LinearLayout to the listener. Setters record the changed variable as
 * a bit in mDirtyFlags and ask for a rebind. executeBindings then takes the bits under the object
 * lock and sets the texts, the click listener or both. Clicks go through mCallback5 into
 * _internalCallbackOnClick, which reads mClick and mItemMap at click time, so a new listener needs
 * no rebind.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.OnRvItemClickListener;

public class ExpressCarTypeItemBindingImpl extends ExpressCarTypeItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This is the single click callback, with source id 1. It is built once in the constructor and
     * attached whenever a full refresh runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ExpressCarTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the five tagged views as an array indexed 0 to 4,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpressCarTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback5 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Field initializers run after super(), so mDirtyFlags is all ones at this point.
        // invalidateAll replaces that with 0x4, so the first pass sets all three texts and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so 0x4 replaces any earlier bits. That
                // is enough, because every branch of executeBindings tests 0x4.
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
        // variable ids: 2 = click, 8 = itemMap
        if (2 == variableId) {
            setClick((OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings depends on 0x1 alone, because the callback reads mClick
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a setter that runs
            // during this pass leaves fresh bits and triggers another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapArriveTypeName = null;
        boolean itemMapCarTypeNameJavaLangObjectNull = false;
        OnRvItemClickListener Click = mClick;
        java.lang.Object itemMapCarTypeName = null;
        java.lang.Object itemMapDesc = null;
        boolean itemMapDescJavaLangObjectNull = false;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapDescJavaLangObjectNullItemMapDescJavaLangStringItemMapDesc = null;
        java.lang.String javaLangStringItemMapArriveTypeNameJavaLangObjectNullItemMapArriveTypeName = null;
        java.lang.Object itemMapCarTypeNameJavaLangObjectNullItemMapCarTypeNameJavaLangStringItemMapCarTypeName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map all three values stay null. The steps below turn the car type
                // and desc into empty texts, and the arrive type into the text null inside the
                // brackets.
                if (itemMap != null) {
                    // read itemMap['desc']
                    itemMapDesc = itemMap.get("desc");
                    // read itemMap['car_type_name']
                    itemMapCarTypeName = itemMap.get("car_type_name");
                    // read itemMap['arrive_type_name']
                    itemMapArriveTypeName = itemMap.get("arrive_type_name");
                }


                // read (itemMap['desc']) == (null)
                itemMapDescJavaLangObjectNull = (itemMapDesc) == (null);
                // read (itemMap['car_type_name']) == (null)
                itemMapCarTypeNameJavaLangObjectNull = (itemMapCarTypeName) == (null);
            // read ('（') + (itemMap['arrive_type_name'])
            javaLangStringItemMapArriveTypeNameJavaLangObjectNullItemMapArriveTypeName = ("（") + (itemMapArriveTypeName);


            if ((dirtyFlags & 0x6L) != 0) {
                if (itemMapDescJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemMapCarTypeNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (('（') + (itemMap['arrive_type_name'])) + ('）')
                javaLangStringItemMapArriveTypeNameJavaLangObjectNullItemMapArriveTypeName = (javaLangStringItemMapArriveTypeNameJavaLangObjectNullItemMapArriveTypeName) + ("）");
        }
        // Example: car_type_name "Van", arrive_type_name "Express" and no desc key give the texts
        // "Van", "（Express）" and "". Only the arrive type has no null fallback.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (itemMap['desc']) == (null) ? "" : itemMap['desc']
                itemMapDescJavaLangObjectNullItemMapDescJavaLangStringItemMapDesc = (itemMapDescJavaLangObjectNull) ? ("") : (itemMapDesc);
                // read (itemMap['car_type_name']) == (null) ? "" : itemMap['car_type_name']
                itemMapCarTypeNameJavaLangObjectNullItemMapCarTypeNameJavaLangStringItemMapCarTypeName = (itemMapCarTypeNameJavaLangObjectNull) ? ("") : (itemMapCarTypeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh. The same mCallback5 object stays on
            // the view across later passes.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemMapCarTypeNameJavaLangObjectNullItemMapCarTypeNameJavaLangStringItemMapCarTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemMapArriveTypeNameJavaLangObjectNullItemMapArriveTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) itemMapDescJavaLangObjectNullItemMapDescJavaLangStringItemMapDesc);
        }
    }
    /**
     * mCallback5 calls this with the clicked view. It forwards that view and the current map to
     * the listener with 0 as the last argument, and does nothing when no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;


        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



            Click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    /**
     * The bits are 0x1 for click, 0x2 for itemMap and 0x4 for a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
