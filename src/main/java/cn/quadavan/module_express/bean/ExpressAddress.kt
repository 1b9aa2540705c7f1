package cn.quadavan.module_express.bean

import java.io.Serializable

/**
 * 我的地址 车站或住房 经纬度
 */
class ExpressAddress constructor(
    var addressType: Int, // 1 自助小站 2 个人住房
    var provinceName: String, // 省
    var cityName: String, // 市
    var districtName: String, // 区
    var detail: String, // 详细地址
    var lat: Double, // 纬度
    var lng: Double, // 经度
    var costAmount: Double, // 最低起步价格
    var passengerName: String // 寄件人、收件人
) : Serializable
