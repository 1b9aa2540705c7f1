/*
 * Turns the "tabIndex" entry of detailMap into text and background tint colors on two tab views,
 * tvPickUp and tvSelfToPark. setDetailMap stores the map, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. When executeBindings runs, it takes and clears the
 * flags under the instance lock and recomputes the colors if either bit is set. A tabIndex of "1"
 * highlights tvPickUp, "0" highlights tvSelfToPark, and any other value leaves both tabs plain.
 * The constructor finds the views with mapBindings, guided by the id table in the static block.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import java.util.Map;

public class ActivityExpressAddressBookBindingImpl extends ActivityExpressAddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to resolve, so this stays null.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: gl to 3, tvHide to 4, rv to 5 and
        // tvAddAddress to 6. Slots 0 to 2 go to the root and the two tab views, which are found
        // through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 3);
        sViewsWithIds.put(R.id.tvHide, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tvAddAddress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpressAddressBookBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots, one per view
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExpressAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: gl is slot 3, rv 5, tvAddAddress 6,
        // tvHide 4, tvPickUp 2 and tvSelfToPark 1. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once the layout has been mapped.
        this.mboundView0.setTag(null);
        // tvSelfToPark's tag is cleared on the next line, but tvPickUp's tag is set to "1".
        this.tvPickUp.setTag("1");
        this.tvSelfToPark.setTag(null);
        // Tags root with this binding so a later bind(view) call finds this instance.
        setRootTag(root);
        // Marks the whole binding dirty, so the first pass applies colors even if no map has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. It replaces any pending flags instead of being
                // OR-ed into them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still set, that is, until executeBindings has
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is detailMap, the same id passed to notifyPropertyChanged below. Any other
        // id returns false to show that this layout does not declare that variable.
        if (5 == variableId) {
            setDetailMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable Map<String, Object> DetailMap) {
        // The field is written before the lock is taken, and the lock guards only the flags.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Bit 0x1 marks that only detailMap changed. It is OR-ed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of id 5 about the change first, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so it never reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setDetailMap call made during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapGetTabIndex = null;
        Map<String, Object> detailMap = mDetailMap;
        boolean isTabIndex = false;
        boolean isTabIndex1 = false;
        int tvPickUptextColorelsetvPickUptextColorAndroidColorWhitetvPickUptextColorColorDyTextBlack = 0;
        int tvPickUptintColorelsetvPickUptintColorColorMlBgYellowtvPickUptintColorAndroidColorWhite = 0;
        int tvSelfToParktintColorelsetvSelfToParktintColorColorMlBgYellowtvSelfToParktintColorAndroidColorWhite = 0;
        int tvSelfToParktextColorelsetvSelfToParktextColorAndroidColorWhitetvSelfToParktextColorColorDyTextBlack = 0;

        // 0x3 covers bit 0x1 (detailMap changed) and bit 0x2 (rebind everything). Without either
        // bit, no colors are recomputed or set.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null map, detailMapGetTabIndex stays null. Both comparisons below are
                    // then false, so both tabs get dark text on a white tint.
                    if (detailMap != null) {
                        // read detailMap.get("tabIndex")
                        detailMapGetTabIndex = detailMap.get("tabIndex");
                    }


                    // read "1".equals(detailMap.get("tabIndex"))
                    isTabIndex = "1".equals(detailMapGetTabIndex);
                    // read "0".equals(detailMap.get("tabIndex"))
                    isTabIndex1 = "0".equals(detailMapGetTabIndex);
            // Bits 0x4 to 0x200 record which branch each condition took. They are set only on the
            // local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTabIndex) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTabIndex1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                    // read isTabIndex ? @android:color/white : @color/dy_text_black
                    tvPickUptextColorelsetvPickUptextColorAndroidColorWhitetvPickUptextColorColorDyTextBlack = isTabIndex ? getColorFromResource(tvPickUp, android.R.color.white) : getColorFromResource(tvPickUp, R.color.dy_text_black);
                    // read isTabIndex ? @color/ml_bg_yellow : @android:color/white
                    tvPickUptintColorelsetvPickUptintColorColorMlBgYellowtvPickUptintColorAndroidColorWhite = isTabIndex ? getColorFromResource(tvPickUp, R.color.ml_bg_yellow) : getColorFromResource(tvPickUp, android.R.color.white);
                    // read isTabIndex1 ? @color/ml_bg_yellow : @android:color/white
                    tvSelfToParktintColorelsetvSelfToParktintColorColorMlBgYellowtvSelfToParktintColorAndroidColorWhite = isTabIndex1 ? getColorFromResource(tvSelfToPark, R.color.ml_bg_yellow) : getColorFromResource(tvSelfToPark, android.R.color.white);
                    // read isTabIndex1 ? @android:color/white : @color/dy_text_black
                    tvSelfToParktextColorelsetvSelfToParktextColorAndroidColorWhitetvSelfToParktextColorColorDyTextBlack = isTabIndex1 ? getColorFromResource(tvSelfToPark, android.R.color.white) : getColorFromResource(tvSelfToPark, R.color.dy_text_black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists from API 21. On older devices, only the text colors
            // change.
            if (getBuildSdkInt() >= 21) {
            tvPickUp.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvPickUptintColorelsetvPickUptintColorColorMlBgYellowtvPickUptintColorAndroidColorWhite));
            tvSelfToPark.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvSelfToParktintColorelsetvSelfToParktintColorColorMlBgYellowtvSelfToParktintColorAndroidColorWhite));
            }
            // The text colors are applied on every API level.
            tvPickUp.setTextColor(tvPickUptextColorelsetvPickUptextColorAndroidColorWhitetvPickUptextColorColorDyTextBlack);
            tvSelfToPark.setTextColor(tvSelfToParktextColorelsetvSelfToParktextColorAndroidColorWhitetvSelfToParktextColorColorDyTextBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
