package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 车次附件协议
 */
class BusAgreement(
    val formType: Int,//表单类型
    val originalAgreement: AgreementSignInfo? = null,//原价单协议
    val changeAgreement: AgreementSignInfo? = null//改签协议
) : Serializable
