/*
 * Pairs a certificate image string with its title as one serializable value.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class SupplierCertificate (
    val img:String,
    val title:String): Serializable
