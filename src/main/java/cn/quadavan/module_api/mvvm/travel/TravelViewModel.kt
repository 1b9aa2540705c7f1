/*
 * Exposes travel queries and actions to the UI through pairs of LiveData fields. Each public
 * method launches a coroutine in viewModelScope and passes its inputs, plus the matching result
 * and error LiveData, to the injected TravelRepository. The repository does the request and writes
 * the outcome into those fields, which screens observe. The class keeps no other state and does
 * not transform any data. Calls are independent and can be made in any order, and nothing here
 * cancels an earlier launch when a method is called again, so overlapping calls can write into the
 * same LiveData.
 */
package cn.quadavan.module_api.mvvm.travel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.AddressTipBean
import cn.quadavan.module_api.bean.order.ChangeAddressCostBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.DriverInfoBean
import cn.quadavan.module_api.bean.order.OrderCommentBean
import cn.quadavan.module_api.bean.order.PartRefundCostBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.bean.travel.CampusHotTravelBean
import cn.quadavan.module_api.bean.travel.CampusSectionAreaBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.CarpoolScheduleBean
import cn.quadavan.module_api.bean.travel.CombineCostBean
import cn.quadavan.module_api.bean.travel.CombineScheduleBean
import cn.quadavan.module_api.bean.travel.CombineScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.PreSellDateBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.SectionSuitBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.bean.travel.UserLineBean
import cn.quadavan.module_api.bean.travel.VehicleGpsInfoBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * 出行
 */
class TravelViewModel(val travelRepository: TravelRepository) : ViewModel() {

