/*
 * Gson maps the JSON keys "3", "4" and "5" to the poor, normal and optimal label lists.
 */
package cn.quadavan.module_api.bean.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LabelListBean(
    @SerializedName("3")
    val poor: List<LabelBean>,
    @SerializedName("4")
    val normal: List<LabelBean>,
    @SerializedName("5")
    val optimal: List<LabelBean>
) : Serializable
