/*
 * Serializable read-only record of one fence: type code, fence id and property configuration.
 */
package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.travel.FencePropertyConfig
import java.io.Serializable

class AddressFence(
        val fenceTypeCode: String,  // fence围栏类型code
        val arrangeSectionFenceId: String,  // 围栏id
        val fencePropertyConfig: FencePropertyConfig
) : Serializable