    //获取全线路区域
    val sectionAreaBean = MutableLiveData<SectionAreaBean>()
    /**
     * Failure channel for getAllSectionArea. sectionAreaBean above is typed with a non-null
     * element, unlike most data fields in this class, so only real SectionAreaBean values can be
     * posted to it, and problems come through this field instead.
     */
    val sectionAreaError = MutableLiveData<ErrorBean>()
    fun getAllSectionArea() {
        // launch returns at once, so callers get nothing back from this method. Results reach the
        // screen only through the two LiveData handed to the repository, and the coroutine is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            travelRepository.getAllSectionArea(sectionAreaBean, sectionAreaError)
        }
    }


    //查看我的线路
    val userLineBean = MutableLiveData<List<UserLineBean>>()
    /**
     * userLineBean, like sectionAreaBean and combineMoreScheduleBean, holds a non-nullable list.
     * An empty result therefore has to be an empty list rather than null.
     */
    val userLineError = MutableLiveData<ErrorBean>()
    /**
     * The RequestBody is built by the caller and forwarded unchanged, with no checks here. The
     * request format is decided entirely outside this class.
     */
    fun getUserLine(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.getUserLine(body, userLineBean, userLineError)
        }
    }


    //清除查看我的线路
    val cleanUserLineBean = MutableLiveData<ErrorBean>()
    /**
     * clearUserLine gets only cleanUserLineBean, which is typed ErrorBean despite its name. No
     * separate data LiveData exists for this call, and oftenLineType is forwarded as given.
     */
    fun clearUserLine(oftenLineType: Int) {
        viewModelScope.launch {
            travelRepository.clearUserLine(oftenLineType, cleanUserLineBean)
        }
    }



    //查询班次类型
    val scheduleOptionBean = MutableLiveData<ScheduleOptionBean?>()
    val scheduleOptionError = MutableLiveData<ErrorBean>()
    fun getScheduleOptions() {
        viewModelScope.launch {
            travelRepository.getScheduleOptions(scheduleOptionBean, scheduleOptionError)
        }
    }


    //查询跨城区间车型
    val carTypeBean = MutableLiveData<List<CarTypeBean>?>()
    val carTypeError = MutableLiveData<ErrorBean>()
    /**
     * Both area ids are forwarded as plain strings. Results for every pair of areas land in the
     * single carTypeBean field, so a screen that queries several pairs sees only whichever write
     * came last.
     */
    fun getCarTypeList(startAreaId: String, endAreaId: String) {
        viewModelScope.launch {
            travelRepository.getCarTypeList(startAreaId, endAreaId, carTypeBean, carTypeError)
        }
    }


    //查询上下车点
    val carParkBean = MutableLiveData<List<CarParkBean>?>()
    val carParkError = MutableLiveData<ErrorBean>()
    /**
     * isCombine is forwarded as-is, and combined and non-combined lookups share carParkBean and
     * carParkError. A screen that issues both kinds must track which request it made last.
     */
    fun queryCarPark(
        isCombine: Boolean,
        startAreaId: String,
        endAreaId: String
    ) {
        viewModelScope.launch {
            travelRepository.queryCarPark(isCombine, startAreaId, endAreaId, carParkBean, carParkError)
        }
    }


    //查询拼车班次
    val carpoolScheduleBean = MutableLiveData<List<CarpoolScheduleBean>?>()
    val carpoolScheduleError = MutableLiveData<ErrorBean>()
    fun queryTravelToCarpool(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.queryTravelToCarpool(body, carpoolScheduleBean, carpoolScheduleError)
        }
    }


    //预售日期
    val preSellDateBean = MutableLiveData<List<PreSellDateBean>?>()
    val preSellDateError = MutableLiveData<ErrorBean>()
    /**
     * Unlike the area-based calls above, this call and querySingleSchedule are keyed by station
     * ids. Each new query replaces the dates held in preSellDateBean.
     */
    fun getPreSellDates(startStationId: String, endStationId: String) {
        viewModelScope.launch {
            travelRepository.getPreSellDates(startStationId, endStationId, preSellDateBean, preSellDateError)
        }
    }


    //查询单线班次
    val singleScheduleBean = MutableLiveData<SingleScheduleBean?>()
    val singleScheduleError = MutableLiveData<ErrorBean>()
    /**
     * This call forwards nine inputs in a fixed positional order, so reordering arguments here
     * would silently mismatch them. startParkId, endParkId and campusExpressType are nullable and
     * reach the repository unchanged, so null is passed through rather than replaced.
     */
    fun querySingleSchedule(
        startStationId: String,
        endStationId: String,
        startDatetime: String,
        endDatetime: String,
        arrangeTypes: String,
        noFilterSeatNum: Int,
        startParkId: String?,
        endParkId: String?,
        campusExpressType: Int?
    ) {
        viewModelScope.launch {
            travelRepository.querySingleSchedule(startStationId, endStationId, startDatetime, endDatetime, arrangeTypes, noFilterSeatNum, startParkId, endParkId, campusExpressType, singleScheduleBean, singleScheduleError)
        }
    }


    //查询附近站点
    val nearbyParkBean = MutableLiveData<List<NearbyParkBean>?>()
    val nearbyParkError = MutableLiveData<ErrorBean>()
    fun getNearbyPark(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.getNearbyPark(body, nearbyParkBean, nearbyParkError)
        }
    }


    //获取单线班次公共说明，提示信息
    val singleLineRemarkBean = MutableLiveData<SingleLineRemark?>()
    val singleLineRemarkError = MutableLiveData<ErrorBean>()
    /**
     * isKzHdb has a default but comes before the required businessTypeCode. A caller who wants the
     * default must name the last argument: getSingleLineRemark("a", "b", businessTypeCode = "x")
     * sends isKzHdb = false.
     */
    fun getSingleLineRemark(
        startAreaId: String,
        endAreaId: String,
        isKzHdb:Boolean=false,
        businessTypeCode:String
    ) {
        viewModelScope.launch {
            travelRepository.getSingleLineRemark(startAreaId, endAreaId, isKzHdb, businessTypeCode, singleLineRemarkBean, singleLineRemarkError)
        }
    }


    //停经车位置
    val vehicleGpsInfoBean = MutableLiveData<VehicleGpsInfoBean?>()
    /**
     * vehicleGpsInfoBean and this error field are written both by queryVehicleGpsInfo and by
     * queryVehicleGpsInfoByArg at the end of the class. An observer cannot tell which of the two
     * calls produced the latest value.
     */
    val vehicleGpsInfoError = MutableLiveData<ErrorBean>()
    fun queryVehicleGpsInfo(carLicenseNum: String) {
        viewModelScope.launch {
            travelRepository.queryVehicleGpsInfo(carLicenseNum, vehicleGpsInfoBean, vehicleGpsInfoError)
        }
    }


    //单线班次详情
    val singleScheduleDetailBean = MutableLiveData<ScheduleDetailBean?>()
    val singleScheduleDetailError = MutableLiveData<ErrorBean>()
    /**
     * arrangeSectionNo is also the key for getSectionFence. A screen can request a schedule's
     * detail and its fences with the same value, and the results arrive in separate fields.
     */
    fun querySingleScheduleDetail(arrangeSectionNo: String) {
        viewModelScope.launch {
            travelRepository.querySingleScheduleDetail(arrangeSectionNo, singleScheduleDetailBean, singleScheduleDetailError)
        }
    }


    //查询班次说明
    val explainBean = MutableLiveData<List<ExplainBean>?>()
    val explainError = MutableLiveData<ErrorBean>()
    /**
     * arrangeType is forwarded as an Int. Explanations for different types all replace each other
     * in explainBean.
     */
    fun getScheduleExplain(arrangeType: Int) {
        viewModelScope.launch {
            travelRepository.getScheduleExplain(arrangeType, explainBean, explainError)
        }
    }


    //查询上下车围栏
    val sectionFenceBean = MutableLiveData<List<SectionFenceBean>?>()
    val sectionFenceError = MutableLiveData<ErrorBean>()
    /**
     * Fences for single-line schedules go to sectionFenceBean. This is separate from the
     * combined-schedule start and end fence fields further down, even though all three hold
     * SectionFenceBean lists.
     */
    fun getSectionFence(arrangeSectionNo: String) {
        viewModelScope.launch {
            travelRepository.getSectionFence(arrangeSectionNo, sectionFenceBean, sectionFenceError)
        }
    }


    //根据业务类型查询订单相关说明
    val orderRemarkBean = MutableLiveData<List<OrderRemarkBean>?>()
    val orderRemarkError = MutableLiveData<ErrorBean>()
    /**
     * bizType chooses which remarks are returned. The results always go to the single
     * orderRemarkBean field, whatever the type.
     */
    fun getOrderRemarkList(bizType: Int) {
        viewModelScope.launch {
            travelRepository.getOrderRemarkList(bizType, orderRemarkBean, orderRemarkError)
        }
    }


    //单线计算订单费用
    val seatCostDetailBean = MutableLiveData<List<OrderCostItemBean>?>()
    /**
     * seatCostDetailBean and orderCostItemBean below hold the same element type but are separate
     * LiveData. The single-line cost lookup and the shuttle cost lookup therefore never overwrite
     * each other.
     */
    val seatCostDetailError = MutableLiveData<ErrorBean>()

    fun simpleSeatCostDetail(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.simpleSeatCostDetail(body, seatCostDetailBean, seatCostDetailError)
        }
    }


    /**
     * This is filled by getCombineRemark, which takes a HashMap of string pairs rather than a
     * RequestBody. The map is forwarded as-is.
     */
    val addressTipBean = MutableLiveData<AddressTipBean?>()
    val addressTipError = MutableLiveData<ErrorBean>()

    //获取地址提示
    fun getCombineRemark(map: HashMap<String, String>) {
        viewModelScope.launch {
            travelRepository.getCombineRemark(map, addressTipBean, addressTipError)
        }
    }



    //改签专线中间查询补差价
    val orderCostItemBean = MutableLiveData<List<OrderCostItemBean>?>()
    val orderCostItemError = MutableLiveData<ErrorBean>()

    fun simpleShuttleCostDetail(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.simpleShuttleCostDetail(body, orderCostItemBean, orderCostItemError)
        }
    }


    //改签门到门接送地址查询费用
    val changeAddressCostBean = MutableLiveData<ChangeAddressCostBean?>()
    val changeAddressCostError = MutableLiveData<ErrorBean>()

    /**
     * Unlike the two list-based cost lookups above, this result is a single nullable
     * ChangeAddressCostBean.
     */
    fun simpleQueryChangeAddressCost(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.simpleQueryChangeAddressCost(body, changeAddressCostBean, changeAddressCostError)
        }
    }


    //车票可改签套数

    val sectionSuitBean = MutableLiveData<SectionSuitBean?>()

    /**
     * Only a data LiveData is passed for this call, and the class has no error field for it.
     * Failures are therefore not exposed through this ViewModel.
     */
    fun querySectionSuit(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.querySectionSuit(body, sectionSuitBean)
        }
    }


    //查询补充订单
    val supplementOrderBean = MutableLiveData<SupplementOrderBean?>()
    val supplementOrderError = MutableLiveData<ErrorBean>()

    /**
     * The supplement-order lookup follows the usual pattern: one RequestBody in, and one data
     * field plus one error field out.
     */
    fun travelQuerySupplementOrder(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.travelQuerySupplementOrder(body, supplementOrderBean, supplementOrderError)
        }
    }


    // 查询改签说明
    val changeTicketTipsError = MutableLiveData<ErrorBean>()

    /**
     * changeTicketTips gets only an error LiveData. The same applies to refundClassStartTime,
     * refundClassEndTime, partRefund, createBatchComment and getSysTips, so any success payload
     * from these calls is not exposed here.
     */
    fun changeTicketTips(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.changeTicketTips(body, changeTicketTipsError)
        }
    }


    //改签补差价查询
    val changeSeatCostBean = MutableLiveData<ChangeSeatCostBean?>()
    val changeSeatCostError = MutableLiveData<ErrorBean>()

    fun simpleChangeSeatCost(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.simpleChangeSeatCost(body, changeSeatCostBean, changeSeatCostError)
        }
    }


    //部分退票费用查询
    val partRefundCostBean = MutableLiveData<PartRefundCostBean?>()
    val partRefundCostError = MutableLiveData<ErrorBean>()

    /**
     * This is the cost lookup for a partial refund. The result goes to partRefundCostBean,
     * separate from the error fields used by the refund calls that follow.
     */
    fun queryPartRefundCost(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.queryPartRefundCost(body, partRefundCostBean, partRefundCostError)
        }
    }


    //部分退票开始查询
    val refundStartTimeError = MutableLiveData<ErrorBean>()

    /**
     * Only orderNo is sent. Failures are reported on refundStartTimeError, which is separate from
     * refundEndTimeError, so observers can tell the two steps apart.
     */
    fun refundClassStartTime(orderNo: String) {
        viewModelScope.launch {
            travelRepository.refundClassStartTime(orderNo, refundStartTimeError)
        }
    }


    //部分退票结束查询
    val refundEndTimeError = MutableLiveData<ErrorBean>()

    /**
     * recordNo is needed in addition to orderNo. Both are forwarded as given, and no pairing with
     * an earlier refundClassStartTime call is enforced here.
     */
    fun refundClassEndTime(orderNo: String, recordNo: String) {
        viewModelScope.launch {
            travelRepository.refundClassEndTime(orderNo, recordNo, refundEndTimeError)
        }
    }


    //部分退票申请查询
    val partRefundError = MutableLiveData<ErrorBean>()

    /**
     * The partial-refund request itself reports only through partRefundError. It does not touch
     * partRefundCostBean.
     */
    fun partRefund(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.partRefund(body, partRefundError)
        }
    }


    //订单评价列表查询
    val orderCommentBean = MutableLiveData<List<OrderCommentBean>?>()
    val orderCommentError = MutableLiveData<ErrorBean>()

    /**
     * Comments are looked up by order number alone. Results for different orders replace each
     * other in orderCommentBean.
     */
    fun getCommentListByOrderNo(orderNo: String) {
        viewModelScope.launch {
            travelRepository.getCommentListByOrderNo(orderNo, orderCommentBean, orderCommentError)
        }
    }


    //司机信息查询
    val driverInfoBean = MutableLiveData<List<DriverInfoBean>?>()
    val driverInfoError = MutableLiveData<ErrorBean>()

    /**
     * Driver info is requested with a RequestBody, not an orderNo string, even though the comment
     * lookup above takes a string.
     */
    fun getDriverInfoByOrderNo(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.getDriverInfoByOrderNo(body, driverInfoBean, driverInfoError)
        }
    }


    //提交评论
    val commentError = MutableLiveData<ErrorBean>()

    /**
     * Submitting comments reports only through commentError. Nothing here refreshes
     * orderCommentBean afterwards, so a screen that shows the list must call
     * getCommentListByOrderNo again.
     */
    fun createBatchComment(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.createBatchComment(body, commentError)
        }
    }


    //查询组合班次
    val combineScheduleBean = MutableLiveData<CombineScheduleBean?>()
    val combineScheduleError = MutableLiveData<ErrorBean>()

    /**
     * Combined schedules have their own result field, separate from singleScheduleBean and from
     * the quick query further down.
     */
    fun queryCombinationSchedule(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.queryCombinationSchedule(body, combineScheduleBean, combineScheduleError)
        }
    }


    //查询系统提示
    val combineRemarkError = MutableLiveData<ErrorBean>()

    /**
     * Takes no input. It writes only into combineRemarkError, whose name is used as it stands.
     */
    fun getSysTips() {
        viewModelScope.launch {
            travelRepository.getSysTips(combineRemarkError)
        }
    }


    //查询组合班次详情
    val combineScheduleDetailBean = MutableLiveData<CombineScheduleDetailBean?>()
    val combineScheduleDetailError = MutableLiveData<ErrorBean>()

    /**
     * Detail for combined schedules goes to combineScheduleDetailBean. The single-line detail
     * field is not shared.
     */
    fun queryCombineScheduleDetail(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.queryCombineScheduleDetail(body, combineScheduleDetailBean, combineScheduleDetailError)
        }
    }


    //查询组合班次上车地点
    val startCombineSectionFenceBean = MutableLiveData<List<SectionFenceBean>?>()
    val startCombineSectionFenceError = MutableLiveData<ErrorBean>()

    /**
     * Start and end fence lookups take the same kind of arrangeSectionNo but write into separate
     * LiveData. Both can be issued for one schedule without overwriting each other.
     */
    fun queryCombineStartSectionFence(arrangeSectionNo: String) {
        viewModelScope.launch {
            travelRepository.queryCombineStartSectionFence(arrangeSectionNo, startCombineSectionFenceBean, startCombineSectionFenceError)
        }
    }


    //查询组合班次下车地点
    val endCombineSectionFenceBean = MutableLiveData<List<SectionFenceBean>?>()
    val endCombineSectionFenceError = MutableLiveData<ErrorBean>()

    /**
     * This is the end-point counterpart of queryCombineStartSectionFence, with its own data and
     * error fields.
     */
    fun queryCombineEndSectionFence(arrangeSectionNo: String) {
        viewModelScope.launch {
            travelRepository.queryCombineEndSectionFence(arrangeSectionNo, endCombineSectionFenceBean, endCombineSectionFenceError)
        }
    }


    //快速查询组合班次
    val combineMoreScheduleBean = MutableLiveData<List<ArrangeSection>>()
    val combineMoreScheduleError = MutableLiveData<ErrorBean>()

    /**
     * The quick query produces a non-nullable list of ArrangeSection. This is a different shape
     * from the CombineScheduleBean produced by queryCombinationSchedule.
     */
    fun queryMoreCombineSchedule(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.queryMoreCombineSchedule(body, combineMoreScheduleBean, combineMoreScheduleError)
        }
    }


    //查询组合班次预计费用
    val combineCostBean = MutableLiveData<CombineCostBean?>()
    val combineCostError = MutableLiveData<ErrorBean>()

    /**
     * The combined cost estimate comes back as a single nullable CombineCostBean.
     */
    fun queryCombineCost(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.queryCombineCost(body, combineCostBean, combineCostError)
        }
    }


    //回收点设置上车地点
    val retrievalLocationBean = MutableLiveData<NearbyParkBean?>()
    val retrievalLocationError = MutableLiveData<ErrorBean>()

    /**
     * Uses the same NearbyParkBean type as getNearbyPark, but as a single nullable value in its
     * own LiveData. It does not replace the nearby list.
     */
    fun retrievalLocation(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.retrievalLocation(body, retrievalLocationBean, retrievalLocationError)
        }
    }


    //查询拼车订单乘车提醒列表
    val travelReminderPointBean = MutableLiveData<List<TravelReminder>?>()
    val travelReminderPointError = MutableLiveData<ErrorBean>()

    /**
     * Reminders are sent in a RequestBody. Each new call replaces the list held in
     * travelReminderPointBean.
     */
    fun getRideReminderList(body: RequestBody) {
        viewModelScope.launch {
            travelRepository.getRideReminderList(body, travelReminderPointBean, travelReminderPointError)
        }
    }


    //校园快线通过线路查询停靠区
    val campusSectionAreaBean = MutableLiveData<CampusSectionAreaBean?>()
    val campusSectionAreaError = MutableLiveData<ErrorBean>()

    /**
     * Takes no input. This is the campus counterpart of getAllSectionArea, with a nullable result.
     */
    fun getCampusSectionArea() {
        viewModelScope.launch {
            travelRepository.getCampusSectionArea(campusSectionAreaBean, campusSectionAreaError)
        }
    }


    //校园快线查看热门线路
    val campusHotTravelBean = MutableLiveData<List<CampusHotTravelBean>?>()
    val campusHotTravelError = MutableLiveData<ErrorBean>()

    /**
     * Takes no input. Hot lines are delivered as a nullable list.
     */
    fun getCampusHotTravel() {
        viewModelScope.launch {
            travelRepository.getCampusHotTravel(campusHotTravelBean, campusHotTravelError)
        }
    }


    //查询一日游车票信息
    val oneDayTourInfoBean = MutableLiveData<OneDayTourInfoBean?>()
    val oneDayTourInfoError = MutableLiveData<ErrorBean>()

    /**
     * stationId is the only key. Results for different stations replace each other in
     * oneDayTourInfoBean.
     */
    fun queryOneDayTourInfo(stationId: String) {
        viewModelScope.launch {
            travelRepository.queryOneDayTourInfo(stationId, oneDayTourInfoBean, oneDayTourInfoError)
        }
    }

    //查询车辆位置
    fun queryVehicleGpsInfoByArg(startStationId: String, endStationId: String, arrangeSectionNo: String, departureTime: String) {
        // The four strings are forwarded positionally in this order. The result lands in
        // vehicleGpsInfoBean and vehicleGpsInfoError, the fields declared for queryVehicleGpsInfo.
        viewModelScope.launch {
            travelRepository.queryVehicleGpsInfoByArg(startStationId, endStationId, arrangeSectionNo, departureTime, vehicleGpsInfoBean, vehicleGpsInfoError)
        }
    }

}
