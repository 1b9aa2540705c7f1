package cn.quadavan.module_api.bean.order

import java.io.Serializable

//修改地址详情信息
class ChangeAddressDetailBean(
    val orderNo:String,//订单号
    val middleOrderNum:String,//订单号
    val supplementNo:String,//补单号
    val supplementType:String,//当前订单补单类型
    val fundFlowType:Int,//补单类型
    val fundFlowTypeName:String,//补单类型
    val fundStatus:Int,
    val fundStatusName:String,
    val payType:Int,        //支付方式
    val originalPrice:Int,//应补金额
    val actualPrice:Int,//实补金额
    val createTime:String,//创建时间
    val supplementStatus:Int,//当前补单状态
    val supplementStatusName:String,//当前补单状态描述
    val channelTransactionRefundNo:String,//第三方交易退款单号
    val channelTransactionRefundTime:String,//第三方交易退款时间
    val channelTransactionNo:String,//第三方交易单号
    val channelTransactionPayTime:String,//第三方交易支付时间
    val changeServiceFee:Int,//服务费
    val agreementBtnIsShow:Boolean? = false,
    val agreementUrl:String? = null,
    val orderBusinessType:String,//业务类型
    val signAgreementCheck: Any,//是否检测签署协议
    val addressBefore:List<OrderAddress>,
    val addressAfter:List<OrderAddress>
):Serializable
