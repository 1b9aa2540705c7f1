/*
 * Carries three optional driver records for pickup, delivery and main driving.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressScheduling (
        val pickInfo: DriverInfo?, // 司机接件信息
        val sendInfo: DriverInfo?, // 司机送件信息
        val mainInfo: DriverInfo?, // 主驾司机信息
) : Serializable
