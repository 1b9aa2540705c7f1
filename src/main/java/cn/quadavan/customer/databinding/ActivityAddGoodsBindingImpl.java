/*
 * Keeps a goods-entry screen and a string-keyed map in sync in both directions. executeBindings
 * copies the goods name, count, weight and total weight from the map into text views. Three
 * InverseBindingListener fields write edits in the name, count and weight fields back into the
 * same map. mDirtyFlags records pending work: bit 0x1 means a new map was set, and bit 0x2 means a
 * full refresh that also attaches the text watchers. Typing changes the map in place without
 * scheduling a rebind, and changes made to the map elsewhere are not observed.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.FontIconView;

public class ActivityAddGoodsBindingImpl extends ActivityAddGoodsBinding {

    /**
     * No included layouts are bound as nested bindings; the view with id incl is looked up like
     * any other id and lands in slot 5 as a plain View.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 hold the views located by binding
     * tags, and slots 5 to 17 are filled through this map, which is why the constructor asks
     * mapBindings for 18 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incl, 5);
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.tlGoodsTypes, 7);
        sViewsWithIds.put(R.id.fivWeightSubtract, 8);
        sViewsWithIds.put(R.id.etWeightHolder, 9);
        sViewsWithIds.put(R.id.tvKG, 10);
        sViewsWithIds.put(R.id.fivWeightAdd, 11);
        sViewsWithIds.put(R.id.fivCountSubtract, 12);
        sViewsWithIds.put(R.id.etCountHolder, 13);
        sViewsWithIds.put(R.id.tvCount, 14);
        sViewsWithIds.put(R.id.fivCountAdd, 15);
        sViewsWithIds.put(R.id.tlGoodsCosts, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    /**
     * Root layout from slot 0; it is kept only so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit text in slot 1 that shows and writes back the "goods_name" entry.
     */
    private final android.widget.EditText mboundView1;
    /**
     * Text view in slot 4 that shows "totalWeight", or "0" when that entry is absent; it has no
     * listener, so it only displays.
     */
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree once and fills an 18-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the parent constructor's parameter order, so moving a view to another
     * slot means changing both sViewsWithIds and this argument list. Tags that mapBindings used to
     * find the bound views are cleared afterwards.
     */
    private ActivityAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (FontIconView) bindings[15]
            , (FontIconView) bindings[12]
            , (FontIconView) bindings[11]
            , (FontIconView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TableLayout) bindings[16]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.etCount.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag(root) registers this binding on the root view, and invalidateAll runs last,
        // so the first bind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, but 0x2 also passes the 0x3 test in executeBindings, so any
     * pending map update is still applied along with the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No child bindings are kept, so pending work is exactly a non-zero dirty mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and any other id returns false. The value is cast unchecked,
     * so a non-Map object fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null map is accepted, and the next bind then gives every bound field null text and shows
     * "0" for the total. Bit 0x1 limits that bind to the text values; the watchers stay as they
     * are.
     */
    @Override
    public void setDetailMap(java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside the map never triggers a redraw;
     * call setDetailMap again to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty mask under the lock, so updates that arrive during binding set
     * new bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapTotalWeight = null;
        java.lang.Object detailMapGoodsWeight = null;
        java.lang.Object detailMapGoodsCount = null;
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        boolean detailMapTotalWeightDetailMapNull = false;
        java.lang.Object detailMapGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null map, all four values stay null and the null test below treats the total
            // as absent.
            if (detailMap != null) {
                // read detailMap.get("totalWeight")
                detailMapTotalWeight = detailMap.get("totalWeight");
                // read detailMap.get("goods_weight")
                detailMapGoodsWeight = detailMap.get("goods_weight");
                // read detailMap.get("goods_count")
                detailMapGoodsCount = (java.lang.Object) detailMap.get("goods_count");
                // read detailMap.get("goods_name")
                detailMapGoodsName = (java.lang.Object) detailMap.get("goods_name");
            }


            // read (detailMap.get("totalWeight") == null)
            detailMapTotalWeightDetailMapNull = (detailMapTotalWeight) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailMapTotalWeightDetailMapNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Map values are cast to CharSequence, so they must be strings (or other
            // CharSequences) or null; an Integer under "goods_count" would throw here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, (CharSequence) detailMapGoodsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, (CharSequence) detailMapGoodsWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) detailMapGoodsName);
            // Example: a map without "totalWeight" shows "0", and a map holding "12.5" under that
            // key shows "12.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) (detailMapTotalWeightDetailMapNull ? "0" : detailMapTotalWeight));
        }
        // Watchers are attached only on a full refresh (the first bind or invalidateAll). They
        // read mDetailMap when they fire, so they follow whichever map is current without being
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Reads the count field as a String and stores it under "goods_count" in the current map,
     * replacing any value of another type. It does nothing while no map is set.
     */
    private InverseBindingListener etCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                detailMap.put("goods_count", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the weight field, under "goods_weight"; the total weight is not
     * recomputed here.
     */
    private InverseBindingListener etWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeight);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                detailMap.put("goods_weight", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the name field, under "goods_name".
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            boolean detailMapJavaLangObjectNull = false;

            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                detailMap.put("goods_name", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, so the first
     * executeBindings always runs as a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
