/*
 * Binds a goods row from the new_express_goods_item layout. The row has a root, an inner clickable
 * LinearLayout, a delete icon, and two TextViews that show a goods name and a count phrase from a
 * String-keyed map. The setters store the map or listener, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under a lock and sets the texts when the map
 * changes or a full refresh is pending; it attaches the two click callbacks only on a full
 * refresh. Taps on the row and on the icon both reach _internalCallbackOnClick, which tells them
 * apart by source id and forwards to the current listener.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewExpressGoodsItemBindingImpl extends NewExpressGoodsItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones and is replaced by 0x4 in the constructor; the bits are 0x1 listener, 0x2
     * map, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mDelClickCallback;
    private final android.view.View.OnClickListener mItemClickCallback;

    public NewExpressGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: index 0 is the root, 1 the inner row, 2 the delete icon, and 3 and 4 the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewExpressGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields, so onFieldChange has nothing to react to and returns false.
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
        // listeners
        mDelClickCallback = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 choose the branch in _internalCallbackOnClick; swapping them would
        // swap which tap reports 0 and which reports 1.
        mItemClickCallback = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone still passes the 0x6 test, so a full refresh rewrites the
                // texts and reattaches both listeners.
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
     * Ids 2 and 8 are the ids the setters send to notifyPropertyChanged; unknown ids return false.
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
            // executeBindings never tests 0x1, so a new listener triggers a pass that changes no
            // view; the callbacks read mClick when tapped.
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
            // Copying and clearing under the lock keeps a setter call made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapGoodsName = null;
        boolean itemMapGoodsNameNull = false;
        java.lang.Object itemMapGetGo = null;
        java.lang.String jItemMapGoodsCo = null;
        java.lang.Object itemMapGoodsCount = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null map leaves both entries null, which gives an empty name and the text
                // "共null件".
                if (itemMap != null) {
                    // read itemMap.get("goods_count")
                    itemMapGoodsCount = itemMap.get("goods_count");
                    // read itemMap.get("goods_name")
                    itemMapGoodsName = itemMap.get("goods_name");
                }

                // read null == (itemMap.get("goods_name"))
                itemMapGoodsNameNull = (null) == (itemMapGoodsName);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapGoodsNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null goods_name becomes the empty string; any other value is used as it is.
                if (itemMapGoodsNameNull) {
                    itemMapGetGo = ("");
                }
                else {
                    itemMapGetGo = ((itemMapGoodsName));
                }

                // Worked example: goods_count 3 gives "共3件"; whatever object the map holds is
                // concatenated as its string form.
                jItemMapGoodsCo = ((("共")) + (itemMapGoodsCount)) + ("件");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cast to CharSequence throws ClassCastException if goods_name holds a non-text
            // value such as a number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) (itemMapGetGo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (jItemMapGoodsCo));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are attached only on a full refresh, since the callback objects never
            // change after construction.
            this.fivDelGoods.setOnClickListener(mDelClickCallback);
            this.mboundView1.setOnClickListener(mItemClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the inner row and source 2 the delete icon; each forwards the map current at
        // tap time and does nothing when no listener is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
                // Click != null
                boolean JavaObjectNullJavaLangObject = (Click) != (null);
                if (JavaObjectNullJavaLangObject) {
                    // Row taps pass 0 as the third argument.
                    Click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.quadavan.customer.custom.OnRvItemClickListener Click = mClick;
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
                // Click != null
                boolean JavaObjectNullJavaLangObject = (Click) != (null);
                if (JavaObjectNullJavaLangObject) {
                    // Delete-icon taps pass 1, the only value that differs between the two
                    // branches.
                    Click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
