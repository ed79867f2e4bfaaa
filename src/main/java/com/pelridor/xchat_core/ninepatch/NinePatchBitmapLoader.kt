/*
 * Loads nine-patch images from URLs and sets them as View backgrounds, checking a memory cache
 * first, then a disk cache, and only then the network. doLoadNinePatch is the entry point and
 * tries each source in that order; a miss on all of them shows a default background and starts a
 * download. A finished download is written to disk by saveBitmapToDiskCache, and doRefreshView
 * then reads it back through doLoadCacheFromDisk onto the waiting view. The URL-keyed maps and the
 * downloading list are shared by these steps, and init must run first or every disk step is
 * skipped.
 */
package com.pelridor.xchat_core.ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.NinePatchDrawable
import android.util.ArrayMap
import android.view.View

import com.jakewharton.disklrucache.DiskLruCache
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.launchMain
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.UIUtils
import com.pelridor.xchat_framework.util.util.codec.Md5Utils

import app.net2.RxNetHolder

import app.util.ColorUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.LinkedList

import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Request

/**
 * Single shared loader whose coroutine context comes from its own MainScope; it is reachable only
 * through instance because the constructor is private.
 */
class NinePatchBitmapLoader private constructor() : NinePatchBitmapLoaderDelegate, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {

        private const val TAG = "NinePatchBitmapLoader"
        /**
         * 1024 * 1024 * 10 = 10,485,760 bytes.
         */
        private const val lruCacheSize = 1024 * 1024 * 10L
        /**
         * 8192-byte buffer size, used for both the input and output streams in
         * saveBitmapToDiskCache.
         */
        private const val bufferSize = 1024 * 8

