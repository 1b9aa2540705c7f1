package cn.quadavan.module_api.bean.order

import java.io.Serializable

/**
 * costAmount is in fen and mutable, so totals can change after construction; isRefundSeat and
 * exnInfo default to null, customCostItemDesc has no default.
 */
class OrderCostItemGroup(
        /** 费用组名：废弃退款费用组名名称*/
        val costName: String,
        /**
         * 费用组编码
         * reduce: 优惠金额组
         * basePriceGroup: 基础金额组
         * refundCostGroup: 退款费用组
         * refundBaseGroup: 退款基础金额组
         * refundCarpoolGroup: 退款拼车金额组
         */
        val costCode: String,
        /**单位：分*/
        var costAmount: Int,
        /** 费用说明描述,costCode为double_reduce时，可能为0 */
        val costDesc: String,
        var amountCalculateDesc: String,
        /** 费用项是否是退款费用项, true:是*/
        val isRefundSeat: Boolean? = null,
        /** 费用组详情*/
        val exnInfo: ExnInfo? = null,

        var customCostItemDesc : String
) : Serializable {

}
