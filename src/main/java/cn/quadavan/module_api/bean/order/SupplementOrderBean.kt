/*
 * Pairs a supplement type with its supplement number as a serializable value.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class SupplementOrderBean(val supplementType: String, val supplementNo: String) : Serializable
