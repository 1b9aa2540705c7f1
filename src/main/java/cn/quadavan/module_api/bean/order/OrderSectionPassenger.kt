package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 *
 * 乘车人
 */
class OrderSectionPassenger(
    //乘车人姓名
    val passengerName: String,
    //乘客证件类型 1：身份证 2：护照 3：港澳通行证 4：港澳居住证 5：台湾居住证
    val certType: Int,
    //乘客证件号
    val certNum: String,
    //乘车人证件号加密
    val certNumEncryption: String? = null,
    //乘车人类型码：0 成人; 1 学生; 2 儿童; 3 老人; 4 导游;5 残疾 (车次详情里有转译的描述)
    val passengerTypeCode: Int,
    //乘车人类型
    val passengerType: String,
    val guardianName: String,
    // 乘车人手机号
    val passengerMobile: String,
    //乘车人手机号加密
    val passengerMobileEncryption: String? = null,
    //座位类型
    val seatName: String,
    //座位类型：7,普通座;8,无座;9,卧铺
    val seatType: Int,
    //乘车原价（精确到0.01）
    val originalPrice: Int,
    //是否提供退票服务
    val isRefundDyict: Boolean,
    //乘客状态（2：已退票；1：未退票）,3:超时未支付，4:待支付,14:线上支付，线下退款
    val orderItemStatus: Int,
    val orderItemStatusName: String,
    //携带儿童人数
    val carryChildCount: Int,
    //上车位置
    val pickUp: PickSendInfo,
    //下车位置
    val sendOff: PickSendInfo,
) : Serializable
