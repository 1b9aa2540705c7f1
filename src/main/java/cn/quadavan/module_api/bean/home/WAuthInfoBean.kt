/*
 * Serializable holder of five required, immutable String fields with no defaults.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class WAuthInfoBean(
    val bizSeq: String,
    val businessID: String,
    val businessIDApp: String,
    val type: String,
    val orgID: String
): Serializable
