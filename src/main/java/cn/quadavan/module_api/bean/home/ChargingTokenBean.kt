package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 充电小程序 参数 bean
 */
class ChargingTokenBean(
    //openid 必传
    val openid: String,

    //appkey 必传
    val token: String,
) : Serializable
