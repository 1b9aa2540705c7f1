package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 精简版停车场或行走路线
 */
class MinimalismPark(
    val parkType: Int,//班次类型
    val parkName: String,//停车场或行走机构
    val parkId: String,
    val minPrice: Int,
    val scheduleNum: Int,//班次数量
    var isSelected: Boolean = false
) : Serializable
