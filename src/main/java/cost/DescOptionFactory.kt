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
     * The running total (text) with the cost item's amount added; the amount is taken as its whole
     * number value ([conversion] names it, "valueOf(...)"), so "-500" and "1200" give "700".
     */
    fun addItemAmount(item: OrderCostItemBean, conversion: String, total: String): String =
        CommonUtils.addPrices(Integer.valueOf(item.itemAmount).toString(), total)

    fun findDesc(item: OrderCostItemBean, conversion: String, total: String): String = addItemAmount(item, conversion, total)

    fun add(item: OrderCostItemBean, conversion: String, total: String): String = addItemAmount(item, conversion, total)
}
