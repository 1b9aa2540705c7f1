package cn.quadavan.library_http

import cn.quadavan.library_common.bean.AppVersionBean
import cn.quadavan.library_common.bean.CompanyInfo
import cn.quadavan.library_common.bean.LoginBean
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_http.base.BaseResponse
import cn.quadavan.module_api.bean.candidate.CandidateCostBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderDetailBean
import cn.quadavan.module_api.bean.charter.CharterCarTypeBean
import cn.quadavan.module_api.bean.charter.CharterOrderBean
import cn.quadavan.module_api.bean.charter.CharterOrderDetailBean
import cn.quadavan.module_api.bean.charter.CharterTripBean
import cn.quadavan.module_api.bean.charter.CreateCharterOrderBean
import cn.quadavan.module_api.bean.coupon.CouponBean
import cn.quadavan.module_api.bean.coupon.CouponCenterBean
import cn.quadavan.module_api.bean.coupon.HomeCouponBean
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.digital.DigitalWalletBean
import cn.quadavan.module_api.bean.digital.DigitalWalletBillBean
import cn.quadavan.module_api.bean.digital.DigitalWalletVerifyBean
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
import cn.quadavan.module_api.bean.home.AdvertisementBean
import cn.quadavan.module_api.bean.home.BindMobileBean
import cn.quadavan.module_api.bean.home.CancelAccountBean
import cn.quadavan.module_api.bean.home.ChargingTokenBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.ComplainRecordBean
import cn.quadavan.module_api.bean.home.ExtensionCodeBean
import cn.quadavan.module_api.bean.home.IntegralBean
import cn.quadavan.module_api.bean.home.InvoiceAddressBean
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.bean.home.InvoiceOrderBean
import cn.quadavan.module_api.bean.home.InvoiceOrderInfoBean
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_api.bean.home.InvoiceRecordBean
import cn.quadavan.module_api.bean.home.MemberBlackBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.home.PopularizeFinanceBean
import cn.quadavan.module_api.bean.home.PopularizeIncomeBean
import cn.quadavan.module_api.bean.home.PopularizeIncomeRecordBean
import cn.quadavan.module_api.bean.home.PopularizeRealNameBean
import cn.quadavan.module_api.bean.home.PopularizeRecordBean
import cn.quadavan.module_api.bean.home.PopularizeRuleBean
import cn.quadavan.module_api.bean.home.PopularizeSuccessBean
import cn.quadavan.module_api.bean.home.WAuthInfoBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.CharterAddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.map.ParkPointBean
import cn.quadavan.module_api.bean.order.AddressTipBean
import cn.quadavan.module_api.bean.order.ChangeAddressCostBean
import cn.quadavan.module_api.bean.order.ChangeAddressDetailBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.ChangeTicketDetailBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.DriverInfoBean
import cn.quadavan.module_api.bean.order.OrderCancelContentBean
import cn.quadavan.module_api.bean.order.OrderCommentBean
import cn.quadavan.module_api.bean.order.OrderDriverBean
import cn.quadavan.module_api.bean.order.OrderModifyBean
import cn.quadavan.module_api.bean.order.OrderTripPlanBean
import cn.quadavan.module_api.bean.order.PartRefundCostBean
import cn.quadavan.module_api.bean.order.PartRefundDetailBean
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.order.SupplementDetailBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.order.TravelDriverCommentBean
import cn.quadavan.module_api.bean.order.TravelOrderBean
import cn.quadavan.module_api.bean.order.TravelOrderDetailBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.bean.travel.CampusHotTravelBean
import cn.quadavan.module_api.bean.travel.CampusSectionAreaBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.CarpoolScheduleBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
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
import cn.quadavan.module_api.bean.travel.SupplierBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.bean.travel.UserLineBean
import cn.quadavan.module_api.bean.travel.VehicleGpsInfoBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's REST API, called by the repositories beside each ViewModel in module_api/mvvm. Every
 * reply is a BaseResponse JSON {code, data, msg, timestamp}: code 0 is success, other codes
 * are failures whose msg is shown (401 also signals an expired login). POST bodies are JSON: the
 * request class the screen sends (named below) or the listed fields.
 *
 * METHOD PATH  request -> data
 * POST login/send-mobile-code body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST login/code-login {mobile, code, reqId} -> LoginBean
 * POST login/wechat-login {code} -> LoginBean
 * POST login/one-key-login {appos, token} -> LoginBean
 * POST login/refresh-token {refreshToken} -> LoginBean
 * POST login/wauth-login body JSON -> LoginBean
 * POST home/config-data body ConfigQueryRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  home/app-version?code -> AppVersionBean
 * POST home/call-police body PoliceCallRequest -> status
 * GET  home/encrypt-key?deviceId -> status (code 0 = ok; text data goes to errorMsg)
 * GET  home/charging-token -> ChargingTokenBean
 * GET  home/member-black -> MemberBlackBean
 * GET  home/digital-pay-enabled -> status (code 0 = ok; text data goes to errorMsg)
 * GET  home/risk-enabled -> status (code 0 = ok; text data goes to errorMsg)
 * GET  ad/advertisements -> List<AdvertisementBean>
 * GET  bus/section-areas -> SectionAreaBean
 * GET  bus/entrust-section-areas -> SectionAreaBean
 * GET  bus/suppliers -> List<SupplierBean>
 * GET  bus/supplement-agreement-check?supplementNo -> CheckChangeAgreementBean
 * POST bus/change-agreement-check body ChangeAgreementRequest -> CheckChangeAgreementBean
 * GET  bus/contract-signs?arrangeNo -> List<String>
 * POST bus/contract-sign body JSON -> String
 * GET  bus/carpool-contract-signs -> List<String>
 * POST bus/carry-child/rebind body RebindCarryChildRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST bus/carry-child/clear body OrderNoRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  candidate/deadlines?startAreaId&localDateTime -> List<MutableMap<String,Int>>
 * GET  candidate/fences?startStationId&endStationId&startParkIds&endParkIds&startDatetime&endDatetime&passengerNum&alternateType -> List<SectionFenceBean>
 * GET  candidate/seat-cost?startStationId&endStationId&startParkIds&endParkIds&startDatetime&endDatetime&passengerNum&alternateType -> CandidateCostBean
 * POST candidate/address-cost body CandidateCostRequest -> List<OrderCostItemBean>
 * POST candidate/alternate-count body CandidateSumRequest -> Int
 * POST candidate/orders body CandidateQueryRequest -> CandidateOrderBean
 * GET  candidate/order-detail?alternateNo -> CandidateOrderDetailBean
 * POST candidate/order/cancel body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST candidate/order/delete {alternateNo} -> status (code 0 = ok; text data goes to errorMsg)
 * POST candidate/order/refund body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * GET  charter/car-types -> MutableList<CharterCarTypeBean>
 * POST charter/order body JSON -> CreateCharterOrderBean?
 * POST charter/orders body JSON -> CharterOrderBean?
 * GET  charter/order-detail?orderNo -> CharterOrderDetailBean?
 * GET  charter/trips?orderNo -> MutableList<CharterTripBean>
 * POST charter/order/cancel body RebindCarryChildRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST charter/order/delete body RebindCarryChildRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST charter/order/contact body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST charter/order/company-pay body CompanyPayRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  coupon/count -> status (code 0 = ok; text data goes to errorMsg)
 * GET  coupon/coupons?current&size&status -> CouponBean?
 * POST coupon/receive {code} -> status (code 0 = ok; text data goes to errorMsg)
 * POST coupon/travel-calculate body TravelCouponRequest -> TravelCouponBean?
 * GET  coupon/center -> CouponCenterBean?
 * POST coupon/center/receive {id} -> status (code 0 = ok; text data goes to errorMsg)
 * GET  coupon/home -> HomeCouponBean?
 * POST coupon/home/receive {id} -> status (code 0 = ok; text data goes to errorMsg)
 * POST digital/wallet body WalletListRequest -> DigitalWalletBean?
 * POST digital/wallet/bills body WalletListRequest -> DigitalWalletBillBean?
 * POST digital/sub-wallet/verify-info body SubWalletVerifyRequest -> DigitalWalletVerifyBean?
 * POST digital/wallet/verify-sign body WalletVerifyRequest -> DigitalWalletVerifyBean?
 * POST digital/wallet/security-code body JSON -> DigitalWalletVerifyBean?
 * POST digital/sub-wallet/verify body WalletVerifyRequest2 -> DigitalWalletVerifyBean
 * GET  express/tips -> List<ExplainBean>
 * GET  express/areas -> SectionAreaBean
 * GET  express/schedules?startStationId&endStationId&startDatetime&endDatetime -> List<ExpressScheduleBean>
 * GET  express/schedule-detail?arrangeSectionNo -> ExpressScheduleDetailBean
 * GET  express/contacts -> List<ExpressPassengerBean>
 * POST express/wauth-pid body InterferAuthRequest -> WAuthPidBean
 * POST express/contact body ExpressContactRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST express/contact/delete {contactId} -> status (code 0 = ok; text data goes to errorMsg)
 * GET  express/fences?arrangeSectionNo -> ExpressFenceBean
 * GET  express/forbidden-cargos -> List<ForbiddenCargoBean>
 * GET  express/forbidden-cargo-check?cargoName -> CheckForbiddenCargoBean
 * GET  express/goods-types -> List<ExpressGoodsLabelBean>
 * GET  express/goods-costs -> List<ExpressGoodsLabelBean>
 * POST express/image body JSON -> ExpressUploadImageBean
 * POST express/fee body ExpressFeeRequest -> List<ExpressFeeDetailBean>
 * POST express/order body JSON -> ExpressOrderCreateBean
 * POST express/order/company-pay body CompanyPayRequest/CompanyPaymentCheckRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST express/orders body OrderListRequest -> ExpressOrderBean
 * GET  express/order-detail?orderNo -> ExpressOrderRecord
 * POST express/order/contacts body JSON -> List<ExpressOrderContact>
 * POST express/order/images body JSON -> List<ExpressGoodsImage>
 * POST express/order/contact body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST express/order/change-fee body JSON -> ExpressOrderChangeFeeBean
 * POST express/order/change body JSON -> ExpressOrderChangeBean
 * POST express/order/cancel body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST express/supplement/cancel body CancelSupplementRequest/SupplementCancelRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST express/order/delete body OrderDeleteRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST express/order/refund-fee body JSON -> ExpressRefundFeeBean
 * POST express/order/refund body ExpressRefundRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  express/supplement-detail?supplementNo -> ExpressSupplementDetailBean
 * POST express/order/address-fee body UpdateOrderAddressFeeRequest -> ExpressOrderChangeFeeBean
 * POST express/order/address body AddressRequest -> ExpressOrderChangeBean
 * POST express/order/goods-fee body JSON -> ExpressOrderChangeFeeBean
 * POST express/order/goods body JSON -> ExpressOrderChangeBean
 * GET  express/pet-areas -> SectionAreaBean
 * GET  express/pet-box-specs -> List<PetBoxSpecBean>
 * GET  express/pet-weights?lineSectionId -> List<PetWeightBean>
 * POST invoice/main-open-info body SendEmailRequest -> InvoiceOrderInfoBean
 * POST invoice/order-open-info body OpenInvoiceRequest -> InvoiceOrderInfoBean
 * POST invoice/mobile-code body InvoiceMobileCodeRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/mobile-code/check body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/blue body CreateBlueInvoiceRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/blue-item body CreateBlueInvoiceItemRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/records body InvoiceOrderListRequest -> InvoiceRecordBean
 * POST invoice/email body SendEmailRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/orders body InvoiceOrderListRequest -> InvoiceOrderBean
 * POST invoice/update body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/red body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/detail body JSON -> InvoiceRecord
 * GET  invoice/customers -> List<InvoiceInfoBean>
 * POST invoice/customer/delete {contactId} -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/customer body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/red-batch body InvoiceSerialRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  invoice/consignees -> List<InvoiceAddressBean>
 * POST invoice/consignee/delete {contactId} -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/consignee body ConsigneeEditRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST invoice/records-by-mobile body InvoiceOrderListRequest -> InvoiceOrderBean
 * GET  map/park-point?parkId -> ParkPointBean
 * POST map/addresses body StationIdRequest -> List<AddressBean>
 * POST map/address/delete body AddressIdRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST map/address body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * GET  map/charter-addresses -> List<CharterAddressBean>
 * POST map/charter-address/clear {} -> status (code 0 = ok; text data goes to errorMsg)
 * POST map/charter-address/delete body DeleteCharterAddressRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST map/charter-address body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST map/charter-address/update body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * GET  mine/extension-code -> ExtensionCodeBean
 * POST mine/extension-code/delay {} -> status (code 0 = ok; text data goes to errorMsg)
 * GET  mine/member-info -> UserBean
 * GET  mine/contacts -> List<PassengerBean>
 * POST mine/contact/delete body DelContactRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  mine/wauth-info -> WAuthInfoBean
 * POST mine/contact body AddContactRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/bind-mobile/code body BindMobileCodeRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/bind-mobile {reqId, encryptedMobile, code, deviceId} -> BindMobileBean
 * GET  mine/credit-records?startTime&endTime&current -> IntegralBean
 * POST mine/cancel-account {} -> CancelAccountBean
 * POST mine/cancel-account/apply-close {applyCloseAccountId} -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/nickname {nickname} -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/complaint/images multipart files -> List<String>
 * POST mine/complaint body ComplaintRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/complaints body ComplainPageRequest -> ComplainRecordBean
 * POST mine/complaint/cancel {id, status} -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/company/use-payment-check body CompanyPayRequest/CompanyPaymentCheckRequest -> CheckCompanyUseBean
 * GET  mine/company -> CompanyInfo
 * POST mine/company/pay-password/check body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/company/pay-password body CompanyPayPasswordRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/company/pay-password/change body CompanyPayPasswordRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST mine/company/apply-member body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST order/travel-orders body JSON -> TravelOrderBean
 * GET  order/parking-space-images?parkId -> List<String>
 * GET  order/single-detail?orderNum&fragmentOrder -> SingleOrderDetailBean
 * POST order/detail-v2 body JSON -> TravelOrderDetailBean
 * GET  order/feedback-questions?orderNo -> DriverFeedbackBean
 * POST order/feedback body FeedbackSubmitRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  order/drivers?orderNo -> List<OrderDriverBean>
 * POST order/trip-plan body JSON -> List<OrderTripPlanBean>
 * GET  order/itinerary?orderNo&formType -> String (the itinerary picture's url)
 * POST order/refund body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * GET  order/cancel-contents?bizType -> List<OrderCancelContentBean>
 * POST order/cancel body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST order/delete body OrderNoRequest/SupplementNoRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST order/modify-status body OrderModifyStatusRequest -> OrderModifyBean
 * POST order/passenger body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * POST order/contact body ContactUpdateRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST order/supplement/cancel body CancelSupplementRequest/SupplementNoRequest -> status (code 0 = ok; text data goes to errorMsg)
 * GET  order/change-ticket-detail?supplementNo -> ChangeTicketDetailBean
 * GET  order/change-address-detail?supplementNo -> ChangeAddressDetailBean
 * GET  order/part-refund-detail?supplementNo -> PartRefundDetailBean
 * GET  order/supplement-detail?supplementNo -> SupplementDetailBean
 * POST order/supplement/delete body SupplementNoRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST order/driver-comments body DriverIdRequest -> List<TravelDriverCommentBean>
 * POST pay/candidate-order body CandidatePayRequest/PayRequest -> OrderPrePayBean
 * POST pay/charter-order body OrderPrePayRequest -> OrderPrePayBean
 * GET  pay/combination-cost?bizNo -> CombineCostCheckBean
 * POST pay/combine-order body JSON -> OrderPrePayBean
 * POST pay/express-order body CompanyPayRequest/OrderPrepayRequest -> OrderPrePayBean
 * POST pay/invoice body JSON -> OrderPrePayBean
 * POST pay/simple-address-update body JSON -> OrderPrePayBean
 * POST pay/simple-candidate-order body JSON -> OrderPrePayBean
 * POST pay/simple-change-ticket body JSON -> OrderPrePayBean
 * POST pay/simple-travel-order body JSON -> OrderPrePayBean
 * POST pay/travel-order body JSON -> OrderPrePayBean
 * POST popularize/wechat/bind {wxCode} -> status
 * GET  popularize/real-name -> PopularizeRealNameBean
 * POST popularize/share-code {} -> String
 * GET  popularize/finance -> PopularizeFinanceBean
 * GET  popularize/promoted-all -> PopularizeSuccessBean
 * GET  popularize/income?date -> PopularizeIncomeBean
 * GET  popularize/income-records?current&date -> PopularizeIncomeRecordBean
 * GET  popularize/records?current&date -> PopularizeRecordBean
 * GET  popularize/rules?type -> List<PopularizeRuleBean>
 * POST popularize/real-name body RealNameRequest -> PopularizeRealNameBean
 * GET  popularize/wechat/bound -> Boolean
 * POST popularize/withdrawal body JSON -> PopularizeSuccessBean
 * GET  travel/section-areas -> SectionAreaBean
 * POST travel/user-lines body UserLineRequest -> List<UserLineBean>
 * POST travel/user-lines/clear {oftenLineType} -> status (code 0 = ok; text data goes to errorMsg)
 * GET  travel/schedule-options -> ScheduleOptionBean?
 * GET  travel/car-types?startAreaId&endAreaId -> List<CarTypeBean>?
 * GET  travel/car-parks?isCombine&startAreaId&endAreaId -> List<CarParkBean>?
 * POST travel/carpool-schedules body JSON -> List<CarpoolScheduleBean>?
 * GET  travel/pre-sell-dates?startStationId&endStationId -> List<PreSellDateBean>?
 * GET  travel/single-schedules?startStationId&endStationId&startDatetime&endDatetime&arrangeTypes&noFilterSeatNum&startParkId&endParkId&campusExpressType -> SingleScheduleBean?
 * POST travel/nearby-parks body JSON -> List<NearbyParkBean>?
 * GET  travel/single-line-remark?startAreaId&endAreaId&isKzHdb&businessTypeCode -> SingleLineRemark?
 * GET  travel/vehicle-gps?carLicenseNum -> VehicleGpsInfoBean?
 * GET  travel/single-schedule-detail?arrangeSectionNo -> ScheduleDetailBean?
 * GET  travel/schedule-explain?arrangeType -> List<ExplainBean>?
 * GET  travel/section-fences?arrangeSectionNo -> List<SectionFenceBean>?
 * GET  travel/order-remarks?bizType -> List<OrderRemarkBean>?
 * POST travel/seat-cost body JSON -> List<OrderCostItemBean>?
 * GET  travel/combine-remark?<query map> -> AddressTipBean?
 * POST travel/shuttle-cost body ShuttleCostRequest -> List<OrderCostItemBean>?
 * POST travel/change-address-cost body JSON -> ChangeAddressCostBean?
 * POST travel/section-suit body JSON -> SectionSuitBean?
 * POST travel/supplement-order body OrderNoRequest -> SupplementOrderBean?
 * POST travel/change-ticket-tips body ChangeTicketRequest/CheckChangeAgreementRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST travel/change-seat-cost body TravelCouponRequest -> ChangeSeatCostBean?
 * POST travel/part-refund-cost body JSON -> PartRefundCostBean?
 * POST travel/refund-class/start {orderNo} -> status (code 0 = ok; text data goes to errorMsg)
 * POST travel/refund-class/end {orderNo, recordNo} -> status (code 0 = ok; text data goes to errorMsg)
 * POST travel/part-refund body JSON -> status (code 0 = ok; text data goes to errorMsg)
 * GET  travel/comments?orderNo -> List<OrderCommentBean>?
 * POST travel/driver-info body OrderNoRequest -> List<DriverInfoBean>?
 * POST travel/comments body BatchCommentRequest -> status (code 0 = ok; text data goes to errorMsg)
 * POST travel/combine-schedules body JSON -> CombineScheduleBean?
 * GET  travel/sys-tips -> status (code 0 = ok; text data goes to errorMsg)
 * POST travel/combine-schedule-detail body JSON -> CombineScheduleDetailBean?
 * GET  travel/combine-start-fences?arrangeSectionNo -> List<SectionFenceBean>?
 * GET  travel/combine-end-fences?arrangeSectionNo -> List<SectionFenceBean>?
 * POST travel/combine-more-schedules body JSON -> List<ArrangeSection>
 * POST travel/combine-cost body JSON -> CombineCostBean?
 * POST travel/retrieval-location body JSON -> NearbyParkBean?
 * POST travel/ride-reminders body ReminderQueryRequest -> List<TravelReminder>?
 * GET  travel/campus-section-area -> CampusSectionAreaBean?
 * GET  travel/campus-hot-travel -> List<CampusHotTravelBean>?
 * GET  travel/one-day-tour?stationId -> OneDayTourInfoBean?
 * GET  travel/vehicle-gps-by-arg?startStationId&endStationId&arrangeSectionNo&departureTime -> VehicleGpsInfoBean?
 */
interface ApiService {

    @POST("login/send-mobile-code")
    suspend fun sendMobileCode(@Body body: RequestBody): BaseResponse<Any?>

    @POST("login/code-login")
    suspend fun codeLogin(@Body body: RequestBody): BaseResponse<LoginBean>

    @POST("login/wechat-login")
    suspend fun weChatLogin(@Body body: RequestBody): BaseResponse<LoginBean>

    @POST("login/one-key-login")
    suspend fun oneKeyLogin(@Body body: RequestBody): BaseResponse<LoginBean>

    @POST("login/refresh-token")
    suspend fun refreshToken(@Body body: RequestBody): BaseResponse<LoginBean>

    @POST("login/wauth-login")
    suspend fun wAuthLogin(@Body body: RequestBody): BaseResponse<LoginBean>

    @POST("home/config-data")
    suspend fun queryConfigData(@Body body: RequestBody): BaseResponse<Any?>

    @GET("home/app-version")
    suspend fun updateAppVersion(@Query("code") code: Int): BaseResponse<AppVersionBean>

    @POST("home/call-police")
    suspend fun callPolice(@Body body: RequestBody): BaseResponse<Any?>

    @GET("home/encrypt-key")
    suspend fun getEncryptKey(@Query("deviceId") deviceId: String): BaseResponse<Any?>

    @GET("home/charging-token")
    suspend fun getChargingToken(): BaseResponse<ChargingTokenBean>

    @GET("home/member-black")
    suspend fun checkMemberBlack(): BaseResponse<MemberBlackBean>

    @GET("home/digital-pay-enabled")
    suspend fun checkEnableDigitalPay(): BaseResponse<Any?>

    @GET("home/risk-enabled")
    suspend fun checkEnableRisk(): BaseResponse<Any?>

    @GET("ad/advertisements")
    suspend fun getAdvertisement(): BaseResponse<List<AdvertisementBean>>

    @GET("bus/section-areas")
    suspend fun allLineSectionAreaBus(): BaseResponse<SectionAreaBean>

    @GET("bus/entrust-section-areas")
    suspend fun allLineSectionAreaEntrust(): BaseResponse<SectionAreaBean>

    @GET("bus/suppliers")
    suspend fun getSupplierInfo(): BaseResponse<List<SupplierBean>>

    @GET("bus/supplement-agreement-check")
    suspend fun checkSupplementAgreement(@Query("supplementNo") supplementNo: String): BaseResponse<CheckChangeAgreementBean>

    @POST("bus/change-agreement-check")
    suspend fun checkChangeAgreement(@Body body: RequestBody): BaseResponse<CheckChangeAgreementBean>

    @GET("bus/contract-signs")
    suspend fun busContractSignList(@Query("arrangeNo") arrangeNo: String): BaseResponse<List<String>>

    @POST("bus/contract-sign")
    suspend fun uploadContractSignAgreement(@Body body: RequestBody): BaseResponse<String>

    @GET("bus/carpool-contract-signs")
    suspend fun carpoolContractSignList(): BaseResponse<List<String>>

    @POST("bus/carry-child/rebind")
    suspend fun rebindCarryChild(@Body body: RequestBody): BaseResponse<Any?>

    @POST("bus/carry-child/clear")
    suspend fun clearCarryChild(@Body body: RequestBody): BaseResponse<Any?>

    @GET("candidate/deadlines")
    suspend fun queryDeadlineList(@Query("startAreaId") startAreaId: String, @Query("localDateTime") localDateTime: String): BaseResponse<List<MutableMap<String, Int>>>

    @GET("candidate/fences")
    suspend fun queryCandidateFences(@Query("startStationId") startStationId: String, @Query("endStationId") endStationId: String, @Query("startParkIds") startParkIds: String, @Query("endParkIds") endParkIds: String, @Query("startDatetime") startDatetime: String, @Query("endDatetime") endDatetime: String, @Query("passengerNum") passengerNum: Int, @Query("alternateType") alternateType: Int): BaseResponse<List<SectionFenceBean>>

    @GET("candidate/seat-cost")
    suspend fun queryCandidateSeatCost(@Query("startStationId") startStationId: String, @Query("endStationId") endStationId: String, @Query("startParkIds") startParkIds: String, @Query("endParkIds") endParkIds: String, @Query("startDatetime") startDatetime: String, @Query("endDatetime") endDatetime: String, @Query("passengerNum") passengerNum: Int, @Query("alternateType") alternateType: Int): BaseResponse<CandidateCostBean>

    @POST("candidate/address-cost")
    suspend fun queryCandidateAddressCost(@Body body: RequestBody): BaseResponse<List<OrderCostItemBean>>

    @POST("candidate/alternate-count")
    suspend fun sumAlternateCount(@Body body: RequestBody): BaseResponse<Int>

    @POST("candidate/orders")
    suspend fun queryCandidateOrder(@Body body: RequestBody): BaseResponse<CandidateOrderBean>

    @GET("candidate/order-detail")
    suspend fun queryCandidateOrderDetail(@Query("alternateNo") alternateNo: String): BaseResponse<CandidateOrderDetailBean>

    @POST("candidate/order/cancel")
    suspend fun cancelCandidateOrder(@Body body: RequestBody): BaseResponse<Any?>

    @POST("candidate/order/delete")
    suspend fun deleteCandidateOrder(@Body body: RequestBody): BaseResponse<Any?>

    @POST("candidate/order/refund")
    suspend fun refundCandidateOrder(@Body body: RequestBody): BaseResponse<Any?>

    @GET("charter/car-types")
    suspend fun getCharterCarTypeList(): BaseResponse<MutableList<CharterCarTypeBean>>

    @POST("charter/order")
    suspend fun createCharterOrder(@Body body: RequestBody): BaseResponse<CreateCharterOrderBean?>

    @POST("charter/orders")
    suspend fun queryCharterOrder(@Body body: RequestBody): BaseResponse<CharterOrderBean?>

    @GET("charter/order-detail")
    suspend fun queryCharterOrderDetail(@Query("orderNo") orderNo: String): BaseResponse<CharterOrderDetailBean?>

    @GET("charter/trips")
    suspend fun queryCharterTripList(@Query("orderNo") orderNo: String): BaseResponse<MutableList<CharterTripBean>>

    @POST("charter/order/cancel")
    suspend fun cancelCharterOrder(@Body body: RequestBody): BaseResponse<Any?>

    @POST("charter/order/delete")
    suspend fun deleteCharterOrder(@Body body: RequestBody): BaseResponse<Any?>

    @POST("charter/order/contact")
    suspend fun updateCharterContact(@Body body: RequestBody): BaseResponse<Any?>

    @POST("charter/order/company-pay")
    suspend fun charterCompanyPay(@Body body: RequestBody): BaseResponse<Any?>

    @GET("coupon/count")
    suspend fun queryCouponCount(): BaseResponse<Any?>

    @GET("coupon/coupons")
    suspend fun queryCouponInfo(@Query("current") current: Int, @Query("size") size: Int, @Query("status") status: String): BaseResponse<CouponBean?>

    @POST("coupon/receive")
    suspend fun receiveCoupon(@Body body: RequestBody): BaseResponse<Any?>

    @POST("coupon/travel-calculate")
    suspend fun calculateTravelCoupon(@Body body: RequestBody): BaseResponse<TravelCouponBean?>

    @GET("coupon/center")
    suspend fun queryCouponCenter(): BaseResponse<CouponCenterBean?>

    @POST("coupon/center/receive")
    suspend fun activeReceiveCoupon(@Body body: RequestBody): BaseResponse<Any?>

    @GET("coupon/home")
    suspend fun homeCoupon(): BaseResponse<HomeCouponBean?>

    @POST("coupon/home/receive")
    suspend fun receiveHomeCoupon(@Body body: RequestBody): BaseResponse<Any?>

    @POST("digital/wallet")
    suspend fun getDigitalWallet(@Body body: RequestBody): BaseResponse<DigitalWalletBean>

    @POST("digital/wallet/bills")
    suspend fun getDigitalWalletBill(@Body body: RequestBody): BaseResponse<DigitalWalletBillBean>

    @POST("digital/sub-wallet/verify-info")
    suspend fun getSubWalletVerify(@Body body: RequestBody): BaseResponse<DigitalWalletVerifyBean>

    @POST("digital/wallet/verify-sign")
    suspend fun verifyWalletSign(@Body body: RequestBody): BaseResponse<DigitalWalletVerifyBean>

    @POST("digital/wallet/security-code")
    suspend fun setWalletSecurityCode(@Body body: RequestBody): BaseResponse<DigitalWalletVerifyBean>

    @POST("digital/sub-wallet/verify")
    suspend fun subWalletVerify(@Body body: RequestBody): BaseResponse<DigitalWalletVerifyBean>

    @GET("express/tips")
    suspend fun getExpressTipList(): BaseResponse<List<ExplainBean>>

    @GET("express/areas")
    suspend fun queryExpressArea(): BaseResponse<SectionAreaBean>

    @GET("express/schedules")
    suspend fun queryExpressSchedule(@Query("startStationId") startStationId: String, @Query("endStationId") endStationId: String, @Query("startDatetime") startDatetime: String, @Query("endDatetime") endDatetime: String): BaseResponse<List<ExpressScheduleBean>>

    @GET("express/schedule-detail")
    suspend fun queryExpressScheduleDetail(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<ExpressScheduleDetailBean>

    @GET("express/contacts")
    suspend fun queryContactList(): BaseResponse<List<ExpressPassengerBean>>

    @POST("express/wauth-pid")
    suspend fun interferWAuthInfo(@Body body: RequestBody): BaseResponse<WAuthPidBean>

    @POST("express/contact")
    suspend fun editContact(@Body body: RequestBody): BaseResponse<Any?>

    @POST("express/contact/delete")
    suspend fun expressDelContact(@Body body: RequestBody): BaseResponse<Any?>

    @GET("express/fences")
    suspend fun queryExpressFenceList(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<ExpressFenceBean>

    @GET("express/forbidden-cargos")
    suspend fun queryForbiddenCargoInfoList(): BaseResponse<List<ForbiddenCargoBean>>

    @GET("express/forbidden-cargo-check")
    suspend fun checkForbiddenCargo(@Query("cargoName") cargoName: String): BaseResponse<CheckForbiddenCargoBean>

    @GET("express/goods-types")
    suspend fun queryGoodsTypeList(): BaseResponse<List<ExpressGoodsLabelBean>>

    @GET("express/goods-costs")
    suspend fun queryGoodsCostList(): BaseResponse<List<ExpressGoodsLabelBean>>

    @POST("express/image")
    suspend fun uploadImage(@Body body: RequestBody): BaseResponse<ExpressUploadImageBean>

    @POST("express/fee")
    suspend fun calculateExpressFee(@Body body: RequestBody): BaseResponse<List<ExpressFeeDetailBean>>

    @POST("express/order")
    suspend fun expressOrderCreate(@Body body: RequestBody): BaseResponse<ExpressOrderCreateBean>

    @POST("express/order/company-pay")
    suspend fun expressCompanyPay(@Body body: RequestBody): BaseResponse<Any?>

    @POST("express/orders")
    suspend fun queryExpressOrderList(@Body body: RequestBody): BaseResponse<ExpressOrderBean>

    @GET("express/order-detail")
    suspend fun queryExpressOrderDetail(@Query("orderNo") orderNo: String): BaseResponse<ExpressOrderRecord>

    @POST("express/order/contacts")
    suspend fun queryOrderContactList(@Body body: RequestBody): BaseResponse<List<ExpressOrderContact>>

    @POST("express/order/images")
    suspend fun queryOrderImageList(@Body body: RequestBody): BaseResponse<List<ExpressGoodsImage>>

    @POST("express/order/contact")
    suspend fun updateOrderContact(@Body body: RequestBody): BaseResponse<Any?>

    @POST("express/order/change-fee")
    suspend fun queryOrderChangeFee(@Body body: RequestBody): BaseResponse<ExpressOrderChangeFeeBean>

    @POST("express/order/change")
    suspend fun orderChange(@Body body: RequestBody): BaseResponse<ExpressOrderChangeBean>

    @POST("express/order/cancel")
    suspend fun orderCancel(@Body body: RequestBody): BaseResponse<Any?>

    @POST("express/supplement/cancel")
    suspend fun supplementCancel(@Body body: RequestBody): BaseResponse<Any?>

    @POST("express/order/delete")
    suspend fun orderDelete(@Body body: RequestBody): BaseResponse<Any?>

    @POST("express/order/refund-fee")
    suspend fun queryOrderRefundFee(@Body body: RequestBody): BaseResponse<ExpressRefundFeeBean>

    @POST("express/order/refund")
    suspend fun orderRefund(@Body body: RequestBody): BaseResponse<Any?>

    @GET("express/supplement-detail")
    suspend fun expressQuerySupplementDetail(@Query("supplementNo") supplementNo: String): BaseResponse<ExpressSupplementDetailBean>

    @POST("express/order/address-fee")
    suspend fun queryUpdateOrderAddressFee(@Body body: RequestBody): BaseResponse<ExpressOrderChangeFeeBean>

    @POST("express/order/address")
    suspend fun updateOrderAddress(@Body body: RequestBody): BaseResponse<ExpressOrderChangeBean>

    @POST("express/order/goods-fee")
    suspend fun queryUpdateOrderGoodsInfoFee(@Body body: RequestBody): BaseResponse<ExpressOrderChangeFeeBean>

    @POST("express/order/goods")
    suspend fun updateOrderGoodsInfo(@Body body: RequestBody): BaseResponse<ExpressOrderChangeBean>

    @GET("express/pet-areas")
    suspend fun queryPetExpressArea(): BaseResponse<SectionAreaBean>

    @GET("express/pet-box-specs")
    suspend fun queryPetBoxSpecList(): BaseResponse<List<PetBoxSpecBean>>

    @GET("express/pet-weights")
    suspend fun queryPetWeightList(@Query("lineSectionId") lineSectionId: String): BaseResponse<List<PetWeightBean>>

    @POST("invoice/main-open-info")
    suspend fun getMainOpenInvoiceInfo(@Body body: RequestBody): BaseResponse<InvoiceOrderInfoBean>

    @POST("invoice/order-open-info")
    suspend fun getOrderOpenInvoiceInfo(@Body body: RequestBody): BaseResponse<InvoiceOrderInfoBean>

    @POST("invoice/mobile-code")
    suspend fun sendInvoiceMobileCode(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/mobile-code/check")
    suspend fun checkInvoiceMobileCode(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/blue")
    suspend fun createBlueInvoice(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/blue-item")
    suspend fun createBlueInvoiceItem(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/records")
    suspend fun getInvoiceRecord(@Body body: RequestBody): BaseResponse<InvoiceRecordBean>

    @POST("invoice/email")
    suspend fun sendEmail(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/orders")
    suspend fun getInvoiceOrderRecord(@Body body: RequestBody): BaseResponse<InvoiceOrderBean>

    @POST("invoice/update")
    suspend fun updateInvoiceInfo(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/red")
    suspend fun redInvoice(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/detail")
    suspend fun getInvoiceDetail(@Body body: RequestBody): BaseResponse<InvoiceRecord>

    @GET("invoice/customers")
    suspend fun queryCustomerList(): BaseResponse<List<InvoiceInfoBean>>

    @POST("invoice/customer/delete")
    suspend fun delCustomer(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/customer")
    suspend fun editCustomer(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/red-batch")
    suspend fun redInvoiceBatch(@Body body: RequestBody): BaseResponse<Any?>

    @GET("invoice/consignees")
    suspend fun queryConsigneeList(): BaseResponse<List<InvoiceAddressBean>>

    @POST("invoice/consignee/delete")
    suspend fun delConsignee(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/consignee")
    suspend fun editConsignee(@Body body: RequestBody): BaseResponse<Any?>

    @POST("invoice/records-by-mobile")
    suspend fun getInvoicePageByMobile(@Body body: RequestBody): BaseResponse<InvoiceOrderBean>

    @GET("map/park-point")
    suspend fun getParkPointById(@Query("parkId") parkId: String): BaseResponse<ParkPointBean>

    @POST("map/addresses")
    suspend fun getAddressListByStation(@Body body: RequestBody): BaseResponse<List<AddressBean>>

    @POST("map/address/delete")
    suspend fun delAddressById(@Body body: RequestBody): BaseResponse<Any?>

    @POST("map/address")
    suspend fun addAddress(@Body body: RequestBody): BaseResponse<Any?>

    @GET("map/charter-addresses")
    suspend fun getCharterAddressList(): BaseResponse<List<CharterAddressBean>>

    @POST("map/charter-address/clear")
    suspend fun clearCharterAddress(@Body body: RequestBody): BaseResponse<Any?>

    @POST("map/charter-address/delete")
    suspend fun delCharterAddressById(@Body body: RequestBody): BaseResponse<Any?>

    @POST("map/charter-address")
    suspend fun addCharterAddress(@Body body: RequestBody): BaseResponse<Any?>

    @POST("map/charter-address/update")
    suspend fun updateCharterAddress(@Body body: RequestBody): BaseResponse<Any?>

    @GET("mine/extension-code")
    suspend fun getExtensionCode(): BaseResponse<ExtensionCodeBean>

    @POST("mine/extension-code/delay")
    suspend fun delayExtensionCode(@Body body: RequestBody): BaseResponse<Any?>

    @GET("mine/member-info")
    suspend fun getMemberInfo(): BaseResponse<UserBean>

    @GET("mine/contacts")
    suspend fun getContactList(): BaseResponse<List<PassengerBean>>

    @POST("mine/contact/delete")
    suspend fun mineDelContact(@Body body: RequestBody): BaseResponse<Any?>

    @GET("mine/wauth-info")
    suspend fun getWAuthInfo(): BaseResponse<WAuthInfoBean>

    @POST("mine/contact")
    suspend fun addContact(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/bind-mobile/code")
    suspend fun getBindMobileCode(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/bind-mobile")
    suspend fun bindMobile(@Body body: RequestBody): BaseResponse<BindMobileBean>

    @GET("mine/credit-records")
    suspend fun getCreditRecordDetails(@Query("startTime") startTime: String, @Query("endTime") endTime: String, @Query("current") current: Int): BaseResponse<IntegralBean>

    @POST("mine/cancel-account")
    suspend fun cancelAccount(@Body body: RequestBody): BaseResponse<CancelAccountBean>

    @POST("mine/cancel-account/apply-close")
    suspend fun cancelAccountApplyClose(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/nickname")
    suspend fun editNickname(@Body body: RequestBody): BaseResponse<Any?>

    @Multipart
    @POST("mine/complaint/images")
    suspend fun uploadComplaintImage(@Part parts: List<MultipartBody.Part>): BaseResponse<List<String>>

    @POST("mine/complaint")
    suspend fun submitComplaint(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/complaints")
    suspend fun getComplainPage(@Body body: RequestBody): BaseResponse<ComplainRecordBean>

    @POST("mine/complaint/cancel")
    suspend fun complaintCancel(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/company/use-payment-check")
    suspend fun checkCompanyUsePayment(@Body body: RequestBody): BaseResponse<CheckCompanyUseBean>

    @GET("mine/company")
    suspend fun getCompanyInfo(): BaseResponse<CompanyInfo>

    @POST("mine/company/pay-password/check")
    suspend fun checkCompanyPayPwd(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/company/pay-password")
    suspend fun setCompanyPayPwd(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/company/pay-password/change")
    suspend fun changeCompanyPayPwd(@Body body: RequestBody): BaseResponse<Any?>

    @POST("mine/company/apply-member")
    suspend fun applyCompanyMember(@Body body: RequestBody): BaseResponse<Any?>

    @POST("order/travel-orders")
    suspend fun queryTravelOrder(@Body body: RequestBody): BaseResponse<TravelOrderBean>

    @GET("order/parking-space-images")
    suspend fun retrievalParkingSpaceImages(@Query("parkId") parkId: String): BaseResponse<List<String>>

    @GET("order/single-detail")
    suspend fun queryTravelSingleOrderDetail(@Query("orderNum") orderNum: String, @Query("fragmentOrder") fragmentOrder: String): BaseResponse<SingleOrderDetailBean>

    @POST("order/detail-v2")
    suspend fun queryTravelOrderDetailV2(@Body body: RequestBody): BaseResponse<TravelOrderDetailBean>

    @GET("order/feedback-questions")
    suspend fun queryFeedbackQuestions(@Query("orderNo") orderNo: String): BaseResponse<DriverFeedbackBean>

    @POST("order/feedback")
    suspend fun submitFeedback(@Body body: RequestBody): BaseResponse<Any?>

    @GET("order/drivers")
    suspend fun getTravelDriverByOrderNo(@Query("orderNo") orderNo: String): BaseResponse<List<OrderDriverBean>>

    @POST("order/trip-plan")
    suspend fun getTravelOrderTripPlan(@Body body: RequestBody): BaseResponse<List<OrderTripPlanBean>>

    @POST("order/refund")
    suspend fun travelRefund(@Body body: RequestBody): BaseResponse<Any?>

    @GET("order/cancel-contents")
    suspend fun getOrderCancelContent(@Query("bizType") bizType: String): BaseResponse<List<OrderCancelContentBean>>

    @POST("order/cancel")
    suspend fun travelOrderCancelled(@Body body: RequestBody): BaseResponse<Any?>

    @POST("order/delete")
    suspend fun travelOrderDelete(@Body body: RequestBody): BaseResponse<Any?>

    @POST("order/modify-status")
    suspend fun travelOrderCheckModifyStatus(@Body body: RequestBody): BaseResponse<OrderModifyBean>

    @POST("order/passenger")
    suspend fun travelOrderUpdatePassenger(@Body body: RequestBody): BaseResponse<Any?>

    @POST("order/contact")
    suspend fun travelOrderUpdateContact(@Body body: RequestBody): BaseResponse<Any?>

    @POST("order/supplement/cancel")
    suspend fun cancelTravelSupplementOrder(@Body body: RequestBody): BaseResponse<Any?>

    @GET("order/change-ticket-detail")
    suspend fun queryChangeTicketDetail(@Query("supplementNo") supplementNo: String): BaseResponse<ChangeTicketDetailBean>

    @GET("order/change-address-detail")
    suspend fun queryChangeAddressDetail(@Query("supplementNo") supplementNo: String): BaseResponse<ChangeAddressDetailBean>

    @GET("order/part-refund-detail")
    suspend fun queryPartRefundDetail(@Query("supplementNo") supplementNo: String): BaseResponse<PartRefundDetailBean>

    @GET("order/supplement-detail")
    suspend fun orderQuerySupplementDetail(@Query("supplementNo") supplementNo: String): BaseResponse<SupplementDetailBean>

    @POST("order/supplement/delete")
    suspend fun deleteSupplement(@Body body: RequestBody): BaseResponse<Any?>

    @POST("order/driver-comments")
    suspend fun getDriverCommentList(@Body body: RequestBody): BaseResponse<List<TravelDriverCommentBean>>

    @GET("order/itinerary")
    suspend fun queryItinerary(@Query("orderNo") orderNo: String, @Query("formType") formType: Int): BaseResponse<String>

    @POST("pay/candidate-order")
    suspend fun candidateOrderPay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/charter-order")
    suspend fun charterOrderPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @GET("pay/combination-cost")
    suspend fun combinationCostQuery(@Query("bizNo") bizNo: String): BaseResponse<CombineCostCheckBean>

    @POST("pay/combine-order")
    suspend fun combineOrderPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/express-order")
    suspend fun expressOrderPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/invoice")
    suspend fun invoicePay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/simple-address-update")
    suspend fun simpleAddressUpdate(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/simple-candidate-order")
    suspend fun simpleCandidateOrderPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/simple-change-ticket")
    suspend fun simpleChangeTicketPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/simple-travel-order")
    suspend fun simpleTravelOrderPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("pay/travel-order")
    suspend fun travelOrderPrepay(@Body body: RequestBody): BaseResponse<OrderPrePayBean>

    @POST("popularize/wechat/bind")
    suspend fun bindWechatApp(@Body body: RequestBody): BaseResponse<Any?>

    @GET("popularize/real-name")
    suspend fun checkRealName(): BaseResponse<PopularizeRealNameBean>

    @POST("popularize/share-code")
    suspend fun createPopularizeShareCode(@Body body: RequestBody): BaseResponse<String>

    @GET("popularize/finance")
    suspend fun getMeFinance(): BaseResponse<PopularizeFinanceBean>

    @GET("popularize/promoted-all")
    suspend fun getPromotedAllData(): BaseResponse<PopularizeSuccessBean>

    @GET("popularize/income")
    suspend fun getPromotedMeIncomeData(@Query("date") date: String): BaseResponse<PopularizeIncomeBean>

    @GET("popularize/income-records")
    suspend fun queryPromotedIncomeDataRecord(@Query("current") current: Int, @Query("date") date: String): BaseResponse<PopularizeIncomeRecordBean>

    @GET("popularize/records")
    suspend fun queryPopularizeRecord(@Query("current") current: Int, @Query("date") date: String): BaseResponse<PopularizeRecordBean>

    @GET("popularize/rules")
    suspend fun getRuleDataByType(@Query("type") type: String): BaseResponse<List<PopularizeRuleBean>>

    @POST("popularize/real-name")
    suspend fun uploadRealName(@Body body: RequestBody): BaseResponse<PopularizeRealNameBean>

    @GET("popularize/wechat/bound")
    suspend fun isBindWechat(): BaseResponse<Boolean>

    @POST("popularize/withdrawal")
    suspend fun popularizeWithdrawal(@Body body: RequestBody): BaseResponse<PopularizeSuccessBean>

    @GET("travel/section-areas")
    suspend fun getAllSectionArea(): BaseResponse<SectionAreaBean>

    @POST("travel/user-lines")
    suspend fun getUserLine(@Body body: RequestBody): BaseResponse<List<UserLineBean>>

    @POST("travel/user-lines/clear")
    suspend fun clearUserLine(@Body body: RequestBody): BaseResponse<Any?>

    @GET("travel/schedule-options")
    suspend fun getScheduleOptions(): BaseResponse<ScheduleOptionBean?>

    @GET("travel/car-types")
    suspend fun getCarTypeList(@Query("startAreaId") startAreaId: String, @Query("endAreaId") endAreaId: String): BaseResponse<List<CarTypeBean>?>

    @GET("travel/car-parks")
    suspend fun queryCarPark(@Query("isCombine") isCombine: Boolean, @Query("startAreaId") startAreaId: String, @Query("endAreaId") endAreaId: String): BaseResponse<List<CarParkBean>?>

    @POST("travel/carpool-schedules")
    suspend fun queryTravelToCarpool(@Body body: RequestBody): BaseResponse<List<CarpoolScheduleBean>?>

    @GET("travel/pre-sell-dates")
    suspend fun getPreSellDates(@Query("startStationId") startStationId: String, @Query("endStationId") endStationId: String): BaseResponse<List<PreSellDateBean>?>

    @GET("travel/single-schedules")
    suspend fun querySingleSchedule(@Query("startStationId") startStationId: String, @Query("endStationId") endStationId: String, @Query("startDatetime") startDatetime: String, @Query("endDatetime") endDatetime: String, @Query("arrangeTypes") arrangeTypes: String, @Query("noFilterSeatNum") noFilterSeatNum: Int, @Query("startParkId") startParkId: String?, @Query("endParkId") endParkId: String?, @Query("campusExpressType") campusExpressType: Int?): BaseResponse<SingleScheduleBean?>

    @POST("travel/nearby-parks")
    suspend fun getNearbyPark(@Body body: RequestBody): BaseResponse<List<NearbyParkBean>?>

    @GET("travel/single-line-remark")
    suspend fun getSingleLineRemark(@Query("startAreaId") startAreaId: String, @Query("endAreaId") endAreaId: String, @Query("isKzHdb") isKzHdb: Boolean, @Query("businessTypeCode") businessTypeCode: String): BaseResponse<SingleLineRemark?>

    @GET("travel/vehicle-gps")
    suspend fun queryVehicleGpsInfo(@Query("carLicenseNum") carLicenseNum: String): BaseResponse<VehicleGpsInfoBean?>

    @GET("travel/single-schedule-detail")
    suspend fun querySingleScheduleDetail(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<ScheduleDetailBean?>

    @GET("travel/schedule-explain")
    suspend fun getScheduleExplain(@Query("arrangeType") arrangeType: Int): BaseResponse<List<ExplainBean>?>

    @GET("travel/section-fences")
    suspend fun getSectionFence(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<List<SectionFenceBean>?>

    @GET("travel/order-remarks")
    suspend fun getOrderRemarkList(@Query("bizType") bizType: Int): BaseResponse<List<OrderRemarkBean>?>

    @POST("travel/seat-cost")
    suspend fun simpleSeatCostDetail(@Body body: RequestBody): BaseResponse<List<OrderCostItemBean>?>

    @GET("travel/combine-remark")
    suspend fun getCombineRemark(@QueryMap map: HashMap<String, String>): BaseResponse<AddressTipBean?>

    @POST("travel/shuttle-cost")
    suspend fun simpleShuttleCostDetail(@Body body: RequestBody): BaseResponse<List<OrderCostItemBean>?>

    @POST("travel/change-address-cost")
    suspend fun simpleQueryChangeAddressCost(@Body body: RequestBody): BaseResponse<ChangeAddressCostBean?>

    @POST("travel/section-suit")
    suspend fun querySectionSuit(@Body body: RequestBody): BaseResponse<SectionSuitBean?>

    @POST("travel/supplement-order")
    suspend fun travelQuerySupplementOrder(@Body body: RequestBody): BaseResponse<SupplementOrderBean?>

    @POST("travel/change-ticket-tips")
    suspend fun changeTicketTips(@Body body: RequestBody): BaseResponse<Any?>

    @POST("travel/change-seat-cost")
    suspend fun simpleChangeSeatCost(@Body body: RequestBody): BaseResponse<ChangeSeatCostBean?>

    @POST("travel/part-refund-cost")
    suspend fun queryPartRefundCost(@Body body: RequestBody): BaseResponse<PartRefundCostBean?>

    @POST("travel/refund-class/start")
    suspend fun refundClassStartTime(@Body body: RequestBody): BaseResponse<Any?>

    @POST("travel/refund-class/end")
    suspend fun refundClassEndTime(@Body body: RequestBody): BaseResponse<Any?>

    @POST("travel/part-refund")
    suspend fun partRefund(@Body body: RequestBody): BaseResponse<Any?>

    @GET("travel/comments")
    suspend fun getCommentListByOrderNo(@Query("orderNo") orderNo: String): BaseResponse<List<OrderCommentBean>?>

    @POST("travel/driver-info")
    suspend fun getDriverInfoByOrderNo(@Body body: RequestBody): BaseResponse<List<DriverInfoBean>?>

    @POST("travel/comments")
    suspend fun createBatchComment(@Body body: RequestBody): BaseResponse<Any?>

    @POST("travel/combine-schedules")
    suspend fun queryCombinationSchedule(@Body body: RequestBody): BaseResponse<CombineScheduleBean?>

    @GET("travel/sys-tips")
    suspend fun getSysTips(): BaseResponse<Any?>

    @POST("travel/combine-schedule-detail")
    suspend fun queryCombineScheduleDetail(@Body body: RequestBody): BaseResponse<CombineScheduleDetailBean?>

    @GET("travel/section-fences")
    suspend fun queryCombineStartSectionFence(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<List<SectionFenceBean>?>

    @GET("travel/section-fences")
    suspend fun queryCombineEndSectionFence(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<List<SectionFenceBean>?>

    @POST("travel/combine-more-schedules")
    suspend fun queryMoreCombineSchedule(@Body body: RequestBody): BaseResponse<List<ArrangeSection>>

    @POST("travel/combine-cost")
    suspend fun queryCombineCost(@Body body: RequestBody): BaseResponse<CombineCostBean?>

    @POST("travel/retrieval-location")
    suspend fun retrievalLocation(@Body body: RequestBody): BaseResponse<NearbyParkBean?>

    @POST("travel/ride-reminders")
    suspend fun getRideReminderList(@Body body: RequestBody): BaseResponse<List<TravelReminder>?>

    @GET("travel/campus-section-area")
    suspend fun getCampusSectionArea(): BaseResponse<CampusSectionAreaBean?>

    @GET("travel/campus-hot-travel")
    suspend fun getCampusHotTravel(): BaseResponse<List<CampusHotTravelBean>?>

    @GET("travel/one-day-tour")
    suspend fun queryOneDayTourInfo(@Query("stationId") stationId: String): BaseResponse<OneDayTourInfoBean?>

    @GET("travel/vehicle-gps-by-arg")
    suspend fun queryVehicleGpsInfoByArg(@Query("startStationId") startStationId: String, @Query("endStationId") endStationId: String, @Query("arrangeSectionNo") arrangeSectionNo: String, @Query("departureTime") departureTime: String): BaseResponse<VehicleGpsInfoBean?>
}
