/*
 * Resolves a Bitmap for a url and size from weak in-memory references, then a PNG file named by an
 * md5 key under AppUtils.cachePath, then the network. Fetched bitmaps are saved to both caches.
 */
package com.opensource.svgaplayer.download

import android.graphics.Bitmap
import app.bitmap2.MultiSourceBitmapDecoder
import app.util3.AppUtils
import com.opensource.svgaplayer.cache.ReportRuleCallback
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.withTimeout

object BitmapDownloader {


    private val downloadingUrls = ConcurrentLinkedQueue<String>()

    /**
     * 从内存缓存、硬盘缓存或url中解析Bitmap
     * @param reqWidth 期望的宽度
     * @param reqHeight 期望的高度
     *
     * 网络图片会以url与尺寸生成的key缓存到硬盘中
     */
    suspend fun downloadBitmap(
        url: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        // Width and height are in the key, so one url at two sizes gets separate entries.
        val key = AppUtils.md5("key:{path = $url width = $reqWidth height = $reqHeight}")
        // ! 1.内存缓存优先
        val memoryCache = ReportRuleCallback.instance.value.bitmapCache.value
        var bitmap = memoryCache.get(key)?.get()
        // A recycled bitmap can't be drawn, so its entry is dropped and lookup falls to disk.
        if (bitmap?.isRecycled == true) {
            memoryCache.remove(key)
            bitmap = null
        }
        if (bitmap != null) return bitmap

        // ! 2.硬盘次要缓存
        if (AppUtils.cachePath != "/") {
            val dir = File(AppUtils.cachePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
        // cachePath is joined to the key with no separator added, so it must end with one.
        val cacheFile = File("${AppUtils.cachePath}${key}")
        bitmap = if (!cacheFile.exists()) null else MultiSourceBitmapDecoder.FILE.decode(
            reqWidth,
            reqHeight,
            cacheFile.toString()
        )
        if (bitmap != null) {
            memoryCache.put(key, WeakReference(bitmap))
            return bitmap
        }


        // A second caller for a url in flight gets null at once instead of waiting.
        if (downloadingUrls.contains(url)) {
            return null
        }
        downloadingUrls.add(url)
        val timeoutMills = 30000L
        // Download, decode and disk write must all finish within 30000 ms.
        bitmap = try { withTimeout(timeoutMills) {
            var urlTmp = url
            try {
                // The url is decoded twice; for example "%2520" becomes "%20", then " ".
                urlTmp = URLDecoder.decode(urlTmp, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val url = try {
                URL(URLDecoder.decode(urlTmp, "UTF-8"))
            } catch (e: Exception) {
                e.printStackTrace()
                return@withTimeout null
            }

            // 网络文件
            val bitmap = MultiSourceBitmapDecoder.URL.decode(reqWidth, reqHeight, url)
            if (bitmap != null) {
                // 保存到本地
                if (AppUtils.cachePath != "/") {
                    val dir = File(AppUtils.cachePath)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                }
                val file = File("${AppUtils.cachePath}${key}")
                if (!file.exists()) {
                    file.createNewFile()
                }
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            return@withTimeout bitmap
        }
        } finally {
            // Clears the in-flight mark so later calls can retry.
            downloadingUrls.remove(url)
        }
        if (bitmap != null) {
            ReportRuleCallback.instance.value.bitmapCache.value.put(key, WeakReference(bitmap))
        }
        return bitmap
    }
}
