/*
 * Shows a detail map in the complaint layout and writes the user's typed text back into it.
 * setDetailMap sets dirty bit 0x1 and invalidateAll sets bit 0x2; either one requests a rebind.
 * executeBindings takes and clears the bits under the instance lock. When either bit is set, it
 * reads the type, detail, format_start_time and order_name entries to pick texts, colours and
 * visibilities. Bit 0x2 alone also attaches the text listener and sets a fixed text, so that setup
 * runs on the first pass but not on later map changes.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;

import cn.quadavan.customer.custom.FontIconView;

public class ActivityComplainBindingImpl extends ActivityComplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the three views with ids only into slots 10 to 12 of the 13-slot array that mapBindings
     * fills; the constructor reads slots 0 to 9 for the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llComplaint, 10);
        sViewsWithIds.put(R.id.llAdvice, 11);
        sViewsWithIds.put(R.id.tvSubmit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final FontIconView mboundView2;
    @NonNull
    private final FontIconView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Copies etContent's text into the current map's detail entry but sets no dirty bit, so an
     * edit never causes a rebind; with no map set the text is dropped.
     */
    private InverseBindingListener etContentTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailMap.get('detail')
            //         is detailMap.put('detail', (java.lang.Object) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            if (detailMap != null) {
                detailMap.put("detail", ((java.lang.Object) (callbackArg_0)));
            }
        }
    };

    public ActivityComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 view slots from the inflated tree and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because the map is a plain variable, not an observed field; llAdvice
        // takes slot 11 and llComplaint slot 10, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag mapBindings used to find each bound view.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FontIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FontIconView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x2 alone passes every 0x3 check in executeBindings,
                // so a pending 0x1 loses nothing.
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
        // Id 5 is the detailMap variable, the same id notifyPropertyChanged uses; other ids are
        // ignored and reported as false.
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
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Even the same map passed again forces a full rebind of the map-driven views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the map is observed, so changing its entries shows only after
        // setDetailMap or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setDetailMap during this pass sets fresh
        // bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.String startTimeText = null;
        boolean orderNameIsNull = false;
        java.lang.String contentHint = null;
        Spanned typeThreeIcon = null;
        java.lang.Object orderNameText = null;
        java.lang.Object detailMapGetType = null;
        int typeTwoIconColor = 0;
        java.lang.Object detailMapGetDetail = null;
        java.lang.String contentTitle = null;
        int typeThreeIconColor = 0;
        int typeFourVisibility = 0;
        java.lang.Object detailMapGetFormatStartTime = null;
        java.lang.Object detailMapGetOrderName = null;
        int notTypeFourVisibility = 0;
        Spanned typeTwoIcon = null;

        // With a null map every entry stays null, so the defaults follow: the second title, both
        // icons black, mboundView1 shown and mboundView4 gone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailMap != null) {
                    detailMapGetType = detailMap.get("type");
                    detailMapGetDetail = detailMap.get("detail");
                    detailMapGetFormatStartTime = detailMap.get("format_start_time");
                    detailMapGetOrderName = detailMap.get("order_name");
                }
                // equals on a literal means only the String "3", "4" or "2" matches; an Integer 3
                // or a missing type selects none.
                boolean isTypeThree = "3".equals(detailMapGetType);
                boolean isTypeFour = "4".equals(detailMapGetType);
                boolean isTypeTwo = "2".equals(detailMapGetType);
                startTimeText = "行程：" + detailMapGetFormatStartTime;
                orderNameIsNull = detailMapGetOrderName == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTypeThree) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTypeFour) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTypeTwo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // font icon glyph, the first one marks the selected type
                java.lang.String typeThreeIconCode = isTypeThree ? "&#xe637;" : "&#xe623;";
                // Type "3" picks the first title and a blue type-3 icon colour; any other value
                // picks the second title and black.
                contentTitle = isTypeThree ? "建议内容" : "投诉内容";
                typeThreeIconColor = getColorFromResource(this.mboundView3, isTypeThree ? R.color.dy_text_blue : R.color.dy_text_black);
                // Type "4" shows mboundView4, hides mboundView1 and leaves the notice out of the
                // hint; every other type does the reverse.
                typeFourVisibility = isTypeFour ? View.VISIBLE : View.GONE;
                java.lang.String typeFourNotice = isTypeFour ? "" : "为防止重复提交，10分钟内只能提交一次。注：您投诉的内容最迟会在3-5个工作日之内给出处理结果。";
                notTypeFourVisibility = isTypeFour ? View.GONE : View.VISIBLE;
                java.lang.String typeTwoIconCode = isTypeTwo ? "&#xe637;" : "&#xe623;";
                typeTwoIconColor = getColorFromResource(this.mboundView2, isTypeTwo ? R.color.dy_text_blue : R.color.dy_text_black);
                typeThreeIcon = Html.fromHtml(typeThreeIconCode);
                contentHint = "请写下您任何不满意的地方，您的鞭策是我们前进的动力，我们会尽快受理您的投诉建议。" + typeFourNotice;
                typeTwoIcon = Html.fromHtml(typeTwoIconCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // An absent order_name gives empty text, so mboundView6 is cleared instead of
                // keeping an earlier value.
                orderNameText = orderNameIsNull ? "" : detailMapGetOrderName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.etContent.setHint(contentHint);
            // The detail and order_name entries must be CharSequence or null, or these casts fail;
            // each map rebind overwrites the field with the map's detail value.
            TextViewBindingAdapter.setText(this.etContent, (java.lang.CharSequence) detailMapGetDetail);
            this.mboundView1.setVisibility(notTypeFourVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, typeTwoIcon);
            this.mboundView2.setTextColor(typeTwoIconColor);
            TextViewBindingAdapter.setText(this.mboundView3, typeThreeIcon);
            this.mboundView3.setTextColor(typeThreeIconColor);
            this.mboundView4.setVisibility(typeFourVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) orderNameText);
            TextViewBindingAdapter.setText(this.mboundView8, contentTitle);
        }
        // Only the invalidateAll pass gets here, so the listener is attached once instead of on
        // each setDetailMap.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextChangedListener);
            TextViewBindingAdapter.setText(this.mboundView7, "0000-12345678");
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2; every
     * later access holds the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
