package schedulefilter

import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord

/**
 * The travel schedule lists' rules on a day's records: the filter sheet's choices (departure
 * window, child seats, car type, seats left, seat row, parks), the groups the type tabs show
 * (intercity cars of under nine seats, nine-seat business cars, the campus line), their lowest
 * prices, and the parks of the compact view.
 */
object ScheduleRecordFilter {

    /**
     * The records departing inside [startDateTime]..[endDateTime] ("yyyy-MM-dd HH:mm:ss") that
     * match each choice; an empty choice takes all. [isChildrenAvailable] "1" keeps those that
     * take children, "-1" those that don't; [surplusSeatNum] n keeps those with at least n seats
     * left; [seatRow] keeps those with a free seat in that row (their seatRestNumRow); [parkIds]
     * keeps those that start, end or stop at one of the parks.
     */
    fun filter(
        startDateTime: String,
        endDateTime: String,
        isChildrenAvailable: String,
        carTypeId: String,
        surplusSeatNum: String,
        seatRow: String,
        list: List<SingleScheduleRecord>,
        parkIds: List<String>
    ): MutableList<SingleScheduleRecord> = list.filter { record ->
        (startDateTime.isEmpty() || record.departureTime >= startDateTime) &&
            (endDateTime.isEmpty() || record.departureTime <= endDateTime) &&
            when (isChildrenAvailable) {
                "1" -> record.isChildrenAvailable == 1
                "-1" -> record.isChildrenAvailable != 1
                else -> true
            } &&
            (carTypeId.isEmpty() || record.carTypeId == carTypeId) &&
            (surplusSeatNum.isEmpty() || record.seatRestNum >= (surplusSeatNum.toIntOrNull() ?: 0)) &&
            (seatRow.isEmpty() || record.seatRestNumRow.orEmpty().split(",").map { it.trim() }.contains(seatRow)) &&
            (parkIds.isEmpty() || parkIds.contains(record.startParkId) || parkIds.contains(record.endParkId) ||
                record.arrangeTripParks.orEmpty().any { parkIds.contains(it.parkId) })
    }.toMutableList()

    fun filterRecords(
        startDateTime: String, endDateTime: String, isChildrenAvailable: String, carTypeId: String,
        surplusSeatNum: String, seatRow: String, list: List<SingleScheduleRecord>, parkIds: List<String>
    ) = filter(startDateTime, endDateTime, isChildrenAvailable, carTypeId, surplusSeatNum, seatRow, list, parkIds)

    fun filterSchedules(
        startDateTime: String, endDateTime: String, isChildrenAvailable: String, carTypeId: String,
        surplusSeatNum: String, seatRow: String, list: List<SingleScheduleRecord>, parkIds: List<String>
    ) = filter(startDateTime, endDateTime, isChildrenAvailable, carTypeId, surplusSeatNum, seatRow, list, parkIds)

    /** Each schedule of the day once (by its section number), in the order given. */
    fun dedupe(list: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
        list.distinctBy { it.arrangeSectionNo }.toMutableList()

    /** A campus line's schedule (leaving or returning to school). */
    private fun isCampus(record: SingleScheduleRecord) = (record.campusExpressType ?: -1) > 0

    /** The intercity cars' tab: regular and stopover schedules (not the nine-seat business cars), off campus. */
    fun filterIntercityRecords(list: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
        list.filter { it.arrangeType != 20 && !isCampus(it) }.toMutableList()

    /** The nine-seat business cars' tab (arrange type 20), off campus. */
    fun filterBusinessRecords(list: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
        list.filter { it.arrangeType == 20 && !isCampus(it) }.toMutableList()

    /** The campus line's tab. */
    fun filterCampusRecords(list: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
        list.filter { isCampus(it) }.toMutableList()

    fun filterSevenSeatList(list: List<SingleScheduleRecord>) = filterIntercityRecords(list)

    fun filterNineSeatList(list: List<SingleScheduleRecord>) = filterBusinessRecords(list)

    fun filterCampusList(list: List<SingleScheduleRecord>) = filterCampusRecords(list)

    /** Orders the records by departure, earliest first. */
    fun sortByDeparture(list: MutableList<SingleScheduleRecord>) = list.sortBy { it.departureTime }

    /** The lowest seat price of the records, 0 when there are none. */
    fun getMinPrice(list: List<SingleScheduleRecord>): Double =
        list.minOfOrNull { it.seatPriceMin }?.toDouble() ?: 0.0

    /** The lowest parcel price (the schedules' fen, in yuan) of the express schedules, 0 when there are none. */
    @JvmName("getExpressMinPrice")
    fun getMinPrice(list: List<ExpressScheduleBean>): Double =
        (list.minOfOrNull { it.expressMinPrice } ?: 0.0) / 100

    fun lowestPrice(list: List<SingleScheduleRecord>): Double = getMinPrice(list)

    /** The lowest seat price (yuan) of a park's records, as the compact view's park shows it. */
    fun getSeatNum(list: List<SingleScheduleRecord>): Int = list.minOfOrNull { it.seatPriceMin } ?: 0

    /** The records boarding at the park ([end] false) or alighting there ([end] true). */
    fun filterByPark(end: Boolean, parkId: String, list: List<SingleScheduleRecord>): MutableList<SingleScheduleRecord> =
        list.filter { (if (end) it.endParkId else it.startParkId) == parkId }.toMutableList()

    /** As [filterByPark], the side given as 0 (boarding) or 1 (alighting). */
    fun filterByPark(side: Int, parkId: String, list: List<SingleScheduleRecord>) = filterByPark(side == 1, parkId, list)

    fun countByPark(end: Boolean, parkId: String, list: List<SingleScheduleRecord>): Int = filterByPark(end, parkId, list).size

    /** The campus line's parcel schedules (type tab 2 of the express list). */
    fun filterArrangeSchedule(list: List<ExpressScheduleBean>): MutableList<ExpressScheduleBean> =
        list.filter { (it.campusExpressType ?: -1) > 0 }.onEach { it.itemType = 0 }.toMutableList()

    /** Orders the express schedules by departure, earliest first. */
    fun processExpressSchedules(list: MutableList<ExpressScheduleBean>) = list.sortBy { it.departureTime }
}
