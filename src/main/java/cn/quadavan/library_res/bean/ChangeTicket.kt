package cn.quadavan.library_res.bean

import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderAddress
import cn.quadavan.module_api.bean.order.OrderAgreement
import cn.quadavan.module_api.bean.order.OrderPassenger
import java.io.Serializable

/**
 * 改签参数
 */
class ChangeTicket(
    val orderNo: String,//待改签的订单号
    val arrangeSectionNo: String,//车次编号
    val passengerList: List<OrderPassenger>,//旅客集合
    val contactPerson: PassengerBean,//改签联系人
    val addressesList: List<OrderAddress>,//乘坐上车站点信息集合
    val combinationLineSectionIds: List<String> = ArrayList(),//组合产品明细编号，可多选
    val orderTime: String,//下单时间
    val isChange: Boolean = false,//是否允许改签
    val orderCouponId: String,
    val payType: Int,//下单的支付类型
    val isCarryChild: Boolean = false,//是否携带儿童，true为携带，false为不携带
    val isAllChange: Boolean = false,//true:全车次可改；false:原车次可改
    val busAgreement: List<OrderAgreement>//下单协议
) : Serializable
