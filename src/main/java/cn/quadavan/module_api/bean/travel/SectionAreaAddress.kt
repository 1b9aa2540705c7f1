/*
 * Serializable list of areas with a mutable address that defaults to null.
 */
package cn.quadavan.module_api.bean.travel

import cn.quadavan.module_api.bean.map.AddressBean

import java.io.Serializable

class SectionAreaAddress(
    val areaList: List<AreaBean>,
    var address: AddressBean? = null,
) : Serializable
