package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 协议
 */
class AgreementSignInfo(
    val agreementPath: String,//协议txt路径
    val agreementName: String//协议名称
) : Serializable
