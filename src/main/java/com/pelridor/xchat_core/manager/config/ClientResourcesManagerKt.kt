/*
 * Picks a URL for an SVGAImageView from the client resource entry whose id is the text of an
 * Android string resource, then passes it with the callbacks to the view's e method. The i18nUrl
 * entry for currentLanguage wins, then rtlUrl when isRtl holds, then url. If there is no entry or
 * the receiver is null, nothing is called, so none of the callbacks fire.
 */
@file:JvmName("ClientResourcesManagerKt")

package com.pelridor.xchat_core.manager.config

import com.bumptech.glide.f_2
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_framework.util.config.BasicConfig

/**
 * 虚拟资源文件利用key来加载
 */
fun SVGAImageView?.loadOnlineId(
    resId: Int,
    parseCompletion: e? = null,
    callback: ((SVGAImageView) -> Any?)? = null,
    dynamicCallback: ((SVGADynamicEntity) -> Any?)? = null
) {
    // Throws NullPointerException when appContext has not been set.
    val context = BasicConfig.appContext!!
    val isRtl = f_2.isRtl(context)
    val currentLanguage = com.bumptech.glide.e.languageCode
    // An invalid resId is caught and turns into a null lookup key instead of an exception.
    val stringId = kotlin.runCatching { context.getString(resId) }
        .getOrNull()
    ClientResourcesManager.getResourceDataById(stringId)
        ?.let { clientResourceData ->
            when {
                // A missing map, a missing language key or an empty string all skip this branch.
                !clientResourceData.i18nUrl?.get(currentLanguage).isNullOrEmpty() -> {
                    this?.e(
                        clientResourceData.i18nUrl?.get(currentLanguage), parseCompletion, callback, dynamicCallback
                    )
                }
                isRtl && !clientResourceData.rtlUrl.isNullOrEmpty() -> {
                    this?.e(
                        clientResourceData.rtlUrl, parseCompletion, callback, dynamicCallback
                    )
                }
                else -> {
                    // The default url is passed even when it is null or empty; there is no further
                    // fallback.
                    this?.e(
                        clientResourceData.url, parseCompletion, callback, dynamicCallback
                    )
                }
            }
        }
}
