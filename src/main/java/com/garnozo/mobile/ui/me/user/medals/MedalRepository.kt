/*
 * Holds the ServerApi that the medal screens call through repository.api.
 */
package com.garnozo.mobile.ui.me.user.medals

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository

class MedalRepository(_service: ServerApi) : BaseRepository() {
    val api: ServerApi = _service
}
