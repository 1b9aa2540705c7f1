/*
 * Renders a four-level rating and a free-text comment from one map. executeBindings reads "score"
 * and "other", highlights only the image whose level matches the score string, and fills
 * etOuterComment with the stored text. Edits flow back through etOuterCommentAttrChanged, which
 * puts the current text into the same map under "other". setDetailMap sets bit 0x1 and
 * invalidateAll sets bit 0x2. Both lead to the image and text updates, but the text watcher is
 * attached only on a pass with 0x2 set, such as the first one after construction.
 */
package cn.quadavan.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.quadavan.customer.R;

public class PopTaxiCommentBindingImpl extends PopTaxiCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 15. Slots 0 to 5 are the root, the four rating images and
        // the comment field, which gives the 16-slot array used by the constructor.
        sViewsWithIds.put(R.id.tvBar2, 6);
        sViewsWithIds.put(R.id.fivCloseComment, 7);
        sViewsWithIds.put(R.id.tv0, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.wllLabels, 12);
        sViewsWithIds.put(R.id.rcrComment, 13);
        sViewsWithIds.put(R.id.tvOuterWordCount, 14);
        sViewsWithIds.put(R.id.tvSubmitComment, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOuterCommentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into detailMap under "other"
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOuterComment);
            java.util.Map<String, java.lang.Object> taxi = mDetailMap;
            boolean taxiJavaLangObjectNull = false;

            // With no map set, the edit is dropped and nothing is stored.
            taxiJavaLangObjectNull = (taxi) != (null);
            if (taxiJavaLangObjectNull) {
                // Stored as a String. After any edit, "other" therefore holds a value that the
                // CharSequence cast in executeBindings accepts.
                taxi.put("other", ((java.lang.String) (callbackArg0)));
            }
        }
    };

    public PopTaxiCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast in the order of the superclass constructor's parameters, not in slot
     * order. For example, slot 5 becomes etOuterComment and slots 1 to 4 become iv0 to iv3.
     */
    private PopTaxiCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (cn.quadavan.customer.custom.FontIconView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[12]
            );
        this.etOuterComment.setTag(null);
        // iv0 to iv3 are tagged with the strings "1" to "4". These are the score values that
        // executeBindings compares for each of them.
        this.iv0.setTag("1");
        this.iv1.setTag("2");
        this.iv2.setTag("3");
        this.iv3.setTag("4");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-rebind bit. That bit is the only one that
                // also reattaches the text watcher.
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
        if (5 == variableId) {
            setDetailMap((java.util.Map<String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Setting only 0x1 updates images and text but keeps the text watcher that is already
            // attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under one lock, so a setDetailMap during this pass
            // sets its bit again and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.util.Map<String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object objTaxiScore = null;
        java.lang.Object objTaxiOther = null;
        android.graphics.drawable.Drawable iv0Drawable = null;
        android.graphics.drawable.Drawable iv1Drawable = null;
        android.graphics.drawable.Drawable iv2Drawable = null;
        android.graphics.drawable.Drawable iv3Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null map leaves score and other null. Every image then shows its unselected
            // drawable, and the comment field is set to empty.
            if (detailMap != null) {
                objTaxiScore = detailMap.get("score");
                objTaxiOther = detailMap.get("other");
            }
            // Scores are matched with String.equals, so only the strings "1" to "4" select an
            // image, and a number such as Integer 3 selects none. For example, score "3" makes
            // isScore3 true, so iv2 gets pj_level3_1 while iv0, iv1 and iv3 get their _0
            // drawables.
            boolean isScore3 = "3".equals(objTaxiScore);
            boolean isScore4 = "4".equals(objTaxiScore);
            boolean isScore2 = "2".equals(objTaxiScore);
            boolean isScore1 = "1".equals(objTaxiScore);
            if((dirtyFlags & 0x3L) != 0) {
                if(isScore3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isScore4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isScore2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isScore1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // only the icon matching the selected score is shown highlighted
            iv2Drawable = AppCompatResources.getDrawable(iv2.getContext(), isScore3 ? R.drawable.pj_level3_1 : R.drawable.pj_level3_0);
            iv3Drawable = AppCompatResources.getDrawable(iv3.getContext(), isScore4 ? R.drawable.pj_level4_1 : R.drawable.pj_level4_0);
            iv1Drawable = AppCompatResources.getDrawable(iv1.getContext(), isScore2 ? R.drawable.pj_level2_1 : R.drawable.pj_level2_0);
            iv0Drawable = AppCompatResources.getDrawable(iv0.getContext(), isScore1 ? R.drawable.pj_level1_1 : R.drawable.pj_level1_0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // other must be a CharSequence or null, or the cast throws. The adapter skips the
            // update when the text is unchanged, so a rebind after the user's own edit does not
            // rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOuterComment, (java.lang.CharSequence) objTaxiOther);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv0, iv0Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv1, iv1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv2, iv2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv3, iv3Drawable);
        }
        // Attaches the inverse listener as the text-change hook. This runs only when bit 0x2 is
        // set, which avoids replacing the watcher on every map change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOuterComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOuterCommentAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
