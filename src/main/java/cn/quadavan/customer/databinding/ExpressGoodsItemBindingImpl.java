/*
 * Concrete binding for the goods row. It shows the goods name and a count text built from the item
 * map, and it sends clicks on the row body and on the delete icon to one listener. Setters OR a
 * bit into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then refreshes the texts when the map changed or on a full refresh. Two generated
 * OnClickListener objects call _internalCallbackOnClick, which reads mClick and mItemMap at click
 * time.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.custom.OnRvItemClickListener;

public class ExpressGoodsItemBindingImpl extends ExpressGoodsItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Source id 1, attached to the inner LinearLayout mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Source id 2, attached to the delete icon fivDelGoods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public ExpressGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpressGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives bindings[2] as the delete icon and bindings[0], the root, as
        // flGoods. Indices 1, 3 and 4 stay private here.
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.fivDelGoods.setTag(null);
        this.flGoods.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback78 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback79 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial field value with the full-refresh bit, so the first pass
        // sets the texts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x4 alone is enough, since every branch
                // of executeBindings tests it.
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
            // No step in executeBindings depends on 0x1 alone. The new listener takes effect on
            // the next click, because the callback reads mClick at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass recomputes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a setter running during the pass leave
            // fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapGoodsNameJavaLangObjectNullItemMapGoodsNameJavaLangStringItemMapGoodsName = null;
        boolean itemMapGoodsNameJavaLangObjectNull = false;
        java.lang.String javaLangStringItemMapGoodsCountJavaLangObjectNullItemMapGoodsCount = null;
        OnRvItemClickListener Click = mClick;
        java.lang.Object itemMapGoodsName = null;
        java.lang.Object itemMapGoodsCount = null;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map both values stay null. The name falls back to an empty text,
                // while string concatenation turns the count text into 共null件.
                if (itemMap != null) {
                    // read itemMap['goods_count']
                    itemMapGoodsCount = itemMap.get("goods_count");
                    // read itemMap['goods_name']
                    itemMapGoodsName = itemMap.get("goods_name");
                }


                // read ('共') + (itemMap['goods_count'])
                javaLangStringItemMapGoodsCountJavaLangObjectNullItemMapGoodsCount = ("共") + (itemMapGoodsCount);
                // read (itemMap['goods_name']) == (null)
                itemMapGoodsNameJavaLangObjectNull = (itemMapGoodsName) == (null);


            if ((dirtyFlags & 0x6L) != 0) {
                if (itemMapGoodsNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (('共') + (itemMap['goods_count'])) + ('件')
                javaLangStringItemMapGoodsCountJavaLangObjectNullItemMapGoodsCount = (javaLangStringItemMapGoodsCountJavaLangObjectNullItemMapGoodsCount) + ("件");
        }
        // Example: goods_name "Box" and goods_count 3 give the texts "Box" and "共3件".
        // Concatenation uses String.valueOf, so an Integer count and a String count print alike.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (itemMap['goods_name']) == (null) ? "" : itemMap['goods_name']
                itemMapGoodsNameJavaLangObjectNullItemMapGoodsNameJavaLangStringItemMapGoodsName = (itemMapGoodsNameJavaLangObjectNull) ? ("") : (itemMapGoodsName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are attached only on a full refresh, so map changes do not reattach
            // them.
            this.fivDelGoods.setOnClickListener(mCallback79);
            this.mboundView1.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) itemMapGoodsNameJavaLangObjectNullItemMapGoodsNameJavaLangStringItemMapGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemMapGoodsCountJavaLangObjectNullItemMapGoodsCount);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the listener and the map at click time and skip the call when no
        // listener is set. They differ only in the last argument: 0 for the row body and 1 for the
        // delete icon.
        switch(sourceId) {
            case 1: {
                // click
                OnRvItemClickListener Click = mClick;
                // itemMap
                java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {



                    Click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            case 2: {
                // click
                OnRvItemClickListener Click = mClick;
                // itemMap
                java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {



                    Click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
        }
    }
    /**
     * The bits are 0x1 for click, 0x2 for itemMap and 0x4 for a full refresh. invalidateAll in the
     * constructor overwrites this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
