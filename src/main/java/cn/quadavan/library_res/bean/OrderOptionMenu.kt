package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 菜单类
 */
class OrderOptionMenu(val tabName: String = "", val tabId: Int = -1) : Serializable
