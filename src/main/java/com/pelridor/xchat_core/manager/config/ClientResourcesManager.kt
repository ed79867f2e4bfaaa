/*
 * Holds client resource entries keyed by resourceId, together with the version they came from.
 * initOnlineAssets runs init on an IO coroutine, which compares the set cached in DemoCache with
 * the one bundled in assets and keeps the newer. A newer bundled set goes through
 * updateClientResource, which persists it, raises the version, merges its entries into the map and
 * passes the SVGA urls to BillingReflection.playSvga to decode ahead of time. Later data given to
 * updateClientResource is accepted only if it is strictly newer than clientResourceVersion. getResourceDataById returns null until init
 * or an update has filled the map.
 */
package com.pelridor.xchat_core.manager.config

import android.util.ArrayMap
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.bean.ClientResourceAllBean
import com.pelridor.xchat_core.bean.ConfigResourcesBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.json.JsonParser
import kotlinx.coroutines.GlobalScope
import billing.BillingReflection

object ClientResourcesManager {

    private val clientResourceMap = ArrayMap<String, ConfigResourcesBean>()
    /**
     * Starts at 0 and becomes -1 when init finds no cached data and the bundled set is not newer.
     */
    var clientResourceVersion: Int = 0

    fun initOnlineAssets() {
        GlobalScope.launchIo {
            init()
        }
    }

    private suspend fun init() {
        val onlineResourceData = DemoCache.getOnlineResourceData()
        // A failure to open or read the asset becomes null instead of an exception, and a null
        // localData then counts as version -1.
        val localJsonFileName = kotlin.runCatching {
            // 直接读取文件
            BasicConfig.appContext.assets.let { am ->
                am.open("json/client_resources.json").use { ins ->
                    ins.bufferedReader().use { it.readText() }
                }
            }
        }.getOrNull()
        val localData = JsonParser.fromJson<ClientResourceAllBean>(localJsonFileName, ClientResourceAllBean::class.java)
        // 新版本已更新
        if ((localData?.newestVersion ?: -1) > (onlineResourceData?.newestVersion ?: -1)) {
            updateClientResource(localData)
        } else {
            clientResourceVersion = onlineResourceData?.newestVersion ?: -1
            // On this path the cached set is neither saved again nor sent for SVGA pre-download.
            onlineResourceData?.clientResourceVOs?.run {
                forEach {
                    clientResourceMap[it.resourceId] = it
                }
            }
        }
    }

    private fun preDownloadSvga(bean: ClientResourceAllBean?) {
        if (bean == null) {
            return
        }
        // Collects every url in allUrl of the SVGA entries; with none, an empty list is still
        // passed to playSvga.
        val svgaDataList = bean.clientResourceVOs?.filter {
            it?.type == ConfigResourcesBean.TYPE_SVGA
        }?.let { list ->
            ArrayList<String>().apply {
                list.forEach {
                    addAll(it.getAllUrl())
                }
            }
        }.orEmpty()

        BillingReflection.playSvga(0, 0, svgaDataList)
    }

    fun getResourceDataById(id: String?): ConfigResourcesBean? {
        return clientResourceMap[id]
    }

    fun updateClientResource(resourceData: ClientResourceAllBean?) {
        if (resourceData == null) {
            return
        }
        // Equal versions are dropped too: a current 5 and an incoming 5 return here without
        // touching the map.
        if (resourceData.newestVersion <= clientResourceVersion) {
            // 版本都不匹配 我也不加
            return
        }
        DemoCache.saveOnlineResourceData(resourceData)
        clientResourceVersion = resourceData.newestVersion
        // Entries are overwritten per resourceId and never cleared, so ids missing from a newer
        // set keep their older entry.
        resourceData.clientResourceVOs?.run {
            forEach {
                clientResourceMap[it.resourceId] = it
            }
        }
        preDownloadSvga(resourceData)
    }
}
