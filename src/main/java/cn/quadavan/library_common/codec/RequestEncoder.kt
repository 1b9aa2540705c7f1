/*
 * Wraps JSON text in an OkHttp request body typed application/json with UTF-8. Every method of the
 * object and every top-level function here hands the text unchanged to RequestEncoder.encode, so
 * each name produces the same body.
 */
package cn.quadavan.library_common.codec

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Turns the JSON text of a request into the request body that the API services post. */
object RequestEncoder {
    /**
     * Parsed once and shared by every body built here; the charset in it decides how the string is
     * turned into bytes.
     */
    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun encode(json: String): RequestBody = json.toRequestBody(JSON)

    fun create(json: String): RequestBody = encode(json)

    fun toRequestBody(json: String): RequestBody = encode(json)

    fun encodeParams(json: String): RequestBody = encode(json)

    fun getRequestData(json: String): RequestBody = encode(json)
}

fun encode(json: String): RequestBody = RequestEncoder.encode(json)

/**
 * Without this JVM name, this extension and the top-level encode(String) above would both compile
 * to a static encode(String) and clash.
 */
@JvmName("encodeJson")
fun String.encode(): RequestBody = RequestEncoder.encode(this)

fun String.toJsonRequestBody(): RequestBody = RequestEncoder.encode(this)

fun String.encodeJsonToRequestBody(): RequestBody = RequestEncoder.encode(this)

fun String.encodeToRequestBody(): RequestBody = RequestEncoder.encode(this)

fun String.encrypt(): RequestBody = RequestEncoder.encode(this)

fun encryptRequestData(json: String): RequestBody = RequestEncoder.encode(json)

fun String.toRequest(): RequestBody = RequestEncoder.encode(this)

fun String.encryptToBase64(): RequestBody = RequestEncoder.encode(this)

fun String.encodeRequest(): RequestBody = RequestEncoder.encode(this)

fun String.encodeAes(): RequestBody = RequestEncoder.encode(this)

fun String.encodeData(): RequestBody = RequestEncoder.encode(this)
