package params

/** Asks the user's coupons usable on a schedule's seat amount (fen), keeping the order's coupon usable. */
class TravelCouponRequest(
    val arrangeSectionNo: String,
    val seatAmount: String,
    val orderCouponId: String
)
