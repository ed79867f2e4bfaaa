/*
 * Holds the ServerApi that the search view model and mappers call with default parameters.
 */
package com.garnozo.mobile.ui.search

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository

class SearchRepository(
    _service: ServerApi
) : BaseRepository() {
    val api: ServerApi = _service
}
