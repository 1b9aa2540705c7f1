/*
 * Shows a contact row built from a string-keyed map and forwards taps on three views to one click
 * callback. setClick and setItemMap store their values and set dirty bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings then sets the name-and-mobile text and the masked ID
 * text, and on a full refresh it attaches the click listeners. Each listener carries a source id,
 * which _internalCallbackOnClick turns into a different third argument for onItemClick. The dirty
 * flags are read and written under the instance lock.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChooseContactItem2BindingImpl extends ChooseContactItem2Binding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills all six slots that the constructor
        // reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llContact;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView fivLeadingIcon;
    @NonNull
    private final android.widget.TextView tvNameMobile;
    @NonNull
    private final android.widget.TextView tvIdCard;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView fivTrailingIcon;
    // listeners
    @NonNull
    private final View.OnClickListener leadingIconClickListener;
    @NonNull
    private final View.OnClickListener trailingIconClickListener;
    @NonNull
    private final View.OnClickListener contactClickListener;

    public ChooseContactItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChooseContactItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llContact = (android.widget.LinearLayout) bindings[1];
        this.llContact.setTag(null);
        this.fivLeadingIcon = (cn.quadavan.customer.custom.FontIconView) bindings[2];
        this.fivLeadingIcon.setTag(null);
        this.tvNameMobile = (android.widget.TextView) bindings[3];
        this.tvNameMobile.setTag(null);
        this.tvIdCard = (android.widget.TextView) bindings[4];
        this.tvIdCard.setTag(null);
        this.fivTrailingIcon = (cn.quadavan.customer.custom.FontIconView) bindings[5];
        this.fivTrailingIcon.setTag(null);
        setRootTag(root);
        // listeners
        leadingIconClickListener = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        trailingIconClickListener = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        contactClickListener = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the one bit that attaches listeners. The texts also refresh,
                // because the text mask 0x6 includes this bit.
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
        // 2 and 8 are the same ids that setClick and setItemMap pass to notifyPropertyChanged.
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
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // Only 0x1 is set, and no check in executeBindings matches 0x1, so a new callback changes
        // no view. The callback is read when a tap arrives.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // 0x2 triggers the text update but not listener attachment.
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
            // Copied and cleared together under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
        java.lang.Object itemMapIdCard = null;
        java.lang.Object itemMapUserName = null;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.String itemMapUserNameToStringAndItemMapMobileToString = null;
        java.lang.Object itemMapMobile = null;
        java.lang.String itemMapIdCardToString = null;
        boolean itemMapIdCardNull = false;
        java.lang.String MyHelperFuzzIDItemMapIdCardAnyItemMapIdCardToString64 = null;

        // Recomputes both texts on a new map or a full refresh; a null map leaves all three
        // entries null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemMap != null) {
                    // read itemMap.get("id_card")
                    itemMapIdCard = itemMap.get("id_card");
                    // read itemMap.get("user_name")
                    itemMapUserName = itemMap.get("user_name");
                    // read itemMap.get("mobile")
                    itemMapMobile = itemMap.get("mobile");
                }

                // read (itemMap.get("id_card")) == (null)
                itemMapIdCardNull = (itemMapIdCard) == (null);
                // read ((itemMap.get("user_name")) + ("(")) + (itemMap.get("mobile"))
                itemMapUserNameToStringAndItemMapMobileToString = ((itemMapUserName) + ("(")) + (itemMapMobile);
            if((dirtyFlags & 0x6L) != 0) {
                // 0x8 marks a present id_card and gates the string conversion below; 0x10 marks it
                // absent.
                if(itemMapIdCardNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (((itemMap.get("user_name")) + ("(")) + (itemMap.get("mobile"))) + (")")
                itemMapUserNameToStringAndItemMapMobileToString = (itemMapUserNameToStringAndItemMapMobileToString) + (")");
        }
        // only evaluated when the id card value is not null
        if ((dirtyFlags & 0x8L) != 0) {
                // read String.valueOf((itemMap.get("id_card")))
                itemMapIdCardToString = java.lang.String.valueOf(itemMapIdCard);
        }
        // fuzzID gets an empty string when id_card is absent, otherwise its string form, along
        // with the fixed numbers 6 and 4.
        if ((dirtyFlags & 0x6L) != 0) {
                // read MyHelper.fuzzID(((itemMap.get("id_card")) == (null)) ? ("") : (itemMap.get("id_card")), 6, 4)
                MyHelperFuzzIDItemMapIdCardAnyItemMapIdCardToString64 = cn.quadavan.customer.common.MyHelper.fuzzID(itemMapIdCardNull ? "" : itemMapIdCardToString, 6, 4);
        }
        // Runs only when 0x4 is set, as on the first pass after construction, so a plain data
        // change does not reattach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llContact.setOnClickListener(contactClickListener);
            this.fivLeadingIcon.setOnClickListener(leadingIconClickListener);
            this.fivTrailingIcon.setOnClickListener(trailingIconClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name text is user_name, "(", mobile, ")". "A" and "123" give "A(123)", and a
            // missing entry appears as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMobile, itemMapUserNameToStringAndItemMapMobileToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, MyHelperFuzzIDItemMapIdCardAnyItemMapIdCardToString64);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
            boolean BindingMethodsclickHandleritemAnyViewitemMapAny = false;
            // Reads the callback and the map at tap time, so the latest values apply even before a
            // rebind runs.
            cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;
            java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

            // Any source id other than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 1: {

                            // click is not null
                            BindingMethodsclickHandleritemAnyViewitemMapAny = (click) != (null);
                            // Taps are ignored while no callback is set.
                            if (BindingMethodsclickHandleritemAnyViewitemMapAny) {
                                // The contact row (source 1) passes 0, the leading icon (source 2)
                                // passes 1 and the trailing icon (source 3) passes 2.
                                click.onItemClick(view, itemMap,0);
                            }
                    break;
                }
                case 2: {

                            // click is not null
                            BindingMethodsclickHandleritemAnyViewitemMapAny = (click) != (null);
                            if (BindingMethodsclickHandleritemAnyViewitemMapAny) {
                                click.onItemClick(view, itemMap,1);
                            }
                    break;
                }
                case 3: {

                            // click is not null
                            BindingMethodsclickHandleritemAnyViewitemMapAny = (click) != (null);
                            if (BindingMethodsclickHandleritemAnyViewitemMapAny) {
                                click.onItemClick(view, itemMap,2);
                            }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
