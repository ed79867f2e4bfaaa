/*
 * Glide model loader that rewrites each CacheKey URL through the optional transform, drops its
 * headers and logs the new URL with the requested size. When isDebuggable is set, the rewritten
 * key is fetched by DebugDataFetcher, and otherwise by HttpUrlFetcher, both with a 20000 ms
 * timeout. The given predicate decides which models it handles.
 */
package com.qualerix.library_utils.glide

import base.BaseModelLoader
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.qualerix.library_utils.log.LogUtil
import load.Options
import app.loader.CacheHolder
import app.loader.CacheKey
import app.loader.HeadersBuilder
import app.loader.HeadersHolder
import app.loader.LoadData
import app.loader.ModelLoader
import java.io.InputStream

open class Jpeg2WebpOssHttpGlideUrlLoader(
    modelLoader: ModelLoader<CacheKey?, InputStream?>?,
    val modelCache: CacheHolder,
    val transformUrlFunc: ((String) -> String)? = null,
    val ignoreHandlesGlideUrlFunc: ((String) -> Boolean)? = null,
    val isDebuggable : Boolean = false
) : BaseModelLoader<CacheKey, InputStream>(modelCache) {
    companion object {
        const val TAG = "Jpeg2WebpOssHttpGlideUrlLoader"
    }

    /**
     * Without a predicate this returns false, so no model is handled.
     */
    override fun handles(model: CacheKey): Boolean {
        return ignoreHandlesGlideUrlFunc?.invoke(
            model.toStringUrl()
        ) ?: false
    }

    override fun buildLoadData(
        originalGlideUrl: CacheKey,
        width: Int,
        height: Int,
        options: Options
    ): LoadData<InputStream> {
        val url = originalGlideUrl.toStringUrl()
        val newUrl = transformUrlFunc?.invoke(url) ?: url
        // The new model carries the transformed URL and empty headers
        val newHeaders = HeadersHolder(HeadersBuilder().headers)
        // The rewritten key serves both as the cache key and as the fetch source, so the
        // transformed URL decides cache hits.
        val newGlideUrl = CacheKey(newUrl, newHeaders)
        LogUtil.d(TAG,
            "newUrl:$newUrl, width:$width, height:$height, isDebuggable: $isDebuggable"
        )
        // The two fetchers share the key and the timeout, so switching isDebuggable changes only
        // how the request is made and logged.
        return LoadData(
            newGlideUrl,
            if (isDebuggable) {
                DebugDataFetcher(newGlideUrl, 20000)
            } else {
                HttpUrlFetcher(newGlideUrl, 20000)
            }
        )
    }
}
