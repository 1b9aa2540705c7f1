/*
 * Fills the views of the pick-up time screen from a single detail map. setDetailMap or
 * invalidateAll sets a bit in mDirtyFlags and asks ViewDataBinding to rebind. On the later
 * executeBindings pass, the flags are taken and cleared under the instance lock, the map is read
 * once, values are turned into strings, times are formatted through DateUtil.secondsS2S, and
 * labels are joined and written to eight text views. The constructor locates views through
 * mapBindings: slots 0 to 7 hold the views that receive text, and slots 8 to 13 are found by id
 * through sViewsWithIds.
 */
package cn.quadavan.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.quadavan.customer.R;

public class ActivityChoosePickUpTimeBindingImpl extends ActivityChoosePickUpTimeBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 13 so mapBindings can find those views by id; slots 0 to
     * 7 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRow1, 8);
        sViewsWithIds.put(R.id.tvLabel1, 9);
        sViewsWithIds.put(R.id.llRow11, 10);
        sViewsWithIds.put(R.id.tvUseAdviceTime, 11);
        sViewsWithIds.put(R.id.vRow2, 12);
        sViewsWithIds.put(R.id.vRow3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 has no public field; executeBindings writes the HTML trip line into it, and slot 3
     * receives the pick-up address text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings scans root into an array of 14 slots, one for each index from 0 to 13 used
     * below.
     */
    public ActivityChoosePickUpTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields, so onFieldChange never has anything to handle. Each slot is
     * cast to the type the parent parameter expects, for example slot 10 to llRow11 and slot 9 to
     * tvLabel1.
     */
    private ActivityChoosePickUpTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; tvLabel2, tvLabel3, tvRow1, tvRow21
        // and tvRow31 get the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvRow1.setTag(null);
        this.tvRow21.setTag(null);
        this.tvRow31.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even if setDetailMap is never
        // called; with a null map the labels then show the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with bit 0x2 alone; executeBindings tests
                // mask 0x3, so this bit or the map bit 0x1 triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; the flags are read under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the detailMap variable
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
        // Order matters: store the map, set bit 0x1 under the lock, notify listeners of property
        // 5, then request a rebind, which runs later instead of inside this call.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change can mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setDetailMap during this pass
        // sets the bits again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailMapEndAddress = null;
        java.lang.Object detailMapEndPickUpTime = null;
        java.lang.String tvStartAddressAndroidTextPlanArrivalTime = null;
        java.lang.String detailMapRunTimeMMDDHHMm = null;
        java.lang.Object detailMapStartAddress = null;
        // The map is read once, so all views in a pass come from the same map even if the setter
        // runs meanwhile.
        java.util.Map<java.lang.String, java.lang.Object> detailMap = mDetailMap;
        java.lang.Object detailMapOnOffEndAddress = null;
        java.lang.String detailMapEndPickUpTimeYyyyMMDdHHMm = null;
        java.lang.Object detailMapOnOffStartAddress = null;
        java.lang.Object detailMapCarParkName = null;
        java.lang.String detailMapOnOffEndAddressJavaLangStringTvEnd = null;
        java.lang.Object detailMapRunTime = null;
        java.lang.Object detailMapPlanArrivalTime = null;
        boolean detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObject = false;
        java.lang.Object detailMapEndPickUpTimeTvEndPickUpTimeHint = null;
        android.text.Spanned mboundView1AndroidTextDetailMapStartAddressDetailMapEndAddressAndroidStringReturnAndroidTextHtmlFromHtmlTvEndAddressAndroidTextAndroidStringRight = null;
        java.lang.String detailMapOnOffStartAddressJavaLangStringTvStart = null;
        java.lang.String detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObjectTvEndPickUpTime = null;
        java.lang.String tvRun = null;
        java.lang.String detailMapOnOffEndAddressAndroidTextCarParkAddressAndroidTextContactTvRun = null;
        java.lang.Object tvRow1AndroidTextDetailMapEndPickUpTime = null;
        java.lang.String detailMapCarParkNameJavaLangStringTvCarParkAddress = null;
        java.lang.String detailMapPlanArrivalTimeMMDDHHMm = null;

        // Bit 0x1 (map replaced) and bit 0x2 (invalidateAll) both lead to recomputing every value.
        // Raw values are turned into strings with + "", plan_arrival_time and run_time are
        // formatted as MM-dd HH:mm, and end_pick_up_time is formatted as yyyy-MM-dd HH:mm.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the map is null, every value stays null and string joining yields the
                // literal null; for example the onOff_start_address line becomes "(上车地址：null)".
                if (detailMap != null) {
                    // read detailMap.get("end_address")
                    detailMapEndAddress = detailMap.get("end_address");
                    // read detailMap.get("plan_arrival_time")
                    detailMapPlanArrivalTime = detailMap.get("plan_arrival_time");
                    // read detailMap.get("start_address")
                    detailMapStartAddress = detailMap.get("start_address");
                    // read detailMap.get("onOff_end_address")
                    detailMapOnOffEndAddress = detailMap.get("onOff_end_address");
                    // read detailMap.get("onOff_start_address")
                    detailMapOnOffStartAddress = detailMap.get("onOff_start_address");
                    // read detailMap.get("_end_pick_up_time")
                    detailMapEndPickUpTime = detailMap.get("_end_pick_up_time");
                    // read detailMap.get("end_pick_up_time")
                    detailMapEndPickUpTimeTvEndPickUpTimeHint = detailMap.get("end_pick_up_time");
                    // read detailMap.get("car_park_name")
                    detailMapCarParkName = detailMap.get("car_park_name");
                    // read detailMap.get("run_time")
                    detailMapRunTime = detailMap.get("run_time");
                }


                // read (detailMap.get("plan_arrival_time")) + ("")
                detailMapPlanArrivalTimeMMDDHHMm = (detailMapPlanArrivalTime) + ("");
                // read ("行程：") + (detailMap.get("start_address"))
                tvStartAddressAndroidTextPlanArrivalTime = ("行程：") + (detailMapStartAddress);
                // read ("(下车地址：") + (detailMap.get("onOff_end_address"))
                detailMapOnOffEndAddressJavaLangStringTvEnd = ("(下车地址：") + (detailMapOnOffEndAddress);
                // read ("(上车地址：") + (detailMap.get("onOff_start_address"))
                detailMapOnOffStartAddressJavaLangStringTvStart = ("(上车地址：") + (detailMapOnOffStartAddress);
                // read detailMap.get("_end_pick_up_time") == null
                detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObject = (detailMapEndPickUpTime) == (null);
                // read (detailMap.get("end_pick_up_time")) + ("")
                detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObjectTvEndPickUpTime = (detailMapEndPickUpTimeTvEndPickUpTimeHint) + ("");
                // read ("(车场地址：") + (detailMap.get("car_park_name"))
                detailMapCarParkNameJavaLangStringTvCarParkAddress = ("(车场地址：") + (detailMapCarParkName);
                // read (detailMap.get("run_time")) + ("")
                detailMapRunTimeMMDDHHMm = (detailMapRunTime) + ("");
                // Repeats the outer test, so it always holds here; it records in bit 0x8 (value
                // null) or 0x4 (value present) which branch the tvRow1 text takes. These bits live
                // only in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObject) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read DateUtil.secondsS2S((detailMap.get("plan_arrival_time")) + (""), "MM-dd HH:mm")
                detailMapPlanArrivalTimeMMDDHHMm = cn.quadavan.customer.util.DateUtil.secondsS2S(detailMapPlanArrivalTimeMMDDHHMm, "MM-dd HH:mm");
                // read (("行程：") + (detailMap.get("start_address"))) + ("&#8594;")
                tvStartAddressAndroidTextPlanArrivalTime = (tvStartAddressAndroidTextPlanArrivalTime) + ("&#8594;");
                // read (("(下车地址：") + (detailMap.get("onOff_end_address"))) + (")")
                detailMapOnOffEndAddressJavaLangStringTvEnd = (detailMapOnOffEndAddressJavaLangStringTvEnd) + (")");
                // read (("(上车地址：") + (detailMap.get("onOff_start_address"))) + (")")
                detailMapOnOffStartAddressJavaLangStringTvStart = (detailMapOnOffStartAddressJavaLangStringTvStart) + (")");
                // read DateUtil.secondsS2S((detailMap.get("end_pick_up_time")) + (""), "yyyy-MM-dd HH:mm")
                detailMapEndPickUpTimeYyyyMMDdHHMm = cn.quadavan.customer.util.DateUtil.secondsS2S(detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObjectTvEndPickUpTime, "yyyy-MM-dd HH:mm");
                // read (("(车场地址：") + (detailMap.get("car_park_name"))) + (")")
                detailMapCarParkNameJavaLangStringTvCarParkAddress = (detailMapCarParkNameJavaLangStringTvCarParkAddress) + (")");
                // read DateUtil.secondsS2S((detailMap.get("run_time")) + (""), "MM-dd HH:mm")
                detailMapRunTimeMMDDHHMm = cn.quadavan.customer.util.DateUtil.secondsS2S(detailMapRunTimeMMDDHHMm, "MM-dd HH:mm");
                // read (("预计到达时间 ") + (DateUtil.secondsS2S((detailMap.get("plan_arrival_time")) + (""), "MM-dd HH:mm")))
                tvRun = ("预计到达时间 ") + (detailMapPlanArrivalTimeMMDDHHMm);
                // read ((tvStartAddressAndroidTextPlanArrivalTime) + (detailMap.get("end_address")))
                tvStartAddressAndroidTextPlanArrivalTime = (tvStartAddressAndroidTextPlanArrivalTime) + (detailMapEndAddress);
                // read (("车场出发时间 ") + (DateUtil.secondsS2S((detailMap.get("run_time")) + (""), "MM-dd HH:mm")))
                detailMapOnOffEndAddressAndroidTextCarParkAddressAndroidTextContactTvRun = ("车场出发时间 ") + (detailMapRunTimeMMDDHHMm);
                // read (Html.fromHtml(((("行程：") + (detailMap.get("start_address"))) + ("&#8594;")) + (detailMap.get("end_address")))
                mboundView1AndroidTextDetailMapStartAddressDetailMapEndAddressAndroidStringReturnAndroidTextHtmlFromHtmlTvEndAddressAndroidTextAndroidStringRight = android.text.Html.fromHtml(tvStartAddressAndroidTextPlanArrivalTime);
        }
        // A missing or null _end_pick_up_time gives an empty string, so tvRow1 shows its hint; any
        // other value is used as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (detailMap.get("_end_pick_up_time") == null) ? ("") : (detailMap.get("_end_pick_up_time"))
                tvRow1AndroidTextDetailMapEndPickUpTime = (detailMapEndPickUpTimeJavaLangStringTvEndPickUpTimeObject) ? ("") : (detailMapEndPickUpTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trip line is "行程：" + start_address + "&#8594;" + end_address, parsed by
            // Html.fromHtml so the entity becomes an arrow; start A and end B show as 行程：A→B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidTextDetailMapStartAddressDetailMapEndAddressAndroidStringReturnAndroidTextHtmlFromHtmlTvEndAddressAndroidTextAndroidStringRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailMapOnOffStartAddressJavaLangStringTvStart);
            // tvLabel2 gets the run_time departure text, while tvLabel3 gets the plan_arrival_time
            // text held in the local named tvRun.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2, detailMapOnOffEndAddressAndroidTextCarParkAddressAndroidTextContactTvRun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, tvRun);
            // The hint is set before the text: when _end_pick_up_time is null the text is empty,
            // and the hint shows end_pick_up_time in yyyy-MM-dd HH:mm form.
            this.tvRow1.setHint(detailMapEndPickUpTimeYyyyMMDdHHMm);
            // Requires that a non-null _end_pick_up_time be a CharSequence, otherwise the cast
            // throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRow1, (java.lang.CharSequence) tvRow1AndroidTextDetailMapEndPickUpTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRow21, detailMapCarParkNameJavaLangStringTvCarParkAddress);
            // Drop-off address text, built as the label, then onOff_end_address, then a closing
            // parenthesis; tvRow21 above gets car_park_name the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRow31, detailMapOnOffEndAddressJavaLangStringTvEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
