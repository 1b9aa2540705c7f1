/*
 * Renders one map into a single text view: the start_address and end_address values, joined by an
 * HTML entity, are parsed with Html.fromHtml. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, and only then
 * reads the map and writes the text.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class OftenLineItemBindingImpl extends OftenLineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks the item map as changed and bit 0x2 a full invalidate; the start value -1 sets
     * every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public OftenLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into the array read below: the LinearLayout root at index
        // 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OftenLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the text is bound once even before any map arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 8, the same id setItemMap notifies, is accepted; any other id returns false and
        // changes nothing. A non-Map value throws ClassCastException at the cast.
        if (8 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 8 are told first; requestRebind then schedules executeBindings
        // rather than running it here.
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
            // Copying and zeroing the flags inside the lock means a setter racing with this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object itemMapStartAddress = null;
        android.text.Spanned androidTextHtmlFromHtmlItemMapStartAddressItemMapEndAddressAddress = null;
        Object itemMapEndAddress = null;
        java.lang.String itemMapStartAddressAddress = null;
        java.util.Map itemMap = mItemMap;

        // Either the map bit or the invalidate bit triggers the read: after setItemMap alone,
        // flags 0x1 & 0x3 = 0x1, which is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map or a missing key the value stays null, and string concatenation
                // turns it into the word null, so with both missing the parsed input is "null
                // &#8594; null".
                if (itemMap != null) {
                    // read itemMap[start_address]
                    itemMapStartAddress = (java.lang.Object) itemMap.get("start_address");
                    // read itemMap[end_address]
                    itemMapEndAddress = (java.lang.Object) itemMap.get("end_address");
                }


                // read itemMap[start_address] + " &#8594; "
                itemMapStartAddressAddress = itemMapStartAddress + " &#8594; ";
            // read Html.fromHtml(itemMap[start_address] + " &#8594; " + itemMap[end_address])
            androidTextHtmlFromHtmlItemMapStartAddressItemMapEndAddressAddress = android.text.Html.fromHtml((itemMapStartAddressAddress) + (itemMapEndAddress));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidTextHtmlFromHtmlItemMapStartAddressItemMapEndAddressAddress);
        }
    }
}
