/*
 * Holds one pickup or drop-off stop on an arrangement section: start and end park locations,
 * stations, passengers, seat ids and cost items. Being Serializable lets it travel whole between
 * screens or processes.
 */
package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.map.OrderCostItemBean
import java.io.Serializable

/**
 * Ids stay val, while names, costs, coordinates and the fence id are var so they can change after
 * creation. Omitted coordinates default to 0.0, the fence id to empty, isAfter to false and
 * arrangeSeatIds to null.
 */
class OrderAddress(
    val arrangeNo: String,
    val arrangeSectionNo: String,
//    上车地点
    var address: String,
    val distributeType: Int,
    val distributeTypeName: String,
    //途经微站id
    val parkId: String,
    var startParkProvinceName: String,
    var startParkCityName: String,
    var startParkDistrictName: String,
    //    标记上下车地点
    val startParkPointXy: String,
    var endParkProvinceName: String,
    var endParkCityName: String,
    var endParkDistrictName: String,
    val endParkPointXy: String,
    val startStationId: String,
    var startStationName: String,
    val endStationId: String,
    var endStationName: String,
    //    上下车乘客
    val passengers: MutableList<ChangePassenger>,
    val parkName: String,
    val distance: String,
    val passengerNames: MutableList<String>,
    val arrangeSeatIds: MutableList<String>? = null,
    val arrangeChildrenSeatIds: MutableList<String>,
    //具体到市的地址
    val startCityName: String,
    val endCityName: String,
    val orderItemNos: MutableList<String>,
    val itemAmount: Int,
    var orderCostItems: MutableList<OrderCostItemBean>,
    var orderCostItemGroups: MutableList<OrderCostItemGroup>,
    var bd09llLat: Double = 0.00,
    var bd09llLng: Double = 0.00,
    var fenceId: String = "",//上下车地点电子围栏ID
    var isAfter: Boolean = false//上车/下车
) : Serializable
