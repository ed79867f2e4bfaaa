/*
 * Decodes a bitmap from a file path, an input stream or a URL, with the source type fixed per
 * instance. FILE, STREAM and URL are shared instances, one per source type. Decoding errors give
 * null instead of propagating.
 */
package app.bitmap2

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import app.device.BitmapDecoder

// kind: 0 decodes a file path, 1 an input stream, anything else a URL
class MultiSourceBitmapDecoder(private val kind: Int) : BitmapDecoder() {

    override fun decode(data: Any, options: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            // The cast sits inside runCatching, so data of the wrong type also yields null.
            0 -> runCatching { BitmapFactory.decodeFile(data as String, options) }.getOrNull()
            1 -> runCatching { BitmapFactory.decodeStream(data as InputStream, null, options) }.getOrNull()
            else -> {
                val url = data as URL
                // The wrapping lets Firebase Performance record the request. A URL whose
                // connection is not HTTP returns null without connecting.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as? HttpURLConnection
                    ?: return null
                try {
                    connection.connectTimeout = 30_000
                    connection.readTimeout = 30_000
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("Connection", "close")
                    connection.connect()
                    connection.inputStream.use { stream ->
                        BitmapFactory.decodeStream(stream, null, options)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    // This runs after both success and failure, releasing the connection. The use
                    // block has already closed the stream.
                    connection.disconnect()
                }
            }
        }
    }

    companion object {
        val FILE = MultiSourceBitmapDecoder(0)
        val STREAM = MultiSourceBitmapDecoder(1)
        val URL = MultiSourceBitmapDecoder(2)
    }
}
