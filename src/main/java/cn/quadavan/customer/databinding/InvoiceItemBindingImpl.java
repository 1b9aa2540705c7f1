/*
 * Fills one invoice row from a String-to-Object map and passes taps on the row to an item-click
 * listener. setItemMap and setClick store their value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads the map keys,
 * derives the texts and the check icon's glyph, color and visibility, and writes them all to the
 * views. Views are redrawn only after a map change or a full invalidation. The listener is read at
 * tap time in _internalCallbackOnClick. mDirtyFlags starts with every bit set, but the
 * constructor's invalidateAll narrows it to the full-refresh bit.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

/**
 * Implements the callback Listener so that the one click callback created in the constructor
 * routes taps back into _internalCallbackOnClick.
 */
public class InvoiceItemBindingImpl extends cn.quadavan.customer.databinding.InvoiceItemBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view from its
     * layout tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The one click callback, with source id 1. It is created once and reused on every rebind, so
     * executeBindings never allocates a listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public InvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views of the row into an array ordered by binding
        // position, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 goes to the base class, which keeps it as fivCkbItem. The 0 is the count of
        // observable fields, which matches an onFieldChange that never reacts.
        super(bindingComponent, root, 0
            , (cn.quadavan.customer.custom.FontIconView) bindings[4]
            );
        // Each view's tag only marked it for lookup by mapBindings, so it is cleared once the view
        // has been found.
        this.fivCkbItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback152 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x4 alone means refresh everything, and
        // it falls inside the 0x6 mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from setClick, even though that bit by itself changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 match the notifyPropertyChanged calls in setClick and setItemMap. Any other
        // id returns false so the caller knows this layout has no such variable. A value of the
        // wrong type fails at the cast.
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
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is the click bit, and executeBindings never redraws for it alone. A new listener
            // takes effect at the next tap, because the tap reads mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 is the map bit. Only the reference is tracked, so changing entries inside the
            // same map redraws nothing until setItemMap or invalidateAll runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener mClick = this.mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> mItemMap = this.mItemMap;
        // itemMap.get("line_name") == null
        boolean itemMapLineNameJavaLangObjectNull = false;
        // itemMap.get("invoice_status") == null
        boolean itemMapInvoiceStatusJavaLangObjectNull = false;
        // itemMap.get("order_title")
        java.lang.Object itemMapOrderTitle = null;
        // itemMap.get("is_can_open_invoice")
        java.lang.Object itemMapIsCanOpenInvoice = null;
        // itemMap.get("_isChecked")
        java.lang.Object itemMapIsChecked = null;
        // "1".equals(itemMap.get("_isChecked"))
        boolean itemMapIsChecked1 = false;
        // itemMap.get("start_time")
        java.lang.Object itemMapStartTime = null;
        // itemMap.get("line_name")
        java.lang.Object itemMapLineName = null;
        // itemMap.get("invoice_status")
        java.lang.Object itemMapInvoiceStatus = null;
        // itemMap.get("can_invoice_money")
        java.lang.Object itemMapCanInvoiceMoney = null;
        // itemMap.get("can_invoice_money") + "元"
        java.lang.String itemMapCanInvoiceMoneyJavaLangString = null;
        // DateUtil.secondsS2S(itemMap.get("start_time") + "", "yyyy-MM-dd HH:mm")
        java.lang.String itemMapStartTimeJavaLangStringStringDateUtilSecondsS2SItemMapGetStart = null;
        // itemMapStartTime + ""
        java.lang.String itemMapStartTimeJavaLangString = null;
        // _isChecked ? R.color.ml_text_blue : R.color.ml_text_grey, resolved to a color
        int itemIsCheckedColor = 0;
        // itemMap.get("invoice_status") == null ? "" : itemMap.get("invoice_status")
        java.lang.Object itemMapInvoiceStatusJavaLangObjectString = null;
        // itemMap.get("line_name") == null ? "" : itemMap.get("line_name")
        java.lang.Object itemMapLineNameJavaLangObjectString = null;
        // is_can_open_invoice ? View.VISIBLE : View.GONE
        int itemMapIsCanOpenInvoiceViewVISIBLEViewGONE = 0;
        // Html.fromHtml(_isChecked ? "&#xe661;" : "&#xe690;")
        android.text.Spanned itemIsCheckedIcon = null;
        // "1".equals(itemMap.get("is_can_open_invoice"))
        boolean itemMapIsCanOpenInvoice1 = false;
        // itemMap.get("order_title") == null
        boolean itemMapOrderTitleJavaLangObjectNull = false;
        // itemMap.get("order_title") == null ? "" : itemMap.get("order_title")
        java.lang.Object itemMapOrderTitleJavaLangObjectString = null;

        // 0x6 covers a new map (0x2) and a full invalidation (0x4). A pass triggered by 0x1 alone
        // skips all of this and leaves every view as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // A null map leaves every read value null. Title, status and line name then show
                // empty text, the check is off, the icon is gone and the row is not clickable.
                if(mItemMap != null) {
                    // read itemMap.get("line_name")
                    itemMapLineName = mItemMap.get("line_name");
                    // read itemMap.get("order_title")
                    itemMapOrderTitle = mItemMap.get("order_title");
                    // read itemMap.get("_isChecked")
                    itemMapIsChecked = mItemMap.get("_isChecked");
                    // read itemMap.get("can_invoice_money")
                    itemMapCanInvoiceMoney = mItemMap.get("can_invoice_money");
                    // read itemMap.get("invoice_status")
                    itemMapInvoiceStatus = mItemMap.get("invoice_status");
                    // read itemMap.get("start_time")
                    itemMapStartTime = mItemMap.get("start_time");
                    // read itemMap.get("is_can_open_invoice")
                    itemMapIsCanOpenInvoice = mItemMap.get("is_can_open_invoice");
                }
            }
            // _isChecked and is_can_open_invoice count as true only when they equal the String
            // "1". An Integer 1, "true" or a missing key all give false. The amount has no null
            // fallback: a value of 12.5 shows as 12.5元, and a missing key is joined as the text
            // null.
            if((dirtyFlags & 0x6L) != 0) {
                // read itemMap.get("line_name") == null
                itemMapLineNameJavaLangObjectNull = (itemMapLineName) == (null);
                // read itemMap.get("order_title") == null
                itemMapOrderTitleJavaLangObjectNull = (itemMapOrderTitle) == (null);
                // read "1".equals(itemMap.get("_isChecked"))
                itemMapIsChecked1 = ("1".equals(itemMapIsChecked));
                // read itemMap.get("can_invoice_money") + "元"
                itemMapCanInvoiceMoneyJavaLangString = itemMapCanInvoiceMoney + "元";
                // read itemMap.get("invoice_status") == null
                itemMapInvoiceStatusJavaLangObjectNull = (itemMapInvoiceStatus) == (null);
                // read itemMapStartTime + ""
                itemMapStartTimeJavaLangString = itemMapStartTime + "";
                // read "1".equals(itemMap.get("is_can_open_invoice"))
                itemMapIsCanOpenInvoice1 = ("1".equals(itemMapIsCanOpenInvoice));
            }
            // The bits from 0x8 up only record which side of each conditional this pass took. They
            // are set on the local copy and are replaced when the next pass reloads mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapLineNameJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapOrderTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The checked state sets two bits because it drives two outputs: the icon's color and
            // the icon's text.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsChecked1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapInvoiceStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsCanOpenInvoice1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read _isChecked ? R.color.ml_text_blue : R.color.ml_text_grey
            itemIsCheckedColor = getColorFromResource(this.fivCkbItem, ((itemMapIsChecked1) ? (R.color.ml_text_blue) : (R.color.ml_text_grey)));
            // read Html.fromHtml(_isChecked ? "&#xe661;" : "&#xe690;")
            itemIsCheckedIcon = android.text.Html.fromHtml(((itemMapIsChecked1) ? ("&#xe661;") : ("&#xe690;")));
            // read itemMap.get("order_title") == null ? "" : itemMap.get("order_title")
            itemMapOrderTitleJavaLangObjectString = ((itemMapOrderTitleJavaLangObjectNull) ? ("") : (itemMapOrderTitle));
            // read DateUtil.secondsS2S(itemMap.get("start_time") + "", "yyyy-MM-dd HH:mm")
            itemMapStartTimeJavaLangStringStringDateUtilSecondsS2SItemMapGetStart = cn.quadavan.customer.util.DateUtil.secondsS2S(itemMapStartTimeJavaLangString, "yyyy-MM-dd HH:mm");
            // read is_can_open_invoice ? View.VISIBLE : View.GONE
            itemMapIsCanOpenInvoiceViewVISIBLEViewGONE = ((itemMapIsCanOpenInvoice1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemMap.get("line_name") == null ? "" : itemMap.get("line_name")
            itemMapLineNameJavaLangObjectString = ((itemMapLineNameJavaLangObjectNull) ? ("") : (itemMapLineName));
            // read itemMap.get("invoice_status") == null ? "" : itemMap.get("invoice_status")
            itemMapInvoiceStatusJavaLangObjectString = ((itemMapInvoiceStatusJavaLangObjectNull) ? ("") : (itemMapInvoiceStatus));
        }

        // All views are written together on any 0x6 pass. The color is resolved through
        // fivCkbItem's resources, and Html.fromHtml turns the chosen character reference into
        // text. Worked case: _isChecked "1" and is_can_open_invoice "1" give the first glyph in
        // ml_text_blue, a visible icon and a clickable row. Any other values give the second glyph
        // in ml_text_grey, a gone icon and a row that is not clickable.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fivCkbItem, itemIsCheckedIcon);
            this.fivCkbItem.setTextColor(itemIsCheckedColor);
            this.fivCkbItem.setVisibility(itemMapIsCanOpenInvoiceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapOrderTitleJavaLangObjectString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapInvoiceStatusJavaLangObjectString);
            // setOnClick attaches the shared callback and then applies the clickable flag, so the
            // row responds to touches just while is_can_open_invoice is "1".
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback152, itemMapIsCanOpenInvoice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) itemMapLineNameJavaLangObjectString);
            // The start time reaches DateUtil.secondsS2S as text, with the yyyy-MM-dd HH:mm
            // pattern. A missing key sends the string null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemMapStartTimeJavaLangStringStringDateUtilSecondsS2SItemMapGetStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemMapCanInvoiceMoneyJavaLangString);
        }
    }
    /**
     * sourceId is not checked because this layout creates only callback 1. Both fields are read at
     * tap time, so the latest listener and map are used even if no rebind has run since they were
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.quadavan.customer.custom.OnRvItemClickListener mClick = this.mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> mItemMap = this.mItemMap;

        // click != null
        boolean clickJavaLangObjectNull = (mClick) != (null);


        if (clickJavaLangObjectNull) {


            // Passes the tapped view, the whole row map and the fixed code 0. With a null listener
            // the tap does nothing.
            mClick.onItemClick(callbackArg_0, mItemMap, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
