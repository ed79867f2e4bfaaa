/*
 * Downloads splash images in the background and names their cache files. downloadSplashImages
 * launches one IO coroutine that fetches every component with a non-empty pict in parallel through
 * downloadImage. getCachePath derives each destination from the MD5 of pict, and downloadImage
 * uses that path to skip files already on disk. getChannelName returns a fixed channel label.
 */
package com.garnozo.mobile.manager

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.initial.SplashComponent
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

fun downloadSplashImages(images: List<SplashComponent>) {
    if (images.isEmpty()) return
    GlobalScope.launchIo {
        images
            .filter { model -> model.pict.length > 0 }
            .map { model ->
                async {
                    // The exception is caught inside each async, so one failed image never reaches
                    // awaitAll and does not cancel the other downloads.
                    try {
                        model.downloadImage()
                    } catch (e: Exception) {
                        LogUtil.e(e)
                    }
                }
            }
            .awaitAll()
    }
}

/**
 * 计算图片缓存路径
 * */
fun SplashComponent.getCachePath(): String {
    val md5String = Md5Utils.getMD5String(pict)
    return if (md5String.isNullOrEmpty()) {
        // The fallback is a bare timestamp file name, a relative path outside the splash folder,
        // and it changes on every call.
        System.currentTimeMillis().toString() + ".jpg"
    } else {
        val name = "$md5String.jpg"
        // The same pict always yields the same path, <cacheDir>/splash/<md5>.jpg, so a finished
        // download is found again.
        BasicConfig.INSTANCE.appContext.cacheDir.absolutePath + "/splash/" + name
    }
}

/**
 * 获取渠道号
 * */
fun getChannelName(): String {
    // 当前渠道为 "google"
    return when {
        "google".equals("google", ignoreCase = true) -> {
            "google_play"
        }
        "official".equals("google", ignoreCase = true) -> {
            "official"
        }
        else -> {
            "appstore"
        }
    }
}
