package cn.quadavan.module_api.bean.map

import java.io.Serializable

/**
 * 地址
 */
class AddressBean(
    var addressId: String = "",
    var memberId: String = "",
    var stationId: String = "",
    var stationName: String = "",
    var adCode: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var street: String = "",
    var business: String = "",
    var address: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var sort: Int = 0,
    var isDefault: Int = 1,
    var createTime: String = "",
    var updateTime: String = "",
    var selfTime: String = "",
    var fenceId: String = "",
    var isFixed: Boolean = false,
    var isGoByPark: Boolean = false //是否接驳停车坐
) : Serializable {
    /** A place found by a search: its name (business), district, address and bd09ll position. */
    constructor(business: String, district: String, address: String, lat: Double, lng: Double) :
            this(business = business, district = district, address = address, lat = lat, lng = lng, isDefault = 1)
}
