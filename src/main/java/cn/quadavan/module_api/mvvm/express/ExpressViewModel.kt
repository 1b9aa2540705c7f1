/*
 * Exposes the express-delivery server requests as fire-and-forget methods, each paired with public
 * MutableLiveData fields a UI can observe. Every request method launches a coroutine in
 * viewModelScope. That coroutine receives a matching Fetch call, the shared expressRepository and
 * the caller's arguments unchanged, so the method returns before any request work runs. This class
 * offers the outcome only through the LiveData it hands over; some of those pairs are shared by
 * several requests, and eight operations get only an error field. viewModelScope ties all launched
 * work to the ViewModel's lifetime and cancels it when the ViewModel is cleared.
 */
package cn.quadavan.module_api.mvvm.express

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.express.CheckForbiddenCargoBean
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressFenceBean
import cn.quadavan.module_api.bean.express.ExpressGoodsImage
import cn.quadavan.module_api.bean.express.ExpressGoodsLabelBean
import cn.quadavan.module_api.bean.express.ExpressOrderBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeFeeBean
import cn.quadavan.module_api.bean.express.ExpressOrderContact
import cn.quadavan.module_api.bean.express.ExpressOrderCreateBean
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressRefundFeeBean
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.express.ExpressSupplementDetailBean
import cn.quadavan.module_api.bean.express.ExpressUploadImageBean
import cn.quadavan.module_api.bean.express.ForbiddenCargoBean
import cn.quadavan.module_api.bean.express.PetBoxSpecBean
import cn.quadavan.module_api.bean.express.PetWeightBean
import cn.quadavan.module_api.bean.express.WAuthPidBean
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * 物流模块ViewModel
 */
class ExpressViewModel(val expressRepository: ExpressRepository) : ViewModel() {

    /**
     * 查询物流须知
     */
    val explainBean = MutableLiveData<List<ExplainBean>>()
    /**
     * Holds no value until something sets it, so an observer sees nothing here before the first
     * tip request ends.
     */
    val explainError = MutableLiveData<ErrorBean>()
    /**
     * Takes no input. Calling it again while an earlier request is running starts a second
     * coroutine, since nothing here cancels or joins the first.
     */
    fun getExpressTipList() {
        // viewModelScope runs on the main dispatcher, so this block starts on the main thread; no
        // thread switch is made in this class.
        viewModelScope.launch { ExpressTipListFetch(explainBean, explainError, expressRepository) }
    }

    /**
     * 查询物流区域列表
     */
    val expressAreaBean = MutableLiveData<SectionAreaBean>()
    /**
     * Kept apart from petAreaError, although both region queries carry a SectionAreaBean, so the
     * two region lists never overwrite each other's results or errors.
     */
    val expressAreaError = MutableLiveData<ErrorBean>()
    fun queryExpressArea() {
        // The class keeps no Job for this launch, so the request can only be stopped by the
        // ViewModel being cleared.
        viewModelScope.launch {
            QueryExpressAreaFetch(
                expressAreaBean,
                expressAreaError,
                expressRepository
            )
        }
    }

    /**
     * 查询物流班期
     */
    val expressScheduleBean = MutableLiveData<List<ExpressScheduleBean>>()
    /**
     * A LiveData keeps its last value. An observer attached after a request ends still receives
     * it, and a schedule list from an earlier search stays until a new value replaces it.
     */
    val expressScheduleError = MutableLiveData<ErrorBean>()
    /**
     * The station ids and the start and end datetimes are forwarded as given. No format or range
     * check happens here, so an empty string or an end before the start reaches the Fetch call
     * unchanged.
     */
    fun queryExpressSchedule(
        startStationId: String,
        endStationId: String,
        startDatetime: String,
        endDatetime: String
    ) {
        viewModelScope.launch {
            QueryExpressScheduleFetch(
                expressScheduleBean,
                expressScheduleError, expressRepository, startStationId, endStationId,
                startDatetime, endDatetime
            )
        }
    }

