/*
 * Publishes room event 91 on the UI thread, with the gift id and status read from the custom data
 * of a "feeRoomGiftStatusChange" payload.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["feeRoomGiftStatusChange"])
class FeeRoomGiftStateChangedActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        reqData.imCustomDataJson?.let {
            val giftId = it.num("giftId", -1)
            val status = it.num("status", -1)
            // A missing field reads as -1, so both fields must be present. A giftId of 7 with no
            // status drops the payload, and a payload without custom data is ignored entirely.
            if (giftId == -1 || status == -1) return
            ThreadUtil.runOnUiThread{
                RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                    RoomEvent().setEvent(91).setGiftId(giftId).setStatus(status)
                )
            }
        }
    }

}
