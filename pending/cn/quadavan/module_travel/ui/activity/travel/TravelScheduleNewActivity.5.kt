package cn.quadavan.module_travel.ui.activity.travel

import adapter.MinimalismScheduleAdapter
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import cn.quadavan.library_common.router.ArouterNavigator
import runnable.FinishActivityRunnable
import schedule.ScheduleRecordFilter
import schedule.TabMenuFactory
import span.SpanHelper
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(),
    View.OnClickListener {
    //当前选择的网约出行的状态：0未加载，1已加载，2加载数据失败
    private var loadingTravelScheduleStatus = 0

    //travel
    //通过Intent传递的数据
    @Autowired
    @kotlin.jvm.JvmField
    var isPetExpress = false

    //标签菜单
    private var tabMenuList: List<TabMenu> = ArrayList()
    private var tabPosition = 0

    //班次筛选条件
    private var startDateTime = ""
    private var endDateTime = ""
    private var surplusSeatNum = ""
    private var seatRow = ""
    private var isChildrenAvailable = ""
    private var carTypeId = ""

    //线上班次临时数据
    private var travelScheduleTempList: MutableList<SingleScheduleRecord> = ArrayList()

    //线上班次数据源
    private var travelScheduleList: MutableList<SingleScheduleRecord> = ArrayList()
    private lateinit var minimalismTravelView: TravelLayoutMinimalismTravelBinding

    //微小木屋途径景点列表数据源
    private var minimalismParkList: MutableList<MinimalismPark?> = ArrayList()

    //微小木屋景点
    private var minimalismPark: MinimalismPark? = null

    //微小木屋景点位置
    private var minimalismParkPosition = 0

    //筛选后的微小木屋数据
    private var minimalismScheduleFilterList: MutableList<SingleScheduleRecord> = ArrayList()

    //微小木屋线上班次数据源
    private var minimalismScheduleList: MutableList<SingleScheduleRecord> = ArrayList()

    //快递中心
    private var expressScheduleTempList: MutableList<ExpressScheduleBean> = ArrayList()

    //当前选择的快递出行的状态：0未加载，1已加载，2加载数据失败
    private var loadingExpressScheduleStatus = 0
    private var singleLineRemark: SingleLineRemark? = null
    private var oneDayTourInfo: OneDayTourInfoBean? = null
    private var carParkData: MutableList<CarParkBean?> = ArrayList()
    private var scheduleOption: ScheduleOptionBean? = null
    private lateinit var minimalismScheduleAdapter: MinimalismScheduleAdapter

    /**
     * This is the minimum number of sale dates; onSellDateListLoaded may raise it.
     */
    private var sellDateNum = 5

//=============================================================================================

    private fun initMinimalismScheduleData() {
        // Both lists are cleared first, so repeated calls replace the previous results instead of
        // appending to them.
        minimalismScheduleList.clear()
        minimalismScheduleFilterList.clear()
        //起点或终点区域编号为"7"且已选景点时，按景点筛选班次
        if (startArea.areaId == "7" || endArea.areaId == "7") {
            // With a park selected, the records come only from filterByPark. The seatRestNum > 0
            // check below applies only when no park is chosen.
            if (minimalismPark != null) {
                // The first argument to filterByPark is 1 when only the end area is "7", and 0
                // when the start area is "7", including when both are.
                val filter = startArea.areaId != "7"
                val data = ScheduleRecordFilter.filterByPark(
                    if (filter) 1 else 0,
                    minimalismPark!!.parkId,
                    travelScheduleList
                )
                minimalismScheduleFilterList.addAll(data)
            } else {
                for (singleScheduleRecord in travelScheduleList) {
                    if (singleScheduleRecord.seatRestNum > 0) {
                        minimalismScheduleFilterList.add(singleScheduleRecord)
                    }
                }
            }
        } else {
            for (singleScheduleRecord in travelScheduleList) {
                if (singleScheduleRecord.seatRestNum > 0) {
                    minimalismScheduleFilterList.add(singleScheduleRecord)
                }
            }
        }
        // Date, child, car type, seat count and row filters run on the park- or seat-filtered
        // records. The last argument is a fresh empty list each call.
        val data = ScheduleRecordFilter.filterSchedules(
            startDateTime,
            endDateTime, isChildrenAvailable,
            carTypeId, surplusSeatNum, seatRow, minimalismScheduleFilterList,
            ArrayList()
        )
        minimalismScheduleList.addAll(data)
        minimalismScheduleAdapter.setList(minimalismScheduleList)
        // The lowest price label is shown only when no park is selected. It is computed from the
        // list after all filters.
        if (minimalismPark == null) {
            val show = minimalismTravelView.tvMinPrice
            UiUtils.show(show)
            val minPrice = ScheduleRecordFilter.lowestPrice(minimalismScheduleList)
            val priceText = SpannableString(CommonUtils.formatNumber(minPrice)+"起")
            SpanHelper.setSpan(priceText, 1,
                ForegroundColorSpan(getColor(R.color.color_FF7307)), 1, 33)
            minimalismTravelView.tvMinPrice.text = priceText
        } else {
            val hide = minimalismTravelView.tvMinPrice
            UiUtils.hide(hide)
        }
        // The scroll view returns to the top whenever the list is replaced.
        minimalismTravelView.scrollView.scrollTo(0, 0)
        if (startArea.areaId == "7" || endArea.areaId == "7") {
            if (minimalismScheduleList.isEmpty()) {
                val hide = minimalismTravelView.tvNextPark
                UiUtils.hide(hide)
                minimalismTravelView.tvTravelScheduleEmpty.text = "暂无班次数据"
            } else {
                // The next-park button is hidden on the last park and shown otherwise. It is
                // always hidden when the list is empty or neither area is "7".
                if (minimalismParkPosition == minimalismParkList.size - 1) {
                    val hide = minimalismTravelView.tvNextPark
                    UiUtils.hide(hide)
                } else {
                    val view = minimalismTravelView.tvNextPark
                    UiUtils.show(view)
                }
                minimalismTravelView.tvTravelScheduleEmpty.text = ""
            }
        } else {
            val hide = minimalismTravelView.tvNextPark
            UiUtils.hide(hide)
            if (minimalismScheduleList.isEmpty()) {
                minimalismTravelView.tvTravelScheduleEmpty.text = "暂无班次数据"
            } else {
                minimalismTravelView.tvTravelScheduleEmpty.text = ""
            }
        }
    }

    private fun initMinimalismTravelData() {
        //初始化微小木屋列表
        minimalismParkPosition = 0
        initMinimalismParkData()
        initMinimalismScheduleData()
    }
    /**
     * Errors here change no state.
     */
    private fun ignoreTravelError(error:ErrorBean){}
    /**
     * 网约车--线上班次成功
     */
    private fun onTravelScheduleLoaded(context:TravelScheduleNewActivity,bean: SingleScheduleBean) {
        // The status is marked loaded (1) before the tabs and type data are rebuilt from the new
        // records.
        context.loadingTravelScheduleStatus = 1
        context.travelScheduleTempList.clear()
        // A null records list is treated as empty.
        context.travelScheduleTempList.addAll(bean.records ?: ArrayList())
        // Tabs are rebuilt from isPetExpress and from whether any records came back. They are then
        // re-applied at the current tabPosition, so the selected tab is kept.
        context.tabMenuList = TabMenuFactory.createTabMenus(
            context.isPetExpress,
            context.travelScheduleTempList.isNotEmpty()
        )
        context.setTabMenuView(context.tabPosition)
        context.initTravelScheduleTypeData()
        context.mVB.refreshLayout.finishRefresh()
    }

    /**
     * 网约车--线上班次失败
     */
    private fun onTravelScheduleError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // The status is marked failed (2) and the error message is shown in the status layout.
        context.loadingTravelScheduleStatus = 2
        context.mVB.statusLayout.showError(error.errorMsg)
        context.mVB.refreshLayout.finishRefresh(0, false, null)
    }

    /**
     * 成功--客户端筛选项
     */
    private fun onScheduleOptionLoaded(context: TravelScheduleNewActivity,table: ScheduleOptionBean) {
        context.scheduleOption = table
        context.initOptionView()
    }

    /**
     * 失败--客户端筛选项
     */
    private fun onScheduleOptionError(context: TravelScheduleNewActivity,error: ErrorBean) {
        // The option view is still built on failure. scheduleOption keeps whatever value it held
        // before.
        context.initOptionView()
    }

    /**
     * 成功注意事项
     */
    private fun onSingleLineRemarkLoaded(context: TravelScheduleNewActivity,table: SingleLineRemark) {
        context.singleLineRemark = table
        // The marquee bar is shown only for non-empty remark text and hidden otherwise.
        if (table.noHtmlText.isNotEmpty()) {
            val visible = context.mVB.llMarquee
            UiUtils.show(visible)
            val marqueeView = context.mVB.tvRemarkTips
            val noHtmlText = table.noHtmlText
            marqueeView.setHorizontallyScrolling(true)
            marqueeView.isSingleLine = true
            marqueeView.text = noHtmlText
            marqueeView.ellipsize = TextUtils.TruncateAt.MARQUEE
            // -1 makes the marquee repeat without limit.
            marqueeView.marqueeRepeatLimit = -1
            marqueeView.isFocusable = true
            // A MARQUEE ellipsized TextView scrolls only while it is selected or focused. That is
            // why single line, focus and selection are all set here.
            marqueeView.isSelected = true
            marqueeView.isFocusableInTouchMode = true
            // Runs on the main looper 500 ms after the text and marquee settings are applied.
            Handler(Looper.getMainLooper()).postDelayed(
                FinishActivityRunnable(
                    marqueeView,
                    1
                ), 500
            )
        } else {
            val gone = context.mVB.llMarquee
            UiUtils.hide(gone)
        }
    }

    /**
     * 失败注意事项
     */
    private fun onSingleLineRemarkError(context: TravelScheduleNewActivity,error: ErrorBean) {
        // On failure the earlier remark is dropped, so the notice bar stays hidden.
        context.singleLineRemark = null
        val gone = context.mVB.llMarquee
        UiUtils.hide(gone)
    }

    //region=====================================一日游=====================================
    /**
     * 成功--获取一日游车次信息
     */
    private fun onOneDayTourInfoLoaded(context: TravelScheduleNewActivity,table: OneDayTourInfoBean) {
        context.oneDayTourInfo = table
    }

    /**
     * 获取一日游车次信息--失败
     */
    private fun ignoreOneDayTourInfoError(error: ErrorBean) {
    }

    //endregion
    //region=====================================Park车辆停车列表=====================================
    /**
     * 成功--Park车辆停车列表，放入数据集合中
     */
    private fun onCarParkListLoaded(context:TravelScheduleNewActivity,list: List<CarParkBean?>) {
        context.carParkData.clear()
        context.carParkData.addAll(list)
        context.initParkData()
    }

    /**
     * 失败--Park车辆停车列表，数据集合为空
     */
    private fun onCarParkListError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // On failure the park data is emptied, so initParkData builds from no entries.
        context.carParkData.clear()
        context.initParkData()
    }

    //endregion
    //region=====================================车型列表=====================================
    /**
     * 获取车型列表
     */
    private fun onCarTypeListLoaded(context:TravelScheduleNewActivity,list: List<CarTypeBean>) {
        context. initCarType(list)
    }

    /**
     * 获取车型列表--数据加载失败
     */
    private fun onCarTypeListError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // On failure the car types are initialised from an empty list.
        context.initCarType(ArrayList())
    }

    private fun onSellDateListLoaded(context:TravelScheduleNewActivity,list: List<Any>?) {
        // A null list counts as 0 dates. sellDateNum only ever grows: with the initial 5, a list
        // of 7 raises it to 7 and rebuilds the date view, while a list of 3 leaves it at 5.
        var size = list?.size?:0
        if(size>context.sellDateNum){
            context.sellDateNum = size
            context.setSellDateView()
        }
    }

    //endregion
    //region=====================================网约快递=====================================
    /**
     * 网约快递数据
     */
    private fun onExpressScheduleLoaded(context:TravelScheduleNewActivity,list: List<ExpressScheduleBean>) {
        context.loadingExpressScheduleStatus = 1
        context.expressScheduleTempList.clear()
        context.expressScheduleTempList.addAll(list.toMutableList())
        context.initExpressScheduleTypeData()
        context.mVB.refreshLayout.finishRefresh()
    }

    /**
     * 网约快递数据全部加载失败
     */
    private fun onExpressScheduleError(context:TravelScheduleNewActivity,error: ErrorBean) {
        context.loadingExpressScheduleStatus = 2
        context.mVB.statusLayout.showError(error.errorMsg)
        context.mVB.refreshLayout.finishRefresh(0, false, null)
    }

    /**
     * 快递班次/宠物托运下单详情展示
     */
    private fun onExpressDetailLoaded(context:TravelScheduleNewActivity,bean: ExpressScheduleDetailBean) {
        // The loading indicator is hidden on both success and failure.
        context.hideLoading()
        // Tab 1 opens the express detail page, and every other tab opens the pet express page. A
        // null start or end address is sent as an empty AddressBean.
        if (context.tabPosition == 1) {
            ArouterNavigator.navigate(
                context, "/module_express/express_schedule_detail", mapOf(
                    "scheduleDetail" to        bean,
                    "startDefaultAddress" to   (context.startArea.address?:AddressBean()),
                    "endDefaultAddress" to     (context.endArea.address?:AddressBean()),
                )
            )
        } else {
            ArouterNavigator.navigate(
                context,
                "/module_express/pet_express_detail",
                mapOf(
                    "scheduleDetail" to        bean,
                    "startDefaultAddress" to   (context.startArea.address?:AddressBean()),
                    "endDefaultAddress" to     (context.endArea.address?:AddressBean()),
                )
            )
        }
    }

    private fun onExpressDetailError(context:TravelScheduleNewActivity,error: ErrorBean) {
        context.hideLoading()
        UiUtils.toast(context, error.errorMsg)
    }

}
