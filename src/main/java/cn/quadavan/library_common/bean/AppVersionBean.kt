/*
 * Carries one app version record: number and display name, download link, size, file MD5, type, a
 * status flag and a comment.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class AppVersionBean(
    val appVersion: Int, val link: String, val attachSize: Long, val appType: String,
    val appVersionName: String, val fileMd5: String, val updateVersionStatus: Boolean,
    val comment: String
) : Serializable {
}
