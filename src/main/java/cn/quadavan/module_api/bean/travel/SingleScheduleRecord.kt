/*
 * Holds one scheduled trip section as a flat data record. It carries identifiers, times kept as
 * strings, seat counts, price and fee flags, driver and vehicle data, a stop list, group-buy data
 * and tour fields. Implementing Serializable lets a record go through Java serialization, which
 * needs every non-null nested value, such as each ArrangeTripPark in the list, to be serializable
 * too. Implementing MultiItemEntity lets a multi-type list adapter from the com.chad.library
 * package read itemType to choose a row layout.
 */
package cn.quadavan.module_api.bean.travel

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Most properties are read-only, but arrangeType, isShowTripPark, scheduleType, isShowCandidate
 * and the three tour fields are var, so callers can change them after creation. tourTitle,
 * tourTitleImage and tourAttractions have no defaults and come after defaulted parameters, so a
 * caller that wants the defaults must pass the tour fields by name.
 */
class SingleScheduleRecord (
    //原属性
    val arrangeSectionId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    var arrangeType: Int,// 1普通班 2经停班 3小包车
    val startPickupTime: String,// 可上车时间
    val departureTime: String,// 发车时间
    val arrangeSectionName: String,
    val startParkName: String,
    val endParkName: String,
    val seatTotalNum: Int,// 总座位数
    val seatLockNum: Int,// 锁单数
    val seatSoldNum: Int,// 售出座位数
    val seatRestNum: Int,// 余票
    val seatRestNumRow: String?,// 余票(固定座)
    val arrangeSectionStatus: Int,// 1:正常销售，2:停止售卖，3:一小时内停止售卖
    val seatPriceMin: Int,// 车票最小值，单位元
    val isSpecialFee: Boolean,//是否收取额外费用
    val specialFee: Int,// 收取的额外费用，单位元
    val specialFeeName: String,// 收取的额外费用名称
    val isChildrenAvailable: Int,// 是否可带儿童，0不可以，1可以
    val isUseScore: Int,// 是否使用积分，1:可以，0:不可以
    val isPreferential: Int,// 是否支持后台配置的折扣，1:可以，0:不可以;
    val lineName: String,// 线路名称
    val cashActivityTitle: String,//垫资标题 xxa俱乐部专享发车垫资-20元现金抵扣
    val seatScoreActivityItemValue: String,//积分最值，xxx积分可抵xx元
    val startStationId: String,
    val endStationId: String,
    val lineSectionId: String,
    val arrivalTime: String,
    val lineId: String,
    val lineGroupId: String,
    val startParkId: String,
    val endParkId: String,
    val carTypeId: String,
    val carTypeName: String,
    val shortArrivalTime: String,// 整个线路短途段的到达时间（如果该班次经过短途） yyyy-MM-dd HH:mm:ss
    val startStationName: String,
    val endStationName: String,
    val carSeatTotalNum: Int,// 车辆总座位数,
    val argDepartureTime: String,// 外调发车时间（从该时间开始的才属于外调线）
    val argDepartureStationDesc: String,// 外调发车起点（发车站/可上车站）
    val isOutDepartureTime: Int,// 发车时间是否已经过
    val kmShuttleType: Int,// 快兔接驳类型(1：出发接驳  2：到达接驳）
    val isOtherArgSection: String,// yes，不是自己线的班 no，是自己线的班
    val runTime: Int,// 耗时分钟
    val unBookableTime: String,// 最晚起售时间:yyyy-MM-dd HH:mm:ss
    val driverUserId: String,// 司机用户ID
    val driverUserName: String,// 司机用户名
    val carId: String,// 车辆id
    val carLicenseNum: String,// 车牌号
    val vehicleLocationBtnIsShow: Boolean,// 是否显示车辆位置按钮
    val isBringPets: Boolean,// 是否可以携带宠物
    val transferType: Int,// 0普通段，1官方接驳，2异地接驳，3商家中转
    val transferUseParkType: Int,// 1自定义停靠点，2车辆参考停靠点
    val isMainTransfer: Boolean,// 是否主要接驳班次,1:是，0:否
    val isBringGoods: Int,// 是否可携带大件行李
    val showStartParkName: String?,// 上车点（123上海分站）
    val showEndParkName: String?,// 下车点（还未上车时显示)
    val showLineParkName: String?,// 线路上的出发停靠点
    val arrangeTag: String?,
    val arrangeSeatSoldNum: Int? = 0,
    // 班次经停点
    val arrangeTripParks: List<ArrangeTripPark>?,
    // 快运标签，0为未加入快运，1为正在运营快运，2为等待运营快运
    val campusExpressType: Int? = -1,
    // 团购信息
    val groupBuyOrderNo: String? = null,
    val groupLeaderName: String? = null,
    val groupStartAddress: String? = null,
    val groupEndAddress: String? = null,
    //是否展示班次经停点
    var isShowTripPark: Boolean = false,
    //旅游班次特有字段
    var scheduleType: Int = 0,// 5为旅游班次
    var isShowCandidate: Boolean = false,// 是否展示自选班次提示
    var tourTitle: String,
    var tourTitleImage: String,
    var tourAttractions: String
) : Serializable,MultiItemEntity{
    // This is declared in the body, not the constructor, so every new record starts at 0, and a
    // different view type applies only after a caller assigns one. Java serialization still saves
    // it with the record.
    override var itemType: Int = 0
}
