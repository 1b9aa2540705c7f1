package cn.quadavan.module_travel.bean

import java.io.Serializable

//指示器
class TravelIndicator(
    val image: Int,//指示器资源ID
    var isChecked: Boolean = false,//指示器下边的文字选中
    var isSelected: Boolean = false //指示器自己选中
) : Serializable
