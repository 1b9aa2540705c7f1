package cn.quadavan.library_http

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one setting that points every base URL the code names at another server: the system
 * property `quadavan.server` (e.g. `http://127.0.0.1:8080/`) replaces their scheme, host and port,
 * keeping the path. Unset, a URL stays as the code gives it.
 */
object ServerSetting {

    @JvmStatic
    fun baseUrl(url: String): String {
        val server = System.getProperty("quadavan.server") ?: return url
        val target = server.toHttpUrl()
        return url.toHttpUrl().newBuilder()
            .scheme(target.scheme).host(target.host).port(target.port)
            .build().toString()
    }
}
