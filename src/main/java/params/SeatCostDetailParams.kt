package params

/** Asks the price breakdown of seats (travel/seat-cost): the platform activity and points, insured seats, company discount rate and coupon. */
class SeatCostDetailParams(
    val arrangeSectionNo: String,
    val platformDeductionActivityType: String?,
    val usePointNum: Int?,
    val seatCostList: List<SeatCostItem>,
    val insuredSeatCost: List<SeatCostItem> = emptyList(),
    val discount: Double? = null,
    val userCouponId: String? = null
) {
    /** A tour's destination station and the extras priced with the seats (meals, hotel rooms; null: none). */
    var endStationId: String? = null
    var mealNum: Int? = null
    var hotelRoomNum: Int? = null

    /** The tour detail's form (it gives up no discount: abandonPreferentialIdList stays empty). */
    constructor(
        scheduleCode: String, activityTypeCode: String?, integralValue: Int?, seatList: List<SeatCostItem>,
        abandonPreferentialIdList: List<String>, divideRatio: Double?, couponId: String?, endStationId: String,
        mealNum: Int?, hotelRoomNum: Int?
    ) : this(scheduleCode, activityTypeCode, integralValue, seatList, emptyList(), divideRatio, couponId) {
        this.endStationId = endStationId
        this.mealNum = mealNum
        this.hotelRoomNum = hotelRoomNum
    }
}
