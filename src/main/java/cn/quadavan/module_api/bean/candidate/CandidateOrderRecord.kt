/*
 * Holds one candidate order's summary as read-only values, and implements Serializable so the
 * whole object, including btn, can go through Java serialization.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

/**
 * Only arrangeType is nullable with a default, 1, so callers may omit it; price is an Int count of
 * fen, and serializing fails unless CandidateBtn is Serializable too.
 */
class CandidateOrderRecord (val id : String,
                            val alternateNo : String,//代候编号
                            val alternateStatus : Int,//代候状态
                            val alternateStatusTxt : String,//代候状态状态文字描述
                            val price : Int,//代候总金额 分
                            val startAreaId : String,//开始座位Id
                            val startArea : String,//开始座位名称
                            val endAreaId : String,//终点座位Id
                            val endArea : String,//终点座位名称
                            val alternateDate : String,//代候日期
                            val alternateStartTime : String,//代候区间 开始时间
                            val alternateEndTime : String,//代候区间 结束时间
                            val passengerSize : Int,//乘车人数量
                            val createTime : String,//创建时间
                            val btn : CandidateBtn,
                            val arrangeType : Int? = 1,//代候类型
                            val departureAddress : String,
                            val destinationAddress : String
        ) : Serializable
