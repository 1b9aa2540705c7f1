package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * description 校验改签bean
 *
 */
class CheckChangeAgreementBean(
    val isPartChange: Boolean,
    val checkRule: String,
    val originalAgreementPassengers: List<AgreementPassenger>,
    val changeAgreementPassengers: List<AgreementPassenger>
) : Serializable
