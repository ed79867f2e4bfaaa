/*
 * Holds the ServerApi that the medal screens call through repository.api.
 * It also saves the medal wear slots for MedalListViewModel.
 */
package com.garnozo.mobile.ui.me.user.medals

import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.room.bean.MedalItemBean
import com.pelridor.xchat_framework.util.util.json.JsonParser

class MedalRepository(_service: ServerApi) : BaseRepository() {
    val api: ServerApi = _service

    /** Sends the slot-to-medal map of the given medals to the server; true when it was saved. */
    suspend fun saveMyMedalWear(medals: List<MedalItemBean>?): Boolean {
        val map = mutableMapOf<String, Int>()
        medals?.forEach { map[(it.pit ?: 0).toString()] = (it.id ?: 0) }
        val params = getDefaultParams()
        params["wearPosition"] = JsonParser.toJson(map)
        return tryCall { api.myMedalWear(params) }.isSuccess
    }
}
