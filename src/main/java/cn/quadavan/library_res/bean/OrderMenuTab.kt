package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 订单tab菜单
 */
class OrderMenuTab(
    val tabName: String,
    var isTabSelected: Boolean = false
) : Serializable
