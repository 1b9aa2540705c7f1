package cn.quadavan.module_api.bean.travel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Description: 各排座位数量
 */
class SeatRestNumRow(
    @SerializedName("1")
    val firstRow: Int = 0,   //第1排剩余座位
    @SerializedName("2")
    val secondRow: Int = 0,
    @SerializedName("3")
    val thirdRow: Int = 0,
    @SerializedName("4")
    val fourthRow: Int = 0
) : Serializable
