package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 广告详情bean
 */
class AdvertisementItem(
    val wheelSeedingId: String = "",   //轮播id
    val name: String = "",  //名称
    val desc: String = "",  //描述
    val status: String = "",   //状态
    val order: Int = -1,   //排序
    val content: String = "", //图片地址
    val isRouting: Boolean = false,   //是否跳转
    val routingType: String = "",//UN_ROUTING（"不跳转"），WEB（"网页"），MINI_PROGRAM（"小程序"）,NATIVE_ROUTING（"原生路由"）, MINI_ROUTING(微信内部小程序跳转）
    val routingUrl: String = "", //跳转url
    val wxAppRoutingUrl: String? = "", //微信小程序跳转url
    val appRoutingUrl: String? = "", //应用原生路由
    val wxAppId: String = "", //小程序appid
    val wxAppPrimitiveId: String = "", //小程序原始ID
    val harmonyRoutingUrl: String = "", //鸿蒙用
    val showTimeStart: String = "", //显示开始时间
    val showTimeEnd: String = "",  //显示结束时间
    val id: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val type: String = "" //类型 EVERY_DAY(<b>"每天"), FIRST_LOGIN(<b>"首次登录"), CONTINUOUS_ADVERTISING(<b>"持续广告")
) : Serializable
