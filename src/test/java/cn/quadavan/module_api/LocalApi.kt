package cn.quadavan.module_api

import android.os.Looper
import androidx.lifecycle.LiveData
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.Shadows.shadowOf

/** A tiny local HTTP server for the tests: path -> (status, body); keeps the request bodies. */
class LocalApi : AutoCloseable {
    val replies = HashMap<String, Pair<Int, String>>()
    val requests = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path.removePrefix("/")
            requests[path] = ex.requestURI.query ?: String(ex.requestBody.readBytes())
            val (status, body) = replies[path] ?: (404 to "")
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    init {
        System.setProperty("quadavan.server", "http://127.0.0.1:${server.address.port}/")
    }

    override fun close() {
        server.stop(0)
        System.clearProperty("quadavan.server")
    }
}

/** Runs the main looper until the LiveData holds a value (or 10 s pass). */
fun <T> LiveData<T>.await(): T? {
    val end = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value
}
