package cn.quadavan.module_express.bean

import cn.quadavan.module_express.bean.GoodsInfoBean
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import java.io.Serializable

/**
 * 改签数据 使用原来订单数据
 */
class ExpressChangeTicket constructor(
    val orderNo: String, // 订单编号
    val departureTime: String, // 出发日期
    val startPassenger: ExpressPassengerBean, // 寄件人
    val endPassenger: ExpressPassengerBean, // 收货人
    val startAddress: AddressBean, // 寄件地址
    val endAddress: AddressBean, // 收货地址
    val goodsInfo: GoodsInfoBean, // 物品信息
    val insuredCost: String, // 保价费用
    val payType: Int, // 支付类型
    val payMethod: Int, // 支付方式
    val remark: String, // 备注

    var changeArrangeSectionNo: String = "" // 须改签的 班次num
) : Serializable
