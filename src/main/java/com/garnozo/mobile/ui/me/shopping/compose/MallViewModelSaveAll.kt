/*
 * Saves the chosen item of every tab in one backpackUse call, sent as a JSON map from tab type to
 * chosen id. On success it clears hasChanges and updates the app theme when it changed. It then
 * hides loading and reports the result through messageEvent. AppInitModel is reached through a
 * lazily created shared instance.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import com.garnozo.mobile.R
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.pelridor.xchat_framework.util.util.json.JsonParser
import com.pelridor.xchat_core.ext.tryCall

internal suspend fun MallViewModel.requestSaveAll() {
    val tabs = MallViewModel.backpackTabs ?: return
    // A tab without state maps to id 0, and tabs sharing a type keep the last one.
    val list = tabs.associate { tab ->
        tab.type?.type.toString() to (tab.state?.id ?: 0)
    }
    val result = tryCall {
        repository.service.backpackUse(repository.getDefaultParams().apply {
            val toJson = JsonParser.toJson(list)
            put("syviNexJson", toJson)
        })
    }
    if (result.isSuccess) {
        MallViewModel.hasChanges.value = false
        toast(R.string.save_success)
        val old = appInitModel()?.currentTheme?.id
        val new = tabs.find { it.type == MallDressType.MALL_APP_THEME }?.state?.themeConfig
        // The theme is only replaced when the ids differ, so a missing theme state can set it to
        // null.
        if (old != new?.id) {
            appInitModel()?.apply {
                currentTheme = new
                themeLiveData.postValue(new)
            }
        }
    } else {
        toast(result.message.orEmpty())
    }
    // This runs after either outcome.
    hideLoading()
    messageEvent.postValue(result.isSuccess())
}

// 双重检查创建 AppInitModel 单例
private fun appInitModel(): AppInitModel? {
    // The second check inside the lock keeps a thread that waited for the lock from creating a
    // second instance.
    if (AppInitModel.instance == null) {
        synchronized(AppInitModel::class.java) {
            if (AppInitModel.instance == null) {
                AppInitModel.instance = AppInitModel()
            }
        }
    }
    return AppInitModel.instance
}
