/*
 * Serializable read-only description of a transfer station: image URL, form type, address, park
 * name and run time.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

class OrderTransferStation(
        /**
         * 地址详细说明图片
         */
        private val introImageUrl: String,
        private val formType: Int,
        /**
         * 转乘站点地址
         */
        private val address: String,
        /**
         * 转乘站点 名称
         */
        private val transferParkName: String,
        private val transferRunTime: String? = "30"
) : Serializable {
    fun getAddress(): String = address

    fun getFormType(): Int = formType

    fun getIntroImageUrl(): String = introImageUrl

    fun getTransferParkName(): String = transferParkName

    /**
     * Defaults to the string "30" when omitted, but it can still be null if a caller passes null
     * explicitly.
     */
    fun getTransferRunTime(): String? = transferRunTime
}
