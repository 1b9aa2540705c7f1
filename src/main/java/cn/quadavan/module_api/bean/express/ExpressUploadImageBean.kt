/*
 * Pairs an uploaded image's file name with its url, both non-null.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressUploadImageBean(
        val fileName: String,
        val url: String
) : Serializable
