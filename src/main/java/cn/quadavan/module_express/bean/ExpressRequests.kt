package cn.quadavan.module_express.bean


/** A point of a parcel or pet address, for pricing. */
class LatLngParam(val lat: Double, val lng: Double)

/** The goods a fee is computed for: a parcel's weight and size, or the pets' weight range and number. */
class ExpressFeeGoodsParam(
    val goodsWeight: String? = null,
    val goodsNum: String? = null,
    val goodsLength: String? = null,
    val goodsWidth: String? = null,
    val goodsHeight: String? = null,
    val petWeight: String? = null,
    val petNum: Int? = null
)

/** A pet box taken (its id) and how many. */
class PetPackageInfoParam(val boxId: String, val boxNum: Int)

/** Prices a parcel (goodsType 1/2) or pet (goodsType 30) order on a schedule section before it is placed. */
class ExpressFeeCalculateParam(
    val arrangeSectionNo: String,
    val startGps: LatLngParam?,
    val endGps: LatLngParam?,
    val goodsList: List<ExpressFeeGoodsParam>,
    val goodsType: Int,
    val petPackageInfoList: List<PetPackageInfoParam> = emptyList(),
    val retinueNum: Int = 0,
    val insuredCost: String? = null,
    val agencyGoodsCash: String? = null
)

/** The sender or receiver of an order. */
class ExpressPassengerParam(val name: String, val mobile: String, val certType: Int, val certNo: String)

/** A pick-up or delivery address of an order, with the fence that holds it. */
class ExpressAddressParam(
    val province: String,
    val city: String,
    val district: String,
    val business: String,
    val lat: Double,
    val lng: Double,
    val fenceId: String
)

/** One kind of goods of an order (a pet kind carries its petType). */
class ExpressGoodsParam(
    val goodsName: String,
    val goodsType: Int,
    val goodsCost: Int,
    val goodsWeight: String,
    val goodsNum: String,
    val goodsLength: String? = null,
    val goodsWidth: String? = null,
    val goodsHeight: String? = null,
    val imageList: List<GoodsImageItem> = emptyList(),
    val petType: String? = null
)

/** Places a parcel or pet order (orderType 1 new, 2 a changed ticket of changeOrderNo). */
class ExpressOrderCreateParam(
    val arrangeSectionNo: String,
    val startPassenger: ExpressPassengerParam,
    val endPassenger: ExpressPassengerParam,
    val startParm: ExpressAddressParam,
    val endParm: ExpressAddressParam,
    val goodsList: List<ExpressGoodsParam>,
    val orderType: Int,
    val remark: String,
    val goodsType: Int,
    val petPackageInfoList: List<PetPackageInfoParam> = emptyList(),
    val retinueNum: Int = 0,
    val insuredCost: String? = null,
    val agencyGoodsCash: String? = null,
    val payType: Int = 1,
    val changeOrderNo: String? = null
)

/** Saves a parcel contact (a new one when contactId is empty). */
class ExpressContactRequest(val contactId: String, val name: String, val mobile: String, val certType: Int, val certNo: String)

/** Hands the network identity SDK's result to the server for the contact's identity (pid). */
class InterferAuthRequest(val certPwdData: String?, val idCardAuthData: String?, val bizSeq: String?)

/** The goods of an order as changed, and their new weight and size for pricing. */
class UpdateOrderGoodsRequest(val orderNo: String, val goodsList: List<GoodsInfoBean>)

class GoodsFeeRequest(val weight: String, val length: String?, val width: String?, val height: String?, val quantity: Int)

class QueryGoodsFeeRequest(val orderNo: String, val goods: GoodsFeeRequest)

/** A changed pick-up or delivery address of an order. */
class AddressRequest(
    val province: String,
    val city: String,
    val district: String,
    val business: String,
    val lat: Double,
    val lng: Double,
    val fenceId: String
)

class OrderAddressRequest(val orderNo: String, val startAddress: AddressRequest?, val endAddress: AddressRequest?)

class UpdateOrderAddressFeeRequest(val orderNo: String, val startAddress: LatLngParam?, val endAddress: LatLngParam?)

/** A changed sender (shipperInfo) or receiver (consigneeInfo) of an order. */
class PassengerInfo(val userName: String, val userPhone: String, val certType: Int, val certNumber: String)

class OrderContactRequest(val orderNo: String, val shipperInfo: PassengerInfo?, val consigneeInfo: PassengerInfo?)

/** Asks what refunding the order would cost and return. */
class RefundFeeRequest(val orderNo: String)
