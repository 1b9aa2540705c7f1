/*
 * Serializable record of three PointXY values named wgs84, bd09ll and gcj02.
 */
package cn.quadavan.module_api.bean.order

import cn.quadavan.module_api.bean.PointXY
import java.io.Serializable

class AddressPoint(
        val wgs84: PointXY,
        val bd09ll: PointXY,
        val gcj02: PointXY
) : Serializable
