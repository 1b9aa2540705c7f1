package adapter

import android.view.View
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A cell of the seat map: the driver's seat, an empty cell (isDriver 2 aisle, 3 no seat), or a seat
 * with its name and price, drawn free, picked or sold (seatStatus 2, 3, 4). Works with each seat
 * cell layout of the screens; the views a layout lacks are left out.
 */
open class SeatAdapter(layoutResId: Int = R.layout.travel_bus_adapter_schedule_seat) :
    BaseQuickAdapter<ArrangeSectionSeat, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ArrangeSectionSeat) {
        val vo = item.arrangeSeatVO
        val empty = vo.isDriver == 2 || vo.isDriver == 3
        val driver = vo.isDriver == 1
        val sold = item.seatStatus == 2 || item.seatStatus == 3 || item.seatStatus == 4
        holder.itemView.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        driverViews.forEach { holder.getViewOrNull<View>(it)?.visibility = if (driver) View.VISIBLE else View.GONE }
        seatViews.forEach { holder.getViewOrNull<View>(it)?.visibility = if (driver) View.GONE else View.VISIBLE }
        val name = if (!(item.seatNewNo as String?).isNullOrEmpty()) item.seatNewNo else vo.seatName
        nameViews.forEach { holder.getViewOrNull<TextView>(it)?.text = name }
        holder.getViewOrNull<TextView>(R.id.tvSeatPrice)?.text = "￥${item.seatDiscountPrice.toInt()}"
        soldViews.forEach { holder.getViewOrNull<View>(it)?.visibility = if (sold) View.VISIBLE else View.GONE }
        holder.getViewOrNull<TextView>(R.id.tvSeatSell)?.text = "已售"
        val state = when {
            sold -> R.drawable.travel_seat_sold
            item.isSelected -> R.drawable.travel_seat_selected
            else -> R.drawable.travel_seat_free
        }
        bgViews.forEach { id -> holder.getViewOrNull<View>(id)?.setBackgroundResource(state) }
        holder.itemView.isSelected = item.isSelected
    }

    private companion object {
        val driverViews = intArrayOf(R.id.flDriverSeat, R.id.ivDriverSeat)
        val seatViews = intArrayOf(R.id.flSeat, R.id.llSeat)
        val nameViews = intArrayOf(R.id.tvSeatName, R.id.tvAisleName)
        val soldViews = intArrayOf(R.id.tvSeatSell, R.id.ivSellStatus)
        val bgViews = intArrayOf(R.id.ivSeatBg, R.id.llSeat)
    }
}
