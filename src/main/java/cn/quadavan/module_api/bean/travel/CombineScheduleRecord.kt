package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * One schedule section, which may be joined to a second leg through the combination fields. Every
 * property is a non-null val except isSelect, which defaults to false and is the only field that
 * can change after construction. The class is Serializable, so nested types such as Stopover must
 * be Serializable too, or Java serialization fails at runtime.
 */
class CombineScheduleRecord(
    val arrangeSectionId: String,//班次排班分段主键
    val arrangeSectionNo: String,//班次号
    val arrangeNo: String,//排班计划号
    val startPickupTime: String,//起点上车时间
    val departureTime: String,//发车时间
    val arrangeSectionName: String,//班次分段名称
    val startParkName: String,//起点停车场名称
    val endParkName: String,//终点停车场名称
    val seatTotalNum: Int,//总座位数
    val seatLockNum: Int,//预订状态的座位数
    val seatSoldNum: Int,//支付状态的座位数
    val seatRestNum: Int,//剩余座位数
    val arrangeSectionStatus: Int,//12:待预订 ,13:已结束,5:待调度,6:待发车,10:已发车,11:已放空 30:超员
    val seatPriceMin: Int,//最小座位金额
    val isSpecialFee: Boolean,//小于0.3元的特殊费用
    val isChildrenAvailable: Int,//是否儿童可预订
    val isUseScore: Int,//是否可使用积分
    val isPreferential: Int,//是否可优惠,
    val lineName: String,//乘车线路
    val cashActivityTitle: String,//现金活动标题
    val seatScoreActivityItemValue: String,//座位积分标题
    val startStationId: String,//起点站点ID
    val endStationId: String,//终点站点ID
    val lineSectionId: String,//线路分段主键
    val arrivalTime: String,//到达时间
    val lineId: String,//线路主键
    val lineGroupId: String,//线路分组
    val startParkId: String,//起点停车场Id
    val endParkId: String,//终点停车场Id
    val carTypeId: String,//车型主键
    val carTypeName: String,//车型名称
    val shortArrivalTime: String,
    val startStationName: String,//起点站点名称
    val endStationName: String,//终点站点名称
    val carSeatTotalNum: Int,//车总座位数
    val argDepartureTime: String,//前段到达时间
    val argDepartureStationDesc: String,//出发站点描述 ,
    val isOutDepartureTime: Int,//是否前段到达超时
    val kmShuttleType: Int,//分段类型 1:分段运营线路(需要拼车分段设置) 2:分段运营线路(不拼车分段设置)
    val isOtherArgSection: String,//是否跨分组接客
    val runTime: String,//运行时长
    val unBookableTime: String,//在该时间内则不可预约
    val driverUserId: String,//司机用户id
    val driverUserName: String,//司机名称
    val carId: String,//车辆id
    val carLicenseNum: String,//车牌号
    val isBringPets: Boolean,//是否可携带宠物
    val transferType: Int,//0、直达 1、转乘
    val isMainTransfer: Boolean,
    val combinationLineSectionId:String,//第二段的 班次分段主键
    val stopovers:List<Stopover>,//第一段所有停靠点
    val combinationArrivalTime:String,//到达时间
    val arrangeSectionNos:List<String>,//班次号列表
    val combinationStartParkName:String,
    val combinationEndParkName:String,
    val combinationRunTime:String,//到终点 运营时长
    val nextDepartureTime:String,//下一次发车时间
    val nextArrivalTime:String,//下一班到达时间
    var isSelect:Boolean = false
):Serializable
