package menu

import cn.quadavan.library_res.bean.TabMenu

/**
 * The schedule list's service tabs: travel (0, only when [showTravel]), parcels (1) and, on a
 * line that carries pets ([isPetExpress]), pets (2). Each tab keeps its number, so a missing
 * travel tab shifts none of the others.
 */
fun getTabMenus(isPetExpress: Boolean, showTravel: Boolean): MutableList<TabMenu> {
    val menus = mutableListOf<TabMenu>()
    if (showTravel) menus.add(TabMenu(0, 0, "城际出行"))
    menus.add(TabMenu(1, 0, "同城快递"))
    if (isPetExpress) menus.add(TabMenu(2, 0, "宠物托运"))
    return menus
}
