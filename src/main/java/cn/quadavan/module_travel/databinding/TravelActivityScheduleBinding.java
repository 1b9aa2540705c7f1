/*
 * Binds the schedule screen's inflated layout to typed view references, so callers reach each view
 * through a field instead of looking it up by id. The inflate methods create the layout from
 * R.layout.travel_activity_schedule and pass its root to bind. bind looks up every required child
 * id in a fixed order and stops at the first one it cannot find. If all are found, it builds one
 * immutable binding whose fields hold the views. Otherwise it throws an exception naming the
 * missing id, so a caller never receives a partly filled binding.
 */
package cn.quadavan.module_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.quadavan.customer.R;
import cn.quadavan.library_common.widget.StatusLayout;
import cn.quadavan.library_common.widget.Toolbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * a single inflated layout. To bind a fresh view hierarchy, call bind again.
 */
public final class TravelActivityScheduleBinding implements ViewBinding{

    /**
     * 根视图
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * DrawerLayout视图
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * 换线视图
     */
    @NonNull
    public final LinearLayout changeLineLayout;

    /**
     * 日期选择视图
     */
    @NonNull
    public final LinearLayout dateSelectLayout;

    /**
     * 跑马灯视图
     */
    @NonNull
    public final LinearLayout marqueeLayout;

    /**
     * 下拉刷新视图
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 日历日期列表视图
     */
    @NonNull
    public final RecyclerView calendarDateList;

    /**
     * 车型类型视图
     */
    @NonNull
    public final RecyclerView carTypeList;

    /**
     * 儿童座视图
     */
    @NonNull
    public final RecyclerView childSeatList;

    /**
     * 出发时间视图
     */
    @NonNull
    public final RecyclerView departureTimeList;

    /**
     * 停车点列表视图
     */
    @NonNull
    public final RecyclerView parkList;

    /**
     * 车次列表视图
     */
    @NonNull
    public final RecyclerView scheduleList;

    /**
     * 座位排视图
     */
    @NonNull
    public final RecyclerView seatRowList;

    /**
     * 剩余座位视图
     */
    @NonNull
    public final RecyclerView surplusSeatList;

    /**
     * 状态布局
     */
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * 车型标题视图
     */
    @NonNull
    public final TextView carTypeTitle;

    /**
     * 终点区域视图
     */
    @NonNull
    public final TextView endArea;

    /**
     * 重置过滤视图
     */
    @NonNull
    public final TextView filterReset;

    /**
     * 过滤确认视图
     */
    @NonNull
    public final TextView filterSure;

    /**
     * 周边停车视图
     */
    @NonNull
    public final TextView nearbyPark;

    /**
     * 备注提示视图
     */
    @NonNull
    public final TextView remarkTips;

    /**
     * 开始地区视图
     */
    @NonNull
    public final TextView startArea;

    /**
     * 行程筛选视图
     */
    @NonNull
    public final TextView travelFilter;

    /**
     * Bar视图
     */
    @NonNull
    public final View bar;

    /**
     * 周边停车分割线视图
     */
    @NonNull
    public final View nearbyParkLine;

