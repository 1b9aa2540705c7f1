package cost

import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.DescOption

/** The schedule screens' filter options and the discount totals their cost items add up to. */
object DescOptionFactory {
    /** Adds a filter option (its code, text and whether it starts picked) to the list. */
    fun addOption(code: String, desc: String, isSelect: Boolean, list: MutableList<DescOption>) {
        list.add(DescOption(code, desc, isSelect))
    }

    /**
     * The running discount total (yuan text) with the cost item's discount added: the item's fen
     * ([conversion] names it, "valueOf(...)") without its sign, in yuan, as the combine discount
     * screen sums it and the screens show it after "-￥": "-500" and "-1200" give "17.00".
     */
    fun addItemAmount(item: OrderCostItemBean, conversion: String, total: String): String =
        CommonUtils.add(total, CommonUtils.formatAmount(Math.abs(Integer.valueOf(item.itemAmount))))

    fun findDesc(item: OrderCostItemBean, conversion: String, total: String): String = addItemAmount(item, conversion, total)

    fun add(item: OrderCostItemBean, conversion: String, total: String): String = addItemAmount(item, conversion, total)
}
