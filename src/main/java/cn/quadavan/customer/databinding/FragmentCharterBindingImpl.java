/*
 * Binds a form screen to one Map of string keys to objects: three trip-type tabs, start and end
 * address rows, start and end time rows, a contact row, a car-type row, a car-number and a remark
 * field, an agree icon and three order-count badges. setDetailMap and setClick store their value,
 * set a dirty bit and request a rebind. executeBindings then reads the map once, derives
 * visibilities, colors, hints and HTML labels, and writes them to the views; click listeners and
 * text watchers are attached only when the full-invalidation bit is set. Two EditTexts write typed
 * text back into the same map. Each click wrapper is built with this object and a source id, and
 * _internalCallbackOnClick turns that id into a fixed code for the listener.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.custom.FontIconView;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.util.NumUtil;

import java.util.Map;

/**
 * Implements the callback Listener so that each of the nineteen click wrappers built in the
 * constructor can report back to _internalCallbackOnClick with its own source id.
 */
public class FragmentCharterBindingImpl extends FragmentCharterBinding implements cn.quadavan.customer.generated.callback.OnClickListener.Listener {

    /**
     * The layout pulls in no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, such as the scroll view, the four
     * icon-and-label pairs and the charter container. Each id maps to a slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load. Slots 56 to 65 come after the expression-bound views in
        // slots 0 to 55, which is why mapBindings is asked for 66 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 56 is later passed to the superclass as the ScrollView, so the number here must
        // match the index used in the private constructor.
        sViewsWithIds.put(cn.quadavan.customer.R.id.sv, 56);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fiv1, 57);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tv1, 58);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fiv2, 59);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tv2, 60);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fiv3, 61);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tv3, 62);
        sViewsWithIds.put(cn.quadavan.customer.R.id.fiv4, 63);
        sViewsWithIds.put(cn.quadavan.customer.R.id.tv4, 64);
        sViewsWithIds.put(cn.quadavan.customer.R.id.llCharter, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that carry expressions but no id of their own. The number
     * in each name is the view's slot in the bindings array, and each field is assigned from that
     * same slot in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView34;
    /**
     * Plain View that is hidden together with llEndTime whenever rent_car_type is "1".
     */
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView50;
    /**
     * Remark input. Its text comes from "passenger_remark", and mboundView51TextAttrChanged writes
     * edits back to that same key.
     */
    @NonNull
    private final android.widget.EditText mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    /**
     * Agree icon. executeBindings sets both its glyph and its text color from "_isAgree".
     */
    @NonNull
    private final cn.quadavan.customer.custom.FontIconView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The number in each callback field's name is the source id plus 49. For example, mCallback57
     * is built with id 8 and, in _internalCallbackOnClick, reports code 5 for mboundView17.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCarNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the car-number EditText's text changes through the watcher attached in
        // executeBindings. It copies the shown text into the map as a String under "car_num". No
        // dirty bit is set, so typing does not trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of detailMap.get("car_num")
            //         is detailMap.put("car_num", (String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarNum);
            // localize variables for thread safety
            // detailMap
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;



