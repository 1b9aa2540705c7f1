package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * @param stopoverId 分站停靠ID
 * @param combinationLineId 所属组合线路ID
 * @param stationId 所属分站ID
 * @param stationName 所属分站名称
 * @param parkId 停靠点
 * @param parkName 停靠点名称
 * @param stopoverName 名称（别名）
 * @param parkAddress 参考停靠点
 * @param stopoverOrder 顺序
 * @param stopoverTime 该停靠点停留时间，单位分钟
 * @param arrivalTime 到达时间
 * @param recordStatus 记录状态 1有效，0删除
 * @param stopoverRemark 备注
 * @param lngBd09ll 百度经度
 * @param latBd09ll 百度纬度
 * @param lngWgs84 wgs经度
 * @param latWgs84 wgs纬度
 * @param lngGcj02 国测经度
 * @param latGcj02 国测纬度
 * */
class Stopover (
    val stopoverId: String,
    val combinationLineId: String,
    val stationId: String,
    val parkId: String,
    val stopoverOrder: String,
    val stopoverTime: String,
    val recordStatus: String,
    val stopoverRemark: String,
    val stationName: String,
    val parkName: String,
    val stopoverName: String,
    val parkAddress: String,
    val arrivalTime: String,
    val lngBd09ll: Double,
    val latBd09ll: Double,
    val lngWgs84: Double,
    val latWgs84: Double,
    val lngGcj02: Double,
    val latGcj02: Double,
) : Serializable
