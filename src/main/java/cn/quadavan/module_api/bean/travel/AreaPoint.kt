/*
 * Point id with longitude/latitude string pairs for three coordinate systems, kept unparsed for
 * callers.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class AreaPoint(
    val pointXyId : String,
    val lngBd09ll : String  ,
    val latBd09ll : String ,
    val lngWgs84 : String  ,
    val latWgs84 : String ,
    val lngGcj02 : String  ,
    val latGcj02: String
):Serializable
