/*
 * Fetches a CacheKey's URL over HttpURLConnection and logs the request URL, failures and timing.
 * loadData resolves the key's URL once, caching it on the key, and then calls
 * loadDataWithRedirects. That method opens a connection through the factory, sends the key's
 * headers and follows 3xx responses by calling itself with a higher count. The connection and the
 * body stream are kept in fields so that cleanup can close them after the callback has consumed
 * the data. cancel only sets a flag, which is checked once a connection has been made.
 */
package com.qualerix.library_utils.glide

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.qualerix.library_utils.log.LogUtil
import app.loader.CacheKey
import util.ContentLengthInputStream
import util.TimeUtil
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URISyntaxException
import java.net.URL

internal open class DebugDataFetcher(
    private val glideUrl: CacheKey,
    private var timeout: Int,
    private var connectionFactory: HttpUrlConnectionFactory,
) : DataFetcher<InputStream> {
    /**
     * Holds whichever stream was last returned so cleanup can close it. It is null until a 2xx
     * response arrives.
     */
    private var stream: InputStream? = null
    private var urlConnection: HttpURLConnection? = null

    /**
     * Volatile because cancel may run on a different thread from loadData.
     */
    @Volatile
    private var isCancelled = false

    constructor(glideUrl: CacheKey, timeout: Int) : this(glideUrl, timeout, DEFAULT_CONNECTION_FACTORY)

    private fun getStreamForSuccessfulRequest(urlConnection: HttpURLConnection): InputStream? {
        // With no Content-Encoding, the body is wrapped so its length can be checked against
        // Content-Length. An encoded body is returned unwrapped.
        stream = if (TextUtils.isEmpty(urlConnection.contentEncoding)) {
            ContentLengthInputStream(
                urlConnection.inputStream,
                urlConnection.contentLength.toLong()
            )
        } else {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Got non empty content encoding: " + urlConnection.contentEncoding)
            }
            urlConnection.inputStream
        }
        return stream
    }

    private fun loadDataWithRedirects(
        url: URL,
        redirects: Int,
        lastUrl: URL?,
        headers: Map<String, String?>
    ): InputStream? {
        // The first call passes 0, so with the default of 5 at most four redirects are followed,
        // and a fifth redirect response fails here.
        if (redirects >= MAXIMUM_REDIRECTS) {
            throw HttpException("Too many (> $MAXIMUM_REDIRECTS) redirects!", -1)
        } else {
            // Compare as URIs to detect a redirect loop.
            try {
                // Only a redirect that points straight back to the previous URL is caught here.
                // Longer cycles are stopped by the redirect count instead.
                if (lastUrl != null && url.toURI() == lastUrl.toURI()) {
                    throw HttpException("In re-direct loop", -1)
                }
            } catch (e: URISyntaxException) {
                // Do nothing, this is best effort.
            }
        }
        // Each hop replaces this field. A hop's connection is disconnected before its redirect is
        // followed, so cleanup only disconnects the connection of the last hop.
        urlConnection = connectionFactory.build(url)
        for ((key, value) in headers) {
            urlConnection!!.addRequestProperty(key, value)
        }
        urlConnection!!.connectTimeout = timeout
        urlConnection!!.readTimeout = timeout
        urlConnection!!.useCaches = false
        urlConnection!!.doInput = true

        // Stop the urlConnection instance of HttpUrlConnection from following redirects so that
        // redirects will be handled by recursive calls to this method, loadDataWithRedirects.
        urlConnection!!.instanceFollowRedirects = false

        // Connect explicitly before reading the response.
        urlConnection!!.connect()

        // Stop here if the load was cancelled while connecting.
        if (isCancelled) {
            // A cancelled load returns null, and loadData then passes that null to onDataReady.
            return null
        }
        val statusCode = urlConnection!!.responseCode
        // Integer division groups the status codes, so for example 204 gives 2 and 302 gives 3.
        return if (statusCode / 100 == 2) {
            getStreamForSuccessfulRequest(urlConnection!!)
        } else if (statusCode / 100 == 3) {
            val redirectUrlString = urlConnection!!.getHeaderField("Location")
            if (TextUtils.isEmpty(redirectUrlString)) {
                throw HttpException("Received empty or null redirect url", statusCode)
            }
            val redirectUrl = URL(url, redirectUrlString)
            urlConnection!!.disconnect()
            loadDataWithRedirects(redirectUrl, redirects + 1, url, headers)
        } else {
            // HttpURLConnection reports -1 when the response is not valid HTTP, so no response
            // message is attached.
            if (statusCode == -1) {
                throw HttpException(statusCode)
            }
            throw HttpException(urlConnection!!.responseMessage + " " + url, statusCode)
        }
    }

    override fun loadData(
        priority: Priority,
        callback: DataFetcher.DataCallback<in InputStream>
    ) {
        val startTime = SystemClock.elapsedRealtimeNanos()
        LogUtil.e(TAG, "load data for url:${glideUrl.toStringUrl()}")
        var result: InputStream?
        try {
            // The parsed URL is stored on the key, so a key that is loaded again skips parsing.
            if (glideUrl.cachedUrl == null) {
                glideUrl.cachedUrl = URL(glideUrl.toStringUrl())
            }
            result = loadDataWithRedirects(
                glideUrl.cachedUrl!!, 0 , null, glideUrl.headers.headers
            )
        } catch (e: IOException) {
            LogUtil.e(
                TAG,
                "Failed to load data for url:${glideUrl.toStringUrl()}",
                e
            )
            // HttpException is an IOException, so redirect, loop and status failures all end here
            // too.
            callback.onLoadFailed(e)
            return
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(
                TAG,
                "Finished http url fetcher fetch in " + TimeUtil.elapsedMillis(
                    startTime
                ) + " ms and loaded " + result
            )
        }
        callback.onDataReady(result)
    }

    override fun cancel() {
        isCancelled = true
    }

    /**
     * This closes the body stream before disconnecting. It is meant to run after the data callback
     * has read the stream.
     */
    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: IOException) {
            LogUtil.e(TAG, e)
        }
        if (urlConnection != null) {
            urlConnection!!.disconnect()
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    interface HttpUrlConnectionFactory {
        @Throws(IOException::class)
        fun build(url: URL?): HttpURLConnection
    }

    class DefaultHttpUrlConnectionFactory : HttpUrlConnectionFactory {
        @Throws(IOException::class)
        override fun build(url: URL?): HttpURLConnection {
            LogUtil.d(TAG, url?.toString().toString())
            // The connection is wrapped by Firebase Performance so these requests are recorded as
            // network traces.
            return url?.let { FirebasePerfUrlConnection.instrument(it.openConnection()) } as HttpURLConnection
        }
    }

    companion object {
        val TAG = "DebugDataFetcher"
        /**
         * This is a var, so changing it alters the redirect limit for every instance.
         */
        var MAXIMUM_REDIRECTS = 5
        val DEFAULT_CONNECTION_FACTORY: HttpUrlConnectionFactory =
            DefaultHttpUrlConnectionFactory()
    }
}
