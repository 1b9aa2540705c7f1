package cn.quadavan.library_http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Request bodies of the API calls. */
object RequestEncoder {
    /** A JSON body of the given JSON text. */
    fun encode(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** A JSON request body of this JSON text. */
fun String.encodeJsonToRequestBody(): RequestBody = RequestEncoder.encode(this)
