package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 广告bean
 */
class AdvertisementBean(
    val type: String, //EVERY_DAY(<b>"每天"), FIRST_LOGIN(<b>"首次登录"), CONTINUOUS_ADVERTISING(<b>"持续广告")
    val position: String, //PAGE_HOME(<b>"首页"), PAGE_HOME_MESSAGE(<b>"首页消息"), PAGE_MINE(<b>"我的"), PAGE_MINE_MESSAGE(<b>"我的消息")
    val speed: Int,  //播放速度：1-5（最快-最慢）
    val frequency: String,  //播放频率（0:第一次，1:每次都显示）
    val id: String,
    val createTime: String,
    val updateTime: String,
    val items: MutableList<AdvertisementItem>
) : Serializable
