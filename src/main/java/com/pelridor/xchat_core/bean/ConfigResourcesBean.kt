/*
 * Describes one downloadable client resource and gathers every non-empty address it holds into a
 * single list.
 */
package com.pelridor.xchat_core.bean

import androidx.annotation.Keep

@Keep
data class ConfigResourcesBean(
    val i18nUrl: Map<String, String>? = null,
    val initDownload: Int = 1,/* 1 初始化下载 */
    val resourceId: String? = null,
    val rtlUrl: String? = null,
    val type: Int = 0,
    val url: String? = null
) {
    companion object {
        val TYPE_STATIC_IMG: Int = 1 // 普通图片
        val TYPE_SVGA: Int = 4 // SVGA
    }

    /**
     * Order is url, then rtlUrl, then the i18n values in map iteration order. Duplicates are kept,
     * so a url equal to rtlUrl gives two entries.
     */
    fun getAllUrl(): List<String> {
        val urlList: MutableList<String> = ArrayList()
        if (!url.isNullOrEmpty()) {
            urlList.add(url)
        }
        if (!rtlUrl.isNullOrEmpty()) {
            urlList.add(rtlUrl)
        }
        i18nUrl?.values?.filter { it.length > 0 }?.let {
            urlList.addAll(it)
        }
        return urlList
    }
}
