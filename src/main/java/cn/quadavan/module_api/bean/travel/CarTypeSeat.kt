package cn.quadavan.module_api.bean.travel

/**
 * description 车型座位bean
 *
 */
class CarTypeSeat(
    var seatId: Int = 0, //主键
    var seatNo: String  = "", //座位序号
    var seatName: String = "", //座位名称
    var seatRow: String = "", //座位几排
    var seatColumn : String = "", //座位几列
    var isDriverSeat: Boolean = false, //是否司机座
    var isSelect : Boolean = false
)
