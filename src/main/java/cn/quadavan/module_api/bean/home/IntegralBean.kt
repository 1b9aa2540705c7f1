/*
 * Wraps a single CreditRecordDetail under creditRecordDetailVOPage and holds nothing else.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class IntegralBean(
    val creditRecordDetailVOPage: CreditRecordDetail,
) : Serializable
