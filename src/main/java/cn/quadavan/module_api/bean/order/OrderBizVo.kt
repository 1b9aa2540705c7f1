/*
 * Carries one order's business record as a read-only serializable value. It holds status, type and
 * source codes as Int, money fields as Int (deduction and payment in fen), and the order's items
 * plus its driver, car and creator details. The class has no behaviour, so callers read its
 * properties and interpret each numeric code using the meaning documented beside that field.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * Every property is a val, so an instance cannot change after construction. Java serialization of
 * an instance succeeds only if each OrderItem and every element in childOrders is itself
 * serializable, because those lists are written out with the object.
 */
class OrderBizVo(
        /** 订单id */
        val id: String,
        /** 订单号 */
        val orderNum: String,
        /** 订单名称 */
        val orderName: String,
        /**
         * 	订单状态 0-待确认，1-待支付，2-待排班，3-待备案，4-已备案，99-已取消,-1 删除
         *  */
        val orderStatus: Int,
        /**
         * 1-单段，2-多段
         *  */
        val orderType: Int,
        val orderNotes: String,
        /** 支付方式 0-现金支付；1-POS刷卡；2-预存款支付；3-网站订金支付；4-网站全款支付；5-微信付款 */
        val payType: Int?,
        val paymentTime: String?,
        val refundType: Int?,
        val refundTime: String?,
        /** 司机id */
        val driverUserId: String?,
        val driverUserName: String?,
        val driverUserPhone: String?,
        /** 业务编号，B开头，重发单，改签，退单等 */
        val bizNum: String,
        /** T 展示订单，order_num；F 不展示订单，biz_num */
        val bizShow: Int,
        /** 父节点id */
        val parentNumId: String,
        /** M拼单订单 */
        val unionOrderNum: String,
        /** 车辆Id */
        val carId: String?,
        val carType: String?,// 	车辆类型：0：不限 多个类型用英文半角","逗号分隔符
        val carNum: String?,//	车辆数
        val addOnFees: String?,
        /** 订单总金额 */
        val orderTotalAmount: Int,
        /** 1-支付券；2-红包；3-代金券','逗号分隔符 */
        val deductionType: String?,
        /** 抵扣总金额 单位：分 */
        val deductionAmount: Int?,
        /** 实付总金额 单位：分 */
        val payAmount: Int,
        /** 订单明细列表 */
        val orderListItems: List<OrderItem>,
        /** 下单时间 */
        val createOrderTime: String,
        val createOrderUserId: String?,
        val createOrderUserName: String?,
        val createUserPhone: String?,
        val createTime: String,
        val updateTime: String?,

        /** 子订单
         *
         * */
        val childOrders: List<Any>,

        //1-批量导入
        val tplType: String?,

        //版本
        val version: String?,
        /**订单来源类型:1=原版H5--乘客, 2=原版H5--企业乘车人,3=Android乘客端,4=Android企业乘车人端,5=IOS乘客端,6=IOS企业乘车人端*/
        val sourceType: Int,
        //0-未完成，1-已完成
        val isComplete: Int,

        val isEvaluate: Int  //0 未评价 1 已评价

) : Serializable {
}
