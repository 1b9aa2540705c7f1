package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.travel.AgreementPassenger
import java.io.Serializable

/**
 * 校验补签协议返回
 */
class SignAgreementCheck(
    val bizNum: String,//	"订单号"	string
    val bizType: String,//	"订单类型"	string
    val needSignAgreement: Boolean,//	"是否需要签署补签协议"	boolean
    val agreementUrl: String,//	"补签协议地址"	string
    val checkRule: String,//	"校验方式"	string
    val originalAgreementPassengers: List<AgreementPassenger>,// 原证件号集合
    val changeAgreementPassengers: List<AgreementPassenger>,
    val errorFill: Any?,
) : Serializable
