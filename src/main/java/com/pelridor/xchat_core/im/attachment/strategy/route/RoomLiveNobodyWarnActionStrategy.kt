/*
 * Handles "roomLiveNoOneWarn" by reading a time value from the IM custom data, using 300000 when
 * the data is missing. It then posts event 131 with that time on the UI thread.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route

import com.pelridor.xchat_core.im.attachment.strategy.ImStrategy
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.util.util.ThreadUtil
import com.pelridor.xchat_framework.util.util.json.Json
import kotlin.jvm.internal.Ref

/**
 * 无用户在房间
 * roomLiveNoOneWarn
 */
@Routers(route = ["roomLiveNoOneWarn"])
class RoomLiveNobodyWarnActionStrategy : ImStrategy() {
    override fun direct(route: String, roomId: String, reqData: Json) {
        val ref = Ref.LongRef()
        // Default used when there is no custom data at all, and passed as the fallback when the
        // field is absent.
        ref.element = 300000L
        val data = reqData.imCustomDataJson
        if (null != data)
            // num_l receives the default as its second argument, which covers a payload without
            // "time".
            ref.element = data.num_l("time", ref.element)
        // The Ref carries the resolved time into the UI-thread block.
        ThreadUtil.runOnUiThread { applyNobodyWarn(ref) }
    }

    companion object {

        private fun applyNobodyWarn(ref: Ref.LongRef) {
            RxJavaSubjectProvider.get().chatRoomEventObservable
                .onNext(
                    RoomEvent().setEvent(131)
                        .setTime(ref.element)
                )
        }
    }
}