    /**
     * 初始化视图
     */
    public TravelActivityScheduleBinding(@NonNull LinearLayout rootLayout, @NonNull DrawerLayout drawerLayout,
                                          @NonNull LinearLayout changeLineLayout, @NonNull LinearLayout dateSelectLayout,
                                          @NonNull LinearLayout marqueeLayout, @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull RecyclerView calendarDateList, @NonNull RecyclerView carTypeList,
                                          @NonNull RecyclerView childSeatList, @NonNull RecyclerView departureTimeList,
                                          @NonNull RecyclerView parkList, @NonNull RecyclerView scheduleList,
                                          @NonNull RecyclerView seatRowList, @NonNull RecyclerView surplusSeatList,
                                          @NonNull StatusLayout statusLayout, @NonNull TextView carTypeTitle,
                                          @NonNull TextView endArea, @NonNull TextView filterReset,
                                          @NonNull TextView filterSure, @NonNull TextView nearbyPark,
                                          @NonNull TextView remarkTips, @NonNull TextView startArea,
                                          @NonNull TextView travelFilter, @NonNull View bar,
                                          @NonNull View nearbyParkLine) {
        // No null checks are made here; the @NonNull contract is met because bind only calls this
        // constructor after every lookup has succeeded. Eight parameters are RecyclerView and nine
        // are TextView, so two same-typed arguments in the wrong order would still compile and
        // would silently attach one list to another's field.
        this.rootLayout = rootLayout;
        this.drawerLayout = drawerLayout;
        this.changeLineLayout = changeLineLayout;
        this.dateSelectLayout = dateSelectLayout;
        this.marqueeLayout = marqueeLayout;
        this.refreshLayout = refreshLayout;
        this.calendarDateList = calendarDateList;
        this.carTypeList = carTypeList;
        this.childSeatList = childSeatList;
        this.departureTimeList = departureTimeList;
        this.parkList = parkList;
        this.scheduleList = scheduleList;
        this.seatRowList = seatRowList;
        this.surplusSeatList = surplusSeatList;
        this.statusLayout = statusLayout;
        this.carTypeTitle = carTypeTitle;
        this.endArea = endArea;
        this.filterReset = filterReset;
        this.filterSure = filterSure;
        this.nearbyPark = nearbyPark;
        this.remarkTips = remarkTips;
        this.startArea = startArea;
        this.travelFilter = travelFilter;
        this.bar = bar;
        this.nearbyParkLine = nearbyParkLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This returns the same view object that was passed to bind, cast to LinearLayout, so it
        // is the layout's top-level view and not drawerLayout.
        return rootLayout;
    }

    @NonNull
    public static TravelActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses a null parent and no attaching, so the inflated root gets no layout params
        // from any container; the caller must supply them when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for attaching. When
        // parent is non-null it is still used here to create the root's layout params, and the
        // attach step is done on the next lines.
        View root = inflater.inflate(R.layout.travel_activity_schedule, parent, false);
        // A true attachToParent needs a non-null parent, because with null the addView call below
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing-view failure from bind comes after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static TravelActivityScheduleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the resource
        // that was not found. The statements after the block then turn that id into the exception
        // message; only a full success returns from inside the block.
        missingId: {
            // Each step assigns id before the lookup, and that assignment is what lets the shared
            // throw below name the right view.
            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.llChangeLine;
            // This lookup is handled the other way round: when changeLineLayout is null, the if
            // body is skipped and control falls out of the labeled block. id is still
            // R.id.llChangeLine at that point, so the result matches a break: the exception names
            // llChangeLine.
            LinearLayout changeLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLineLayout != null) {
                // llDate must be present for the bind to succeed, even though the constructor
                // takes no argument for it. The same holds for llTravelFilter, toolbar and
                // tvSeatRowTitle below, so deleting any of these four from the layout makes bind
                // throw.
                id = R.id.llDate;
                LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
                if (llDate == null) {
                    break missingId;
                }

                // The view with id llDateSelect becomes the dateSelectLayout field. Field names
                // differ from layout ids here and elsewhere (rvCalendarDate to calendarDateList,
                // viewBar to bar), so match on the id when tracing a field back to the layout.
                id = R.id.llDateSelect;
                LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
                if (llDateSelect == null) {
                    break missingId;
                }

                id = R.id.llMarquee;
                LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
                if (llMarquee == null) {
                    break missingId;
                }

                id = R.id.llTravelFilter;
                LinearLayout llTravelFilter = ViewBindings.findChildViewById(rootView, id);
                if (llTravelFilter == null) {
                    break missingId;
                }

                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout == null) {
                    break missingId;
                }

                id = R.id.rvCalendarDate;
                RecyclerView rvCalendarDate = ViewBindings.findChildViewById(rootView, id);
                if (rvCalendarDate == null) {
                    break missingId;
                }

                id = R.id.rvCarType;
                RecyclerView carTypeList = ViewBindings.findChildViewById(rootView, id);
                if (carTypeList == null) {
                    break missingId;
                }

                id = R.id.rvChildSeat;
                RecyclerView childSeatList = ViewBindings.findChildViewById(rootView, id);
                if (childSeatList == null) {
                    break missingId;
                }

