/*
 * Publishes room event 92 on the UI thread, with the received sum read from the custom data of a
 * "feeRoomReceiveSum" payload.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json

@Routers(route = ["feeRoomReceiveSum"])
class FeeRoomReceiveSumActionStrategy : ImStrategy() {

    override fun direct(route: String, roomId: String, reqData: Json) {
        reqData.imCustomDataJson?.let{
            val receiveSum = it.num("receiveSum", -1)
            // Because let is inline, this return leaves direct itself. A missing receiveSum reads
            // as -1 and nothing is posted, the same as when there is no custom data at all.
            if (receiveSum == -1) return
            ThreadUtil.runOnUiThread {
                RxJavaSubjectProvider.get().chatRoomEventObservable.onNext(
                    RoomEvent().setEvent(92).setFeeRoomReceiveSum(receiveSum)
                )
            }
        }
    }

}
