package cn.quadavan.module_api.bean.express

import cn.quadavan.module_api.bean.order.AddressPoint
import java.io.Serializable

class ExpressOrderRecord(
    val orderId: String,                                // 订单id
    val orderNo: String,                                // 订单号
    val memberId: String,                               // 会员id
    val memberUsername: String,                         // 会员用户名
    val memberMobile: String,                           // 会员手机号
    val orderTitle: String,                             // 订单标题
    val channel: Int,                                   // 下单渠道：1普通下单(货物托运) 2线路下单 3路站下单(短驳，干线) 4代收货款（后台）货物托运 5干线下单(后台) 6业务下单(后台) 7业务下单(合作公司) 8扫码下单（手机端） 9干线下单(合作公司)
    val fromType: Int,                                  // 订单来源：0后台（PC，H5） 1微信公众号 2微信小程序 3APP 4官网（该字段用作区分创建一笔客人时的订单）5 业务员小程序 6合作公司小程序
    val fromTypeTxt: String,                            // 订单来源：0后台（PC，H5） 1微信公众号 2微信小程序 3APP 4官网（该字段用作区分创建一笔客人时的订单）5 业务员小程序 6合作公司小程序
    val orderType: Int,                                 // 订单类型：1托运 2代收货款订单 3线路订单 4短驳订单 5采购订单 6收货订单 7退货订单
    val orderTypeTxt: String,                           // 订单类型文字
    val subType: Int?,                                  // 子货物类型
    val subTypeTxt: String?,
    val bizType: Int,                                   // 业务类型：1物品托运 2代收货款 3试运行 4返单同行 5充电宝
    val bizTypeTxt: String,
    val orderCategory: Int,                             // 订单类别：1原始订单 2拆分订单 3分段订单
    val generateType: Int,                              // 订单生成方式:1自行创建 2分段订单生成 3合并订单生成 4拆分订单生成
    val generateTypeTxt: String,
    val parentOrderNo: String,                          // 拆分之后 父订单号生成
    val originalOrderNo: String,                        // 原分配计划编号
    val shipperName: String,                            // 寄件人姓名
    val shipperMobile: String,                          // 寄件人电话
    val startProvinceName: String,                      // 起始省名称
    val startCityName: String,                          // 起始市名称
    val startDistrictName: String,                      // 起始区/县名称
    val startAddressLat: Double,                        // 寄件人地址坐标点位纬度
    val startAddressLng: Double,                        // 寄件人地址坐标点位经度
    val startAddressPoint: AddressPoint,                // 寄件人地址坐标
    val startAddress: String,                           // 寄件人详细地址
    val consigneeName: String,                          // 收件人姓名
    val consigneeMobile: String,                        // 收件人电话
    val endProvinceName: String,                        // 结束省名称
    val endCityName: String,                            // 结束市名称
    val endDistrictName: String,                        // 结束区/县名称
    val endAddressLat: Double,                          // 收件人地址坐标点位纬度
    val endAddressLng: Double,                          // 收件人地址坐标点位经度
    val endAddressPoint: AddressPoint,                  // 收件人地址坐标点位
    val endAddress: String,                             // 收件人地址
    val goodsName: String,                              // 物品名称
    val goodsType: Int,                                 // 物品类别 1=文件 2=包裹
    val goodsTypeTxt: String,
    val goodsCost: Int,                                 //  货物属性：1普通货物(默认值) 2贵重货物 3食品 4危险品 5鲜花 6气球 7绿植
    val goodsCostTxt: String,
    val goodsWeight: Double,                            // 货物重量
    val goodsNum: Int,                                  // 件数
    val goodsLength: Double? = null,                    // 长度
    val goodsWidth: Double? = null,                     // 宽度
    val goodsHeight: Double? = null,                    // 高度
    val baseMoney: Double,                              // 基础运费
    val weightMoney: Double,                            // 重量费用
    val nightMoney: Double,                             // 夜间配送费用
    val startPickUpMoney: Double,                       // 寄货上楼费用
    val startAdditionalMoney: Double,                   // 寄货附加费
    val startPickUpDistance: Int,                       // 寄货上楼距离
    val startPickUpTime: String,                        // 寄货上楼时间
    val startPickUpType: Int,                           // 寄货上楼类型：1不上楼 2电梯 3步梯
    val startFenceName: String,                         // 起始电子围栏地点详细名称
    val startFenceNo: String,                           // 起始电子围栏地点编号
    val endPickUpMoney: Double,                         // 收货上楼费用
    val endAdditionalMoney: Double,                     // 收货附加费
    val endPickUpDistance: Double,                      // 收货上楼距离
    val endPickUpTime: String,                          // 收货上楼时间
    val endPickUpType: Int,                             // 收货上楼类型：1不上楼 2电梯 3步梯
    val endFenceName: String,                           // 结束电子围栏地点详细名称
    val endFenceNo: String,                             // 结束电子围栏地点编号
    val insuredFeeCost: Double,                        // 保价货物金额
    val insuredFeeMoney: Double,                        // 保价费用
    val totalMoney: Double,                             // 订单总金额：基础费用+各项费用+保险费用
    val discountType: Int,                              // 优惠类别：0无优惠 1优惠券 2优惠码 3会员优惠管理
    val discountTypeTxt: String,
    val discountMoney: Double,                          // 优惠金额
    val shouldPayMoney: Double,                         // 应付款 = 订单总金额 - 优惠券/优惠码金额
    val payMoney: Double,                               // 支付金额
    val payTime: String,                                // 支付时间
    val refundMoney: Double,                            // 退款金额
    val actualMoney: Double,                            // 实付款金额：支付金额 - 退款金额
    val otherMoney: Double,                             // 其他费用(核算)
    val serviceMoney: Double,                           // 服务费用(核算)
    val splitRedFlushMoney: Double,                     // 拆单/合单红冲金额
    val totalPayMoney: Double,                          // 应收总金额：应付款 + 其他费用(核算)+ 服务费用(核算)
    val totalActualMoney: Double,                       // 实付总金额：实付款 + 拆单/合单红冲金额
    val lineGroupId: String,                            // 线路组ID
    val lineGroupName: String,                          // 线路组名称
    val lineId: String,                                 // 线路ID
    val lineName: String,                               // 线路名称
    val lineSectionId: String,                          // 线路区间id
    val lineSectionName: String,                        // 线路区间名称
    val startStationId: String,                         // 起始站点id
    val startParkId: String,                            // 起始停车场id
    val endStationId: String,                           // 结束站点id
    val endParkId: String,                              // 结束停车场id
    val arrangeNo: String,                              // 路次编号
    val arrangeSectionNo: String,                       // 班次编号
    val arrangeStartTime: String,                       // 排班开始时间
    val arriveDateType: Int,                            // 送达日期类型：1=指定日期 2=指定日期以后(含当天) 3=以后 4=绝对日期时间 5=绝对日期
    val arriveDateTypeTxt: String,
    val expectedReceiptDate: String,                    // 预计送达时间可能是 指定日期填写日期即可 指定日期以后可以不用填时间 以后 不用填时间 绝对日期时间需要填详细时间 绝对日期需要填日期即可
    val startCarParkId: String,                         // 发车停车场ID
    val endCarParkId: String,                           // 到车停车场ID
    val payType: Int,                                   // 付款方式：0无 1现结 2预存 3月结 4回单付
    val payTypeTxt: String,
    val payMethod: Int,                                 // 支付方式：1微信支付 2支付宝支付 3现金支付 4银行卡支付 5MPOS机支付 6app支付宝 7app微信 8线下汇款款
    val payMethodTxt: String,
    val payStatus: Int,                                 // 订单支付状态：0待支付 1支付中 2已支付 3支付失败 4已退款 5已关闭
    val payStatusTxt: String,
    val payTimeExpire: String,                          // 支付超时时间
    val orderStatus: Int,                               // 订单状态：0待付款 1待揽件 2已揽件 3运输中 4配送中 5已完成 6已退回 7已退货 8已取消 9已关闭 10已作废 11外部已签收 12配送中转
    val orderStatusTxt: String,
    val orderRemark: String? = null,                    // 下单备注
    val serviceRemark: String? = null,                  // 客服备注
    val handleRemark: String? = null,                   // 退货备注
    val invoiceStatus: Int? = 0,                        // 发票状态：0待开票 1已开票
    val invoiceStatusTxt: String,
    val invoiceMaxNum: Int,
    val memberDeleted: Int,                             // 会员是否删除订单
    val fundNo: String,                                 // 订单流水号
    val isValid: Int,                                   // 是否有效：1有效 2无效 3删除
    val createTime: String,                             // 创建时间
    val updateTime: String,                             // 修改时间
    val orderItemList: List<ExpressOrderItem>?,         // 子单信息集合
    val orderItemContactList: List<ExpressOrderContact>?,// 联系人信息集合
    val orderItemFlowList: List<ExpressOrderFlow>?,     // 货物流向集合 单程还是 往返程
    val logList: List<ExpressLog>,                      // 运单日志集合
    val remarkList: List<ExpressRemark>? = null,        // 备注信息集合
    val payList: List<ExpressPay>?,                     // 订单收款支付记录集合
    val imageList: List<ExpressGoodsImage>?,            // 货物拍照/电子回单/签收照片 等
    val btnShowInfo: ExpressBtnShowInfo,                // 按钮显示集合
    val arrangeInfo: OrderArrangeInfo,                  // 订单班次信息集合
    val arrangeSectionInfo: ExpressScheduleDetailBean?, // 订单 路段信息集合（只能有一个）
    var isOpen: Boolean = false,                        // 是否展开 物品信息
    val scheduling: ExpressScheduling? = null,               // 顺风车调度信息
    val exnInf: ExpressExnInfo? = null,                      // 订单异常信息（如果存在订单异常则此字段有值）
    val personnelMoney: Double,                         // 人工费
    val packageMoney: Double,                           // 打包费
    val baseAdditionalMoney: Double,                    // 基础附加费

    ) : Serializable
