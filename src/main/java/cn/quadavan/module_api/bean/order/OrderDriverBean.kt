/*
 * Read-only serializable driver record: id, name, raw and desensitized phone, vehicle number, type
 * code and text.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class OrderDriverBean(
        val driverId: String,
        val driverName: String,
        val driverPhone: String,
        val driverPhoneDesensitization:String,
        val vehicleNo: String,
        val driverType: Int,
        val driverTypeText: String
) : Serializable {
}
