/*
 * Routes face messages on the UI thread. When the attachment's first value is 9, the message goes
 * only to IFaceCore.onReceiveChatRoomMessages; otherwise it is added to IMNetEaseManager's list
 * and then passed to IFaceCore.onReceiveRoomMatchFace.
 */
package com.pelridor.xchat_core.im.attachment.strategy.custom

import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ThreadUtil

@Routers(route = ["sendMessageReport"], additional = "9")
class FaceActionStrategy : ImStrategy() {

    override fun direct(chatRoomMessage: ChatRoomMessage) {
        ThreadUtil.runOnUiThread {
            if (chatRoomMessage.attachment.first == 9) {
                CoreManager.getCore(IFaceCore::class.java).onReceiveChatRoomMessages(chatRoomMessage)
            } else {
                // Adding comes before the face-core call, so the message is already in the list
                // when onReceiveRoomMatchFace runs.
                IMNetEaseManager.get().addMessages(chatRoomMessage)
                CoreManager.getCore(IFaceCore::class.java).onReceiveRoomMatchFace(chatRoomMessage)
            }
        }
    }
}
