/*
 * Sets two fixed hint texts in the invoice-count dialog, each parsed from HTML so its leading
 * label gets its own color. There is no variable: invalidateAll sets bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and writes both hints
 * when that bit is set.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;

public class DlgChooseInvoiceCountBindingImpl extends DlgChooseInvoiceCountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and three choice texts have no expressions, so they are located by id into
        // slots 3 to 6. The root and the two hints use tags for slots 0 to 2.
        sViewsWithIds.put(R.id.vSpitLine0, 3);
        sViewsWithIds.put(R.id.tvSingle, 4);
        sViewsWithIds.put(R.id.tvMultiple, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }
    private final androidx.cardview.widget.CardView cvRoot;
    private final android.widget.TextView tvSingleHint;
    private final android.widget.TextView tvMultipleHint;

    public DlgChooseInvoiceCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 7 sizes the bindings array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DlgChooseInvoiceCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.cvRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cvRoot.setTag(null);
        // The hints are kept in private fields, so only this class writes them.
        this.tvSingleHint = (android.widget.TextView) bindings[1];
        this.tvSingleHint.setTag(null);
        this.tvMultipleHint = (android.widget.TextView) bindings[2];
        this.tvMultipleHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag, a full invalidation is the only cause for writing the hints.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, yet every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs after construction and after each invalidateAll, and the texts depend on no
        // input.
        if ((dirtyFlags & 0x1L) != 0) {
            // Html.fromHtml turns the font tag into a color span, so only the label inside the tag
            // takes the given color and the rest keeps the view's default.
            TextViewBindingAdapter.setText(this.tvSingleHint, android.text.Html.fromHtml("<font color='#12161C'>单张：</font>当前所选订单只开一张发票，金额自定义，不能超过所选订单总金额，开票金额如小于订单总金额，剩余未开票金额将作废，不能再开发票，请慎重选择；"));
            TextViewBindingAdapter.setText(this.tvMultipleHint, android.text.Html.fromHtml("<font color='#12161C'>多张：</font>当前订单最大可开发票张数为所选订单座位数，金额自定义，不能超过所选订单总金额。所选订单必须都未开过票，总开票金额如小于所选订单总金额，剩余未开票金额将作废，不能再开发票，请慎重选择；"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
