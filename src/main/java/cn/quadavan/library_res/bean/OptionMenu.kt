package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 菜单集合
 */
class OptionMenu(val menuList: List<OrderOptionMenu>) : Serializable