    /**
     * 查询班期详情
     */
    val scheduleDetailBean = MutableLiveData<ExpressScheduleDetailBean>()
    /**
     * Same lookup key type as fenceError's query: both detail and fence requests take an
     * arrangeSectionNo.
     */
    val scheduleDetailError = MutableLiveData<ErrorBean>()
    fun queryExpressScheduleDetail(
        arrangeSectionNo: String
    ) {
        viewModelScope.launch {
            // The repository instance passed here is the one shared by every request in this
            // class.
            QueryExpressScheduleDetailFetch(
                scheduleDetailBean,
                scheduleDetailError,
                expressRepository,
                arrangeSectionNo
            )
        }
    }

    /**
     * 查询联系人列表
     */
    val passengerBean = MutableLiveData<List<ExpressPassengerBean>>()
    /**
     * Errors from listing contacts only; edit and delete failures go to their own fields.
     */
    val passengerError = MutableLiveData<ErrorBean>()
    fun queryContactList() {
        viewModelScope.launch { QueryContactListFetch(passengerBean, passengerError, expressRepository) }
    }

    /**
     * 查询认证PID
     */
    val wAuthPidBean = MutableLiveData<WAuthPidBean>()
    /**
     * Separate from the contact errors, although this request also runs on the contact screens'
     * data flow through the same repository.
     */
    val wAuthPidError = MutableLiveData<ErrorBean>()
    /**
     * The caller builds the RequestBody; this class neither reads nor changes it before passing it
     * on.
     */
    fun interferWAuthInfo(
        body: RequestBody
    ) {
        viewModelScope.launch {
            InterferWAuthInfoFetch(
                wAuthPidBean,
                wAuthPidError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 编辑联系人
     */
    val editContactError = MutableLiveData<ErrorBean>()
    /**
     * Error-only operation: no result LiveData exists for a successful edit, so within this class
     * a refreshed list comes only from a separate queryContactList call.
     */
    fun editContact(
        body: RequestBody
    ) {
        viewModelScope.launch {
            EditContactFetch(
                editContactError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 删除联系人
     */
    val delContactError = MutableLiveData<ErrorBean>()
    /**
     * contactId is forwarded as-is. Success is not published here, so a caller watching only
     * delContactError learns about failures, not completion.
     */
    fun delContact(
        contactId: String
    ) {
        viewModelScope.launch {
            DelContactFetch(
                delContactError,
                expressRepository,
                contactId
            )
        }
    }

    /**
     * 查询物流围栏
     */
    val fenceBean = MutableLiveData<ExpressFenceBean>()
    /**
     * Paired with fenceBean, whose query uses the same arrangeSectionNo as
     * queryExpressScheduleDetail.
     */
    val fenceError = MutableLiveData<ErrorBean>()
    fun queryExpressFenceList(
        arrangeSectionNo: String
    ) {
        viewModelScope.launch {
            QueryExpressFenceListFetch(
                fenceBean,
                fenceError,
                expressRepository,
                arrangeSectionNo
            )
        }
    }

    /**
     * 查询物流禁运品
     */
    val forbiddenCargoBean = MutableLiveData<List<ForbiddenCargoBean>>()
    val forbiddenCargoError = MutableLiveData<ErrorBean>()
    /**
     * Loads the whole forbidden-cargo list with no filter input, unlike checkForbiddenCargo, which
     * tests one name.
     */
    fun queryForbiddenCargoInfoList() {
        viewModelScope.launch {
            QueryForbiddenCargoInfoListFetch(forbiddenCargoBean, forbiddenCargoError, expressRepository)
        }
    }

    /**
     * 检测禁运品
     */
    val checkForbiddenCargoBean = MutableLiveData<CheckForbiddenCargoBean>()
    val checkForbiddenCargoError = MutableLiveData<ErrorBean>()
    /**
     * Each call launches its own coroutine. If several run at once, checkForbiddenCargoBean ends
     * up with whichever value is set last, not necessarily the one for the newest cargoName.
     */
    fun checkForbiddenCargo(cargoName: String) {
        viewModelScope.launch {
            CheckForbiddenCargoFetch(
                checkForbiddenCargoBean,
                checkForbiddenCargoError,
                expressRepository,
                cargoName
            )
        }
    }

    /**
     * 获取物流货品类型列表
     */
    val goodsTypeBean = MutableLiveData<List<ExpressGoodsLabelBean>>()
    /**
     * Shared with queryGoodsCostList, so an observer of this field cannot tell from it alone
     * whether the type list or the cost list failed.
     */
    val goodsLabelError = MutableLiveData<ErrorBean>()
    fun queryGoodsTypeList() {
        viewModelScope.launch {
            QueryGoodsTypeListFetch(
                goodsTypeBean,
                goodsLabelError,
                expressRepository
            )
        }
    }

    /**
     * 获取物流货品价值列表
     */
    val goodsCostBean = MutableLiveData<List<ExpressGoodsLabelBean>>()
    /**
     * Results go to goodsCostBean, but failures go to goodsLabelError, the field the goods-type
     * query also uses.
     */
    fun queryGoodsCostList() {
        viewModelScope.launch {
            QueryGoodsCostListFetch(
                goodsCostBean,
                goodsLabelError,
                expressRepository
            )
        }
    }

    /**
     * 上传图片
     */
    val uploadImageBean = MutableLiveData<ExpressUploadImageBean>()
    /**
     * Errors for image uploads only; the uploaded image's data arrives through uploadImageBean.
     */
    val uploadImageError = MutableLiveData<ErrorBean>()
    /**
     * Every upload starts its own coroutine. With several images in flight, uploadImageBean holds
     * only the latest value set, so earlier results must be read by an observer as they arrive.
     */
    fun uploadImage(
        body: RequestBody
    ) {
        viewModelScope.launch {
            UploadImageFetch(
                uploadImageBean,
                uploadImageError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 查询物流费用
     */
    val expressFeeBean = MutableLiveData<List<ExpressFeeDetailBean>>()
    val expressFeeError = MutableLiveData<ErrorBean>()
    /**
     * The fee list is a List of ExpressFeeDetailBean; its contents depend entirely on the
     * caller-built body.
     */
    fun calculateExpressFee(
        body: RequestBody
    ) {
        viewModelScope.launch {
            CalculateExpressFeeFetch(
                expressFeeBean,
                expressFeeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 创建订单
     */
    val orderCreateBean = MutableLiveData<ExpressOrderCreateBean>()
    val orderCreateError = MutableLiveData<ErrorBean>()
    /**
     * A second call before the first ends launches a second create request; nothing here prevents
     * duplicate submissions.
     */
    fun expressOrderCreate(
        body: RequestBody
    ) {
        viewModelScope.launch {
            ExpressOrderCreateFetch(
                orderCreateBean,
                orderCreateError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 企业支付
     */
    val companyPayError = MutableLiveData<ErrorBean>()
    /**
     * Error-only operation: no LiveData in this class reports a successful company payment.
     */
    fun expressCompanyPay(
        body: RequestBody
    ) {
        viewModelScope.launch {
            ExpressCompanyPayFetch(
                companyPayError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 获取物流订单列表
     */
    val expressOrderBean = MutableLiveData<ExpressOrderBean>()
    val expressOrderError = MutableLiveData<ErrorBean>()
    /**
     * Filtering or paging values, if any, travel inside the body; this method takes no other
     * parameters.
     */
    fun queryExpressOrderList(
        body: RequestBody
    ) {
        viewModelScope.launch {
            QueryExpressOrderListFetch(
                expressOrderBean,
                expressOrderError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 获取订单详情
     */
    val expressOrderDetailBean = MutableLiveData<ExpressOrderRecord>()
    val expressOrderDetailError = MutableLiveData<ErrorBean>()
    /**
     * orderNo is a plain string forwarded without checks.
     */
    fun queryExpressOrderDetail(
        orderNo: String
    ) {
        viewModelScope.launch {
            QueryExpressOrderDetailFetch(
                expressOrderDetailBean,
                expressOrderDetailError,
                expressRepository,
                orderNo
            )
        }
    }

    /**
     * 获取订单联系人
     */
    val expressContactBean = MutableLiveData<List<ExpressOrderContact>>()
    /**
     * Order contacts are a list of ExpressOrderContact, distinct from the account contact list in
     * passengerBean.
     */
    val expressContactError = MutableLiveData<ErrorBean>()
    fun queryOrderContactList(
        body: RequestBody
    ) {
        viewModelScope.launch {
            QueryOrderContactListFetch(
                expressContactBean,
                expressContactError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 获取订单图片
     */
    val orderImageBean = MutableLiveData<List<ExpressGoodsImage>>()
    /**
     * Order images use their own pair, separate from uploadImageBean.
     */
    val orderImageError = MutableLiveData<ErrorBean>()
    fun queryOrderImageList(
        body: RequestBody
    ) {
        viewModelScope.launch {
            QueryOrderImageListFetch(
                orderImageBean,
                orderImageError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 更新订单联系人
     */
    val updateContactError = MutableLiveData<ErrorBean>()
    /**
     * Error-only operation, like editContact.
     */
    fun updateOrderContact(
        body: RequestBody
    ) {
        viewModelScope.launch {
            UpdateOrderContactFetch(
                updateContactError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 查询订单修改费用
     */
    val orderChangeFeeBean = MutableLiveData<ExpressOrderChangeFeeBean>()
    /**
     * Shared by queryOrderChangeFee, queryUpdateOrderAddressFee and queryUpdateOrderGoodsInfoFee,
     * so a screen issuing more than one of these must track which quote it asked for.
     */
    val orderChangeFeeError = MutableLiveData<ErrorBean>()
    fun queryOrderChangeFee(
        body: RequestBody
    ) {
        viewModelScope.launch {
            QueryOrderChangeFeeFetch(
                orderChangeFeeBean,
                orderChangeFeeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 更改订单
     */
    val orderChangeBean = MutableLiveData<ExpressOrderChangeBean>()
    /**
     * Shared by orderChange, updateOrderAddress and updateOrderGoodsInfo. The value seen is
     * whichever of those requests set it last.
     */
    val orderChangeError = MutableLiveData<ErrorBean>()
    fun orderChange(
        body: RequestBody
    ) {
        viewModelScope.launch {
            OrderChangeFetch(
                orderChangeBean,
                orderChangeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 取消订单
     */
    val orderCancelError = MutableLiveData<ErrorBean>()
    /**
     * Error-only operation; a successful cancel is not published by this class.
     */
    fun orderCancel(
        body: RequestBody
    ) {
        viewModelScope.launch {
            OrderCancelFetch(
                orderCancelError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 取消订单补录
     */
    val supplementCancelError = MutableLiveData<ErrorBean>()
    /**
     * Cancels a supplement rather than an order, but follows the same error-only pattern as
     * orderCancel.
     */
    fun supplementCancel(
        body: RequestBody
    ) {
        viewModelScope.launch {
            SupplementCancelFetch(
                supplementCancelError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 删除订单
     */
    val orderDeleteError = MutableLiveData<ErrorBean>()
    /**
     * Error-only operation; a deleted order disappears from the list only after a fresh
     * queryExpressOrderList.
     */
    fun orderDelete(
        body: RequestBody
    ) {
        viewModelScope.launch {
            OrderDeleteFetch(
                orderDeleteError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 订单退款费用
     */
    val refundFeeBean = MutableLiveData<ExpressRefundFeeBean>()
    val refundFeeError = MutableLiveData<ErrorBean>()
    /**
     * Quotes the refund amount; orderRefund, which actually refunds, exposes only an error field.
     */
    fun queryOrderRefundFee(
        body: RequestBody
    ) {
        viewModelScope.launch {
            QueryOrderRefundFeeFetch(
                refundFeeBean,
                refundFeeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 订单退款
     */
    val orderRefundError = MutableLiveData<ErrorBean>()
    /**
     * Error-only operation, paired in practice with the quote from queryOrderRefundFee.
     */
    fun orderRefund(
        body: RequestBody
    ) {
        viewModelScope.launch {
            OrderRefundFetch(
                orderRefundError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 查询订单补录详情
     */
    val supplementDetailBean = MutableLiveData<ExpressSupplementDetailBean>()
    val supplementDetailError = MutableLiveData<ErrorBean>()
    /**
     * supplementNo is forwarded unchecked; the result uses its own pair rather than any
     * order-detail field.
     */
    fun querySupplementDetail(
        supplementNo: String
    ) {
        viewModelScope.launch {
            QuerySupplementDetailFetch(
                supplementDetailBean,
                supplementDetailError,
                expressRepository,
                supplementNo
            )
        }
    }

    /**
     * 查询修改收寄件人费用
     */
    fun queryUpdateOrderAddressFee(
        body: RequestBody
    ) {
        // Reuses orderChangeFeeBean and orderChangeFeeError instead of fields of its own.
        viewModelScope.launch {
            QueryUpdateOrderAddressFeeFetch(
                orderChangeFeeBean,
                orderChangeFeeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 确认修改收寄件人
     */
    fun updateOrderAddress(
        body: RequestBody
    ) {
        // Confirms an address change through the same orderChangeBean and orderChangeError pair as
        // orderChange.
        viewModelScope.launch {
            UpdateOrderAddressFetch(
                orderChangeBean,
                orderChangeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 查询修改物品信息费用
     */
    fun queryUpdateOrderGoodsInfoFee(
        body: RequestBody
    ) {
        // Goods-info quotes share orderChangeFeeBean with the address and general change quotes.
        viewModelScope.launch {
            QueryUpdateOrderGoodsInfoFeeFetch(
                orderChangeFeeBean,
                orderChangeFeeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 确认修改物品信息
     */
    fun updateOrderGoodsInfo(
        body: RequestBody
    ) {
        // Confirmation shares orderChangeBean, so a preceding address confirmation's value is
        // replaced when this one sets it.
        viewModelScope.launch {
            UpdateOrderGoodsInfoFetch(
                orderChangeBean,
                orderChangeError,
                expressRepository,
                body
            )
        }
    }

    /**
     * 获取宠物区域列表
     */
    val petAreaBean = MutableLiveData<SectionAreaBean>()
    /**
     * Pet region errors are independent of expressAreaError.
     */
    val petAreaError = MutableLiveData<ErrorBean>()
    /**
     * Takes no input, unlike queryPetWeightList, which needs a lineSectionId.
     */
    fun queryPetExpressArea() {
        viewModelScope.launch {
            QueryPetExpressAreaFetch(
                petAreaBean,
                petAreaError,
                expressRepository
            )
        }
    }

    /**
     * 获取宠物托运箱尺寸
     */
    val petBoxSpecBean = MutableLiveData<List<PetBoxSpecBean>>()
    val petBoxSpecError = MutableLiveData<ErrorBean>()
    /**
     * Box sizes are loaded without any line or weight filter.
     */
    fun queryPetBoxSpecList() {
        viewModelScope.launch {
            QueryPetBoxSpecListFetch(
                petBoxSpecBean,
                petBoxSpecError,
                expressRepository
            )
        }
    }

    /**
     * 获取宠物重量列表
     */
    val petWeightBean = MutableLiveData<List<PetWeightBean>>()
    val petWeightError = MutableLiveData<ErrorBean>()
    /**
     * lineSectionId is forwarded unchanged. Results for different sections all land in the single
     * petWeightBean, so the last value set wins.
     */
    fun queryPetWeightList(
        lineSectionId: String
    ) {
        viewModelScope.launch {
            QueryPetWeightListFetch(
                petWeightBean,
                petWeightError,
                expressRepository,
                lineSectionId
            )
        }
    }

}
