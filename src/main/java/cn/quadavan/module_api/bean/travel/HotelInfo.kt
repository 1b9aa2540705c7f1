/*
 * Serializable record of a hotel's name, type, room type and price.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class HotelInfo(
    val hotelName: String,
    val hotelType: String,
    val hotelRoomType: String,
    val hotelRoomTypeName: String,
    val hotelPrice: Double,
) : Serializable
