/*
 * Serializable grouping of the other, cost, time and transfer configuration objects.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class FencePropertyConfig(
    val other_config:OtherConfig,
    val cost_config:CostConfig,
    val time_config:TimeConfig,
    val transfer_config:TransferConfig
):Serializable
