/*
 * Serializable holder for one park stop on a trip.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Every field except isShowLineBg must be given.
 */
class ArrangeTripPark(
    val parkId:String,// 停车场ID
    val parkName:String,// 停车场名称
    val departureTime:String,// 行程站点的出发时间
    val startType: String,// 站点类型
    var isShowLineBg:Boolean=false// 自定义属性，非接口返回值
):Serializable
