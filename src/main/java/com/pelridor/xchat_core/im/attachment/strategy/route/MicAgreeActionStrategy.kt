/*
 * Handles "roomClientMicAgree" by publishing event 54 with lianMicroAgree set to true on the UI
 * thread; nothing from the payload is attached to the event.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["roomClientMicAgree"])
class MicAgreeActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        ThreadUtil.runOnUiThread(Runnable {
            RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(54)
                .setLianMicroAgree(true))
        })
    }
}
