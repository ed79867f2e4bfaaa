/*
 * Builds the envelope of a room socket request: the route and its req_data object. The id and
 * time stamp are added by WebSocketManager when it sends.
 */
package com.pelridor.xchat_framework.im.factory

import com.pelridor.xchat_framework.im.constants.IMKey
import com.pelridor.xchat_framework.util.util.json.Json

class IMModelFactory private constructor() {

    fun createRequestData(route: String, reqData: Json): Json {
        val json = Json()
        json.set(IMKey.route, route)
        json.set(IMKey.req_data, reqData)
        return json
    }

    companion object {
        private val instance = IMModelFactory()

        @JvmStatic
        fun get(): IMModelFactory = instance
    }
}
