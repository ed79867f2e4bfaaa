/*
 * For messages with additional "170" that carry an RtcChangeAttachment, converts the channel to an
 * Int and asks RtcEngineManager to switch to it. Unlike the other strategies shown, this work runs
 * on the calling thread with no UI-thread hop.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.custom.bean.RtcChangeAttachment
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager

@Routers(route = ["sendMessageReport"], additional = "170")
class RtcChangeStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        val attachment = chatRoomMessage.attachment
        if (attachment is RtcChangeAttachment) {
            val channel = attachment.channel.toInt()
            RtcEngineManager.get().switchRTC(channel)
        }
    }

}
