package cn.quadavan.module_travel.ui.activity.travel

import adapter.ClearUserLineCall
import adapter.TabMenuAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.DateCalendarAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogMinimalismScheduleInfoBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import menu.TabMenuProvider
import picker.DatePickerDialog
import spans.SpanUtils
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(), View.OnClickListener {

    @Autowired
    lateinit var endArea: AreaBean

    @Autowired
    lateinit var endParkId: String

    @Autowired
    @JvmField
    var isPetExpress: Boolean = false

    private var isFirstShowExpressDialog = true
    private var isSpecialExpress = false

    private var scheduleType: ScheduleType? = null
    private var minimalismPark: MinimalismPark? = null

    // 日历日期展示
    private var dateList: MutableList<DateMenu> = ArrayList()
    private var datePosition = 0
    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private var dayDate: String = "" // 日期

    private var sellDateNum: Int = 5 // 可售车次天数
    private fun setSellDateView() {
        dateList.clear()
        dateList = UiUtils.createDateList(sellDateNum)
        // This assumes createDateList returns at least one day; the first day becomes the default
        // selection and query date.
        dateList[0].isSelected = true
        dayDate = CommonUtils.formatDate(dateList[0].date, "yyyy-MM-dd")
        dateCalendarAdapter.setList(dateList)
        datePosition = 0
        // After the list is rebuilt, the selection resets to the first day and scrolls back to it.
        mVB.rvCalendarDate.scrollToPosition(datePosition)
    }

    // 顶部菜单数据展示
    private lateinit var tabMenuAdapter: TabMenuAdapter
    private var tabMenuList: MutableList<TabMenu> = mutableListOf()

    private var isConventionalView: Boolean = true // true-常规车次列表，false-极简车次列表

    private var loadingTravelScheduleStatus = 0
    private var loadingExpressScheduleStatus = 0
    internal var tabPosition = 0 // 当前选中的Tab菜单位置
    internal fun updateTabMenuData() {
        tabMenuList = TabMenuProvider.getTabMenus(isPetExpress, true)
        tabMenuAdapter.setList(tabMenuList)
        // The grid column count follows the same isPetExpress flag used to build the menus.
        val spanCount = if (isPetExpress) 3 else 2
        val gridLayoutManager = GridLayoutManager(mContext, spanCount)
        mVB.rvTabMenu.layoutManager = gridLayoutManager
        // The menu list is rebuilt from isPetExpress, so a kept tabPosition can land one past the
        // end. Exactly that case falls back to tab 1; a larger stale value is not caught here.
        if (tabMenuList.size == tabPosition) {
            tabPosition = 1
        }
        setTabMenuView(tabPosition)
    }

    private fun setTabMenuView(position: Int) {
        tabPosition = position
        mVB.apply {
            if (tabPosition == 0) {
                if (isConventionalView) {
                    UiUtils.show(rvTravelSchedule)
                    UiUtils.hide(llMinimalismTravel)
                } else {
                    UiUtils.hide(rvTravelSchedule)
                    UiUtils.show(llMinimalismTravel)
                }
            } else {
                showExpressLineDialog()
            }

            for (menu in tabMenuList) {
                // After this loop, only the menu whose tabPosition matches the current tab is
                // marked selected.
                menu.isSelected = menu.tabPosition == tabPosition
            }
            tabMenuAdapter.setList(tabMenuList)
            setUIFilterView()
        }
        // Park data is reloaded on every tab change, after the views have been switched.
        initParkData()
    }

    // 填充时刻表
    private fun setTimeTableView() {
        mVB.apply {
            if (tabPosition == 0) {
                // The timetable is hidden only for arrangeType 20 in the minimalism list; tabs
                // other than 0 always hide it.
                if (scheduleType != null &&
                    scheduleType?.arrangeType == 20 &&
                    !isConventionalView
                ) {
                    // 极简车次列表，不显示时刻表
                    UiUtils.hide(viewTimeTableLine)
                    UiUtils.hide(tvTimeTable)
                } else {
                    UiUtils.show(viewTimeTableLine)
                    UiUtils.show(tvTimeTable)
                }
            } else {
                UiUtils.hide(viewTimeTableLine)
                UiUtils.hide(tvTimeTable)
            }
        }
    }

    // 填充拼车发布UI
    private fun setUIFilterView() {
        mVB.apply {
            // Tab 2 hides the filter and carpool areas and skips every step below.
            if (tabPosition == 2) {
                UiUtils.hide(llFilterView)
                UiUtils.hide(llPublishCarpoolView)
            } else {
                // The carpool head and publish area replace the filter only on tab 0 with
                // scheduleType 2.
                if (tabPosition == 0 && scheduleType != null && scheduleType?.scheduleType == 2) {
                    UiUtils.show(llCarpoolHead)
                    UiUtils.show(llPublishCarpoolView)
                    UiUtils.hide(llFilterView)
                } else {
                    UiUtils.hide(llCarpoolHead)
                    UiUtils.hide(llPublishCarpoolView)
                    UiUtils.show(llFilterView)
                }

                UiUtils.hide(mVB.llPublishCarpoolView)
                setNearbyParkView() // 填充附近站点

                setTimeTableView() // 填充时刻表

                // Candidate entries and the change-schedule control appear only on tab 0; other
                // tabs get a blank spacer instead.
                if (tabPosition == 0) {
                    setCandidateMenuView()
                } else {
                    UiUtils.hide(viewCandidateLine)
                    UiUtils.hide(tvCandidate)
                }

                if (tabPosition == 0) {
                    UiUtils.show(llChangeSchedule)
                    UiUtils.hide(viewFilterBlank)
                } else {
                    UiUtils.hide(llChangeSchedule)
                    UiUtils.show(viewFilterBlank)
                }
            }
        }
    }

    private fun showExpressLineDialog() {
        // The warning requires isSpecialExpress and tab 1 as well as the flag.
        if (isSpecialExpress && tabPosition == 1 && isFirstShowExpressDialog) {
            isFirstShowExpressDialog = false
            UiUtils.showTipDialog(
                mContext,
                null,
                "接上级部门通知，前往六库方向禁止电子产品货物托运，平台郑重提醒，本平台禁止托运电子产品，如遇违规托运被相关部门查封扣押的所有损失自行承担。",
                "",
                "知道了"
            ) {
                // This re-arms the flag after the tip is acknowledged, so the warning shows again
                // on the next switch to tab 1. While the dialog is open, the flag stays false, so
                // repeated taps cannot stack copies.
                isFirstShowExpressDialog = true
            }
        }
    }

    private fun showMinimalismScheduleInfoDialog(item: SingleScheduleRecord) {
        // arrangeType 2 returns before any dialog is built.
        if (item.arrangeType == 2) {
            UiUtils.showToast(this, "抱歉，此行程暂不可售")
            return
        }
        val dialogContext: Context = mContext

        val realItems = mutableListOf<ArrangeTripPark>()
        // Non-empty trip parks are used as given. Otherwise two stops are built from the record
        // ("up" at departure, "down" at arrival), so the list never shows fewer than two rows.
        if (item.arrangeTripParks?.find { station ->
                station.startType == "stopover"
            } != null) {
            realItems.addAll(item.arrangeTripParks!!)
        } else if (!item.arrangeTripParks.isNullOrEmpty()) {
            realItems.addAll(item.arrangeTripParks!!)
        } else {
            realItems.add(
                ArrangeTripPark(
                    item.startParkId,
                    item.startParkName,
                    item.departureTime,
                    "up"
                )
            )
            realItems.add(
                ArrangeTripPark(
                    item.endParkId,
                    item.endParkName,
                    item.arrivalTime,
                    "down"
                )
            )
        }
        val infoDialog: Dialog = UiUtils.createDialog(
            dialogContext,
            1.0, 0.0,
            Gravity.BOTTOM, R.style.dialogInUpOutDownStyle
        )
        val infoBinding = TravelDialogMinimalismScheduleInfoBinding.inflate(infoDialog.layoutInflater)
        infoDialog.setContentView(infoBinding.root)

        var clickListener = View.OnClickListener {
            infoDialog.dismiss()
        }

        infoBinding.apply {
            closeButton.setOnClickListener(clickListener)
            departureTimeText.text = "${UiUtils.formatDepartureTime(item.departureTime)}出发"
            // 中转开关
            val transferTypeString = SpannableString(
                if (item.transferType == 1) "(兔耳关转乘)" else "(松茂转乘)"
            )
            SpanUtils.applySpan(
                transferTypeString, 1, ForegroundColorSpan(
                    Color.parseColor("#1F81F4")
                ), 1, 33
            )
            tvTransferType.text = transferTypeString
            // The label text is set first. Only transferType 0 hides it, and every non-1 value
            // shows the second wording.
            if (item.transferType == 0) {
                UiUtils.hide(tvTransferType)
            } else {
                UiUtils.show(tvTransferType)
            }
            // 出发接人时间
            tvStartPickupTime.text = if (item.kmShuttleType == 3) {
                SpannableString("(昆明市区不接送)").apply {
                    SpanUtils.applySpan(
                        this, 1, ForegroundColorSpan(
                            Color.parseColor("#F12F2F")
                        ), 1, 33
                    )
                }
            } else {
                "(${CommonUtils.formatTime(item.startPickupTime, "HH:mm")}开始接)"
            }
            // The pickup time is hidden exactly when a transfer label is shown.
            if (item.transferType != 0) {
                UiUtils.hide(tvStartPickupTime)
            } else {
                UiUtils.show(tvStartPickupTime)
            }
            seatPriceText.text = CommonUtils.formatPrice(item.seatPriceMin)
            // Seat counts without a fixed name use the record's own car type name.
            carTypeText.text = when (item.carSeatTotalNum) {
                5 -> "五座轿车"
                7 -> "七座商务车"
                9 -> "九座商务车"
                else -> item.carTypeName
            }

            // There is no branch that shows this view, so it keeps its layout visibility when
            // either flag is 1.
            if (item.isUseScore != 1 && item.isPreferential != 1) {
                UiUtils.hide(tvCashDiscount)
            }
            // The children discount is hidden unless children are allowed and at least 2 seats
            // remain. A single remaining seat hides it.
            if (item.isChildrenAvailable != 1 || item.seatRestNum <= 1) {
                UiUtils.hide(tvChildrenDiscount)
            }
            if (item.startParkId == "218"
                || item.endParkId == "218"
                || item.startParkId == "241910003"
                || item.endParkId == "241910003") {
                UiUtils.show(tvShowEndParkName)
                // For these parks, the label names the opposite end's park. If neither station id
                // matches, the view is shown with empty text.
                tvShowEndParkName.text =
                    if (item.startStationId == "7" || item.startStationId == "54") "${item.endParkName}集散点"
                    else if (item.endStationId == "7" || item.endStationId == "54") "${item.startParkName}集散点"
                    else ""
            } else {
                UiUtils.hide(tvShowEndParkName)
            }
            // Only 5, 7 and 9 map exactly. For example, 6, 8, 0 or 45 seats all fall through to
            // the last image.
            ivCarImage.loadImage(
                when (item.carSeatTotalNum) {
                    5 -> R.mipmap.icon_travel_five_seat_car_img
                    7 -> R.mipmap.icon_travel_seven_seat_car_img
                    9 -> R.mipmap.icon_travel_nine_seat_car_img
                    in 10..19 -> R.mipmap.icon_travel_nineteen_seat_car_img
                    in 20..40 -> R.mipmap.icon_travel_thirty_four_seat_car_img
                    else -> R.mipmap.icon_travel_forty_nine_seat_car_img
                }
            )
            recyclerView.apply {
                layoutManager = LinearLayoutManager(dialogContext)
                adapter = ClearUserLineCall(item.departureTime).apply {
                    setList(realItems)
                }
            }

            // The reservation is started before the dialog is dismissed.
            reserveButton.setOnClickListener {
                intentReserveSeat(item)
                infoDialog.dismiss()
            }
        }
        infoDialog.show()
    }

    private fun showScheduleDateDialog() {
        DatePickerDialog(mContext, sellDateNum).apply {
            setSelectedDate(CommonUtils.parseDate(dayDate, "yyyy-MM-dd")) { longDate ->
                dayDate = CommonUtils.formatDate(longDate, "yyyy-MM-dd")

                for (i in dateList.indices) {
                    // The selection is matched by formatted day string, not by timestamp. If the
                    // picked day is outside dateList, no item ends up selected and datePosition
                    // keeps its previous value.
                    if (CommonUtils.formatDate(dateList[i].date, "yyyy-MM-dd") == dayDate) {
                        dateList[i].isSelected = true
                        datePosition = i
                    } else {
                        dateList[i].isSelected = false
                    }
                }
                dateCalendarAdapter.notifyDataSetChanged()
                mVB.rvCalendarDate.scrollToPosition(datePosition)

                // Resetting the loading statuses and minimalismPark before the queries makes the
                // new date load from a clean state.
                loadingTravelScheduleStatus = 0
                loadingExpressScheduleStatus = 0
                minimalismPark = null
                setDateView()
                queryScheduleInfo(true)
                queryLineRemark()
            }
            show()
        }
    }

}
