/*
 * Lays out the schedule list from SingleScheduleRecord rows, choosing a layout by item type and
 * filling either a tour card or a schedule card in convert. Each schedule card builds its own
 * nested list of stopover parks on every bind. That inner list's taps go to the two callbacks,
 * always with the outer record rather than the tapped park. The callbacks are read at tap time, so
 * they can be set after the adapter is attached.
 */
package adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.load
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The schedule lists' rows: a day's schedule (item types 0 and 1: departure, boarding time, parks,
 * car, seats left, price, its stopovers when opened, the waitlist prompt where set) or a tour
 * (item type 2: image, title, attractions, group size, seats left, price). A tap on an opened
 * stopover list hands the row to [stopoverOffClick], a tap on a stopover to [itemClick].
 */
class TravelScheduleAdapter(data: List<SingleScheduleRecord>? = null) :
    BaseMultiItemQuickAdapter<SingleScheduleRecord, BaseViewHolder>(data?.toMutableList()) {

    /**
     * Receives the record whose stopover list had a row tapped; while null such taps do nothing.
     */
    var itemClick: ((SingleScheduleRecord) -> Unit)? = null
    /**
     * Receives the record whose last stopover's get-off button was tapped.
     */
    var stopoverOffClick: ((SingleScheduleRecord) -> Unit)? = null

    /**
     * Types 0 and 1 share one layout, so convert treats every type other than 2 as a schedule
     * card.
     */
    init {
        addItemType(0, R.layout.travel_adapter_single_schedule)
        addItemType(1, R.layout.travel_adapter_single_schedule)
        addItemType(2, R.layout.travel_adapter_tour_schedule)
    }

    override fun convert(holder: BaseViewHolder, item: SingleScheduleRecord) {
        if (item.itemType == 2) {
            holder.getView<android.widget.ImageView>(R.id.ivTourImage).load(item.tourTitleImage)
            holder.setText(R.id.tvTourTitle, item.tourTitle)
                .setText(R.id.tvTourAttractions, item.tourAttractions)
                .setText(R.id.tvTourDepartureTime, CommonUtils.formatDate(item.departureTime, "MM月dd日 HH:mm") + "出发")
                .setText(R.id.tvTourTotalSeatNum, "${item.seatTotalNum}人团")
                .setText(R.id.tvTourSeatRestNum, if (item.seatRestNum > 0) "余${item.seatRestNum}座" else "已售罄")
                .setText(R.id.tvTourSeatPrice, "￥${item.seatPriceMin}")
            // Returning here keeps the schedule-only view ids below from being looked up in the
            // tour layout.
            return
        }
        // Shown park names fall back to the raw ones when null. The expired overlay shows when
        // isOutDepartureTime is 2 or no seats are left: seatRestNum 0 shows it even for a schedule
        // not out of time.
        holder.setText(R.id.tvDepartureTime, CommonUtils.formatDate(item.departureTime, "HH:mm"))
            .setText(R.id.tvStartPickupTime, CommonUtils.formatDate(item.startPickupTime, "HH:mm") + "起可上车")
            .setText(R.id.tvStartParkName, item.showStartParkName ?: item.startParkName)
            .setText(R.id.tvEndParkName, item.showEndParkName ?: item.endParkName)
            .setText(R.id.tvCarType, item.carTypeName)
            .setText(R.id.tvSeatRestNum, if (item.seatRestNum > 0) "余${item.seatRestNum}座" else "已售罄")
            .setText(R.id.tvSeatPrice, "￥${item.seatPriceMin}")
            .setText(R.id.tvSpecialName, item.specialFeeName)
            .setText(R.id.tvSpecialFee, "￥${item.specialFee}")
            .setGone(R.id.llSpecial, !item.isSpecialFee)
            .setGone(R.id.ivChildrenLabel, item.isChildrenAvailable != 1)
            .setGone(R.id.ivVehicleLocation, !item.vehicleLocationBtnIsShow)
            .setGone(R.id.viewExpire, item.isOutDepartureTime != 2 && item.seatRestNum > 0)
            .setGone(R.id.llCandidate, !item.isShowCandidate)
        // A null park list counts as empty; the open toggle hides when there are no parks or the
        // list is already open, and the stopover panel hides while isShowTripPark is false.
        val parks = item.arrangeTripParks.orEmpty()
        holder.setGone(R.id.tvStopoverOn, parks.isEmpty() || item.isShowTripPark)
            .setGone(R.id.llStopoverPark, !item.isShowTripPark)
        val stopovers = holder.getView<RecyclerView>(R.id.rvScheduleStopover)
        // Manager and adapter are replaced on every bind, so a recycled card lists this record's
        // parks and its listeners capture this record.
        stopovers.layoutManager = LinearLayoutManager(context)
        stopovers.adapter = object : BaseQuickAdapter<ArrangeTripPark, BaseViewHolder>(R.layout.res_adapter_schedule_stopover, parks.toMutableList()) {
            override fun convert(holder: BaseViewHolder, park: ArrangeTripPark) {
                // Only the last park shows the get-off button: with 4 parks only position 3, equal
                // to parks.size - 1, keeps it. The arrival column shows each park's departureTime.
                holder.setText(R.id.tvParkName, park.parkName)
                    .setText(R.id.tvArrivalTime, CommonUtils.formatDate(park.departureTime, "HH:mm"))
                    .setGone(R.id.tvStopoverOff, holder.bindingAdapterPosition != parks.size - 1)
            }
        }.apply {
            addChildClickViewIds(R.id.tvStopoverOff)
            // Child clicks fire only for the id registered above.
            setOnItemChildClickListener { _, _, _ -> stopoverOffClick?.invoke(item) }
            setOnItemClickListener { _, _, _ -> itemClick?.invoke(item) }
        }
    }
}
