/*
 * Holds the ServerApi service on top of BaseRepository and adds no methods.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository

class ServerApiRepository constructor(
    val service: ServerApi,
) : BaseRepository()
