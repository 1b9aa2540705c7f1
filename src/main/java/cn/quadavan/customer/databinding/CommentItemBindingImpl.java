/*
 * Fills a comment row from a string-keyed map. The name text shows "wx_name", or a fixed
 * placeholder label when it is absent. The date text shows "update_time" formatted through
 * DateUtil with pattern "yyyy.M.d", and the comment text joins "km_driver_label_str" with
 * "other_comment_content". setItemMap or invalidateAll set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the object lock, derives every value in one
 * pass and writes all three texts.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.DateUtil;

public class CommentItemBindingImpl extends CommentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view lacks a binding expression, so it alone is located by id into slot
        // 4. Slots 0 to 3 come from layout tags.
        sViewsWithIds.put(R.id.iv, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order: the image, comment, date and name
        // views from slots 4, 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers used to locate the views during mapping.
        this.clRoot.setTag(null);
        this.tvComment.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2, which alone satisfies the 0x3 checks below and
                // forces all three texts to be rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 maps to the item map, and any other id returns false. A value that is not a Map
        // throws ClassCastException at the cast.
        if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMap(java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field under it.
            mDirtyFlags |= 0x1L;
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
            // Clearing before the work means a change that arrives during the pass sets fresh bits
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapUpdateTime = null;
        java.lang.Object itemMapKmDriverLabelStr = null;
        java.lang.Object itemMapOtherCommentContent = null;
        java.lang.Object itemMapWxName = null;
        boolean itemMapOtherCommentContentIsNull = false;
        boolean itemMapWxNameIsNull = false;
        java.lang.String dateUtilSecondsS2SItemMapUpdateTime = null;
        java.lang.Object itemMapWxNameOrAnonymous = null;
        java.lang.String othercommentcontentstring = null;
        java.lang.String kmdriverlabelstrothercommentcontentstring = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map all four values stay null, the placeholder name is chosen, and
                // DateUtil receives the text "null" built by the string concatenation.
                if (itemMap != null) {
                    // read itemMap['update_time']
                    itemMapUpdateTime = itemMap.get("update_time");
                    // read itemMap['km_driver_label_str']
                    itemMapKmDriverLabelStr = itemMap.get("km_driver_label_str");
                    // read itemMap['other_comment_content']
                    itemMapOtherCommentContent = itemMap.get("other_comment_content");
                    // read itemMap['wx_name']
                    itemMapWxName = itemMap.get("wx_name");
                }
                // read "" + itemMap['update_time']
                java.lang.String itemMapUpdateTimeString = "" + (itemMapUpdateTime);
                // read (itemMap['other_comment_content']) == null
                itemMapOtherCommentContentIsNull = (itemMapOtherCommentContent) == (null);
                // read (itemMap['wx_name']) == null
                itemMapWxNameIsNull = (itemMapWxName) == (null);
            // These bits are added only to the local copy, never to mDirtyFlags. Bit 0x10 marks a
            // present comment body and 0x20 an absent one, and 0x10 decides below whether the
            // spaced body string is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapOtherCommentContentIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the wx_name check as bit 0x8 when absent and 0x4 when present, again only in
            // the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapWxNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read DateUtil.secondsS2S("" + itemMap['update_time'], "yyyy.M.d")
                dateUtilSecondsS2SItemMapUpdateTime = DateUtil.secondsS2S(itemMapUpdateTimeString, "yyyy.M.d");
        }
        // A present wx_name is kept as the raw map value, so its type is only checked by the cast
        // when the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (itemMap['wx_name']) == null ? "匿名评论" : itemMap['wx_name']
                itemMapWxNameOrAnonymous = itemMapWxNameIsNull ? "匿名评论" : itemMapWxName;
        }
        // The body gets a leading space so it reads apart from the label once joined.
        if ((dirtyFlags & 0x10L) != 0) {
                // read " " + (itemMap['other_comment_content'])
                othercommentcontentstring = " " + (itemMapOtherCommentContent);
        }
        // Example: label "Punctual" and body "Friendly" give "Punctual Friendly", while a null
        // body gives just "Punctual". The label is joined by string conversion, so any object type
        // works here.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (itemMap['km_driver_label_str']) + ((itemMap['other_comment_content']) == null ? "" : " " + itemMap['other_comment_content'])
                kmdriverlabelstrothercommentcontentstring = itemMapKmDriverLabelStr + (itemMapOtherCommentContentIsNull ? "" : othercommentcontentstring);
        }
        // All three views are rewritten together. The name view's cast requires wx_name to be a
        // CharSequence when present.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, kmdriverlabelstrothercommentcontentstring);
            TextViewBindingAdapter.setText(this.tvDate, dateUtilSecondsS2SItemMapUpdateTime);
            TextViewBindingAdapter.setText(this.tvName, (java.lang.CharSequence) itemMapWxNameOrAnonymous);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMap
        flag 1 (0x2L): null
        flag 2 (0x4L): itemMap['wx_name'] != null
        flag 3 (0x8L): itemMap['wx_name'] == null
        flag 4 (0x10L): itemMap['other_comment_content'] != null
        flag 5 (0x20L): itemMap['other_comment_content'] == null
    flag mapping end*/
}
