package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

/**
 * Detail of one alternate order. It is Java-serialized, so every nested type (CandidatePark,
 * CandidatePassenger, ArrangeOrder, CandidateBtn and the rest) must also be Serializable. price is
 * in fen, so 1250 means 12.50. autoClosePaySeconds is the only var and may hold null despite its 0
 * default.
 */
class CandidateOrderDetailBean(
        val id: String,
        val alternateNo: String, //代候编号
        val alternateStatus: Int, //代候状态
        val alternateStatusTxt: String, //代候状态状态文字描述
        val redemptionTime: String? = null, //代取票时间
        val orderNo: String? = null, //代候订单号
        val price: Int,//代候总金额 分
        val cancelType: Int, //取消类型
        val startAreaId: String, //出发座位Id
        val startArea: String,//出发站点名称
        val startPark: List<CandidatePark>, //出发站点详情
        val endAreaId: String, //中转座位Id
        val endArea: String,//中转站点名称
        val endPark: List<CandidatePark>,//中转站点详情
        val travelTime: Int, //代候出行时间
        val alternateDate: String, //代候日期
        val alternateStartTime: String, //代候区间 开始时间
        val alternateEndTime: String,//代候区间 结束时间
        /**
         *距离代候开始时间的状态
         */
        val deadline: Int,
        val passengerSize: Int,//乘车人数量
        val contactNumber: String,//联系电话

        val alternatePassengerList: List<CandidatePassenger>,//乘车人列表
        var autoClosePaySeconds: Int? = 0,//剩余自动关闭时间 秒
        val autoClosePayTime: String? = null,
        val order: ArrangeOrder? = null,
        val btn: CandidateBtn,//状态按钮
        val createTime: String,//创建时间

        val ext :CandidateAddressExt? = null, //地址相关信息
        val alternateEventList : List<CandidateEvent>? = null //代候事件
) : Serializable
