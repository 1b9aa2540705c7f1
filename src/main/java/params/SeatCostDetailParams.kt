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
)
