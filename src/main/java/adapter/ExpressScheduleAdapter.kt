/*
 * A multi-item adapter whose row layout is chosen by the bean's itemType: 0 for parcel schedules
 * and 1 for pet schedules. Both kinds show the departure time and hide the expired overlay when
 * the schedule can be ordered. Parcel rows add the pick-up time, the weight limit and the price.
 * Pet rows show the price and a nested list of stopover parks, shown while isShowTripPark is true.
 * Taps inside that nested list report the whole schedule bean to itemClick or stopoverOffClick.
 * Changing isShowTripPark and rebinding is left to the code that handles these callbacks.
 */
package adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.formatPrice
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The parcel (itemType 0, res_adapter_express_schedule) and pet (itemType 1,
 * res_adapter_pet_express_schedule) schedule rows; a pet row unfolds its stopover parks.
 */
class ExpressScheduleAdapter(data: MutableList<ExpressScheduleBean>) :
    BaseMultiItemQuickAdapter<ExpressScheduleBean, BaseViewHolder>(data) {

    /**
     * Called with the row's schedule when a stopover park row is tapped; while it is null, the tap
     * does nothing.
     */
    var itemClick: ((ExpressScheduleBean) -> Unit)? = null
    var stopoverOffClick: ((ExpressScheduleBean) -> Unit)? = null

    init {
        // Only itemTypes 0 and 1 have a layout registered here.
        addItemType(0, R.layout.res_adapter_express_schedule)
        addItemType(1, R.layout.res_adapter_pet_express_schedule)
    }

    fun setItemClickListener(listener: (ExpressScheduleBean) -> Unit) {
        itemClick = listener
    }

    fun setStopoverOffClickListener(listener: (ExpressScheduleBean) -> Unit) {
        stopoverOffClick = listener
    }

    override fun convert(holder: BaseViewHolder, item: ExpressScheduleBean) {
        // Takes the text after the first space and keeps five characters, so a time part
        // "08:30:00" shows as 08:30. A value with no space keeps its first five characters.
        holder.setText(R.id.tvDepartureTime, item.departureTime.substringAfter(" ").take(5))
        // The expired overlay is hidden for schedules that can be ordered and shown for all
        // others.
        holder.setGone(R.id.viewExpire, item.canOrder)
        if (item.itemType == 0) {
            holder.setText(R.id.tvPickupTime, "${item.startPickupTime.substringAfter(" ").take(5)}前取件")
            // The display park name is used when present, falling back to the plain park name when
            // it is null.
            holder.setText(R.id.tvShowStartParkName, item.showStartParkName ?: item.startParkName)
            holder.setText(R.id.tvShowEndParkName, item.showEndParkName ?: item.endParkName)
            holder.setText(R.id.tvCarType, item.carTypeName)
            holder.setText(R.id.tvMaxGoodsWeightNum, "单票限重${CommonUtils.formatNumber(item.expressMaxGoodsWeightOrder)}kg")
            holder.setText(R.id.tvExpressPrice, "¥${item.expressMinPrice.formatPrice()}起")
            holder.setText(R.id.tvArrangeTag, item.arrangeTag ?: "")
            // Schedules that cannot be ordered show their cannotReason in place of the bookable
            // text.
            holder.setText(R.id.tvPassengerNum, if (item.canOrder) "可预约" else item.cannotReason)
        } else {
            holder.setText(R.id.tvStartParkName, item.showStartParkName ?: item.startParkName)
            holder.setText(R.id.tvEndParkName, item.showEndParkName ?: item.endParkName)
            holder.setText(R.id.tvExpressPrice, "¥${item.petExpressBasePrice.formatPrice()}起")
            holder.setText(R.id.tvPetService, if (item.canOrder && item.hasPetOrder) "可托运宠物" else item.cannotReason)
            // A null park list is treated as empty.
            val parks = item.arrangeTripParks ?: mutableListOf()
            // The unfold control hides when there are no parks or when the parks are already
            // shown.
            holder.setGone(R.id.tvStopoverOn, parks.isEmpty() || item.isShowTripPark)
            holder.setGone(R.id.llStopoverPark, !item.isShowTripPark)
            val list = holder.getView<RecyclerView>(R.id.rvScheduleStopover)
            // A new layout manager and adapter are built on every bind, so the nested list always
            // reflects this item's current parks.
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = StopoverAdapter(parks).apply {
                addChildClickViewIds(R.id.tvStopoverOff)
                // Any tap in the nested list passes the schedule bean, not the tapped park.
                setOnItemChildClickListener { _, _, _ -> stopoverOffClick?.invoke(item) }
                setOnItemClickListener { _, _, _ -> itemClick?.invoke(item) }
            }
        }
    }

    /** The stopover parks of a pet row (res_adapter_schedule_stopover); the last one folds them up. */
    private class StopoverAdapter(parks: MutableList<ArrangeTripPark>) :
        BaseQuickAdapter<ArrangeTripPark, BaseViewHolder>(R.layout.res_adapter_schedule_stopover, parks) {
        override fun convert(holder: BaseViewHolder, item: ArrangeTripPark) {
            holder.setText(R.id.tvParkName, item.parkName)
            holder.setText(R.id.tvArrivalTime, item.departureTime.substringAfter(" ").take(5))
            // Only the last park row shows the fold control; with 3 parks, it appears at position
            // 2.
            holder.setGone(R.id.tvStopoverOff, holder.bindingAdapterPosition != data.size - 1)
        }
    }
}
