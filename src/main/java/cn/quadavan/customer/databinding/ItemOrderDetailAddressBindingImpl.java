/*
 * Binds one address row of an order detail: a root LinearLayout, an ImageView and a TextView,
 * filled from a String-keyed item map. setItemMap stores the map, marks dirty bit 0x2 and requests
 * a rebind. invalidateAll sets bit 0x4. executeBindings takes and clears the pending bits under
 * the lock. When either bit is set, it reads "distributeType" and "address" from the map, picks
 * the start or end icon for the image and writes the address into the text. The click listener is
 * stored but never read during binding.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.NumUtil;

public class ItemOrderDetailAddressBindingImpl extends ItemOrderDetailAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOrderDetailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value and any pending 0x2
                // with the single full-refresh bit.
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
        // Only ids 2 and 8 are accepted; any other id returns false so the caller knows this
        // layout has no such variable.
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
        // Stores the listener only, with no dirty bit and no rebind request, so setting it alone
        // starts no binding pass.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 marks the item map as changed; the notify and rebind that follow run outside
            // the lock.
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
            // Clearing inside the same lock means a setter that runs after this point sets fresh
            // bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapDistributeType = null;
        int javaLangObjectCastItemMapAddressToIntDistributeType = 0;
        java.lang.Object itemMapAddress = null;
        java.util.Map<String, java.lang.Object> itemMap = mItemMap;
        boolean distributeTypeEqualsStart = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcStartAddressRemaekMboundView1ContextIcEndAddressRemaek = null;

        // 0x6 is 0x2 | 0x4, so either a new item map or a full invalidate refreshes both views.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map both values stay null, so the address text is cleared and null
                // is what NumUtil.getInt receives.
                if (itemMap != null) {
                    // read itemMap.get("distributeType")
                    itemMapDistributeType = itemMap.get("distributeType");
                    // read itemMap.get("address")
                    itemMapAddress = itemMap.get("address");
                }
            javaLangObjectCastItemMapAddressToIntDistributeType = NumUtil.getInt(itemMapDistributeType);
            // read distributeType == 1
            distributeTypeEqualsStart = (javaLangObjectCastItemMapAddressToIntDistributeType) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(distributeTypeEqualsStart) {
                        // These bits go only into the local copy and are never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (distributeType == 1) ? icon_start_address_remaek : icon_end_address_remaek
                androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcStartAddressRemaekMboundView1ContextIcEndAddressRemaek = ((distributeTypeEqualsStart) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_start_address_remaek)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_end_address_remaek)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cast to CharSequence means an "address" value that is not text throws
            // ClassCastException here.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIcStartAddressRemaekMboundView1ContextIcEndAddressRemaek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)itemMapAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
