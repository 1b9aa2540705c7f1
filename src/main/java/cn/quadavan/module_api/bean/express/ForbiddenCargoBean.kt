/*
 * Holds one forbidden cargo entry: its id, name and remark.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ForbiddenCargoBean(
        val cargoInfoId: String,
        val cargoName: String,
        val cargoRemark: String,
) : Serializable
