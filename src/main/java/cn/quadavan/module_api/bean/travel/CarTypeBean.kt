package cn.quadavan.module_api.bean.travel

/**
 * description 车型bean
 *
 */
class CarTypeBean(
    val carTypeId: String = "", //车型id
    val carTypeName: String = "", //车型名称
    val carTypeSeatNum: Int = 0, //车型座位数
    var carTypeSeats: List<CarTypeSeat>? = null,
    var isSelect : Boolean = false
)
