package cn.quadavan.module_charter.bean

/** Names the charter order to cancel or delete. */
class RebindCarryChildRequest(val orderNo: String)

/** The new contact of a charter order. */
class ActivityCallback3(val orderNo: String, val userName: String, val mobile: String)

/** A passenger of a new charter order. */
class PassengerInfo(
    val userType: Int,
    val userName: String,
    val gender: Int,
    val mobile: String,
    val guardian: String?,
    val idCardType: Int,
    val idCard: String
)

/** The contact of a new charter order. */
class ContactInfo(val userName: String, val mobile: String)

/** A new charter order: its type (1 one way, 2 return, 3 by the day), times, car type and number, addresses and people. */
class CreateCharterOrderRequest(
    val charterType: Int,
    val departureTime: String,
    val returnTime: String?,
    val travelNumber: Int,
    val charterCarType: String,
    val carNumber: Int,
    val startAddress: cn.quadavan.module_api.bean.map.CharterAddressItem,
    val endAddress: cn.quadavan.module_api.bean.map.CharterAddressItem,
    val passengerList: List<PassengerInfo>,
    val contact: ContactInfo,
    val remark: String
)
