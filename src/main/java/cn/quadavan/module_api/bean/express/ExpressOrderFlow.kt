package cn.quadavan.module_api.bean.express

import cn.quadavan.module_api.bean.order.AddressPoint

import java.io.Serializable

/**
 * Serializing this object also writes both AddressPoint values and whatever costList, itemRemark
 * and exnInf hold, so each must be Serializable or writing fails with NotSerializableException.
 */
class ExpressOrderFlow(
    // 子项的流水ID
    val orderFlowId: String,
    // 子项的流水编号
    val orderFlowNo: String,
    // 子项编号
    val orderItemNo: String,
    // 主订单编号
    val orderNo: String,
    // 流水类型
    val flowType: Int,
    // 起点地址详情
    val startAddressDetail: String,
    // 起点地址信息
    val startAddressPoint: AddressPoint,
    // 终点地址详情
    val endAddressDetail: String,
    // 终点地址信息
    val endAddressPoint: AddressPoint,
    // 调度单编号
    val arrangeNo: String,
    // 调度环节编号
    val arrangeSectionNo: String,
    // 原价金额：指订单创建时候的金额（不包含费用项）
    val originalPrice: Double,
    // 实际价格金额：指实际校验价格后的金额（不包含费用项）
    val actualPrice: Double,
    // 费用项
    val costList: Any?,
    // 订单项备注
    val itemRemark: Any?,
    // 扩展字段对象（结构化透传第三方字段）
    val exnInf: Any?,
    // 停车场ID
    val parkId: String,
    // 里程（米）
    val distance: Int,
    // 时长（分）
    val duration: Int,
    // 接单时间
    val pickUpTime: String,
    // 接单类型：0-二分钟内接单，1-二分钟后接单
    val pickUpType: Int,
    // 子项状态
    val itemFlowStatus: Int,
    // 创建时间
    val createTime: String,
    // 修改时间
    val updateTime: String
): Serializable
