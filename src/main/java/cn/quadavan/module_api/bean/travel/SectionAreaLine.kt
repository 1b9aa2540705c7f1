/*
 * Serializable start and end areas, each paired with a Double distance.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class SectionAreaLine(
    val startArea: AreaBean,
    val startDistance: Double,
    val endArea: AreaBean,
    val endDistance: Double,
) : Serializable
