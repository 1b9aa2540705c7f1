/*
 * Immutable serializable address whose point is a CharterPoint carrying wgs84, bd09ll and gcj02
 * coordinates; every field is required.
 */
package cn.quadavan.module_api.bean.map

import java.io.Serializable

class CharterAddressBean(
    val addressId: String,
    val memberId: String,
    val provinceName: String, //名称
    val cityName: String,
    val districtName: String,
    val address: String, //详细地址
    val detail: String, //详情
    val point: CharterPoint, //坐标
    val companyName: String, //公司名
    val isDefault: Int //是否使用默认
) : Serializable