            // mDetailMap is read into a local once, so a map swapped in by setDetailMap mid-call
            // cannot make the null test and the put use different objects. With no map set, the
            // edit is dropped.
            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                // Replaces any earlier value under "car_num", whatever its type, with the String
                // from the view. A later rebind then casts it back to CharSequence for display.
                detailMap.put("car_num", ((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Works the same way as the car-number listener but for the remark EditText and the
     * "passenger_remark" key. It is attached in the same 0x4 block of executeBindings.
     */
    private androidx.databinding.InverseBindingListener mboundView51TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailMap.get("passenger_remark")
            //         is detailMap.put("passenger_remark", (String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView51);
            // localize variables for thread safety
            // detailMap
            java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
            // detailMap != null
            boolean detailMapJavaLangObjectNull = false;



            detailMapJavaLangObjectNull = (detailMap) != (null);
            if (detailMapJavaLangObjectNull) {

                // As with the car number, a null map means the typed remark is kept only in the
                // view.
                detailMap.put("passenger_remark", ((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 66-slot array, slots 0
     * to 55 by binding tag and 56 to 65 through sViewsWithIds, and then hands the array to the
     * private constructor.
     */
    public FragmentCharterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 66 must cover the highest slot used, 65 for llCharter. A smaller count would leave
        // views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type. A layout whose slots hold other view types fails
     * here with a ClassCastException.
     */
    @SuppressWarnings({"unchecked", "this-escape"})
    private FragmentCharterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. It matches onFieldChange, which has
        // nothing to observe. The view arguments follow the superclass constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[48]
            , (cn.quadavan.customer.custom.FontIconView) bindings[57]
            , (cn.quadavan.customer.custom.FontIconView) bindings[59]
            , (cn.quadavan.customer.custom.FontIconView) bindings[61]
            , (cn.quadavan.customer.custom.FontIconView) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ScrollView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // mapBindings found these views by their binding tags. Resetting each tag to null stops
        // the binding markers from showing through getTag.
        this.etCarNum.setTag(null);
        this.llEndTime.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (cn.quadavan.customer.custom.FontIconView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (cn.quadavan.customer.custom.FontIconView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (cn.quadavan.customer.custom.FontIconView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (cn.quadavan.customer.custom.FontIconView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (cn.quadavan.customer.custom.FontIconView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (cn.quadavan.customer.custom.FontIconView) bindings[46];
        // This icon and mboundView49 both report code 10 when clicked. Their literal tags, "-1"
        // here and "1" there, are what sets them apart on the view passed to the listener.
        this.mboundView46.setTag("-1");
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (cn.quadavan.customer.custom.FontIconView) bindings[49];
        // Counterpart of mboundView46's "-1" tag. The two tags have opposite signs.
        this.mboundView49.setTag("1");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.view.View) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.EditText) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (cn.quadavan.customer.custom.FontIconView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The tab tags "1", "2" and "3" equal the rent_car_type values that executeBindings
        // compares against. All three tabs report the same click code, 9, so a listener can only
        // tell them apart through the view it receives.
        this.rlTab0.setTag("1");
        this.rlTab1.setTag("2");
        this.rlTab2.setTag("3");
        this.tvEndTimeHint.setTag(null);
        this.tvStartTimeHint.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTab0.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.vFillOrder.setTag(null);
        this.vPayed.setTag(null);
        this.vTab0.setTag(null);
        this.vTab1.setTag(null);
        this.vTab2.setTag(null);
        this.vWaitConfirm.setTag(null);
        this.vWaitPay.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 10);
        // Each wrapper keeps this object and a source id from 1 to 19. The id picks the switch
        // case in _internalCallbackOnClick, so renumbering a wrapper changes which code its view
        // reports.
        mCallback57 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 8);
        mCallback58 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 9);
        mCallback67 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 18);
        mCallback55 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 6);
        mCallback56 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 7);
        mCallback68 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 19);
        mCallback65 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 16);
        mCallback52 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 3);
        mCallback64 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 15);
        mCallback54 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 5);
        mCallback66 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 17);
        mCallback53 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 4);
        mCallback50 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 1);
        mCallback62 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 13);
        mCallback63 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 14);
        mCallback51 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 2);
        mCallback60 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 11);
        mCallback61 = new cn.quadavan.customer.generated.callback.OnClickListener(this, 12);
        // Called last, after every view field and callback has been assigned, because the rebind
        // it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Resets both flag words to the full-invalidation bit 0x4 alone, then schedules a pass. In
     * executeBindings, 0x4 both refreshes every map-derived value (mask 0x5) and reattaches every
     * listener and watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializers set both words to all ones. This overwrite is what
                // actually leaves exactly 0x4 before the first pass.
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind only schedules the pass. The views change when executeBindings runs later,
        // not on return from here.
        requestRebind();
    }

    /**
     * Reports true while either flag word is non-zero, meaning a set or an invalidation has not
     * yet been followed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only variable ids. Id 5 is the detail map and id 2 is
     * the click listener, the same ids the two typed setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The unchecked cast succeeds for any Map, and for null. A non-Map value fails with
        // ClassCastException.
        if (5 == variableId) {
            setDetailMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else if (2 == variableId) {
            setClick((cn.quadavan.customer.custom.OnRvItemClickListener) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the map without copying it, so later direct changes to the map show only after
     * another set or invalidation. Bit 0x1 alone is enough to refresh every value-driven view on
     * the next pass.
     */
    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> DetailMap) {
        // The field is written before the dirty bit, so the pass that follows is sure to see the
        // new map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            // Uses OR so that bits already pending, such as 0x4 from invalidateAll, are kept until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that variable 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but executeBindings never tests it. No view needs updating, because every
     * click case reads mClick at the moment of the click.
     */
    @Override
    public void setClick(@Nullable cn.quadavan.customer.custom.OnRvItemClickListener Click) {
        // From this point on, any click calls the new listener. A null listener turns every click
        // into a no-op.
        this.mClick = Click;
        synchronized(this) {
            // Still needed for hasPendingBindings, which treats any non-zero word as pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Runs each scheduled pass. It snapshots and clears the dirty words, works out every display
     * value from the map, and then writes views only in the blocks whose flags are set.
     */
    @Override
    protected void executeBindings() {
        // Local copies let the checks below add branch bits without touching the shared fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // field variables
        Map<String, Object> detailMap = mDetailMap;
        // Each value starts as null, 0 or false. If mDetailMap is null, every key counts as
        // missing: texts fall back to "" or "0", and present/absent visibility pairs take their
        // absent form.
        Object startAddressId = null;
        Object endAddress = null;
        Object carTypeId = null;
        Object seatNum = null;
        Object rentCarType = null;
        Object contactId = null;
        Object startAddress = null;
        Object passengerRemark = null;
        Object orderNumFinish = null;
        Object startTime = null;
        Object endTime = null;
        Object carTypeName = null;
        Object orderNumConfirm = null;
        Object startTimeText = null;
        Object carNum = null;
        Object endAddressId = null;
        Object isAgree = null;
        Object endTimeText = null;
        Object orderNumPay = null;
        Object mobile = null;
        Object userName = null;
        boolean endAddressNull = false;
        boolean contactIdNull = false;
        boolean startAddressNull = false;
        boolean orderNumFinishNull = false;
        boolean orderNumConfirmNull = false;
        boolean orderNumPayNull = false;
        boolean startTimeTextNull = false;
        boolean endTimeTextNull = false;
        int startAddressIdPresentVisibility = 0;
        int startAddressAbsentVisibility = 0;
        int endAddressIdPresentVisibility = 0;
        int endAddressAbsentVisibility = 0;
        int startTimePresentVisibility = 0;
        int startTimeAbsentVisibility = 0;
        int endTimePresentVisibility = 0;
        int endTimeAbsentVisibility = 0;
        int contactIdPresentVisibility = 0;
        int contactIdAbsentVisibility = 0;
        int carTypeIdPresentVisibility = 0;
        int carTypeIdAbsentVisibility = 0;
        int singleTripHiddenVisibility = 0;
        int tab0IndicatorVisibility = 0;
        int tab1IndicatorVisibility = 0;
        int tab2IndicatorVisibility = 0;
        int orderNumConfirmVisibility = 0;
        int orderNumPayVisibility = 0;
        int orderNumFinishVisibility = 0;
        int tab0Color = 0;
        int tab1Color = 0;
        int tab2Color = 0;
        int agreeColor = 0;
        String carTypeHint = null;
        String carTypeLabel = null;
        String startTimeHint = null;
        String endTimeHint = null;
        String contactText = null;
        String contactLabel = null;
        Spanned tab0Html = null;
        Spanned tab1Html = null;
        Spanned tab2Html = null;
        Spanned agreeIcon = null;
        Object orderNumConfirmText = null;
        Object orderNumPayText = null;
        Object orderNumFinishText = null;
        Object startAddressText = null;
        Object endAddressText = null;
        Object startTimeDisplay = null;
        Object endTimeDisplay = null;

        // 0x5 combines the detail-map bit 0x1 with the full-invalidation bit 0x4. Either one
        // forces every map-derived value to be recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no map, all the reads are skipped and the values stay null. rent_car_type then
            // matches no tab, so all three indicators become INVISIBLE.
            if (detailMap != null) {
                // read detailMap values
                startAddressId = detailMap.get("start_address_id");
                endAddress = detailMap.get("end_address");
                carTypeId = detailMap.get("car_type_id");
                seatNum = detailMap.get("seat_num");
                rentCarType = detailMap.get("rent_car_type");
                contactId = detailMap.get("contact_id");
                startAddress = detailMap.get("start_address");
                passengerRemark = detailMap.get("passenger_remark");
                orderNumFinish = detailMap.get("order_num_finish");
                startTime = detailMap.get("start_time");
                endTime = detailMap.get("end_time");
                carTypeName = detailMap.get("car_type_name");
                orderNumConfirm = detailMap.get("order_num_confirm");
                // The keys with a leading underscore, "_start_time" and "_end_time", supply the
                // text shown in the time rows. The plain "start_time" and "end_time" keys only
                // decide which of each row's two views is visible.
                startTimeText = detailMap.get("_start_time");
                carNum = detailMap.get("car_num");
                endAddressId = detailMap.get("end_address_id");
                // "_isAgree" must be the String "1" to count as agreed. Any other value, including
                // null, shows the grey icon.
                isAgree = detailMap.get("_isAgree");
                endTimeText = detailMap.get("_end_time");
                orderNumPay = detailMap.get("order_num_pay");
            }
            // Only null counts as missing. An empty string under a key still counts as present for
            // the visibility pairs.
            boolean startAddressIdNull = startAddressId == null;
            endAddressNull = endAddress == null;
            boolean carTypeIdNull = carTypeId == null;
            // Uses "1".equals, so the tab matches only the String "1". An Integer 1 stored under
            // "rent_car_type" selects no tab at all.
            boolean isSingleTrip = "1".equals(rentCarType);
            boolean isRoundTrip = "2".equals(rentCarType);
            boolean isFullDay = "3".equals(rentCarType);
            contactIdNull = contactId == null;
            startAddressNull = startAddress == null;
            // The badge counts go through NumUtil.getInt. Its int result, not the raw value,
            // decides whether a badge is hidden.
            int orderNumFinishValue = NumUtil.getInt(orderNumFinish);
            orderNumFinishNull = orderNumFinish == null;
            boolean startTimeNull = startTime == null;
            boolean endTimeNull = endTime == null;
            // String concatenation turns the name into text, so the fixed prefix is always
            // appended after it. The whole label is finished at the carTypeLabel step.
            String carTypeNamePrefix = carTypeName + "\uff08\u53ef\u4e58";
            orderNumConfirmNull = orderNumConfirm == null;
            int orderNumConfirmValue = NumUtil.getInt(orderNumConfirm);
            startTimeTextNull = startTimeText == null;
            boolean endAddressIdNull = endAddressId == null;
            boolean isAgreed = "1".equals(isAgree);
            endTimeTextNull = endTimeText == null;
            orderNumPayNull = orderNumPay == null;
            int orderNumPayValue = NumUtil.getInt(orderNumPay);
            // The branch bits set from here on mark which side of each condition was taken. Of
            // these, only 0x20000, present contact_id, is read later in this method.
            if ((dirtyFlags & 0x5L) != 0) {
                if (startAddressIdNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // end_address sets bits in both words. The second word holds the branch bits that
                // do not fit in the first.
                if (endAddressNull) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags_1 |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags_1 |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (carTypeIdNull) {
                    dirtyFlags |= 0x4000000000L | 0x10000000000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L | 0x8000000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSingleTrip) {
                    dirtyFlags |= 0x100000L | 0x400000L | 0x1000000000000L | 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x200000L | 0x800000000000L | 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isRoundTrip) {
                    dirtyFlags |= 0x4000000L | 0x10000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x8000000000000L | 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isFullDay) {
                    dirtyFlags |= 0x10L | 0x100L | 0x1000L | 0x100000000000L;
                    dirtyFlags_1 |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L | 0x800L | 0x80000000000L;
                    dirtyFlags_1 |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x20000L marks a present contact_id; the contact text is read below only then
                if (contactIdNull) {
                    dirtyFlags |= 0x40000L | 0x1000000L;
                    dirtyFlags_1 |= 0x40L;
                } else {
                    dirtyFlags |= 0x20000L | 0x800000L;
                    dirtyFlags_1 |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (startAddressNull) {
                    dirtyFlags_1 |= 0x1L | 0x4L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_1 |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderNumFinishNull) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (startTimeNull) {
                    dirtyFlags |= 0x400L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (endTimeNull) {
                    dirtyFlags |= 0x10000000L | 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderNumConfirmNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (startTimeTextNull) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (endAddressIdNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isAgreed) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags_1 |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (endTimeTextNull) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderNumPayNull) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // The numbers follow View's visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8
            // is GONE. For example, a null start_address_id gives 8, so mboundView18 is removed
            // from the layout.
            startAddressIdPresentVisibility = startAddressIdNull ? 8 : 0;
            endAddressAbsentVisibility = endAddressNull ? 0 : 8;
            // When car_type_id is missing, the hint shows this fixed text and the car-type label
            // row is hidden. When car_type_id is present, the hint is empty.
            carTypeHint = carTypeIdNull ? "\u9009\u62e9\u8f66\u578b" : "";
            carTypeIdPresentVisibility = carTypeIdNull ? 8 : 0;
            carTypeIdAbsentVisibility = carTypeIdNull ? 0 : 8;
            // The selected tab's text uses ml_text_black2 and the other two use ml_text_grey. With
            // rent_car_type "2", only tvTab1 gets ml_text_black2.
            tab0Color = getColorFromResource(this.tvTab0, isSingleTrip ? R.color.ml_text_black2 : R.color.ml_text_grey);
            // Only the single-trip tab gives 8. That hides llEndTime and mboundView35 for "1", and
            // shows them for "2", "3" or no value.
            singleTripHiddenVisibility = isSingleTrip ? 8 : 0;
            String tab0Source = isSingleTrip ? "<strong>\u5355\u7a0b</strong>" : "\u5355\u7a0b";
            // Indicators use 4, not 8, when unselected, so the three tabs keep their layout space
            // whichever one is active.
            tab0IndicatorVisibility = isSingleTrip ? 0 : 4;
            String tab1Source = isRoundTrip ? "<strong>\u5f80\u8fd4</strong>" : "\u5f80\u8fd4";
            tab1IndicatorVisibility = isRoundTrip ? 0 : 4;
            tab1Color = getColorFromResource(this.tvTab1, isRoundTrip ? R.color.ml_text_black2 : R.color.ml_text_grey);
            tab2Color = getColorFromResource(this.tvTab2, isFullDay ? R.color.ml_text_black2 : R.color.ml_text_grey);
            tab2IndicatorVisibility = isFullDay ? 0 : 4;
            // Full day, "3", switches both time hints to the pair used for a rental period. Every
            // other value uses the other pair. The same strings go to the row hints and to the two
            // hint TextViews.
            endTimeHint = isFullDay ? "\u7ed3\u675f\u7528\u8f66\u65f6\u95f4" : "\u8fd4\u7a0b\u65f6\u95f4";
            String tab2Source = isFullDay ? "<strong>\u5305\u5929</strong>" : "\u5305\u5929";
            startTimeHint = isFullDay ? "\u5f00\u59cb\u7528\u8f66\u65f6\u95f4" : "\u63a5\u4f60\u7684\u65f6\u95f4";
            contactIdPresentVisibility = contactIdNull ? 8 : 0;
            contactIdAbsentVisibility = contactIdNull ? 0 : 8;
            startAddressAbsentVisibility = startAddressNull ? 0 : 8;
            boolean orderNumFinishZero = orderNumFinishValue == 0;
            startTimeAbsentVisibility = startTimeNull ? 0 : 8;
            startTimePresentVisibility = startTimeNull ? 8 : 0;
            endTimePresentVisibility = endTimeNull ? 8 : 0;
            endTimeAbsentVisibility = endTimeNull ? 0 : 8;
            String carTypeNameWithSeats = carTypeNamePrefix + seatNum;
            boolean orderNumConfirmZero = orderNumConfirmValue == 0;
            endAddressIdPresentVisibility = endAddressIdNull ? 8 : 0;
            // The two HTML character entities choose the agree icon's glyph. Html.fromHtml turns
            // the chosen entity into that single character.
            String agreeIconSource = isAgreed ? "&#xe617;" : "&#xe623;";
            // The icon turns ml_text_orange when agreed and ml_text_grey otherwise. Its glyph and
            // color always change together.
            agreeColor = getColorFromResource(this.mboundView53, isAgreed ? R.color.ml_text_orange : R.color.ml_text_grey);
            boolean orderNumPayZero = orderNumPayValue == 0;
            // This second round of branch bits depends on the NumUtil results, so it can only run
            // after those are computed.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderNumFinishZero) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderNumConfirmZero) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderNumPayZero) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            // The selected tab's label is wrapped in strong tags, and fromHtml turns that into
            // bold styling. Unselected tabs are plain text.
            tab0Html = Html.fromHtml(tab0Source);
            tab1Html = Html.fromHtml(tab1Source);
            tab2Html = Html.fromHtml(tab2Source);
            orderNumFinishVisibility = orderNumFinishZero ? 8 : 0;
            // carTypeLabel is car_type_name, a fixed prefix, seat_num and a fixed suffix, in that
            // order. A missing seat_num still takes its place in the string.
            carTypeLabel = carTypeNameWithSeats + "\u4f4d\u4e58\u5ba2\uff09";
            orderNumConfirmVisibility = orderNumConfirmZero ? 8 : 0;
            agreeIcon = Html.fromHtml(agreeIconSource);
            orderNumPayVisibility = orderNumPayZero ? 8 : 0;
        }
        // Reads "mobile" and "user_name" only when contact_id is present (branch bit 0x20000).
        // Otherwise contactText stays null and is never used.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (detailMap != null) {
                // read detailMap.get("mobile"), detailMap.get("user_name")
                mobile = detailMap.get("mobile");
                userName = detailMap.get("user_name");
            }
            // The contact line is the user name and the mobile number joined by one space.
            contactText = userName + " " + mobile;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The three badges show "0" when their key is missing. Address and time texts fall
            // back to "" instead.
            orderNumConfirmText = orderNumConfirmNull ? "0" : orderNumConfirm;
            endAddressText = endAddressNull ? "" : endAddress;
            orderNumPayText = orderNumPayNull ? "0" : orderNumPay;
            orderNumFinishText = orderNumFinishNull ? "0" : orderNumFinish;
            startTimeDisplay = startTimeTextNull ? "" : startTimeText;
            startAddressText = startAddressNull ? "" : startAddress;
            endTimeDisplay = endTimeTextNull ? "" : endTimeText;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing contact_id gives an empty label, whatever "mobile" or "user_name" hold.
            contactLabel = contactIdNull ? "" : contactText;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etCarNum, (CharSequence) carNum);
            // Every map-dependent view write from here to the end of this block runs together
            // under 0x5, so a setDetailMap call refreshes all of them even if only one key
            // changed.
            this.llEndTime.setVisibility(singleTripHiddenVisibility);
            // Each location, time, contact and car-type row has a pair of views with opposite
            // visibility, so one of the two shows for each key state. For example, mboundView18
            // shows when start_address_id is set, and icon mboundView20 shows when start_address
            // is missing.
            this.mboundView18.setVisibility(startAddressIdPresentVisibility);
            // The map values bound as text are cast to CharSequence, so each must be a
            // CharSequence or null. A number stored under one of these keys throws
            // ClassCastException here.
            TextViewBindingAdapter.setText(this.mboundView19, (CharSequence) startAddressText);
            this.mboundView20.setVisibility(startAddressAbsentVisibility);
            this.mboundView22.setVisibility(endAddressIdPresentVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, (CharSequence) endAddressText);
            this.mboundView24.setVisibility(endAddressAbsentVisibility);
            this.mboundView26.setVisibility(startTimePresentVisibility);
            // The hint is set before the text, so an empty "_start_time" shows the trip-type hint.
            this.mboundView28.setHint(startTimeHint);
            TextViewBindingAdapter.setText(this.mboundView28, (CharSequence) startTimeDisplay);
            this.mboundView29.setVisibility(startTimeAbsentVisibility);
            // A count whose int value is 0 is hidden. Its text, which is "0" when the key is
            // missing, is still set.
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) orderNumConfirmText);
            this.mboundView3.setVisibility(orderNumConfirmVisibility);
            this.mboundView31.setVisibility(endTimePresentVisibility);
            this.mboundView33.setHint(endTimeHint);
            TextViewBindingAdapter.setText(this.mboundView33, (CharSequence) endTimeDisplay);
            this.mboundView34.setVisibility(endTimeAbsentVisibility);
            this.mboundView35.setVisibility(singleTripHiddenVisibility);
            this.mboundView37.setVisibility(contactIdPresentVisibility);
            // mboundView38 gets the name-and-mobile line, or an empty string when contact_id is
            // missing.
            TextViewBindingAdapter.setText(this.mboundView38, contactLabel);
            this.mboundView39.setVisibility(contactIdAbsentVisibility);
            this.mboundView41.setVisibility(carTypeIdPresentVisibility);
            this.mboundView42.setVisibility(carTypeIdAbsentVisibility);
            TextViewBindingAdapter.setText(this.mboundView43, carTypeHint);
            this.mboundView44.setVisibility(carTypeIdPresentVisibility);
            TextViewBindingAdapter.setText(this.mboundView45, carTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) orderNumPayText);
            this.mboundView5.setVisibility(orderNumPayVisibility);
            this.mboundView50.setVisibility(carTypeIdAbsentVisibility);
            // On the first pass, text is set before the 0x4 block attaches the watcher, so that
            // write cannot echo into the map. On later passes, a changed value runs the inverse
            // listener, which stores the shown text back as a String.
            TextViewBindingAdapter.setText(this.mboundView51, (CharSequence) passengerRemark);
            // The Spanned from fromHtml carries the icon-font glyph. The font itself comes from
            // the FontIconView.
            TextViewBindingAdapter.setText(this.mboundView53, agreeIcon);
            this.mboundView53.setTextColor(agreeColor);
            TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) orderNumFinishText);
            this.mboundView7.setVisibility(orderNumFinishVisibility);
            TextViewBindingAdapter.setText(this.tvEndTimeHint, endTimeHint);
            TextViewBindingAdapter.setText(this.tvStartTimeHint, startTimeHint);
            // Each tab gets its label, color and indicator visibility from the same rent_car_type
            // test.
            TextViewBindingAdapter.setText(this.tvTab0, tab0Html);
            this.tvTab0.setTextColor(tab0Color);
            TextViewBindingAdapter.setText(this.tvTab1, tab1Html);
            this.tvTab1.setTextColor(tab1Color);
            TextViewBindingAdapter.setText(this.tvTab2, tab2Html);
            this.tvTab2.setTextColor(tab2Color);
            this.vTab0.setVisibility(tab0IndicatorVisibility);
            this.vTab1.setVisibility(tab1IndicatorVisibility);
            this.vTab2.setVisibility(tab2IndicatorVisibility);
        }
        // Runs only on a full invalidation: the constructor's invalidateAll or a later explicit
        // call. setDetailMap and setClick never reattach listeners, and they have no need to.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarNumTextAttrChanged);
            // The click wrappers are final and built once in the constructor, so attaching them
            // again after a new invalidateAll installs the same objects.
            this.llEndTime.setOnClickListener(mCallback60);
            this.mboundView17.setOnClickListener(mCallback57);
            this.mboundView21.setOnClickListener(mCallback58);
            this.mboundView25.setOnClickListener(mCallback59);
            this.mboundView36.setOnClickListener(mCallback61);
            this.mboundView40.setOnClickListener(mCallback62);
            this.mboundView46.setOnClickListener(mCallback63);
            this.mboundView47.setOnClickListener(mCallback64);
            this.mboundView49.setOnClickListener(mCallback65);
            // Remark field gets a watcher that only carries the inverse listener. The three null
            // callbacks mean nothing else runs on a text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView51, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView51TextAttrChanged);
            this.mboundView52.setOnClickListener(mCallback66);
            this.mboundView54.setOnClickListener(mCallback67);
            this.rlTab0.setOnClickListener(mCallback54);
            this.rlTab1.setOnClickListener(mCallback55);
            this.rlTab2.setOnClickListener(mCallback56);
            // tvSubmit reports code 15.
            this.tvSubmit.setOnClickListener(mCallback68);
            this.vFillOrder.setOnClickListener(mCallback50);
            this.vPayed.setOnClickListener(mCallback53);
            this.vWaitConfirm.setOnClickListener(mCallback51);
            this.vWaitPay.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick and mDetailMap at click time and calls onItemClick with the
        // clicked view, the current map and a fixed code. A null listener makes the click do
        // nothing. Codes are not unique: ids 5, 6 and 7 all give 9, and ids 14 and 16 both give
        // 10.
        switch(sourceId) {
            // Ids 1 to 4 come from vFillOrder, vWaitConfirm, vWaitPay and vPayed, and their codes
            // equal their ids.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The map passed along is the live object, not a copy, so the listener sees
                    // edits made through the two EditTexts.
                    click.onItemClick(callbackArg_0, detailMap, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 4);
                }
                break;
            }
            // Ids 5, 6 and 7 are the three tab containers. All three pass code 9, so the listener
            // has to read the view, for example its "1", "2" or "3" tag, to learn which tab was
            // chosen.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 9);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 9);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 9);
                }
                break;
            }
            // Ids 8, 9 and 10 are the start address, end address and start time rows, reporting
            // codes 5, 6 and 7.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 7);
                }
                break;
            }
            // Id 11 is llEndTime, which is hidden for single trips. That makes code 8 reachable
            // only when rent_car_type is not "1".
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 8);
                }
                break;
            }
            // Ids 12 and 13 are the contact row and the car-type row. They report codes 11 and 12,
            // which do not follow the id order.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 11);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 12);
                }
                break;
            }
            // Id 14 is mboundView46, tagged "-1", and id 16 is mboundView49, tagged "1". Both
            // report code 10.
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 10);
                }
                break;
            }
            // Id 15 is mboundView47, the view between the two tagged icons, and it reports code
            // 16.
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 16);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 10);
                }
                break;
            }
            // Ids 17 and 18 are the agree row mboundView52 and the TextView mboundView54,
            // reporting codes 13 and 14.
            case 17: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 13);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 14);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // detailMap
                java.util.Map<java.lang.String,java.lang.Object> detailMap = mDetailMap;
                // click
                cn.quadavan.customer.custom.OnRvItemClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, detailMap, 15);
                }
                break;
            }
            // No wrapper is built with an id outside 1 to 19, so this branch only guards against
            // unknown ids.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two flag words: bits 0x1, 0x2 and 0x4 of the first mark detailMap, click and full
     * invalidation, and every other bit is a branch marker. Both start as all ones, but
     * invalidateAll in the constructor replaces them before the first pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailMap
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
