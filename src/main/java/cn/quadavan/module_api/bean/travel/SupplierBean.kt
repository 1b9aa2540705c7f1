/*
 * Groups a supplier's names, a contact phone with its name, and certificates.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class SupplierBean (
    val supplierName: String,
    val supplierCompanyName: String,
    val tel: String,
    val telName: String,
    val certificates: List<SupplierCertificate>
) : Serializable
