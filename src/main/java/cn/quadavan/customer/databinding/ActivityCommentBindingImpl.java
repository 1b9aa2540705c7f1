/*
 * Binds the comment screen's views to a single Map with String keys, which drives two
 * driver-rating sections and three comment boxes. A caller passes the map in through setDetailMap
 * or setVariable. That marks bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those flags, reads the map, and pushes score icons, section visibility and
 * comment text onto the views. Text typed into the three EditTexts flows back into the same map
 * through inverse-binding listeners, which are attached only on a full bind (bit 0x2). mDirtyFlags
 * is the shared state, and every access to it outside executeBindings' local copy is synchronized
 * on this.
 */
package cn.quadavan.customer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have ids but no bound values into fixed slots 14 to 29 of the bindings
        // array; slots 0 to 13 hold the views that receive values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.wllOuterSatisfaction, 18);
        sViewsWithIds.put(R.id.rcrComment, 19);
        sViewsWithIds.put(R.id.tvOuterWordCount, 20);
        sViewsWithIds.put(R.id.tv10, 21);
        sViewsWithIds.put(R.id.tv11, 22);
        sViewsWithIds.put(R.id.tv12, 23);
        sViewsWithIds.put(R.id.tv13, 24);
        sViewsWithIds.put(R.id.wllInnerSatisfaction, 25);
        sViewsWithIds.put(R.id.rcrInnerComment, 26);
        sViewsWithIds.put(R.id.tvInnerWordCount, 27);
        sViewsWithIds.put(R.id.tvOtherWordCount, 28);
        sViewsWithIds.put(R.id.tvComment, 29);
    }

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, covering slots 0 through 29 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[19]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[25]
            , (cn.quadavan.customer.custom.WarpLinearLayout) bindings[18]
            );
        // Clears the tags mapBindings used to find the bound views; the null-tag views end up with
        // no tag at all.
        this.etInnerComment.setTag(null);
        this.etOtherComment.setTag(null);
        this.etOuterComment.setTag(null);
        // Each score icon gets the score string it stands for: iv0 to iv3 carry "1" to "4" and
        // show zt_driver_score, iv10 to iv13 carry "1" to "4" and show km_driver_score, matching
        // the comparisons in executeBindings.
        this.iv0.setTag("1");
        this.iv1.setTag("2");
        this.iv10.setTag("1");
        this.iv11.setTag("2");
        this.iv12.setTag("3");
        this.iv13.setTag("4");
        this.iv2.setTag("3");
        this.iv3.setTag("4");
        this.llInnerDriver.setTag(null);
        this.llOuterDriver.setTag(null);
        this.root.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Forces the first full bind, which is the only pass besides a later invalidateAll that
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by just 0x2;
                // 0x2 passes both the 0x3 mask for map-driven values and the 0x2 test for watcher
                // setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a 0x1 left by setDetailMap that no executeBindings has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setDetailMap; any other id returns false
        // without touching state. A value that is not a Map fails with ClassCastException at the
        // cast.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // The field is written before the flag is set, so the 0x1 bit guarantees a following
        // executeBindings pass reads this new map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 5 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a setDetailMap arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapOtherCommentContent = null;
        java.lang.Object detailMapDriverId = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapKmDriverScore = null;
        Drawable iv10Drawable = null;
        java.lang.Object detailMapZtDriverOtherComment = null;
        java.lang.Object detailMapZtDriverScore = null;
        boolean kmDriverIdNotZero = false;
        Drawable iv1Drawable = null;
        boolean PickUpTypeIsParentEqual3 = false;
        java.lang.Object detailMapKmDriverOtherComment = null;
        boolean PickUpTypeIsParentEqual2 = false;
        Drawable iv11Drawable = null;
        Drawable iv3Drawable = null;
        boolean PickUpTypeIsParentEqual2OrPickUpTypeIsParentEqual3 = false;
        java.lang.Object detailMapPickUpType = null;
        Drawable iv12Drawable = null;
        int llOuterDriverAndroidVisibilityGONE = 0;
        java.lang.Object detailMapKmDriverId = null;
        Drawable iv0Drawable = null;
        int llInnerDriverAndroidVisibilityGONE = 0;
        Drawable iv2Drawable = null;
        Drawable iv13Drawable = null;

        // Mask 0x3 runs this block when either a new map was set (0x1) or everything was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map every lookup stays null. The outer section then shows, every
                // icon is plain, the inner section hides and all three comment boxes are set to
                // null text.
                if (detailMap != null) {
                    detailMapOtherCommentContent = detailMap.get("other_comment_content");
                    detailMapDriverId = detailMap.get("driver_id");
                    detailMapKmDriverScore = detailMap.get("km_driver_score");
                    detailMapZtDriverOtherComment = detailMap.get("zt_driver_other_comment");
                    detailMapZtDriverScore = detailMap.get("zt_driver_score");
                    detailMapKmDriverOtherComment = detailMap.get("km_driver_other_comment");
                    detailMapPickUpType = detailMap.get("pick_up_type");
                }

                // String.equals matches only a String value, so an Integer 0 under driver_id
                // counts as not zero and leaves the outer section visible; the same holds for the
                // score and pick-up comparisons.
                boolean driverIdIsZero = "0".equals(detailMapDriverId);
                boolean kmDriverScoreIs4 = "4".equals(detailMapKmDriverScore);
                boolean kmDriverScoreIs2 = "2".equals(detailMapKmDriverScore);
                boolean kmDriverScoreIs3 = "3".equals(detailMapKmDriverScore);
                boolean kmDriverScoreIs1 = "1".equals(detailMapKmDriverScore);
                boolean ztDriverScoreIs4 = "4".equals(detailMapZtDriverScore);
                boolean ztDriverScoreIs2 = "2".equals(detailMapZtDriverScore);
                boolean ztDriverScoreIs3 = "3".equals(detailMapZtDriverScore);
                boolean ztDriverScoreIs1 = "1".equals(detailMapZtDriverScore);
                PickUpTypeIsParentEqual2 = "2".equals(detailMapPickUpType);
            // Each pair of bits records which side of a comparison held; of these, only 0x1000 and
            // later 0x800 are tested again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(driverIdIsZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverScoreIs4) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverScoreIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverScoreIs3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(kmDriverScoreIs1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ztDriverScoreIs4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ztDriverScoreIs2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ztDriverScoreIs3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ztDriverScoreIs1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0x1000 is set only when pick_up_type is not "2", so the "3" comparison below is
            // evaluated only when it can still matter.
            if((dirtyFlags & 0x3L) != 0) {
                if(PickUpTypeIsParentEqual2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // the outer driver section is hidden when no driver is assigned
                llOuterDriverAndroidVisibilityGONE = driverIdIsZero ? View.GONE :
                        View.VISIBLE;

                // highlighted icon for the chosen score, plain icon otherwise
                iv13Drawable = AppCompatResources.getDrawable(iv13.getContext(), kmDriverScoreIs4 ? R.drawable.pj_level4_1 : R.drawable.pj_level4_0);
                // Each icon compares its score against one value, so at most one icon per row is
                // highlighted; a score such as "5" or null leaves all four plain.
                iv11Drawable = AppCompatResources.getDrawable(iv11.getContext(), kmDriverScoreIs2 ? R.drawable.pj_level2_1 : R.drawable.pj_level2_0);
                iv12Drawable = AppCompatResources.getDrawable(iv12.getContext(), kmDriverScoreIs3 ? R.drawable.pj_level3_1 : R.drawable.pj_level3_0);
                iv10Drawable = AppCompatResources.getDrawable(iv10.getContext(), kmDriverScoreIs1 ? R.drawable.pj_level1_1 : R.drawable.pj_level1_0);
                iv3Drawable = AppCompatResources.getDrawable(iv3.getContext(), ztDriverScoreIs4 ? R.drawable.pj_level4_1 : R.drawable.pj_level4_0);
                iv1Drawable = AppCompatResources.getDrawable(iv1.getContext(), ztDriverScoreIs2 ? R.drawable.pj_level2_1 : R.drawable.pj_level2_0);
                iv2Drawable = AppCompatResources.getDrawable(iv2.getContext(), ztDriverScoreIs3 ? R.drawable.pj_level3_1 : R.drawable.pj_level3_0);
                iv0Drawable = AppCompatResources.getDrawable(iv0.getContext(), ztDriverScoreIs1 ? R.drawable.pj_level1_1 : R.drawable.pj_level1_0);
        }
        // Skipped when pick_up_type is "2", because the OR below is already true and the "3"
        // result would not be used.
        if ((dirtyFlags & 0x1000L) != 0) {
                PickUpTypeIsParentEqual3 = "3".equals(detailMapPickUpType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: pick_up_type "3" makes the "2" test false, sets 0x1000, makes the "3"
                // test true, and so this OR is true and 0x800 is set.
                PickUpTypeIsParentEqual2OrPickUpTypeIsParentEqual3 = PickUpTypeIsParentEqual2 
                        ? true 
                        : PickUpTypeIsParentEqual3;
            if((dirtyFlags & 0x3L) != 0) {
                if(PickUpTypeIsParentEqual2OrPickUpTypeIsParentEqual3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // km_driver_id is read only when pick_up_type is "2" or "3". Otherwise kmDriverIdNotZero
        // keeps its false default. A missing key yields null, which is not "0", so it counts as
        // not zero.
        if ((dirtyFlags & 0x800L) != 0) {
                    if (detailMap != null) {
                        detailMapKmDriverId = detailMap.get("km_driver_id");
                    }
                    kmDriverIdNotZero = !"0".equals(detailMapKmDriverId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the inner driver section shows for pick-up types 2 and 3 with an assigned driver
                boolean showInnerDriver = PickUpTypeIsParentEqual2OrPickUpTypeIsParentEqual3
                    ? kmDriverIdNotZero : false;
            // The 0x200000 and 0x100000 bits mark the choice but are not read afterwards in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(showInnerDriver) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // Example: pick_up_type "3" with km_driver_id "7" gives VISIBLE. pick_up_type "1"
                // gives GONE without reading km_driver_id. pick_up_type "2" with km_driver_id "0"
                // gives GONE.
                llInnerDriverAndroidVisibilityGONE = showInnerDriver ? View.VISIBLE
                    : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The casts require each comment value to be a CharSequence or null; any other stored
            // type throws ClassCastException during binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInnerComment, (java.lang.CharSequence)detailMapKmDriverOtherComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherComment, (java.lang.CharSequence)detailMapOtherCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOuterComment, (java.lang.CharSequence)detailMapZtDriverOtherComment);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv0, iv0Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv1, iv1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv10, iv10Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv11, iv11Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv12, iv12Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv13, iv13Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv2, iv2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv3, iv3Drawable);
            // Visibility is applied in the same pass as the icons, so a hidden section still gets
            // its icons and text updated.
            this.llInnerDriver.setVisibility(llInnerDriverAndroidVisibilityGONE);
            this.llOuterDriver.setVisibility(llOuterDriverAndroidVisibilityGONE);
        }
        // Watchers are attached only on a full bind (0x2). A new map alone (0x1) reuses the
        // listeners already in place, which always read the current mDetailMap field.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInnerComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInnerCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOuterComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOuterCommentandroidTextAttrChanged);
        }
    }
    // Inverse bindings: write edited text back into detailMap
    private androidx.databinding.InverseBindingListener etInnerCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String and stores it under
            // km_driver_other_comment, the same key executeBindings uses to fill this box, so the
            // map always holds the latest edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInnerComment);
            ActivityCommentBindingImpl.setTo(mDetailMap, "km_driver_other_comment", callbackArg_0);
        }
    };
    /**
     * Same pattern for the general comment box, writing to other_comment_content.
     */
    private androidx.databinding.InverseBindingListener etOtherCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The map written is whatever mDetailMap holds when the text changes, not the map
            // present when the watcher was attached.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherComment);
            ActivityCommentBindingImpl.setTo(mDetailMap, "other_comment_content", callbackArg_0);
        }
    };
    /**
     * Same pattern for the outer driver's comment box, writing to zt_driver_other_comment.
     */
    private androidx.databinding.InverseBindingListener etOuterCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOuterComment);
            ActivityCommentBindingImpl.setTo(mDetailMap, "zt_driver_other_comment", callbackArg_0);
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
