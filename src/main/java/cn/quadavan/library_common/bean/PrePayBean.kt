/*
 * Serializable payment data: order signing fields plus payment status, time, amount and error
 * message.
 */
package cn.quadavan.library_common.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the JSON key package to packagex, since package is a Kotlin keyword; payAmount
 * defaults to empty and every other field must be supplied.
 */
class PrePayBean (
    @SerializedName("package")
    var packagex: String ,
    val appid: String ,
    val sign: String ,
    val partnerid: String ,
    val prepayid: String ,
    val noncestr: String ,
    val timestamp: String,
    val payAmount: String ="",
    val payStatus: String,
    val payTime: String,
    val errMsg: String,
) :Serializable {

}
