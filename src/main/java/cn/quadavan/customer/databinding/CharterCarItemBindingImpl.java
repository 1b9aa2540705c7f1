/*
 * Fills the charter car item views from a string-keyed map. setItemMap stores the map and sets a
 * dirty bit, and the next rebind pass in executeBindings reads the tips, car_img, car_type_name
 * and seat_num entries. It turns them into display values and pushes them to the views. Bit 0x1
 * marks a new map and 0x2 a full refresh, and both lead to the same full update; higher bits only
 * steer branches within one pass. Every read and write of the shared dirty flags happens under the
 * instance lock.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CharterCarItemBindingImpl extends CharterCarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id and go into slots 6 to 8 of the array that mapBindings
        // fills. The constructor reads slots 0 to 5 for the other views, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.quadavan.customer.R.id.fivLeftT, 6);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fivRightT, 7);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llCarType, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvCarTypeName;
    @NonNull
    private final android.widget.TextView tvSeatNum;
    @NonNull
    private final android.widget.TextView tvTips;

    public CharterCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a nine-slot array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CharterCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (cn.quadavan.customer.custom.FontIconView) bindings[6]
            , (cn.quadavan.customer.custom.FontIconView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.cvTips.setTag(null);
        this.iv.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCarTypeName = (android.widget.TextView) bindings[2];
        this.tvCarTypeName.setTag(null);
        this.tvSeatNum = (android.widget.TextView) bindings[3];
        this.tvSeatNum.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[5];
        this.tvTips.setTag(null);
        // Marks the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so a pending 0x1 is dropped.
                // That is harmless: 0x2 alone passes every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setItemMap passes to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (8 == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        // A null map is accepted. executeBindings then treats every entry as absent, which hides
        // the tips card and blanks the type name and tips text.
        this.mItemMap = ItemMap;
        synchronized(this) {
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapTips = null;
        java.lang.Object itemMapCarImg = null;
        java.lang.Object itemMapTipsOrEmpty = null;
        java.lang.String itemMapSeatNumToString = null;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        int TipsViewVISIBLETipsViewINVISIBLE = 0;
        java.lang.Object itemMapCarTypeName = null;
        java.lang.Object itemMapCarTypeNameOrEmpty = null;
        java.lang.Object itemMapSeatNum = null;
        java.lang.String itemMapCarImgToString = null;
        boolean itemMapTipsNull = false;
        java.lang.String itemMapTipsToStringTrim = null;
        boolean itemMapCarTypeNameNull = false;
        java.lang.String itemMapSeatNumToStringItemMapSeatNumTo = null;
        boolean itemMapTipsTrimEmpty = false;

        // A new map or a full refresh recomputes every value; a missing key, or a null map, reads
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemMap != null) {
                    // read itemMap.get("tips")
                    itemMapTips = itemMap.get("tips");
                    // read itemMap.get("car_img")
                    itemMapCarImg = itemMap.get("car_img");
                    // read itemMap.get("car_type_name")
                    itemMapCarTypeName = itemMap.get("car_type_name");
                    // read itemMap.get("seat_num")
                    itemMapSeatNum = itemMap.get("seat_num");
                }

                // read (itemMap.get("tips")) == (null)
                itemMapTipsNull = (itemMapTips) == (null);
                // read String.valueOf((itemMap.get("car_img")))
                itemMapCarImgToString = java.lang.String.valueOf(itemMapCarImg);
                // read (itemMap.get("car_type_name")) == (null)
                itemMapCarTypeNameNull = (itemMapCarTypeName) == (null);
                // read ("可乘") + (itemMap.get("seat_num"))
                itemMapSeatNumToString = ("可乘") + (itemMapSeatNum);
            // 0x10 marks a non-null tips value and gates the trim below, so String.valueOf is
            // never applied to an absent tip.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapTipsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x4 or 0x8 records whether the type name is present; the text itself is chosen
            // through the null flag further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMapCarTypeNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (("可乘") + (itemMap.get("seat_num"))) + ("位乘客")
                itemMapSeatNumToStringItemMapSeatNumTo = (itemMapSeatNumToString) + ("位乘客");
        }
        // only evaluated when the tips value is not null
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(itemMap.get("tips")).trim()
                itemMapTipsToStringTrim = java.lang.String.valueOf(itemMapTips).trim();
                // Whitespace-only tips count as empty. For example, "  " trims to "" and hides the
                // card, while "x " trims to "x" and shows it.
                itemMapTipsTrimEmpty = "".equals(itemMapTipsToStringTrim);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // An absent type name or tip shows as empty text rather than as the word null.
                itemMapCarTypeNameOrEmpty = itemMapCarTypeNameNull ? "" : itemMapCarTypeName;
                itemMapTipsOrEmpty = itemMapTipsNull ? "" : itemMapTips;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Null tips hide the card directly. A non-null tip hides it only when it trims to
                // empty, as computed under 0x10.
                boolean tipsHidden = itemMapTipsNull ? true : itemMapTipsTrimEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(tipsHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // INVISIBLE keeps the card's space in the layout, unlike GONE.
                TipsViewVISIBLETipsViewINVISIBLE = tipsHidden ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cvTips.setVisibility(TipsViewVISIBLETipsViewINVISIBLE);
            // String.valueOf turns a missing car_img into the text null, and that text is what
            // loadImage receives.
            cn.quadavan.customer.common.BindAttr.loadImage(this.iv, itemMapCarImgToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTypeName, (java.lang.CharSequence) itemMapCarTypeNameOrEmpty);
            // The seat text is the fixed prefix, then the seat_num value, then the fixed suffix. A
            // value of 4 puts "4" between them, and a missing value puts the word null there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeatNum, itemMapSeatNumToStringItemMapSeatNumTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, (java.lang.CharSequence) itemMapTipsOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
