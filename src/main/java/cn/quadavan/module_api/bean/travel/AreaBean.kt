package cn.quadavan.module_api.bean.travel

import cn.quadavan.module_api.bean.map.AddressBean
import java.io.Serializable

/**
 * describe: 区域
 */
class AreaBean(
    var  areaId:String="",
    var  areaName:String="",
    val letterSearch :String="",
    var coordinates: AreaPoint?=null,
    var cityId :String ="",
    var cityName :String ="",
    var address : AddressBean?=null,
    var parkCityName: String = ""
):Serializable
