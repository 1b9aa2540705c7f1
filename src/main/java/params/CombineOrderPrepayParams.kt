package params

/** A combined trip's cost query and prepay body: the combination, remark, payment type, contact, both addresses and each leg. */
class CombineOrderPrepayParams(
    val combinationLineSectionId: String,
    val remarkInfo: String,
    val paymentTypeId: Int,
    val contactInfoVOList: List<ContactInfo>,
    val addressOrderList: List<AddressOrderParams>,
    val combineSectionVOList: List<CombineSectionParams>
)

/** One leg of a combined trip: its line section, the platform offer taken and the points used, and its passengers with their seats. */
class CombineSectionParams(
    val lineSectionId: String,
    val activityTypeCode: String,
    val arrangeSectionId: String,
    val arrangeId: String,
    val integral: String,
    val passengers: List<PrepayPassengerItem>
)

/** The detail query of a combined trip from the picked first leg. */
class CombineScheduleQueryParams(val combinationLineSectionId: String, val arrangeSectionNo: String)
