package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * 其他配置
 * @property howToRide Int//1固定班次,2随上随下
 */
class OtherConfig(
    val isNeedDistribute: Boolean,//是否需要分段
    val otherFeePreferentialWay: String,//优惠方式  DC：打包 H：混装
    val districtCode: String,//区域编码
    val cityName: String,//市名称
    val districtName: String,//区域名称
    val isSelfArrival: Boolean,//是否自到
    val provinceCode: String,//省编码
    val cityCode: String,//市编码
    val waypointType: Int,//实际搭乘站点类型  1途经自发，2班次区间，3手动标注
    val provinceName: String,//省名称
    val howToRide: Int,//1固定班次,2随上随下
    val fencePropertyConfig: Boolean = false,//是否允许选择围栏性质进行多站点运送
    val selfPointAddress: String,//自送点地址
) : Serializable
