package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Only labelDesc and isSelected are mutable. isSelected starts false.
 */
class OrderRemarkBean(
    val remarkLabel: String,//标签
    var labelDesc: String,//备注内容
    val labelSort: Int,//排序
    val isCustom: Int,//是否自定义 0-固定 1-自定义
    val bizType: Int,//0普客 1会员 2团长 20代客下单
    var isSelected: Boolean = false
) : Serializable
