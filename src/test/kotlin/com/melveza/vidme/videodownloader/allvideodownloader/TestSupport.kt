package com.melveza.vidme.videodownloader.allvideodownloader

import android.os.Looper
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/** Runs the main looper (and waits for background threads) until the condition holds, at most 20 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
        // Work that background threads post to the main looper runs only when the looper is idled
        // here, after each short sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The message of the app's latest custom toast (UtilityClass.showCustomToast), or null. */
fun lastToastMessage(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

/** A loopback HTTP server answering each path with fixed bytes and a content type. */
fun serve(vararg routes: Pair<String, Pair<String, ByteArray>>): HttpServer {
    // Port 0 takes a free port, which url() reads back.
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    for ((path, answer) in routes) {
        server.createContext(path) { exchange ->
            exchange.responseHeaders.add("Content-Type", answer.first)
            // The exact body length is declared, so clients see a known content length.
            exchange.sendResponseHeaders(200, answer.second.size.toLong())
            exchange.responseBody.use { it.write(answer.second) }
        }
    }
    server.start()
    return server
}

fun HttpServer.url(path: String) = "http://127.0.0.1:${address.port}$path"
