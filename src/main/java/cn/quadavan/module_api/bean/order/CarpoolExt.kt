/*
 * Serializable pair of agreement link and agreement company strings, both non-null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class CarpoolExt(
    val orderAgreementUrl: String, // 协议链接
    val orderAgreementCompany: String // 协议公司
) : Serializable
