package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * description 查询区域列表返回数据
 *
 */
data class CityBean(
    val cityId: String = "", //区域id
    val cityName: String = "", //区域名称
    val cityFullName: String? = "", //区域全称
    val letterSearch: String = "", //区域首字母全拼,首字母
    val areas: List<AreaBean>
) : Serializable
