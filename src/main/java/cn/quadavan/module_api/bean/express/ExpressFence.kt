package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * expressPickUp is 1 for door delivery, 0 otherwise; MapPoint must be Serializable.
 */
class ExpressFence (
    val fenceNo: String,  //	电子围栏编码
    val fenceName: String, //区域名称
    val fenceFee: Double,  //围栏费用
    val mapPoint: MapPoint,  //区域坐标集合
    val expressPickUp: Int, //是否为送货上门(是:1,否:0)
    /**
     * 电子围栏类型
     * school=校园围栏；behind=背宠围栏；
     */
    val fenceType: String //围栏类型
):Serializable
