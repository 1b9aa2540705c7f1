package cn.quadavan.library_common.router

import cn.quadavan.library_res.bean.PassengerCardType

/**
 * The identity documents passengers can be added with, in the order the passenger forms offer them:
 * the ID card first, then the network identity credential (11, taken from the identity app rather
 * than typed), then the others.
 */
fun ArouterNavigator.loadCardTypes(): List<PassengerCardType> = listOf(
    PassengerCardType(1, "身份证"),
    PassengerCardType(11, "网络身份认证凭证"),
    PassengerCardType(2, "护照"),
    PassengerCardType(3, "港澳居民来往内地通行证"),
    PassengerCardType(4, "台湾居民来往大陆通行证"),
    PassengerCardType(5, "外国人永久居留身份证")
)
