/*
 * Binds one address row. Each setter stores its value, marks a dirty bit and schedules a rebind.
 * executeBindings later copies and clears those bits under the object's lock and uses them to
 * decide which views to update. The name and mobile are joined into one text, and the address is
 * shown or replaced by an empty string. Three click listeners are attached only on a full rebind;
 * each reports a fixed source id to _internalCallbackOnClick, which reads the current listener and
 * map at tap time and forwards them with a distinct index.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.generated.callback.OnClickListener;

import cn.quadavan.customer.custom.OnRvItemClickListener;

import java.util.Map;

public class ExpressAddressItemBindingImpl extends ExpressAddressItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: this layout has no included layouts or extra id lookups for mapBindings to
        // resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public ExpressAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six bound views, indexes 0 to 5, into the array the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings used to locate this view once the reference is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets both texts and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the field's all-ones start value; 0x4
                // alone satisfies both the text mask 0x6 and the listener mask 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller this binding lacks that variable.
        if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 and 0x4 masks, so a listener change alone updates no
            // view; the click callbacks read mClick when tapped instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings recomputes both texts.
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
            // Copying and clearing under the lock means a setter running meanwhile sets bits for a
            // later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapUserMobile = null;
        java.lang.String itemMapUserNameItemMapUserMobileString = null;
        boolean itemMapAddressNull = false;
        java.lang.Object itemMapAddress = null;
        java.lang.Object itemMapAddressDefault = null;
        java.lang.Object itemMapUserName = null;
        java.lang.String itemMapUserNameString = null;
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Runs when the map changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read itemMap.get("user_mobile"), itemMap.get("address"), itemMap.get("user_name")
            if (itemMap != null) {
                itemMapUserMobile = itemMap.get("user_mobile");
                itemMapAddress = itemMap.get("address");
                itemMapUserName = itemMap.get("user_name");
            }
            // read itemMap.get("user_name") + "（"
            itemMapUserNameString = itemMapUserName + ("（");
            // read itemMap.get("user_name") + "（" + itemMap.get("user_mobile")
            itemMapUserNameItemMapUserMobileString = itemMapUserNameString + itemMapUserMobile;
            // read itemMap.get("user_name") + "（" + itemMap.get("user_mobile") + "）"
            itemMapUserNameItemMapUserMobileString = itemMapUserNameItemMapUserMobileString + ("）");

            itemMapAddressNull = (itemMapAddress) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemMapAddressNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read itemMap.get("address") == null ? "" : itemMap.get("address")
            itemMapAddressDefault = ((itemMapAddressNull) ? ("") : ((itemMapAddress)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView2 shows the combined name and mobile, mboundView3 the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapUserNameItemMapUserMobileString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ((java.lang.CharSequence)itemMapAddressDefault));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the listener objects never change; what they
            // call is read from the fields at tap time.
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // Read at tap time, so a later setClick or setItemMap takes effect without a rebind.
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        switch(sourceId) {
            // Source 2 is mboundView4 and passes index 1.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            // Source 3 is mboundView5 and passes index 2.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            // Source 1 is mboundView1 and passes index 0; in every case, a null listener means the
            // tap is ignored.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 0);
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
        flag 3 (0x8L): itemMap.get("address") == null ? "" : itemMap.get("address") -> false
        flag 4 (0x10L): itemMap.get("address") == null ? "" : itemMap.get("address") -> true
    flag mapping end*/
}
