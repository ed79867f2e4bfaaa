/*
 * Keeps the ServerApi it is given and exposes it as api for the view model.
 */
package com.garnozo.mobile.ui.full_notice

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository

class FullNoticeRepository constructor(
    _service: ServerApi
): BaseRepository() {
    val api: ServerApi = _service
}
