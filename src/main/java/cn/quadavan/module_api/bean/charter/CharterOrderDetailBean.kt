package cn.quadavan.module_api.bean.charter

import java.io.Serializable

/**
 * Full detail of one charter order. Each status code has a matching Txt field for display.
 * payExpireTime, endTime and invoiceStatus may be null. Serializing it also serializes
 * contactInfo, passengerList, orderCost and btnShowVo, so those types must stay Serializable.
 */
class CharterOrderDetailBean(
    val orderNo: String,                         //订单编号
    val payType: Int,                 //支付方式 0 微信 1支付宝 2现金
    val payTypeTxt: String,                //支付方式描述
    val payStatus: Int,                //支付状态 0 待支付 1 已支付 2 已退款 3 支付超时 4 待支付(等待回调超时)
    val payStatusTxt: String,               //支付状态描述
    val payExpireTime: String?,       //支付到期时间
    val orderRemark: String,              //备注
    val orderStatus: Int,              //订单状态 0 待乘坐 1 待退款 2 已退款 3 已完成 4 退款审核中 5 待派车 6 待补单  7 已过期
    val orderStatusTxt: String,             //订单状态描述
    val invoiceStatus: Int?= 0,         //发票状态 0 未开票 1 已开票 2 普票开具中 3 专票开具中
    val createTime: String,                   //下单时间
    val charterType: Int,             //包车类型 0 半日车 1 日租车  3 一日车
    val charterTypeTxt: String,            //包车类型描述
    val startTime: String,                   //出行时间
    val endTime: String?,                     //结束时间
    val passengerNum: Int,                //乘车人数
    val carTypeId: String,                    //车型编号
    val carTypeName: String,                  //车型名称
    val carNum: Int,              //所需车辆数
    val startAddress: String,                 //出发地址
    val endAddress: String,                   //目的地址
    val contactInfo: ClearCarryChildRequest,                 //联系人
    val passengerList: List<CharterOrderPassenger>,             //乘车人
    val orderCost: OrderCost,              //费用项
    val btnShowVo: BtnShowVo,                    //按钮展示
): Serializable
