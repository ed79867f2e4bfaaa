/*
 * Publishes room event 122 on the UI thread with a ValnoToInfo when a "roomValnoToDestroy"
 * payload arrives.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["roomValnoToDestroy"])
class ValnoToDestroyActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        // The custom data is converted to ValnoToInfo on the calling thread; if
        // toImCustomDataClass yields null, the payload is dropped and no event is sent.
        val info = reqData.toImCustomDataClass(ValnoToInfo::class.java) ?: return
        ThreadUtil.runOnUiThread {
            RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(RoomEvent().setEvent(122).setValnoToInfo(info))
        }
    }
}
