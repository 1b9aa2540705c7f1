/*
 * Binds one passenger row to a Map of display values and a click listener, and the row has two
 * tappable areas. executeBindings shows _above and _below as texts and reads _selectedTemp as
 * three states: absent hides the fivCheck icon, while a present Boolean shows it as selected or
 * unselected. The setters mark dirty bits under the lock and request a rebind. The two callbacks,
 * ids 1 and 2, are attached only on a full invalidate, and each reports to mClick with a different
 * third argument.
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
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.generated.callback.OnClickListener;

import java.util.Map;

public class ChoosePassengerItemBindingImpl extends ChoosePassengerItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutItem;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView fivSelect;
    @NonNull
    private final android.widget.TextView tvAbove;
    @NonNull
    private final android.widget.TextView tvBelow;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 serves layoutItem and mCallback2 serves fivSelect. The id passed at construction
     * picks the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public ChoosePassengerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six tagged views. Index 5 is fivCheck, which is handed to the
        // superclass so that it becomes the public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChoosePassengerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[5]
            );
        // super has already stored fivCheck, so only its tag needs clearing here.
        this.fivCheck.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutItem = (android.widget.LinearLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.fivSelect = (cn.quadavan.customer.custom.FontIconView) bindings[2];
        this.fivSelect.setTag(null);
        this.tvAbove = (android.widget.TextView) bindings[3];
        this.tvAbove.setTag(null);
        this.tvBelow = (android.widget.TextView) bindings[4];
        this.tvBelow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Starting with 0x4 makes the first executeBindings attach both listeners and apply the
        // map, even while itemMap is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because that bit triggers every block in
                // executeBindings.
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
        // Variable id 2 selects click and id 8 selects itemMap. Other ids return false and change
        // nothing.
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
        // No block in executeBindings depends on 0x1 alone, because both tap branches read mClick
        // only when a tap happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // Bit 0x2 is inside the 0x6 mask, so a new map refreshes the icon, its colour, its
        // visibility and both texts.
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
            // Copying and clearing together under the lock lets a concurrent setter schedule
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRvItemClickListener Click = mClick;
        Map<String, Object> itemMap = mItemMap;
        Object itemMapSelectedTemp = null;
        Object itemMapAbove = null;
        Object itemMapBelow = null;
        boolean selectedTempNotNull = false;
        boolean booleanSelectedTemp = false;
        int fivCheckVisibility = 0;
        int fivCheckColor = 0;
        Spanned fivCheckIcon = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map all three values are null, so fivCheck is hidden and both texts
                // are set to null.
                if (itemMap != null) {
                    itemMapSelectedTemp = itemMap.get("_selectedTemp");
                    itemMapAbove = itemMap.get("_above");
                    itemMapBelow = itemMap.get("_below");
                }
                selectedTempNotNull = (itemMapSelectedTemp) != (null);
                boolean selectedTempNull = (itemMapSelectedTemp) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedTempNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedTempNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the check icon is hidden when no temporary selection is set
                fivCheckVisibility = ((selectedTempNull) ? (View.GONE):(View.VISIBLE));
        }

        // Bit 0x100 is set above only for a non-null _selectedTemp, so the unboxing cast runs only
        // then. A present value must be a Boolean or this throws ClassCastException.
        if ((dirtyFlags & 0x100L) != 0 && itemMapSelectedTemp != null) {
                    booleanSelectedTemp = (Boolean) itemMapSelectedTemp;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // Traced cases: if _selectedTemp is absent, isSelected is false and fivCheck is
                // GONE. Boolean.FALSE gives false and VISIBLE in ml_bg_grey. Boolean.TRUE gives
                // true and VISIBLE in ml_text_yellow.
                boolean isSelected = ((selectedTempNotNull) ? (booleanSelectedTemp):(false));
                if((dirtyFlags & 0x6L) != 0) {
                    if(isSelected) {
                            dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                    }
                }
                fivCheckColor = getColorFromResource(fivCheck, (isSelected) ? (R.color.ml_text_yellow):(R.color.ml_bg_grey));
                // Html.fromHtml turns the character reference into a one-character Spanned, with a
                // different glyph for selected and unselected.
                fivCheckIcon = Html.fromHtml((isSelected) ? ("&#xe617;"):("&#xe623;"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.fivCheck, fivCheckIcon);
            this.fivCheck.setTextColor(fivCheckColor);
            this.fivCheck.setVisibility(fivCheckVisibility);
            // _above and _below must be CharSequence values or null. Any other type, such as an
            // Integer, throws ClassCastException here.
            TextViewBindingAdapter.setText(this.tvAbove, (java.lang.CharSequence) itemMapAbove);
            TextViewBindingAdapter.setText(this.tvBelow, (java.lang.CharSequence) itemMapBelow);
        }
        // Both listener objects are fixed for the life of the binding, so they are attached only
        // when the 0x4 bit marks a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutItem.setOnClickListener(mCallback1);
            this.fivSelect.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener. Id 1 (layoutItem) sends a third
        // argument of 0, and id 2 (fivSelect) sends 1, so one listener can tell which area was
        // tapped. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnRvItemClickListener click = mClick;
                Map<String, Object> itemMap = mItemMap;
                if (click != null) {
                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
