/*
 * Binds one contact row of a list to a Map of field values and a row click listener. Each setter
 * records a dirty bit and requests a rebind. executeBindings later reads the map and fills in the
 * name-and-mobile text, the id text passed through MyHelper.fuzzID, and the check icon and its
 * colour, and it attaches the click listener only on a full invalidate. The setters and
 * executeBindings share the mDirtyFlags bits under the object's lock. A tap on layoutItem reaches
 * _internalCallbackOnClick, which reads the current listener and map at the moment of the tap.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;

import java.util.Map;

/**
 * Implements the callback Listener so that the OnClickListener built in the constructor routes
 * each tap back to this object along with its source id.
 */
public class ChooseContactItemBindingImpl extends ChooseContactItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds all five
     * views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutItem;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvIdCard;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView fivCheck;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings collects the five tagged views into an array indexed 0 to 4, in the order the
     * private constructor reads them.
     */
    public ChooseContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes no Observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.layoutRoot.setTag(null);
        this.layoutItem = (android.widget.LinearLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvIdCard = (android.widget.TextView) bindings[3];
        this.tvIdCard.setTag(null);
        this.fivCheck = (cn.quadavan.customer.custom.FontIconView) bindings[4];
        this.fivCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marking everything dirty makes the first executeBindings set the texts and attach
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already makes executeBindings
                // run both the map block (mask 0x6) and the listener block.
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
        // Variable id 2 selects click and id 8 selects itemMap. Any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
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
        // executeBindings never tests bit 0x1 on its own, because the tap handler reads mClick
        // when the tap happens, so a new listener takes effect without rebinding views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new map refreshes every text, the icon and
            // its colour on the next executeBindings.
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRvItemClickListener Click = mClick;
        Map<String, Object> itemMap = mItemMap;
        Object itemMapIdCard = null;
        Object itemMapUserName = null;
        Object itemMapIsChecked = null;
        Object itemMapMobile = null;
        boolean itemMapIdCardJavaLangObjectNull = false;
        boolean isChecked = false;
        String idCard = null;
        String fuzzedIdCard = null;
        String userNameMobile = null;
        int isCheckedColor = 0;
        Spanned isCheckedIcon = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map all four values stay null, _isChecked counts as false, and
                // fuzzID receives an empty string.
                if (itemMap != null) {
                    itemMapIdCard = itemMap.get("id_card");
                    itemMapUserName = itemMap.get("user_name");
                    itemMapIsChecked = itemMap.get("_isChecked");
                    itemMapMobile = itemMap.get("mobile");
                }
                itemMapIdCardJavaLangObjectNull = (itemMapIdCard) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemMapIdCardJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (itemMapIsChecked != null) {
                    // This is an unboxing cast, so a present _isChecked must be a Boolean or this
                    // throws ClassCastException.
                    isChecked = (Boolean) itemMapIsChecked;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isChecked) {
                            dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                    }
                }

                // "user_name(mobile)"
                userNameMobile = itemMapUserName + "(" + itemMapMobile + ")";
                // A checked row gets ml_text_yellow and an unchecked row gets ml_text_grey4, both
                // resolved against fivCheck's context.
                isCheckedColor = ((isChecked) ? (getColorFromResource(fivCheck, R.color.ml_text_yellow)):(getColorFromResource(fivCheck, R.color.ml_text_grey4)));
                // Html.fromHtml turns the numeric character reference into a one-character
                // Spanned, with a different glyph for each state.
                isCheckedIcon = Html.fromHtml((isChecked) ? ("&#xe617;"):("&#xe623;"));
        }

        // Bit 0x80 is set above only when id_card is non-null, so this concatenation runs only for
        // a real value. For example, the Integer 123456 becomes "123456".
        if ((dirtyFlags & 0x80L) != 0) {

                    // read ("" + itemMap["id_card"])
                    idCard = ("" + itemMapIdCard);
        }

        // A missing id_card is passed as "" rather than concatenated, since "" + null would yield
        // the text "null". The 6 and 4 go to MyHelper.fuzzID unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read MyHelper.fuzzID(itemMap["id_card"] != null ? ("" + itemMap["id_card"]) : "", 6, 4)
                    fuzzedIdCard = MyHelper.fuzzID(((itemMapIdCardJavaLangObjectNull) ? (""):(idCard)), 6, 4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userNameMobile);
            TextViewBindingAdapter.setText(this.tvIdCard, fuzzedIdCard);
            TextViewBindingAdapter.setText(this.fivCheck, isCheckedIcon);
            this.fivCheck.setTextColor(isCheckedColor);
        }
        // The listener object never changes, so it is attached only on a full invalidate (bit
        // 0x4), not on each map update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutItem.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;
        // Taps that arrive before setClick are ignored. The third argument is always 0 because
        // this row has only one clickable view.
        boolean clickNotNull = (click) != (null);
        if (clickNotNull) {
            click.onItemClick(callbackArg_0, itemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
