/*
 * A Serializable holder of two lists of ExpressFence, one for the start and one for the end.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressFenceBean (
    val startFenceInfoList: MutableList<ExpressFence>,
    val endFenceInfoList: MutableList<ExpressFence>
):Serializable
