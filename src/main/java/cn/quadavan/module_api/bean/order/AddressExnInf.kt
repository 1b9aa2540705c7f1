/*
 * Serializable holder pairing a service channel with its address fence list.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class AddressExnInf(
    val provideServiceChannel: String,  // 服务渠道
    val fence: List<AddressFence>
) : Serializable
