/*
 * The room socket's listener for what is not a reply to a request: server notices (including a
 * kick-off) and the socket closing, with the close details.
 */
package com.pelridor.xchat_framework.im.listener

import com.pelridor.xchat_framework.im.entity.IMErrorBean
import com.pelridor.xchat_framework.util.util.json.Json

interface ICommonListener {
    fun onNoticeMessage(json: Json)

    fun onDisconnectCallBack(err: IMErrorBean)
}
