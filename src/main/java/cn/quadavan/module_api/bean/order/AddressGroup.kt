/*
 * Serializable pair of start and end address strings; either may be null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class AddressGroup(val startAddress: String?, val endAddress: String?) : Serializable
