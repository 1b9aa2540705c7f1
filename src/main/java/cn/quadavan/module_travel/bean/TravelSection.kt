package cn.quadavan.module_travel.bean

import cn.quadavan.module_api.bean.travel.AreaBean

import java.io.Serializable

//区间
class TravelSection(
    val startArea: AreaBean,
    val endArea: AreaBean,
    val isPetExpress: Boolean
) : Serializable