        /**
         * 获取NinePatchBitmapLoader单例对象instance
         */
        @JvmStatic
        val instance: NinePatchBitmapLoader by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // The SYNCHRONIZED lazy creates the object once, even if several threads read instance
            // first.
            NinePatchBitmapLoader()
        }

    }

    private val scope = MainScope()

    /**
     * 内存缓存nine patch的弱引用 View集合
     * value中View的弱引用对象，外部view不存在强引用时，gc会回收。
     */
    private val mViews: ArrayMap<String, WeakReference<View>> by lazy(mode = LazyThreadSafetyMode.NONE) { ArrayMap<String, WeakReference<View>>() }

    /**
     * 正在下载的网络URL的列表
     */
    private val mDownloadingUrls: LinkedList<String> by lazy(mode = LazyThreadSafetyMode.NONE) { LinkedList<String>() }


    /**
     * 内存缓存nine patch bitmap 的LruCache
     * 暂存被绘制为nine patch 的Bitmap，作为内存缓存池
     */
    private val mMemoryLruCache by lazy(mode = LazyThreadSafetyMode.NONE) { BitmapLruCache() }

    /**
     * 固化磁盘缓存 nine patch bitmap 的 DiskLruCache(init in init method)
     * 固化磁盘缓存 Bitmap 的磁盘缓存池
     */
    private var mDiskLruCache: DiskLruCache? = null

    /**
     * Nine Patch 图片的 网络URL 对应的 缓存到硬盘文件名的map
     */
    private val md5PathArrayMap: ArrayMap<String, String> by lazy(mode = LazyThreadSafetyMode.NONE) { ArrayMap<String, String>(0) }


    /**
     * api：初始化NinePatchBitmapLoader，创建diskLruCache对象，建立和diskLruCache的关系。
     */
    override fun init(context: Context) {
        try {
            // If open throws, mDiskLruCache stays null, so disk lookups return false and downloads
            // are not saved; views then keep the default background.
            mDiskLruCache = DiskLruCache.open(setDiskCacheDir(context), 1, 1, lruCacheSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载nine patch作为view的背景，依次从内存缓存、磁盘缓存、网络获取。
     */
    @JvmOverloads
    fun doLoadNinePatch(v: View?, url: String?, defaultBgResId: Int = R.mipmap.ic_msg_bg_default) {

        // A null view stops the call before anything is logged against a URL or cached.
        if (v == null) {
            LogUtil.d(TAG, "doLoadNinePatch -- view is null -- url : $url ;")
            return
        }
        if (url.isNullOrEmpty()) {
            // 假如nine patch url未空的话，使用默认的背景图填充view,直接返回
            setDefaultNinePatch(v, defaultBgResId)

            LogUtil.d(TAG, "doLoadNinePatch -- url is null -- url : $url ;")
            return
        }

        LogUtil.d(TAG, "doLoadNinePatch -- url : $url.")

        // An invalid context returns without setting any background, not even the default.
        if (!UIUtils.isValidContext(v.context)) {
            LogUtil.i(TAG, "doLoadNinePatch -- view context is invalid.")
            return
        }

        // 从内存中缓存加载 nine patch
        if (doLoadCacheFromMemory(v, url)) {
            LogUtil.d(TAG, "doLoadNinePatch -- doLoadCacheFromMemory success.")
            return
        }

        // 从硬盘中缓存加载 nine patch
        if (doLoadCacheFromDisk(v, url)) {
            LogUtil.d(TAG, "doLoadNinePatch -- doLoadCacheFromDisk success.")
            return
        }

        // 使用默认的背景图填充view
        setDefaultNinePatch(v, defaultBgResId)

        // 从网络加载 nine patch
        doLoadCacheFromNetwork(v, url)
    }

    /**
     * 从磁盘缓存加载Nine Patch
     */
    private fun doLoadCacheFromDisk(view: View, url: String): Boolean {
        if (mDiskLruCache == null) {
            LogUtil.d(TAG, "doLoadCacheFromDisk -- from memory cache, but mDiskLruCache is null.")
            return false
        }

        try {
            // The MD5 of the URL is the disk key, memoised per URL; saveBitmapToDiskCache derives
            // it the same way so reads find what was written.
            var md5Path = md5PathArrayMap[url]
            if (StringUtils.isEmpty(md5Path)) {
                LogUtil.d(TAG, "doLoadCacheFromDisk -- generator md5 path and put.")
                md5Path = Md5Utils.getMD5String(url)
                md5PathArrayMap[url] = md5Path
            }

            LogUtil.d(TAG, "doLoadCacheFromDisk -- url to md5 : $md5Path.")

            // A null snapshot means no entry exists yet for this key.
            val snapshot = mDiskLruCache?.get(md5Path)
            if (snapshot == null) {
                LogUtil.d(TAG, "doLoadCacheFromDisk -- mDiskLruCache snapshot is null.")
                return false
            }

            // decodeStream yields null when the stored bytes are not a decodable image.
            val bitmap: Bitmap? = snapshot.use { BitmapFactory.decodeStream(it.getInputStream(0)) }
            if (bitmap == null) {
                LogUtil.d(TAG, "doLoadCacheFromDisk -- mDiskLruCache snapshot bitmap is null.")
                return false
            } else {
                LogUtil.d(TAG, "doLoadCacheFromDisk -- mDiskLruCache snapshot bitmap is valid, byteCount : " + bitmap.byteCount)
            }

            // The decoded bitmap is cached before conversion, so the next call hits memory; it is
            // removed again if conversion yields null.
            mMemoryLruCache.put(url, bitmap)

            LogUtil.d(TAG, "doLoadCacheFromDisk -- mDiskLruCache snapshot bitmap is valid, put into mBitmapLruCache.")

            if (UIUtils.isValidContext(view.context)) {
                val ninePatchDrawable = NinePatchDrawableFactory.convertBitmap(bitmap)
                if (ninePatchDrawable == null) {
                    mMemoryLruCache.remove(url)
                    setDefaultNinePatch(view, R.mipmap.ic_msg_bg_default)
                    LogUtil.d(TAG, "doLoadCacheFromDisk -- ninePatchDrawable is null.")
                } else {
                    view.background = ninePatchDrawable
                }
                // True only when a nine-patch drawable was actually applied to the view.
                return ninePatchDrawable != null
            } else {
                LogUtil.i(TAG, "doLoadCacheFromDisk -- view context is invalid.")
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 从内存缓存加载Nine Patch
     */
    private fun doLoadCacheFromMemory(view: View, url: String): Boolean {

        var ninePatchDrawable: NinePatchDrawable? = null
        // A recycled bitmap can no longer be drawn, so it is treated like a miss and evicted.
        val cache: Bitmap? = mMemoryLruCache.get(url)
        if (cache == null || cache.isRecycled) {
            mMemoryLruCache.remove(url)
            LogUtil.d(TAG, "doLoadCacheFromMemory -- no memory cache, do load from disk cache.")
            return false
        } else {
            LogUtil.d(TAG, "doLoadCacheFromMemory -- from memory cache.")
            // runCatching swallows any failure from copying or converting, leaving
            // ninePatchDrawable null so the branch below evicts the entry and shows the default.
            runCatching {
                ninePatchDrawable = NinePatchDrawableFactory.convertBitmap(Bitmap.createBitmap(cache))
            }
        }

        if (ninePatchDrawable == null) {
            mMemoryLruCache.remove(url)
            setDefaultNinePatch(view, R.mipmap.ic_msg_bg_default)
            LogUtil.d(TAG, "doLoadCacheFromDisk -- ninePatchDrawable is null.")
        } else {
            view.background = ninePatchDrawable
        }

        // Returns true whenever a memory entry existed, even if the default was shown instead, so
        // doLoadNinePatch then skips disk and network.
        return true
    }

    /**
     * 从网络加载Nine Patch，将url加入mDownloadingUrls列表中，并且把view加入map中缓存起来
     */
    private fun doLoadCacheFromNetwork(view: View, url: String) {

        LogUtil.d("doLoadCacheFromNetwork -- url : $url.")

        // Views are keyed by URL, so if views A and then B request the same URL, B replaces A in
        // mViews and only B is refreshed when the download finishes.
        view.tag = url
        mViews[url] = WeakReference(view)

        // A URL already being downloaded only updates the registered view, so one URL triggers at
        // most one concurrent download.
        synchronized(mDownloadingUrls) {
            if (mDownloadingUrls.contains(url)) {
                LogUtil.d("doLoadCacheFromNetwork -- url is in download.")
                return
            }

            mDownloadingUrls.add(url)
        }
        downloadFromNetwork(url)
    }

    /**
     * 刷新view
     */
    private fun doRefreshView(url: String) {
        // The refresh touches the view, so it goes through launchMain rather than running in the
        // download coroutine that calls it.
        launchMain {
            val reference: WeakReference<View>? = mViews[url]
            val view: View? = reference?.get()
            if (view != null && view.tag == url) {
                LogUtil.d(TAG, "doRefreshView -- view is valid and refresh.")
                // Reading from disk also fills the memory cache; the view entry is dropped
                // afterwards so later downloads do not refresh it again.
                doLoadCacheFromDisk(view, url)
                mViews.remove(url)
            } else {
                LogUtil.d(TAG, "doRefreshView -- view is invalid.")
            }
        }
    }

    /**
     * 从网络下载nine patch到应用私有空间
     */
    private fun downloadFromNetwork(url: String) {
        // On any thrown error the URL leaves the downloading list, so a later doLoadNinePatch call
        // can start the download again.
        launchIo(CoroutineExceptionHandler { context, throwable ->
            LogUtil.i(TAG, "downloadFromNetwork -- fail, coroutineContext $context, occur sth error msg : ${throwable.message}")
            synchronized(mDownloadingUrls) { mDownloadingUrls.remove(url) }
        }) {
            val request = Request.Builder()
                    .header("SkipAes", "SkipAes")
                    .get()
                    .url(url)
                    .build()

            // execute is a blocking call, made inside the launchIo block.
            val response = FirebasePerfOkHttpClient.execute(RxNetHolder.getClient().newCall(request))
            if (response.isSuccessful) {
                response.body?.let {
                    // The body's input stream is handed over and is closed in
                    // saveBitmapToDiskCache's finally block.
                    saveBitmapToDiskCache(url, it.source().inputStream())
                } ?: LogUtil.i(TAG, "downloadFromNetwork -- success, but body data is null or empty.")
            } else {
                // An unsuccessful HTTP status also clears the URL so it can be retried.
                synchronized(mDownloadingUrls) { mDownloadingUrls.remove(url) }
                LogUtil.i(TAG, "downloadFromNetwork -- fail, occur sth error msg : ${response.message}")
                response.close()
            }

        }
    }

    /**
     * 将当前bitmap缓存到硬盘中
     */
    private fun saveBitmapToDiskCache(url: String, `in`: InputStream) {
        if (mDiskLruCache == null) {
            LogUtil.d(TAG, "saveBitmapToDiskCache -- but mDiskLruCache is null.")
            return
        }

        var editor: DiskLruCache.Editor? = null
        var bis: BufferedInputStream? = null
        var bos: BufferedOutputStream? = null

        try {
            // Same key derivation as doLoadCacheFromDisk: the URL's MD5, memoised in
            // md5PathArrayMap.
            var md5Url = md5PathArrayMap[url]
            //以网络URL的MD5为文件名
            if (md5Url == null || md5Url.isEmpty()) {
                LogUtil.d(TAG, "saveBitmapToDiskCache -- generator md5 path and put.")
                md5Url = Md5Utils.getMD5String(url)
                md5PathArrayMap[url] = md5Url
            }

            LogUtil.d(TAG, "saveBitmapToDiskCache -- 网络获取并写入磁盘缓存中.")

            editor = mDiskLruCache!!.edit(md5Url)
            bis = BufferedInputStream(`in`, bufferSize)
            bos = BufferedOutputStream(editor.newOutputStream(0), bufferSize)

            // Copies one byte per read until read returns -1 at end of stream; the buffered
            // streams keep this from hitting the underlying streams per byte.
            var byte = bis.read()
            while (byte != -1) {
                bos.write(byte)
                byte = bis.read()
            }
            // 提交前把缓冲区中剩余的数据写入
            bos.flush()
            editor.commit()

            LogUtil.d(TAG, "saveBitmapToDiskCache -- success.")
            //此处标记下载完成
            synchronized(mDownloadingUrls) { mDownloadingUrls.remove(url) }
            LogUtil.d(TAG, "saveBitmapToDiskCache -- success, remove download task from list.")

            // The refresh runs only after the entry has been written, so doLoadCacheFromDisk can
            // find it.
            doRefreshView(url)
        } catch (e: Exception) {

            // Any failure in the key lookup, edit, copy or commit lands here and skips
            // doRefreshView, so the view keeps its default background.
            LogUtil.d(TAG, "saveBitmapToDiskCache -- catch, occur something error.")
            e.printStackTrace()
            try {
                editor?.abort()
            } catch (ex: Exception) {
                LogUtil.d(TAG, "saveBitmapToDiskCache -- editor abort is catch, occur something error.")
                ex.printStackTrace()
            }
        } finally {
            try {
                LogUtil.d(TAG, "saveBitmapToDiskCache -- finally, remove download task from list and close other streams.")
                //此处标记下载完成
                synchronized(mDownloadingUrls) { mDownloadingUrls.remove(url) }

                // Output closes before input, and the original stream is closed last after its
                // buffered wrapper.
                bos?.close()
                bis?.close()
                `in`.close()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.d(TAG, "saveBitmapToDiskCache -- finally catch, remove download task from list and close other streams.")
            }
        }

    }

    /**
     * 使用默认的背景图
     */
    private fun setDefaultNinePatch(view: View, defaultBgResId: Int) {
        // The default is applied only while the view's context is still valid; otherwise the
        // background is left as it was.
        if (UIUtils.isValidContext((view.context))) {
            view.background = ColorUtils.getDrawable(view.context, defaultBgResId)
        }
    }


    /**
     * 方法用于 初始化 mDiskLruCache 的磁盘要缓存到哪个文件夹的路径.
     * 存放Nine Patch地址
     */
    private fun setDiskCacheDir(context: Context): File {
        val cachePath = context.cacheDir.absolutePath
        // The cache directory is a nine_patch folder under the app's cache dir, created if
        // missing.
        val fileDir = File(cachePath, "nine_patch")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }

}
