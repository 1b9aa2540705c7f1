/*
 * Binds a map of string keys to the seat-choice screen. setDetailMap stores the map and marks it
 * dirty, and executeBindings later reads keys from it to fill the header text and to show or hide
 * the fee view and the child seat views. Bit 0x1 means the map changed. Bit 0x2 comes from
 * invalidateAll and also sets the underlined text on tvHotLine. Inside executeBindings, more bits
 * are set only on a local copy to record which branch each condition took, so a map key is read
 * only when its branch is used.
 */
package cn.quadavan.customer.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.util.NumUtil;

import cn.quadavan.customer.util.DateUtil;

import java.util.Map;

public class ActivityChoiceSeatBindingImpl extends ActivityChoiceSeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID that has no bound value to its slot in the 18-entry bindings array.
        // Slots 0 to 5 are not in this table; they are the root, the mboundView fields and
        // tvHotLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inclSpitLine, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.v2, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.v3, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.gv, 14);
        sViewsWithIds.put(R.id.llChild, 15);
        sViewsWithIds.put(R.id.tvAmount, 16);
        sViewsWithIds.put(R.id.tvNext, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityChoiceSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 18 slots, which the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, which matches onFieldChange never reacting. The view
        // arguments must stay in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, as is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHotLine.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every value, including the tvHotLine text that only bit 0x2
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. During construction this replaces the field's initial
                // -1L, so a full pass runs with bit 0x2 alone.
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
            setDetailMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> DetailMap) {
        // The field is written before the flag is set, so the pass that the flag triggers sees the
        // new map.
        this.mDetailMap = DetailMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field here, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the same lock the setters use. A
        // setDetailMap call during this pass sets a fresh bit and requests another pass, so the
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lineNameAndRunTimeText = null;
        Object detailMapLineName = null;
        boolean childSeatAvailable = false;
        boolean childSeatsLeft = false;
        boolean isChangeOfChildTicket = false;
        Map<String, Object> detailMap = mDetailMap;
        int childSeatVisibility = 0;
        Object detailMapTotalChildSeatNum = null;
        Object detailMapIsFeeItem = null;
        Object detailMapSurplusSeatNum = null;
        Object detailMapRunTimeSection = null;
        boolean changeIsChildTicket = false;
        boolean haveChildTicketAndSurplusSeats = false;
        boolean moreThanOneSurplusSeat = false;
        Object detailMapDidSaleChildSeatNum = null;
        boolean haveChildTicket = false;
        Object detailMapHaveChildTicket = null;
        int feeItemVisibility = 0;
        Object detailMapIsChange = null;
        Object detailMapChangeIsChildTicket = null;
        Object detailMapRunTime = null;
        boolean isChange = false;

        // Runs on bit 0x1 or 0x2. With a null map every lookup stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detailMap != null) {
                    detailMapLineName = detailMap.get("line_name");
                    detailMapIsFeeItem = detailMap.get("is_fee_item");
                    detailMapRunTimeSection = detailMap.get("runTimeSection");
                    detailMapIsChange = detailMap.get("_isChange");
                    detailMapRunTime = detailMap.get("run_time");
                }

                // String concatenation turns a missing line_name into the text null.
                String lineNameText = "\u9884\u7ea6 " + detailMapLineName;
                int isFeeItem = NumUtil.getInt(detailMapIsFeeItem);
                String runTimePatternStart = "  MM\u6708dd\u65e5(" + detailMapRunTimeSection;
                // Is true only for the String "1". A null value or a numeric 1 gives false.
                isChange = "1".equals(detailMapIsChange);
                String runTimeText = "" + detailMapRunTime;
            if((dirtyFlags & 0x3L) != 0) {
                if(isChange) {
                        // Bits 0x20 and 0x10 record the branch taken. Only 0x20 is checked later,
                        // to read change_is_child_ticket.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                boolean isFeeItemOne = isFeeItem == 1;
                String runTimePattern = runTimePatternStart + ")HH:mm ";
            if((dirtyFlags & 0x3L) != 0) {
                if(isFeeItemOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                feeItemVisibility = isFeeItemOne ? View.VISIBLE : View.GONE;
                // runTimeText is "" plus the value, so a missing run_time reaches DateUtil as the
                // text null. The pattern is the fixed prefix, then runTimeSection in parentheses,
                // then HH:mm.
                String formattedRunTime = DateUtil.secondsS2S(runTimeText, runTimePattern);
                lineNameAndRunTimeText = lineNameText + formattedRunTime;
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (detailMap != null) {
                    detailMapChangeIsChildTicket = detailMap.get("change_is_child_ticket");
                }

                changeIsChildTicket = "1".equals(detailMapChangeIsChildTicket);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                isChangeOfChildTicket = isChange ? changeIsChildTicket : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(isChangeOfChildTicket) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x100 is set only when this is not a change of a child ticket, so have_child_ticket
        // and the seat counts are read only in that case.
        if ((dirtyFlags & 0x100L) != 0) {

                if (detailMap != null) {
                    detailMapHaveChildTicket = detailMap.get("have_child_ticket");
                }

                haveChildTicket = NumUtil.getInt(detailMapHaveChildTicket) == 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(haveChildTicket) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (detailMap != null) {
                    detailMapSurplusSeatNum = detailMap.get("surplus_seat_num");
                }

                // If NumUtil.getInt yields 1 for have_child_ticket and 3 for surplus_seat_num, bit
                // 0x800 is set and 3 > 1 sets bit 0x8. With a surplus of 1 the chain stops and
                // childSeatAvailable stays false.
                moreThanOneSurplusSeat = NumUtil.getInt(detailMapSurplusSeatNum) > 1;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                haveChildTicketAndSurplusSeats = haveChildTicket ? moreThanOneSurplusSeat : false;
            if((dirtyFlags & 0x100L) != 0) {
                if(haveChildTicketAndSurplusSeats) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (detailMap != null) {
                    detailMapTotalChildSeatNum = detailMap.get("total_child_seat_num");
                    detailMapDidSaleChildSeatNum = detailMap.get("did_sale_child_seat_num");
                }

                // Compares totals: total 4 and sold 2 gives true, while total 4 and sold 4 gives
                // false and hides the child seat views.
                childSeatsLeft = NumUtil.getInt(detailMapTotalChildSeatNum) > NumUtil.getInt(detailMapDidSaleChildSeatNum);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                childSeatAvailable = haveChildTicketAndSurplusSeats ? childSeatsLeft : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a change of a child ticket always shows the child seat area
                boolean showChildSeats = !isChangeOfChildTicket ? childSeatAvailable : true;
            if((dirtyFlags & 0x3L) != 0) {
                if(showChildSeats) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                childSeatVisibility = showChildSeats ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // inclSpitLine and mboundView4 share one visibility value, so they always appear and
            // disappear together.
            this.inclSpitLine.setVisibility(childSeatVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, lineNameAndRunTimeText);
            this.mboundView3.setVisibility(feeItemVisibility);
            this.mboundView4.setVisibility(childSeatVisibility);
        }
        // Runs only for bit 0x2 from invalidateAll. setDetailMap sets only 0x1, so a map change
        // does not reset this fixed underlined text.
        if ((dirtyFlags & 0x2L) != 0) {

                TextViewBindingAdapter.setText(this.tvHotLine, Html.fromHtml("<u>0000-00000000</u>"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
