/*
 * Holds a verification reply: a message, a data string and a boolean status.
 */
package cn.quadavan.module_api.bean.digital

import java.io.Serializable

class DigitalWalletVerifyBean(
    val msg: String,
    val data: String,
    val status: Boolean
) : Serializable
