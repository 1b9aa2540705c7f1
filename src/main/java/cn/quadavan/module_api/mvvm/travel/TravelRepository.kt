/*
 * Gathers the travel-booking ApiService calls as suspend methods over apiService: section areas,
 * user lines, single and combined schedules, car types and parks, pre-sell dates, fences, costs,
 * supplement orders, refunds, comments, driver and GPS info, reminders and campus data. Data calls
 * go through request with a result LiveData and an error LiveData; querySectionSuit is the one
 * that passes null for the error target. Status calls go through requestStatus with the error
 * LiveData alone. Most result LiveData here are typed to admit null, so observers must be ready
 * for a null value. Only clearUserLine, refundClassStartTime and refundClassEndTime pack values
 * with jsonBody. The class keeps no state beyond apiService.
 */
package cn.quadavan.module_api.mvvm.travel

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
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
import okhttp3.RequestBody

/**
 * The requests TravelViewModel makes, each posting its outcome where the ViewModel asks.
 */
class TravelRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * getAllSectionArea, getUserLine and queryMoreCombineSchedule are the only data calls whose
     * LiveData type does not admit null.
     */
    suspend fun getAllSectionArea(bean: MutableLiveData<SectionAreaBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getAllSectionArea() }
    }

    suspend fun getUserLine(body: RequestBody, bean: MutableLiveData<List<UserLineBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getUserLine(body) }
    }

    /**
     * oftenLineType is sent as a number under the key oftenLineType, with no range check here.
     */
    suspend fun clearUserLine(oftenLineType: Int, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.clearUserLine(jsonBody("oftenLineType" to oftenLineType)) }
    }

    suspend fun getScheduleOptions(bean: MutableLiveData<ScheduleOptionBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getScheduleOptions() }
    }

    suspend fun getCarTypeList(startAreaId: String, endAreaId: String, bean: MutableLiveData<List<CarTypeBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCarTypeList(startAreaId, endAreaId) }
    }

    /**
     * isCombine comes first, then startAreaId and endAreaId; the two area ids share a type, so
     * passing them swapped still compiles.
     */
    suspend fun queryCarPark(isCombine: Boolean, startAreaId: String, endAreaId: String, bean: MutableLiveData<List<CarParkBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCarPark(isCombine, startAreaId, endAreaId) }
    }

    suspend fun queryTravelToCarpool(body: RequestBody, bean: MutableLiveData<List<CarpoolScheduleBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryTravelToCarpool(body) }
    }

    /**
     * This call is keyed by station ids rather than the area ids that getCarTypeList and
     * queryCarPark use.
     */
    suspend fun getPreSellDates(startStationId: String, endStationId: String, bean: MutableLiveData<List<PreSellDateBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getPreSellDates(startStationId, endStationId) }
    }

    /**
     * All nine arguments are forwarded positionally in the same order. startParkId, endParkId and
     * campusExpressType may be null and are passed through as null without substitution. Four
     * String ids and times sit side by side, so the compiler will not catch a swap of, for
     * example, startDatetime and endDatetime.
     */
    suspend fun querySingleSchedule(startStationId: String, endStationId: String, startDatetime: String, endDatetime: String, arrangeTypes: String, noFilterSeatNum: Int, startParkId: String?, endParkId: String?, campusExpressType: Int?, bean: MutableLiveData<SingleScheduleBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.querySingleSchedule(startStationId, endStationId, startDatetime, endDatetime, arrangeTypes, noFilterSeatNum, startParkId, endParkId, campusExpressType) }
    }

    suspend fun getNearbyPark(body: RequestBody, bean: MutableLiveData<List<NearbyParkBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getNearbyPark(body) }
    }

    /**
     * isKzHdb and businessTypeCode are forwarded after the two area ids, in the order shown.
     */
    suspend fun getSingleLineRemark(startAreaId: String, endAreaId: String, isKzHdb: Boolean, businessTypeCode: String, bean: MutableLiveData<SingleLineRemark?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getSingleLineRemark(startAreaId, endAreaId, isKzHdb, businessTypeCode) }
    }

    /**
     * This call looks up by carLicenseNum alone, whereas queryVehicleGpsInfoByArg at the end takes
     * station ids, arrangeSectionNo and departureTime instead. Both fill the same
     * VehicleGpsInfoBean type.
     */
    suspend fun queryVehicleGpsInfo(carLicenseNum: String, bean: MutableLiveData<VehicleGpsInfoBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryVehicleGpsInfo(carLicenseNum) }
    }

    /**
     * arrangeSectionNo keys this detail call, getSectionFence and the two combine fence queries,
     * so the same value is reused across them.
     */
    suspend fun querySingleScheduleDetail(arrangeSectionNo: String, bean: MutableLiveData<ScheduleDetailBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.querySingleScheduleDetail(arrangeSectionNo) }
    }

    suspend fun getScheduleExplain(arrangeType: Int, bean: MutableLiveData<List<ExplainBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getScheduleExplain(arrangeType) }
    }

    suspend fun getSectionFence(arrangeSectionNo: String, bean: MutableLiveData<List<SectionFenceBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getSectionFence(arrangeSectionNo) }
    }

    suspend fun getOrderRemarkList(bizType: Int, bean: MutableLiveData<List<OrderRemarkBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getOrderRemarkList(bizType) }
    }

    suspend fun simpleSeatCostDetail(body: RequestBody, bean: MutableLiveData<List<OrderCostItemBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.simpleSeatCostDetail(body) }
    }

    /**
     * The map is handed to the service as is, not converted with jsonBody, and both its keys and
     * values must be strings.
     */
    suspend fun getCombineRemark(map: HashMap<String,  String>, bean: MutableLiveData<AddressTipBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCombineRemark(map) }
    }

    suspend fun simpleShuttleCostDetail(body: RequestBody, bean: MutableLiveData<List<OrderCostItemBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.simpleShuttleCostDetail(body) }
    }

    suspend fun simpleQueryChangeAddressCost(body: RequestBody, bean: MutableLiveData<ChangeAddressCostBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.simpleQueryChangeAddressCost(body) }
    }

    /**
     * No error LiveData is taken and null is passed in its place, so this caller gets no error
     * report, and request must accept a nullable error target.
     */
    suspend fun querySectionSuit(body: RequestBody, bean: MutableLiveData<SectionSuitBean?>) {
        request(bean, null) { apiService.querySectionSuit(body) }
    }

    suspend fun travelQuerySupplementOrder(body: RequestBody, bean: MutableLiveData<SupplementOrderBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.travelQuerySupplementOrder(body) }
    }

    /**
     * No result LiveData is given, so whatever this call returns can only come back to the caller
     * inside an ErrorBean.
     */
    suspend fun changeTicketTips(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.changeTicketTips(body) }
    }

    suspend fun simpleChangeSeatCost(body: RequestBody, bean: MutableLiveData<ChangeSeatCostBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.simpleChangeSeatCost(body) }
    }

    /**
     * queryPartRefundCost fetches a cost and partRefund submits a refund; both take caller-built
     * bodies, and nothing here links one call to the other.
     */
    suspend fun queryPartRefundCost(body: RequestBody, bean: MutableLiveData<PartRefundCostBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryPartRefundCost(body) }
    }

    /**
     * refundClassStartTime sends only orderNo, while refundClassEndTime adds recordNo; both report
     * only through error.
     */
    suspend fun refundClassStartTime(orderNo: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.refundClassStartTime(jsonBody("orderNo" to orderNo)) }
    }

    suspend fun refundClassEndTime(orderNo: String, recordNo: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.refundClassEndTime(jsonBody("orderNo" to orderNo, "recordNo" to recordNo)) }
    }

    suspend fun partRefund(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.partRefund(body) }
    }

    /**
     * orderNo is the only argument, and the result list may be empty or, as the LiveData type
     * allows, null.
     */
    suspend fun getCommentListByOrderNo(orderNo: String, bean: MutableLiveData<List<OrderCommentBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCommentListByOrderNo(orderNo) }
    }

    /**
     * Takes a RequestBody, unlike OrderRepository.getTravelDriverByOrderNo, which takes the order
     * number as a string; the results here are DriverInfoBean rather than OrderDriverBean.
     */
    suspend fun getDriverInfoByOrderNo(body: RequestBody, bean: MutableLiveData<List<DriverInfoBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getDriverInfoByOrderNo(body) }
    }

    suspend fun createBatchComment(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.createBatchComment(body) }
    }

    /**
     * queryCombinationSchedule fills one CombineScheduleBean, while queryMoreCombineSchedule fills
     * a non-null list of ArrangeSection; both take a caller-built body.
     */
    suspend fun queryCombinationSchedule(body: RequestBody, bean: MutableLiveData<CombineScheduleBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCombinationSchedule(body) }
    }

    /**
     * getSysTips takes no argument and reports only through error, so no tip text comes back
     * through a result LiveData.
     */
    suspend fun getSysTips(error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.getSysTips() }
    }

    suspend fun queryCombineScheduleDetail(body: RequestBody, bean: MutableLiveData<CombineScheduleDetailBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCombineScheduleDetail(body) }
    }

    /**
     * The start and end fence queries share a signature and a result type and differ only in the
     * service method called, so swapping one call for the other still compiles.
     */
    suspend fun queryCombineStartSectionFence(arrangeSectionNo: String, bean: MutableLiveData<List<SectionFenceBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCombineStartSectionFence(arrangeSectionNo) }
    }

    suspend fun queryCombineEndSectionFence(arrangeSectionNo: String, bean: MutableLiveData<List<SectionFenceBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCombineEndSectionFence(arrangeSectionNo) }
    }

    suspend fun queryMoreCombineSchedule(body: RequestBody, bean: MutableLiveData<List<ArrangeSection>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryMoreCombineSchedule(body) }
    }

    suspend fun queryCombineCost(body: RequestBody, bean: MutableLiveData<CombineCostBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCombineCost(body) }
    }

    /**
     * retrievalLocation fills a single NearbyParkBean, while getNearbyPark fills a list of them.
     */
    suspend fun retrievalLocation(body: RequestBody, bean: MutableLiveData<NearbyParkBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.retrievalLocation(body) }
    }

    suspend fun getRideReminderList(body: RequestBody, bean: MutableLiveData<List<TravelReminder>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getRideReminderList(body) }
    }

    suspend fun getCampusSectionArea(bean: MutableLiveData<CampusSectionAreaBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCampusSectionArea() }
    }

    suspend fun getCampusHotTravel(bean: MutableLiveData<List<CampusHotTravelBean>?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCampusHotTravel() }
    }

    suspend fun queryOneDayTourInfo(stationId: String, bean: MutableLiveData<OneDayTourInfoBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryOneDayTourInfo(stationId) }
    }

    /**
     * Four strings are forwarded positionally (the two station ids, arrangeSectionNo, then
     * departureTime), and none of them is validated here.
     */
    suspend fun queryVehicleGpsInfoByArg(startStationId: String, endStationId: String, arrangeSectionNo: String, departureTime: String, bean: MutableLiveData<VehicleGpsInfoBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryVehicleGpsInfoByArg(startStationId, endStationId, arrangeSectionNo, departureTime) }
    }
}
