/*
 * Wraps a required list of PopularizeRecord entries in one serializable object.
 */
package cn.quadavan.module_api.bean.home

import java.io.Serializable

class PopularizeRecordBean(
    val records: List<PopularizeRecord>
): Serializable
