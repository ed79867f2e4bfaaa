/*
 * Glide model loader that rewrites each CacheKey URL through the optional transform and replaces
 * its headers with an empty set. The new key is fetched by an HttpUrlFetcher with a 20000 ms
 * timeout. The supplied predicate alone decides which models it accepts.
 */
package com.qualerix.library_utils.glide

import com.bumptech.glide.load.data.HttpUrlFetcher
import integration.BaseUrlLoader
import load.Options
import app.loader.CacheKey
import app.loader.HeadersBuilder
import app.loader.HeadersHolder
import app.loader.LoadData
import okhttp3.Call
import java.io.InputStream

class AppOkHttpUrlLoader(
    private val transformUrl: ((String) -> String)? = null,
    private val ignoreHandlesGlideUrlFunc: ((String) -> Boolean)? = null,
    client: Call.Factory,
) : BaseUrlLoader(
    client,
) {

    companion object {
        const val TAG = "AppOkHttpUrlLoader"
    }

    override fun buildLoadData(
        originalGlideUrl: CacheKey,
        width: Int,
        height: Int,
        options: Options
    ): LoadData<InputStream> {
        val url = originalGlideUrl.toStringUrl()
        val newUrl = transformUrl?.invoke(url) ?: url
        // The new model carries the transformed URL and empty headers
        val newHeaders = HeadersHolder(HeadersBuilder().headers)
        // The key built here is both the returned cache key and the fetcher's source, so caching
        // follows the transformed URL rather than the original one.
        val newGlideUrl = CacheKey(newUrl, newHeaders)
        return LoadData(
            newGlideUrl,
            HttpUrlFetcher(newGlideUrl, 20000)
        )
    }

    /**
     * With no predicate this returns false, so the loader claims no model at all.
     */
    override fun handles(model: CacheKey): Boolean {
        return ignoreHandlesGlideUrlFunc?.invoke(
            model.toStringUrl()
        ) ?: false
    }
}