                id = R.id.rvDepartureTime;
                RecyclerView departureTimeList = ViewBindings.findChildViewById(rootView, id);
                if (departureTimeList == null) {
                    break missingId;
                }

                id = R.id.rvPark;
                RecyclerView parkList = ViewBindings.findChildViewById(rootView, id);
                if (parkList == null) {
                    break missingId;
                }

                id = R.id.rvSchedule;
                RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
                if (scheduleList == null) {
                    break missingId;
                }

                id = R.id.rvSeatRow;
                RecyclerView seatRowList = ViewBindings.findChildViewById(rootView, id);
                if (seatRowList == null) {
                    break missingId;
                }

                id = R.id.rvSurplusSeat;
                RecyclerView surplusSeatList = ViewBindings.findChildViewById(rootView, id);
                if (surplusSeatList == null) {
                    break missingId;
                }

                id = R.id.statusLayout;
                StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
                if (statusLayout == null) {
                    break missingId;
                }

                // The lookup is typed as the library Toolbar class, so the layout's toolbar view
                // must be of that type.
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }

                id = R.id.tvCarTypeTitle;
                TextView carTypeTitle = ViewBindings.findChildViewById(rootView, id);
                if (carTypeTitle == null) {
                    break missingId;
                }

                id = R.id.tvEndArea;
                TextView endArea = ViewBindings.findChildViewById(rootView, id);
                if (endArea == null) {
                    break missingId;
                }

                id = R.id.tvFilterReset;
                TextView filterReset = ViewBindings.findChildViewById(rootView, id);
                if (filterReset == null) {
                    break missingId;
                }

                id = R.id.tvFilterSure;
                TextView filterSure = ViewBindings.findChildViewById(rootView, id);
                if (filterSure == null) {
                    break missingId;
                }

                id = R.id.tvNearbyPark;
                TextView nearbyPark = ViewBindings.findChildViewById(rootView, id);
                if (nearbyPark == null) {
                    break missingId;
                }

                id = R.id.tvRemarkTips;
                TextView remarkTips = ViewBindings.findChildViewById(rootView, id);
                if (remarkTips == null) {
                    break missingId;
                }

                id = R.id.tvSeatRowTitle;
                TextView seatRowTitle = ViewBindings.findChildViewById(rootView, id);
                if (seatRowTitle == null) {
                    break missingId;
                }

                id = R.id.tvStartArea;
                TextView startArea = ViewBindings.findChildViewById(rootView, id);
                if (startArea == null) {
                    break missingId;
                }

                id = R.id.tvTravelFilter;
                TextView travelFilter = ViewBindings.findChildViewById(rootView, id);
                if (travelFilter == null) {
                    break missingId;
                }

                // viewBar and viewNearbyParkLine are taken as plain View, so any widget type with
                // these ids satisfies the lookup.
                id = R.id.viewBar;
                View bar = ViewBindings.findChildViewById(rootView, id);
                if (bar == null) {
                    break missingId;
                }

                id = R.id.viewNearbyParkLine;
                View nearbyParkLine = ViewBindings.findChildViewById(rootView, id);
                if (nearbyParkLine == null) {
                    break missingId;
                }

                // rootView must itself be a LinearLayout, or this cast throws ClassCastException
                // after all the child lookups have passed. The arguments follow the constructor's
                // parameter order, which groups views by type rather than by lookup order.
                return new TravelActivityScheduleBinding((LinearLayout) rootView, drawerLayout, changeLineLayout,
                        llDateSelect, llMarquee, refreshLayout, rvCalendarDate, carTypeList, childSeatList,
                        departureTimeList, parkList, scheduleList, seatRowList, surplusSeatList, statusLayout,
                        carTypeTitle, endArea, filterReset, filterSure, nearbyPark, remarkTips, startArea,
                        travelFilter, bar, nearbyParkLine);
            }
        }
        // getResourceName turns the integer id back into its full "package:type/entry" form. For
        // example, if tvRemarkTips is missing, the name ends in "id/tvRemarkTips". That lets a
        // crash report point straight at the layout entry and not at a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown instead of returning null, so callers need no null check
        // on the result, and a layout that lacks a required view fails on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
