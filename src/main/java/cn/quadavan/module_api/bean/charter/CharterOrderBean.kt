/*
 * Serializable wrapper holding only the list of charter order records.
 */
package cn.quadavan.module_api.bean.charter

import java.io.Serializable

class CharterOrderBean(
    val records: List<CharterOrderRecord>
) : Serializable
