package cn.quadavan.module_api.mvvm.express

import androidx.lifecycle.MutableLiveData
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
import okhttp3.RequestBody

/**
 * The request behind ExpressViewModel.getExpressTipList.
 */
suspend fun ExpressTipListFetch(explainBean: MutableLiveData<List<ExplainBean>>, explainError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.getExpressTipList(explainBean, explainError)

/**
 * The request behind ExpressViewModel.queryExpressArea.
 */
suspend fun QueryExpressAreaFetch(expressAreaBean: MutableLiveData<SectionAreaBean>, expressAreaError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryExpressArea(expressAreaBean, expressAreaError)

/**
 * The request behind ExpressViewModel.queryExpressSchedule.
 */
suspend fun QueryExpressScheduleFetch(expressScheduleBean: MutableLiveData<List<ExpressScheduleBean>>, expressScheduleError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, startStationId: String, endStationId: String, startDatetime: String, endDatetime: String) =
    expressRepository.queryExpressSchedule(startStationId, endStationId, startDatetime, endDatetime, expressScheduleBean, expressScheduleError)

/**
 * The request behind ExpressViewModel.queryExpressScheduleDetail.
 */
suspend fun QueryExpressScheduleDetailFetch(scheduleDetailBean: MutableLiveData<ExpressScheduleDetailBean>, scheduleDetailError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, arrangeSectionNo: String) =
    expressRepository.queryExpressScheduleDetail(arrangeSectionNo, scheduleDetailBean, scheduleDetailError)

/**
 * The request behind ExpressViewModel.queryContactList.
 */
suspend fun QueryContactListFetch(passengerBean: MutableLiveData<List<ExpressPassengerBean>>, passengerError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryContactList(passengerBean, passengerError)

/**
 * The request behind ExpressViewModel.interferWAuthInfo.
 */
suspend fun InterferWAuthInfoFetch(wAuthPidBean: MutableLiveData<WAuthPidBean>, wAuthPidError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.interferWAuthInfo(body, wAuthPidBean, wAuthPidError)

/**
 * The request behind ExpressViewModel.editContact.
 */
suspend fun EditContactFetch(editContactError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.editContact(body, editContactError)

/**
 * The request behind ExpressViewModel.delContact.
 */
suspend fun DelContactFetch(delContactError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, contactId: String) =
    expressRepository.delContact(contactId, delContactError)

/**
 * The request behind ExpressViewModel.queryExpressFenceList.
 */
suspend fun QueryExpressFenceListFetch(fenceBean: MutableLiveData<ExpressFenceBean>, fenceError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, arrangeSectionNo: String) =
    expressRepository.queryExpressFenceList(arrangeSectionNo, fenceBean, fenceError)

/**
 * The request behind ExpressViewModel.queryForbiddenCargoInfoList.
 */
suspend fun QueryForbiddenCargoInfoListFetch(forbiddenCargoBean: MutableLiveData<List<ForbiddenCargoBean>>, forbiddenCargoError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryForbiddenCargoInfoList(forbiddenCargoBean, forbiddenCargoError)

/**
 * The request behind ExpressViewModel.checkForbiddenCargo.
 */
suspend fun CheckForbiddenCargoFetch(checkForbiddenCargoBean: MutableLiveData<CheckForbiddenCargoBean>, checkForbiddenCargoError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, cargoName: String) =
    expressRepository.checkForbiddenCargo(cargoName, checkForbiddenCargoBean, checkForbiddenCargoError)

/**
 * The request behind ExpressViewModel.queryGoodsTypeList.
 */
suspend fun QueryGoodsTypeListFetch(goodsTypeBean: MutableLiveData<List<ExpressGoodsLabelBean>>, goodsLabelError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryGoodsTypeList(goodsTypeBean, goodsLabelError)

/**
 * The request behind ExpressViewModel.queryGoodsCostList.
 */
suspend fun QueryGoodsCostListFetch(goodsCostBean: MutableLiveData<List<ExpressGoodsLabelBean>>, goodsLabelError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryGoodsCostList(goodsCostBean, goodsLabelError)

/**
 * The request behind ExpressViewModel.uploadImage.
 */
suspend fun UploadImageFetch(uploadImageBean: MutableLiveData<ExpressUploadImageBean>, uploadImageError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.uploadImage(body, uploadImageBean, uploadImageError)

/**
 * The request behind ExpressViewModel.calculateExpressFee.
 */
suspend fun CalculateExpressFeeFetch(expressFeeBean: MutableLiveData<List<ExpressFeeDetailBean>>, expressFeeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.calculateExpressFee(body, expressFeeBean, expressFeeError)

/**
 * The request behind ExpressViewModel.expressOrderCreate.
 */
suspend fun ExpressOrderCreateFetch(orderCreateBean: MutableLiveData<ExpressOrderCreateBean>, orderCreateError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.expressOrderCreate(body, orderCreateBean, orderCreateError)

/**
 * The request behind ExpressViewModel.expressCompanyPay.
 */
suspend fun ExpressCompanyPayFetch(companyPayError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.expressCompanyPay(body, companyPayError)

/**
 * The request behind ExpressViewModel.queryExpressOrderList.
 */
suspend fun QueryExpressOrderListFetch(expressOrderBean: MutableLiveData<ExpressOrderBean>, expressOrderError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryExpressOrderList(body, expressOrderBean, expressOrderError)

/**
 * The request behind ExpressViewModel.queryExpressOrderDetail.
 */
suspend fun QueryExpressOrderDetailFetch(expressOrderDetailBean: MutableLiveData<ExpressOrderRecord>, expressOrderDetailError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, orderNo: String) =
    expressRepository.queryExpressOrderDetail(orderNo, expressOrderDetailBean, expressOrderDetailError)

/**
 * The request behind ExpressViewModel.queryOrderContactList.
 */
suspend fun QueryOrderContactListFetch(expressContactBean: MutableLiveData<List<ExpressOrderContact>>, expressContactError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryOrderContactList(body, expressContactBean, expressContactError)

/**
 * The request behind ExpressViewModel.queryOrderImageList.
 */
suspend fun QueryOrderImageListFetch(orderImageBean: MutableLiveData<List<ExpressGoodsImage>>, orderImageError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryOrderImageList(body, orderImageBean, orderImageError)

/**
 * The request behind ExpressViewModel.updateOrderContact.
 */
suspend fun UpdateOrderContactFetch(updateContactError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.updateOrderContact(body, updateContactError)

/**
 * The request behind ExpressViewModel.queryOrderChangeFee.
 */
suspend fun QueryOrderChangeFeeFetch(orderChangeFeeBean: MutableLiveData<ExpressOrderChangeFeeBean>, orderChangeFeeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryOrderChangeFee(body, orderChangeFeeBean, orderChangeFeeError)

/**
 * The request behind ExpressViewModel.orderChange.
 */
suspend fun OrderChangeFetch(orderChangeBean: MutableLiveData<ExpressOrderChangeBean>, orderChangeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.orderChange(body, orderChangeBean, orderChangeError)

/**
 * The request behind ExpressViewModel.orderCancel.
 */
suspend fun OrderCancelFetch(orderCancelError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.orderCancel(body, orderCancelError)

/**
 * The request behind ExpressViewModel.supplementCancel.
 */
suspend fun SupplementCancelFetch(supplementCancelError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.supplementCancel(body, supplementCancelError)

/**
 * The request behind ExpressViewModel.orderDelete.
 */
suspend fun OrderDeleteFetch(orderDeleteError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.orderDelete(body, orderDeleteError)

/**
 * The request behind ExpressViewModel.queryOrderRefundFee.
 */
suspend fun QueryOrderRefundFeeFetch(refundFeeBean: MutableLiveData<ExpressRefundFeeBean>, refundFeeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryOrderRefundFee(body, refundFeeBean, refundFeeError)

/**
 * The request behind ExpressViewModel.orderRefund.
 */
suspend fun OrderRefundFetch(orderRefundError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.orderRefund(body, orderRefundError)

/**
 * The request behind ExpressViewModel.querySupplementDetail.
 */
suspend fun QuerySupplementDetailFetch(supplementDetailBean: MutableLiveData<ExpressSupplementDetailBean>, supplementDetailError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, supplementNo: String) =
    expressRepository.querySupplementDetail(supplementNo, supplementDetailBean, supplementDetailError)

/**
 * The request behind ExpressViewModel.queryUpdateOrderAddressFee.
 */
suspend fun QueryUpdateOrderAddressFeeFetch(orderChangeFeeBean: MutableLiveData<ExpressOrderChangeFeeBean>, orderChangeFeeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryUpdateOrderAddressFee(body, orderChangeFeeBean, orderChangeFeeError)

/**
 * The request behind ExpressViewModel.updateOrderAddress.
 */
suspend fun UpdateOrderAddressFetch(orderChangeBean: MutableLiveData<ExpressOrderChangeBean>, orderChangeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.updateOrderAddress(body, orderChangeBean, orderChangeError)

/**
 * The request behind ExpressViewModel.queryUpdateOrderGoodsInfoFee.
 */
suspend fun QueryUpdateOrderGoodsInfoFeeFetch(orderChangeFeeBean: MutableLiveData<ExpressOrderChangeFeeBean>, orderChangeFeeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.queryUpdateOrderGoodsInfoFee(body, orderChangeFeeBean, orderChangeFeeError)

/**
 * The request behind ExpressViewModel.updateOrderGoodsInfo.
 */
suspend fun UpdateOrderGoodsInfoFetch(orderChangeBean: MutableLiveData<ExpressOrderChangeBean>, orderChangeError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, body: RequestBody) =
    expressRepository.updateOrderGoodsInfo(body, orderChangeBean, orderChangeError)

/**
 * The request behind ExpressViewModel.queryPetExpressArea.
 */
suspend fun QueryPetExpressAreaFetch(petAreaBean: MutableLiveData<SectionAreaBean>, petAreaError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryPetExpressArea(petAreaBean, petAreaError)

/**
 * The request behind ExpressViewModel.queryPetBoxSpecList.
 */
suspend fun QueryPetBoxSpecListFetch(petBoxSpecBean: MutableLiveData<List<PetBoxSpecBean>>, petBoxSpecError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository) =
    expressRepository.queryPetBoxSpecList(petBoxSpecBean, petBoxSpecError)

/**
 * The request behind ExpressViewModel.queryPetWeightList.
 */
suspend fun QueryPetWeightListFetch(petWeightBean: MutableLiveData<List<PetWeightBean>>, petWeightError: MutableLiveData<ErrorBean>, expressRepository: ExpressRepository, lineSectionId: String) =
    expressRepository.queryPetWeightList(lineSectionId, petWeightBean, petWeightError)
